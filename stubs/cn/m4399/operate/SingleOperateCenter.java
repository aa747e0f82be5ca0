// Stand-in for the 4399 single-player operate SDK, a billing service no registry serves.
// It charges nothing and answers unpaid unless a test calls setPaid(true).
package cn.m4399.operate;

import android.app.Activity;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {

	public interface SingleRechargeListener {
		void onRechargeFinished(boolean success, String message);
		boolean notifyDeliverGoods(boolean success, RechargeOrder order);
	}

	private static final SingleOperateCenter instance = new SingleOperateCenter();
	private static boolean paid;
	private SingleRechargeListener listener;

	public static SingleOperateCenter getInstance() {
		return instance;
	}

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void init(Activity activity, SingleRechargeListener rechargeListener) {
		listener = rechargeListener;
	}

	public void recharge(Activity activity, String money, String subject) {
		listener.notifyDeliverGoods(paid, new RechargeOrder());
		listener.onRechargeFinished(paid, (paid ? "paid " : "unpaid ") + money + " for " + subject);
	}

	public void destroy() {
		listener = null;
	}
}
