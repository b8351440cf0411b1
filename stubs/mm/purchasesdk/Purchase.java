// Stand-in for the carrier billing SDK, which no registry serves. It charges nobody: every order
// fails unless a test's own call to setPaid(true) lets orders complete.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_FAILED = 401;

	private static final Purchase instance = new Purchase();

	private boolean paid;

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		if (!paid) {
			listener.onBillingFinish(ORDER_FAILED, null);
			return;
		}
		HashMap<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("payCode", payCode);
		listener.onBillingFinish(ORDER_OK, resultMap);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "initialised";
		case ORDER_OK:
			return "order completed";
		case ORDER_FAILED:
			return "order not paid";
		default:
			return "unknown code " + code;
		}
	}
}
