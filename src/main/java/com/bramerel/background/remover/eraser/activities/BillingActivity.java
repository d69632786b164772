/*
 * Builds a subscription screen that offers a monthly and a yearly plan. onCreate reads the two
 * product IDs from string resources and puts them in a BillingManager held by a BillingConnector.
 * It then gives that manager a StoreClient and starts the connection, before wiring the plan rows,
 * buttons and price views to listeners. The listeners for purchases and prices are added to the
 * manager's lists, so store events reach this screen through them.
 */
package com.bramerel.background.remover.eraser.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.bramerel.background.remover.eraser.R;

import java.util.ArrayList;

import app.listeners.BillingActivityHolder;
import app.listeners.BillingClickListener;
import app.listeners.BillingOptionClickListener;
import app.listeners.TabViewHolder;

import billing.BillingConnector;
import billing.BillingManager;

import store.StoreClient;

public class BillingActivity extends AppCompatActivity {

    /**
     * Starts at -1, which is neither of the indexes 0 and 1 given to the monthly and yearly option
     * listeners.
     */
    public int selectedIndex = -1;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set to false in onCreate before any listener is attached.
     */
    public final MutableLiveData<Boolean> processing = new MutableLiveData<>();
    /**
     * Filled in onCreate with the monthly ID first and the yearly ID second, matching option
     * indexes 0 and 1.
     */
    public final ArrayList<String> productIds = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_billing);
        processing.setValue(Boolean.FALSE);

        /**
         * All Product Ids
         */
        productIds.add(getString(R.string.sku_month));
        productIds.add(getString(R.string.sku_year));


        // Stored as the manager's publicKey before the store connection is started.
        String base64EncodedPublicKey = getString(R.string.securityKey);

        BillingConnector billing_key_client_setup = new BillingConnector();

        /*                      billing key client section                      */
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself so the manager never gets a null context from here.
        if (applicationContext == null) {
            applicationContext = this;
        }

        // The same product list is passed for all three list arguments.
        billing_key_client_setup.manager = new BillingManager(applicationContext, productIds, productIds, productIds);
        BillingManager billingClient = (BillingManager) billing_key_client_setup.getManager();
        billingClient.publicKey = base64EncodedPublicKey;
        // The manager's own context is checked; if it is null, onCreate stops with an exception
        // before any StoreClient is built.
        Context context = billingClient.context;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The manager is both the client's owner and its callback; the connection then starts with
        // a connector wrapping that manager.
        billingClient.client = new StoreClient(context, billingClient);
        billingClient.client.startConnection(new BillingConnector(billingClient));
        BillingManager buildClient = (BillingManager) billing_key_client_setup.getManager();
        // Enabled only after the connection has been started.
        buildClient.enabled = true;


        findViewById(R.id.cancelActivity).setOnClickListener(new BillingClickListener(this, 0));
        BillingActivityHolder billingActivityListener = new BillingActivityHolder(this);

        billing_key_client_setup.getManager().purchaseListeners.add(billingActivityListener);

        ImageView selectMonthly = findViewById(R.id.selectPlan);
        ImageView selectYearly = findViewById(R.id.selectPlan2);
        LinearLayoutCompat monthBg = findViewById(R.id.monthBg);
        LinearLayoutCompat yearBg = findViewById(R.id.yearBg);
        AppCompatTextView priceMonthly1 = findViewById(R.id.priceMonthly1);
        AppCompatTextView priceYearly1 = findViewById(R.id.priceYearly1);
        // Each plan row's listener gets its own row and check image first and the other plan's
        // second, plus its index (0 monthly, 1 yearly).
        monthBg.setOnClickListener(new BillingOptionClickListener(this, selectMonthly, selectYearly, monthBg, yearBg, billing_key_client_setup, 0));
        yearBg.setOnClickListener(new BillingOptionClickListener(this, selectYearly, selectMonthly, yearBg, monthBg, billing_key_client_setup, 1));


        findViewById(R.id.tryForFree).setOnClickListener(new BillingClickListener(this, 1));
        findViewById(R.id.cancelAnyTimeButton).setOnClickListener(new BillingClickListener(this, 2));

        // Receives price updates for the two price text views once registered on the manager
        // below.
        TabViewHolder listener = new TabViewHolder(this, priceMonthly1, priceYearly1);

        billing_key_client_setup.getManager().priceListeners.add(listener);
    }

}
