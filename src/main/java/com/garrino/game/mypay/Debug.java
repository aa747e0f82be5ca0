/*
 * Writes debug messages with a fixed prefix to standard output.
 */
package com.garrino.game.mypay;

public class Debug {
	
	public static void print(String str){
		System.out.println("huawei extensions : "+str);
	}
}
