// Stands in for Play Billing's ProxyBillingActivity (the activity that hosts the store's sheets).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    public ResultReceiver M;
}
