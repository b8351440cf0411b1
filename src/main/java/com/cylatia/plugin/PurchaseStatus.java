/*
 * Keeps one purchase result shared by the whole process: a static int that the three setters
 * overwrite and getPurchaseStatus reads, with no tracking per order.
 */
package com.cylatia.plugin;

public class PurchaseStatus {

	public static final int PURCHASE_WAITING = 0;
	public static final int PURCHASE_SUCCESS = 1;
	public static final int PURCHASE_FAILURE = 2;

	private static int purchaseStatus = PURCHASE_WAITING;
	
	public static void InitPurchaseStatus()
	{
		purchaseStatus = PURCHASE_WAITING;
	}
	
	public static void SuccessPurchaseStatus()
	{
		purchaseStatus = PURCHASE_SUCCESS;
	}
	
	public static void FailurePurchaseStatus()
	{
		purchaseStatus = PURCHASE_FAILURE;
	}
	
	public static int getPurchaseStatus()
	{
		return purchaseStatus;
	}
}
