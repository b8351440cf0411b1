// Stand-in for the engine's player, which no registry serves: no engine runs here. It gives the
// activity one plain view for the game's screen and default settings, and does nothing else.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class UnityPlayer {
	private final View view;

	public UnityPlayer(Activity activity) {
		view = new View(activity);
		view.setFocusable(true);
	}

	public Bundle getSettings() {
		return new Bundle();
	}

	public void init(int glesMode, boolean option) {
	}

	public View getView() {
		return view;
	}

	public void quit() {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void configurationChanged(Configuration configuration) {
	}

	public void windowFocusChanged(boolean hasFocus) {
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return view.onKeyDown(keyCode, event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return view.onKeyUp(keyCode, event);
	}

	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return view.onKeyMultiple(keyCode, repeatCount, event);
	}
}
