/*
 * Main game activity: after GameActivity.onCreate sets up purchases and helpers, it hosts the
 * Unity player view and forwards configuration, focus, key and lifecycle events to it.
 */
package com.cylatia.starwarfaremmnew;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylatia.plugin.GameActivity;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends GameActivity
{
	private UnityPlayer mUnityPlayer;
	
	@Override
	public void onConfigurationChanged(Configuration cfg)
	{
		super.onConfigurationChanged(cfg);
		mUnityPlayer.configurationChanged(cfg);
	}

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		// Must come before setContentView below, as Android rejects window features once content
		// is added; hide_status_bar defaults to true, giving fullscreen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mUnityPlayer = new UnityPlayer(this);
		if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
		mUnityPlayer.init(glesMode, false);
		View contentView = mUnityPlayer.getView();
		setContentView(contentView);
		contentView.requestFocus();
	}

	@Override
	protected void onDestroy()
	{
		// The player quits before GameActivity's own teardown runs.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	/**
	 * Key events go only to the player and its result is returned, so Activity's default key
	 * handling, such as back, never runs.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event)
	{
		return mUnityPlayer.onKeyMultiple(keyCode, repeatCount, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.onKeyUp(keyCode, event);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override
	public void onWindowFocusChanged(boolean focus)
	{
		super.onWindowFocusChanged(focus);
		mUnityPlayer.windowFocusChanged(focus);
	}
}
