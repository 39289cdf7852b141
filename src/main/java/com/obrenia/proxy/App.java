/*
 * Sets up process-wide services once, when the application process starts. The application context
 * goes into a shared static holder before any other setup step runs. Attribution and
 * install-referrer tracking are then configured, and an activity lifecycle tracker is registered.
 * The ad SDKs are initialized next, and a background request is launched on an app-wide coroutine
 * scope without waiting for it.
 */
package com.obrenia.proxy;

import android.app.Application;
import android.content.Context;

import ads.AdsInitializer;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.n_2;

import common.ActivityTracker;
import common.AppContextHolder;
import common.ReferrerListener;

import core.CoroutineUtils;

import net.AppScope;
import http.HttpErrorHandler;
import app.http.HttpManager;
import app.http.PostCoroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        AppContextHolder.context = context;
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        Adjust.onCreate(config);
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        // The listener receives the same client it is registered on.
        referrerClient.startConnection(new ReferrerListener(referrerClient));
        // A mutable int box shared only with the lifecycle tracker; this method never reads it
        // again.
        Ref.IntRef shared = new Ref.IntRef();
        registerActivityLifecycleCallbacks(new ActivityTracker(shared, this));
        // Holds the AdsInitializer class monitor, the same lock that static synchronized methods
        // on that class use.
        synchronized (AdsInitializer.class) {
            AdsInitializer.initialize(this);
        }
        // Reading the field makes sure the logger class is set up before activation.
        ScheduledThreadPoolExecutor executor = n_2.c;
        n_2.a_2.b(this, null);
        AudienceNetworkAds.initialize(this);
        // Makes sure the HTTP manager is set up before the request is launched.
        HttpManager httpManager = HttpManager.INSTANCE;
        // Fire-and-forget: onCreate returns at once, and failures go to the supplied error
        // handler.
        CoroutineUtils.launch(AppScope.INSTANCE, new HttpErrorHandler(), new PostCoroutine());
    }
}
