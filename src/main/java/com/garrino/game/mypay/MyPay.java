/*
 * Connects a game's product purchases to the SingleOperateCenter recharge SDK and reports outcomes
 * to an IBillingHandler. The constructor configures and initializes the SDK. setPayInfos must then
 * fill the price and name maps before startPay, which remembers the product and an order ID and
 * opens the recharge screen. When the SDK's delivery callback fires, those remembered values build
 * a TransactionDetails on success, or code -1 is reported on failure.
 */
package com.garrino.game.mypay;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import java.util.HashMap;
import java.util.Map;

public class MyPay {
	
	public interface IBillingHandler {
		void onProductPurchased(TransactionDetails transactionDetails);
		void onBillingError(int errorCode ,String errorInfo);
	}
	
	/**
	 * context and billingHandler are assigned before init because init and its listener use both.
	 */
	public MyPay(Activity context,final IBillingHandler billingHandler,String gameKey,String appName) {
		this.context = context;
		this.billingHandler = billingHandler;
		contextPackageName = context.getApplication().getPackageName();
		
		init(gameKey, appName);
	}
	
	/**
	 * The arrays are paired by index, so productVolume and productName must be at least as long as
	 * productIDList. A repeated ID keeps its last entry, e.g. IDs {"a"}, volumes {6}, names
	 * {"Gem"} give prices a→"6".
	 */
	public void setPayInfos(String[] productIDList, int[] productVolume, String[] productName) {
		prices = new HashMap<String,String>();
		names = new HashMap<String,String>();
		for (int i = 0; i < productIDList.length; i++) {
			prices.put(productIDList[i],String.valueOf(productVolume[i]));
			names.put(productIDList[i], productName[i]);
		}
	}
	private  Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Only the latest startPay is remembered, so a second call before delivery replaces both
	 * values.
	 */
	private String productId;
	private String orderId;
	private Map<String,String> prices;
	private Map<String,String> names;
	private String contextPackageName;
	
	
	private  Activity context;
	private IBillingHandler billingHandler;
	
	private OperateCenterConfig mOpeConfig;
    private SingleOperateCenter mOpeCenter;
	
	
	
	/**
	 * Needs setPayInfos first, since prices is null until then. An unknown Id sends null price and
	 * name.
	 */
	public void startPay(final String Id){
		productId = Id;
		orderId = ""+System.currentTimeMillis();
		mOpeCenter.recharge(context, prices.get(Id), names.get(Id));
	}
	
	public void onResume(){
	}
	
	public void onPause(){
	}
	
	/**
	 * mOpeCenter is nulled here, so startPay cannot be used after onDestroy.
	 */
	public void onDestroy(){
		 mOpeCenter.destroy();  
	        mOpeCenter = null;
	}
	public void exitApp(){
		
	}
	private void init(String gameKey,String appName){
		mOpeCenter = SingleOperateCenter.getInstance();
		       //使用Builder模式对包含游戏个性化的各种参数进行初始化
		       new OperateCenterConfig.Builder(context).
		            setDebugEnabled(false)
		             .setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
		            //设置界面的方向
		             .setSupportExcess(true)
		             .setGameKey(gameKey)//设置游戏Key
		              .setGameName(appName)//设置游戏名称
		              .build();
		        //单机SDK初始化
		        //注册充值回调
			SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {

				        	// Only logs; results reach billingHandler solely through
				        	// notifyDeliverGoods.
				        	@Override
				            public void onRechargeFinished(boolean success, String message) {
				            	print("充值成功 "+success+"  ;"+message);
				            }
				            // Success uses the productId and orderId saved by startPay, not the
				            // order argument.
				            @Override
				            public boolean notifyDeliverGoods(boolean success, RechargeOrder order) {
				            	//发货成功后，返回true
				            	if (!success) {
				            		billingFail();
				            		return false;
				            	}
				            	billingSuccess(productId, orderId);
				            	return true;
				            }
						};
				    mOpeCenter.init(context,singleRechargeListener);
 }

	private void billingSuccess(String productId,String orderId){
		TransactionDetails transactionDetails = new TransactionDetails();
		transactionDetails.productId = productId;
		transactionDetails.orderId = orderId;
		// Time of the delivery callback in milliseconds, not when startPay ran.
		transactionDetails.purchaseTime = String.valueOf(System.currentTimeMillis());
		billingHandler.onProductPurchased(transactionDetails);
	}

	private void billingFail() {
		// Every failure reports code -1 with the fixed text "error".
		billingHandler.onBillingError(-1, "error");
	}

	private String LOG_TAG = MyPay.class.getSimpleName();
	private void print(String str){
		System.out.println(LOG_TAG+":"+str);
	}
}
