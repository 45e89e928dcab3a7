/*
 * Application class that sets up dependency injection, keeps a per-device id in preferences and
 * registers a background handler for card entry; Application.onCreate runs before any activity
 * starts.
 */
package com.mivonex;

import android.app.Application;
import android.provider.Settings;

import com.mivonex.di.AppInjector;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.utils.payment.CardEntryBackgroundHandler;
import com.mivonex.utils.payment.ChargeCall;
import com.mivonex.utils.payment.ConfigHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import sqip.CardEntry;

public class MivoNexApp extends Application implements HasAndroidInjector {

    //dispatching Android injector is exposed so that our injector can inject to it
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject
    SharedPreferences preferences;

    private ChargeCall.Factory chargeCallFactory;


    @Override
    public void onCreate() {

        //Dagger initialisation
        AppInjector.init(this);

        // ANDROID_ID is stored as "UUID" only while the saved value is empty, so the first stored
        // id is kept on later launches; preferences must already be injected here.
        String androidId = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (preferences.getString("UUID").isEmpty()) {
            preferences.putString("UUID", androidId);
        }

        super.onCreate();

        // The factory is built on the configured Retrofit instance and, together with the app
        // resources, goes into the handler registered through CardEntry's static setter.
        chargeCallFactory = new ChargeCall.Factory(ConfigHelper.createRetrofitInstance());
        CardEntry.setCardNonceBackgroundHandler(new CardEntryBackgroundHandler(chargeCallFactory, getResources()));

    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
