/*
 * Checks the activity's plug-in calls for toasts, alert dialogs, device identifiers and country
 * under Robolectric. The toast and dialog tests idle the main looper so that any work the calls
 * post there runs before Robolectric's records of the latest toast or dialog are read. The
 * identifier tests plant values in shadowed system services and read them back through the
 * plug-in.
 */
package com.cylatia.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cylatia.starwarfaremmnew.UnityPlayerActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class PluginJobsTest {

	/**
	 * A field initialiser, so each test method gets a fresh activity; the GameActivity type means
	 * UnityPlayerActivity must extend it.
	 */
	private final GameActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

	@Test
	public void toastShowsTrimmedMessage() {
		// The padded text must come back trimmed.
		activity.ShowToast("  Item bought  ");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Item bought", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void alertShowsMessageWithOk() {
		activity.androidPlugin.ShowAlertDialog("Not enough mithril");
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Message", shadowOf(dialog).getTitle());
		assertEquals("Not enough mithril", shadowOf(dialog).getMessage());
		assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}

	@Test
	public void deviceIdsComeFromTheSystem() {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5d1e0a7b9c3f2e41");
		WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
		shadowOf(wifiInfo).setMacAddress("0a:1b:2c:3d:4e:5f");
		shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");

		assertEquals("5d1e0a7b9c3f2e41", activity.GetAndroidId());
		assertEquals("0a:1b:2c:3d:4e:5f", activity.GetMacAddress());
		// getImieStatus must return the telephony device id set on the shadow.
		assertEquals("356938035643809", activity.androidPlugin.getImieStatus());
	}

	@Test
	public void countryIsTheDefaultLocales() {
		Locale before = Locale.getDefault();
		Locale.setDefault(Locale.FRANCE);
		try {
			assertEquals("FR", activity.androidPlugin.GetCountry());
		} finally {
			// The default locale is process-wide, so it is restored even when the assertion fails.
			Locale.setDefault(before);
		}
	}
}
