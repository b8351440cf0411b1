/*
 * Builds the launcher activity through a full Robolectric lifecycle. It then checks that the
 * content root holds a single plain View and that ProductList maps item names to their pay codes.
 */
package com.cylatia.plugin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.cylatia.starwarfaremmnew.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsThePlayerAndLoadsTheProductList() {
		UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		// getClass must equal View exactly, so a subclass, such as a layout wrapping the view,
		// fails here.
		assertEquals(View.class, content.getChildAt(0).getClass());
		assertEquals("0001", ProductList.getItemId("Rookie"));
		assertEquals("0009", ProductList.getItemId("mithril7"));
	}
}
