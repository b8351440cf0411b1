/*
 * Supplies device details (locale country, Wi-Fi MAC address, Android ID, device ID, screen size)
 * and shows a plain alert dialog from any thread by posting its text to a Handler. GameActivity
 * builds one instance in onCreate with itself as the context and forwards its own interface calls
 * here. GameActivity also uses OpenGame and dialog to close a dialog on resume. The nested
 * interfaces list the calls the game side may make; GameActivity implements the general, purchase
 * and role/version ones.
 */
package com.cylatia.plugin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Locale;

public class AndroidPlugin {

	Context context;
	
	public AndroidPlugin(Context context) {
		super();
		this.context = context;
	}
	
	private static String TAG = "GamePlugin";
	public boolean isShowTag = false;

	static AndroidPlugin androidPlugin = null;
	
	/**
	 * Lazily creates one shared instance and returns it; the first caller's context is kept and
	 * later contexts are ignored. GameActivity calls the constructor instead, so its instance is
	 * separate from this one.
	 */
	public static  AndroidPlugin GetAndroidPlugin(Context context)
	{
		if(androidPlugin == null)
		{
			androidPlugin = new AndroidPlugin(context);
		}
		return androidPlugin;
	}
	
	String China = "zh";
	String English = "en";
	String France = "fr";
	String German = "de";
	String Japan = "ja";
	
	public String GetCountry()
	{
		return Locale.getDefault().getCountry();
	}
	
	/**
	 * Logs at verbose level only while isShowTag is true, and it starts false, so every ShowLog
	 * call is silent until a caller sets it.
	 */
	public void ShowLog(String message)
	{
		if(isShowTag){
			Log.v(TAG, message);
		}

	}
	
	
	public String GetMacAddress()
	{
		
		WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		
		ShowLog("GetUdid = " +wifiInfo.getMacAddress());
		return wifiInfo.getMacAddress();
	}
	
	

	/**
	 * Always returns null; the Settings-based lookup is getAndroidId below, which is the one
	 * GameActivity.GetAndroidId calls.
	 */
	public String GetAndroidId()
	{
		return null;
	}
	
	int screenWidth;
	int screenHeight;
	public String getAndroidId(){
		
		String android_id = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		ShowLog("ANDROID : " + android_id);
		return android_id;
	}
	
	public String getImieStatus() {
		   TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		    String id = mTelephonyMgr.getDeviceId();
		    ShowLog("IMIE : " + id);
		   return id;
	}
	    
	/**
	 * Returns nothing: it stores the current display's width and height in pixels in screenWidth
	 * and screenHeight.
	 */
	public void GetDisplayMetrics()
	{
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}
	
	public void SetRoleName(int level)
	{
		
	}
	
	final int SHOW_CLOSE_DIALOG_START = 1;
	final int SHOW_START_DIALOG_START = 0;
	float factor = 0.7f;
	
	Dialog  dialog = null;
	
	  /**
	   * Created during construction, so it runs on that thread's looper (the main thread when
	   * built from onCreate), and ShowAlertDialog can be called from any thread. A null obj makes
	   * toString throw here.
	   */
	  Handler showDialogHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				String message = msg.obj.toString();
				
				
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				
				builder.setTitle("Message");
				
				builder.setMessage(message);
				
				// The listener does nothing; an AlertDialog button closes the dialog by itself.
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						
					}
				});
				
				builder.show();
			}
		};
	
	
	public void ShowAlertDialog(String message)
	{
		Message mssage = new Message();
		mssage.obj = message;
		showDialogHandler.sendMessage(mssage);
	}


	public static interface FreyrAdsMethod
	{
		
		public void GetTapJoyPoints();
		
		public void ShowTapjoyDialog(int itemId);
		 
		public boolean OpenAds();
		
		public void InitAds(String appKey);
		
		 public void CallAdcolonyVideo();
		
		public void CallTapjoyOfferWall();
		
		public void CallSponsorPayOfferWall();

		public void CallChartboostAds();
		
		public void CallFlurryAds();

		
	}
	
	
	public static interface FreyrIapMethod
	{
		public int GetPurchaseStatus();
		
		public void DoPurchase();
		
		public void FailPurchase();
		
		public void InitPurchase();
		
		public void CheckIap();
		
		public void CallPurchaseProduct(String iapItem, boolean consumable);
	

		public void GetRestorePurchse(); 
		
	}
	
	public static interface FreyrSWMethod
	{
		public void SetRoleName(int level);
		public String GetVersionUrl();
	}
	
	public static interface FreyrMethod
	{
		public void isStart();
		
		
		public int GetLanguage();
		
		public String GetUDID(String appstameString);
		
		public String GetAndroidId();

		
		public void ShowFreyrGames(String appname,int value);
		
		
		public int GetRandomCount();
		
		public void DoStartMethod();
		
		public void ShowToast(String message);
		
		public String GetMacAddress();
	}
	
	/**
	 * Set by GameActivity.isStart; GameActivity.onResume dismisses dialog only once this is true.
	 */
	boolean OpenGame = false;
}
