/*
 * Base Activity that connects the game to device helpers and an in-app purchase SDK. onCreate must
 * run first: it sets context, resets PurchaseStatus, builds AndroidPlugin and the ProductList map,
 * and initialises the shared Purchase with IAPListener. CallPurchaseProduct resets the status,
 * maps the item name to a product code and posts it to orderhandler, which calls purchase.order on
 * the main thread. The SDK answers in onBillingFinish, which reports success or failure to
 * PurchaseStatus for the game to read through GetPurchaseStatus.
 */
package com.cylatia.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.cylatia.starwarfaremmnew.AppConfig;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class GameActivity extends Activity implements AndroidPlugin.FreyrMethod,AndroidPlugin.FreyrIapMethod,AndroidPlugin.FreyrSWMethod 
{
	private static final String TAG = "GamePlugin";


	/**
	 * Static, so one SDK instance is shared by every GameActivity instance.
	 */
	private static Purchase purchase;
	private IAPListener mListener;
	private boolean isDebug = false;
	
	protected void onStart() 
	{
		super.onStart();
	}
	
	protected void onPause() 
	{
		super.onPause();
	}

	protected void onStop() 
	{
		super.onStop();
	}
	
	AndroidPlugin androidPlugin;
	
	/**
	 * androidPlugin is set in onCreate, which always runs before onResume, so it is not null here.
	 */
	protected void onResume() 
	{
		super.onResume();
		if(androidPlugin.OpenGame && androidPlugin.dialog != null)
		{
			androidPlugin.dialog.dismiss();
			androidPlugin.dialog = null;
		}
	}

	public int GetPurchaseStatus()
	{
		return PurchaseStatus.getPurchaseStatus();
	}

	@Override
	public void DoPurchase() 
	{
		PurchaseStatus.SuccessPurchaseStatus();
	}
	
	@Override
	public void FailPurchase() 
	{
		PurchaseStatus.FailurePurchaseStatus();
	}

	@Override
	public void DoStartMethod() 
	{
	
	}

	@Override
	public void GetRestorePurchse() 
	{
		
	}
	
	/**
	 * Marks the game as opened, so the next onResume dismisses the plugin's dialog.
	 */
	@Override
	public void isStart() 
	{
		androidPlugin.OpenGame = true;
	}
	
	@Override
	public void ShowFreyrGames(String appname, int value) 
	{
	}

	@Override
	public int GetRandomCount() 
	{
		return 0;
	}

	@Override
	public void CheckIap() {
		
	}
	
	@Override
	public int GetLanguage() {
		return 0;
	}

	public class IAPListener implements OnPurchaseListener  {
		public IAPListener(){
			super();
		}
		private final String TAG = "IAPListener";

		@Override
		public void onAfterApply() {
			
		}

		@Override
		public void onAfterDownload() {
			
		}

		@Override
		public void onBeforeApply() {
			
		}

		@Override
		public void onBeforeDownload() {
			
		}

		/**
		 * Any other code reports failure. An accepted code with a null resultMap reports nothing,
		 * so the status stays as InitPurchase left it. For example, code 104 with a map reports
		 * success, while 104 with null changes nothing.
		 */
		@Override
		public void onBillingFinish(int code, HashMap resultMap) {
			// 102, 104 and 1001 count as a completed order
			if(code != 102 && code != 1001 && code != 104){
				PurchaseStatus.FailurePurchaseStatus();
			}else if(resultMap != null){
				PurchaseStatus.SuccessPurchaseStatus();
			}
		}

		@Override
		public void onInitFinish(int code) {
			Log.d(TAG, "Init finish, status code = " + code);
		}

		@Override
		public void onQueryFinish(int code, HashMap resultMap) {
			Log.v(TAG,"license finish, status code = " + code);
			
		}

		@Override
		public void onUnsubscribeFinish(int code) {
			String result = "退订结果：" + Purchase.getReason(code);
			System.out.println(result);
		}
	}
	
	@Override
	public String GetMacAddress()
	{
		return androidPlugin.GetMacAddress();
	}
	
	
	public void InitPurchase() 
	{
		PurchaseStatus.InitPurchaseStatus();
	}
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	
    	context = this;
    	
    	PurchaseStatus.InitPurchaseStatus();
    	androidPlugin = new AndroidPlugin(context);
		
		ProductList.InitList(context);

		mListener = new IAPListener();
    
		purchase = Purchase.getInstance();
		// A failure in setAppInfo or init is only printed, and the activity still starts.
		try {
			purchase.setAppInfo(AppConfig.APPID, AppConfig.APPKEY);
			purchase.init(context, mListener);
		} catch (Exception e) {
		
			e.printStackTrace();
		}
    }
   
    /**
     * Created with the activity, so orders run on the main thread whichever thread called
     * CallPurchaseProduct. An item name missing from ProductList puts null in obj, and toString
     * then throws here.
     */
    Handler orderhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String productIndex = msg.obj.toString();
			
			purchase.order(context, productIndex, mListener);
			
		}
	};
    
    @Override
    protected void onDestroy() 
    {
    	super.onDestroy(); 
    }

	Context context;
	@Override
	public void CallPurchaseProduct(String iapItem,boolean consumable) {
		InitPurchase();
		String	productIndex = ProductList.getItemId(iapItem);
		
		Message  message = new Message();
		message.obj = productIndex;
		orderhandler.sendMessage(message);
		
	}

	@Override
	public void SetRoleName(int level) 
	{

	}

	/**
	 * Trims the text and shows it as a short toast; ShowToast posts here so that any thread can
	 * call it.
	 */
	Handler toastHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String message = msg.obj.toString().trim();
			
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	};
	
	@Override
	public void ShowToast(String message)
	{
		Message mssage = new Message();
		mssage.obj = message;
		toastHandler.sendMessage(mssage);
	}

	@Override
	public String GetUDID(String appstameString) 
	{
		return null;
	}
	
	 @Override
	 public String GetAndroidId() {
		 
		return androidPlugin.getAndroidId();
		 
		 
	 }

	@Override
	public String GetVersionUrl() {
		
		
		return "https://play.google.com/store/apps/details?id=com.sevenga.starwarfare";
	}
	
	public String GetVersion() {
		return "Ver 2.80.01";
	}
	
}
