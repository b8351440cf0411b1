/*
 * Maps the game's item names to purchase product codes read from string resources, for
 * GameActivity.CallPurchaseProduct to look up through getItemId.
 */
package com.cylatia.plugin;

import android.content.Context;

import com.cylatia.starwarfaremmnew.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductList {

	public static HashMap<String, String> itemlist = new HashMap<String, String>();
	
	/**
	 * Must run before getItemId, or every lookup returns null; calling it again overwrites the
	 * same nine keys.
	 */
	public static void InitList(Context context)
	{
		
		itemlist.put("Rookie", context.getResources().getString(R.string.rookie));
		itemlist.put("Sergeant", context.getResources().getString(R.string.sergeant));
		itemlist.put("mithril1", context.getResources().getString(R.string.item1));
		itemlist.put("mithril2", context.getResources().getString(R.string.item2));
		itemlist.put("mithril3", context.getResources().getString(R.string.item3));
		itemlist.put("mithril4", context.getResources().getString(R.string.item4));
		itemlist.put("mithril5", context.getResources().getString(R.string.item5));
		itemlist.put("mithril6", context.getResources().getString(R.string.item6));
		itemlist.put("mithril7", context.getResources().getString(R.string.item7));
		
		getConsumeList();
	}
	
	public static ArrayList <String> nonConsumeList;
	
	
	/**
	 * Builds a new nonConsumeList holding two fixed product ids on each call and returns it;
	 * getItemId never reads it.
	 */
	public static ArrayList<String> getConsumeList()
	{
		nonConsumeList = new ArrayList<String>();
		
		nonConsumeList.add("com.sevenga.starwarfare.rookiepackage");
		nonConsumeList.add("com.sevenga.starwarfare.sergeantmajor");
		return nonConsumeList;
	}
	
	public static String getItemId(String key)
	{
		return itemlist.get(key);
	}
}
