// Stand-in for Google Play's billing service (the Play Store app on the device, not served): a binder that
// answers the billing-supported check with OK and the billing config with the device region's country.
package com.android.vending;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Locale;

public class PlayStoreStandIn extends Binder {
    private static final String SERVICE = "com.android.vending.billing.IInAppBillingService";
    private static final String CONFIG_CALLBACK = "com.android.vending.billing.IInAppBillingGetBillingConfigCallback";

    /** Installs the service on the Robolectric device, where the billing library binds to it. */
    public static void install(Application application) {
        var component = new ComponentName("com.android.vending", PlayStoreStandIn.class.getName());
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(application.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(application).setComponentNameAndServiceForBindService(component, new PlayStoreStandIn());
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only these two billing calls are answered; any other code falls to Binder's default,
        // which the real service would handle.
        if (code == 1) { // isBillingSupported(apiVersion, packageName, type)
            data.enforceInterface(SERVICE);
            reply.writeNoException();
            reply.writeInt(0);
            return true;
        }
        if (code == 1301) { // getBillingConfig(apiVersion, packageName, params, callback), one-way
            data.enforceInterface(SERVICE);
            data.readInt();
            data.readString();
            if (data.readInt() != 0) {
                Bundle.CREATOR.createFromParcel(data);
            }
            IBinder callback = data.readStrongBinder();
            var config = new Bundle();
            config.putInt("RESPONSE_CODE", 0);
            // The country comes from the device locale, whereas Play reports the user's store
            // country.
            config.putString("BILLING_CONFIG", "{\"countryCode\":\"" + Locale.getDefault().getCountry() + "\"}");
            var answer = Parcel.obtain();
            answer.writeInterfaceToken(CONFIG_CALLBACK);
            answer.writeInt(1);
            config.writeToParcel(answer, 0);
            callback.transact(1, answer, null, FLAG_ONEWAY);
            answer.recycle();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
