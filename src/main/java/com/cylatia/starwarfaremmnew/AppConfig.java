/*
 * Holds the app id and key that GameActivity.onCreate passes to Purchase.setAppInfo.
 */
package com.cylatia.starwarfaremmnew;

public class AppConfig {
	public final static String APPID = "YOUR_APP_ID"; 
	public final static String APPKEY = "YOUR_APP_KEY";
}
