/*
 * Application subclass whose onCreate adds nothing beyond the framework's default startup.
 */
package com.garrino.game.mypay;

import android.app.Application;

public class MyApplication extends Application {
	@Override 
	public void onCreate() { 
		super.onCreate();
	} 
}
