/*
 * Reads the Play Store country code and passes it to the Unity side. Building the helper takes the
 * application context of Unity's current activity, builds a billing client and starts connecting
 * to it. Only when setup reports OK does it ask for the billing config. A successful, non-null
 * config's country code goes to the Unity object "DeviceSettingsManager" through
 * "OnReceivedStoreCountryCode". Every failure is only logged, so Unity then receives no message at
 * all.
 */
package com.fenrerex.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.unity3d.player.UnityPlayer;

public class PlayStoreCountryHelper {
    private BillingClient billingClient;

    public PlayStoreCountryHelper() {
        // UnityPlayer.currentActivity must already be set here, otherwise this line throws a
        // NullPointerException before any billing work starts.
        var context = UnityPlayer.currentActivity.getApplicationContext();

        initBillingClient(context);
    }

    public void initBillingClient(Context context) {
        billingClient = BillingClient.newBuilder(context)
                .setListener((billingResult, purchases)->{})
                .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build())
                .build();

        // The connection is asynchronous, so fetchBillingConfig is called from the setup callback
        // and never runs before the client reports itself ready.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    fetchBillingConfig();
                } else {
                    Log.e("PlayStoreCountryHelper", "Error code: " + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // No reconnect is attempted, so a disconnect before the config arrives means the
                // country code is never delivered.
                Log.w("BillingSetup", "Billing service disconnected.");
            }
        });
    }

    private void fetchBillingConfig() {
        var billingConfigParams = GetBillingConfigParams.newBuilder().build();
        billingClient.getBillingConfigAsync(billingConfigParams, new BillingConfigResponseListener() {
            @Override
            public void onBillingConfigResponse(BillingResult billingResult, BillingConfig billingConfig) {
                // A non-OK response or a null config is dropped without any log.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && billingConfig != null) {
                    UnityPlayer.UnitySendMessage("DeviceSettingsManager", "OnReceivedStoreCountryCode", billingConfig.getCountryCode());
                    Log.i("PlayStoreCountryHelper", "country code: " + billingConfig.getCountryCode());
                }
            }
        });
    }
}
