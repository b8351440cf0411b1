// Stand-in for the carrier billing SDK, which no registry serves: the callbacks that the plug-in's listener receives.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap resultMap);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap resultMap);

	void onUnsubscribeFinish(int code);
}
