/*
 * Mutable record of one purchase, holding product id, order id and purchase time as strings.
 */
package com.garrino.game.mypay;

public class TransactionDetails {
	public String productId;
	public String orderId;
	public String purchaseTime;
}
