// Stands in for Play Billing's Purchase (a bought product as the store reports it).
package com.android.billingclient.api;

public class Purchase {
}
