/*
 * Supplies the service-wide bindings: the SosService, options and configuration handed to the
 * constructor, platform objects obtained through the service as a Context, and a few shared
 * helpers. Methods marked @Singleton produce one instance per component. The others run again for
 * each injection point that asks for them.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.WindowManager;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationManager;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.opentok.OTProvider;

import dagger2.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger2.Module
public class ServiceModule {

    private SosService mSosService;
    private SosOptions mOptions;
    private SosConfiguration mConfiguration;

    public ServiceModule(SosService sosService, SosOptions options, SosConfiguration configuration) {
        mSosService = sosService;
        mOptions = options;
        mConfiguration = configuration;
    }

    @Provides
    @Singleton
    EventBus provideBus() {
        // Builds the bus that components such as EndReasonTracker register on. Events with no
        // subscriber are dropped without logging, and an exception thrown inside a subscriber is
        // rethrown rather than only logged.
        return EventBus.builder().sendNoSubscriberEvent(false).logNoSubscriberMessages(false).throwSubscriberException(true).build();
    }

    @Provides
    SosService provideService() {
        return mSosService;
    }

    @Provides
    SosOptions provideOptions() {
        return mOptions;
    }

    @Provides
    SosConfiguration provideConfiguration() {
        return mConfiguration;
    }

    @Provides
    VersionInformation provideVersionInfo() {
        return mSosService.getVersionInfo();
    }

    @Provides
    Context provideContext() {
        // The service object serves as both the Context and the Injector, so both bindings return
        // the same instance.
        return mSosService;
    }

    @Provides
    Injector provideInjector() {
        return mSosService;
    }

    @Provides
    Handler provideHandler() {
        // This binding is unscoped, so each request builds a new Handler tied to the Looper of the
        // thread doing the injection. A thread without a Looper makes this throw.
        return new Handler();
    }

    @Provides
    Typeface provideTypeface(Context context, SosConfiguration config) {
        // A null font asset path means the platform default. Otherwise the font is loaded from the
        // app assets on each request.
        if (config.getAssetTtf() == null) {
            return Typeface.DEFAULT;
        } else {
            return Typeface.createFromAsset(context.getAssets(), config.getAssetTtf());
        }
    }

    @Provides
    @Named("deviceSdkVersion")
    int provideDeviceSdkVersion() {
        // Bound under this name because a bare int binding needs a qualifier to be told apart from
        // other ints.
        return Build.VERSION.SDK_INT;
    }

    @Provides
    SharedPreferences provideSharedPreferences(Context context) {
        // The preferences are private to the app and stored under the name sos_state.
        return context.getSharedPreferences("sos_state", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    Resources providesResources(Context context) {
        return context.getResources();
    }

    @Provides
    WindowManager provideWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Provides
    NotificationManager provideNotificationManager(Context context) {
        return SalesforceNotificationManager.from(context);
    }

    @Provides
    @Singleton
    AVProvider provideAVProvider() {
        return new OTProvider();
    }

}
