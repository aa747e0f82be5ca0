/*
 * Keeps the given Activity, but its lifecycle and load/show methods have empty bodies, so calling
 * them does nothing.
 */
package com.garrino.game.mypay;

import android.app.Activity;

public class MyMob {

	private Activity context;

	public MyMob(Activity context) {
		this.context = context;
	}
	
	public void onResume(){ 
	}
	
	public void onPause(){
		
	}
	public void onDestroy(){
	}
	
	public void loadInstl(){
	}
	
	public void showInstl(){
	}
	
	private void print(String str){
		System.out.println("MyMob:"+str);
	}
}
