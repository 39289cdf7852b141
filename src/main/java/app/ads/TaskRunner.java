/*
 * Runs one of several unrelated jobs chosen by an integer kind, each with a single untyped payload
 * that the chosen branch casts to its own class. Kinds 0 to 5 handle, in order, in-app ad preview
 * linking, ad view teardown, expiry of a stored app set ID, sending app assets to a consent form,
 * showing or skipping a consent form, and promoting a pending screen to current. Any other kind is
 * treated as the app moving to the background. Kind and payload are fixed at construction, so a
 * payload of the wrong class fails with a ClassCastException only when run is called.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import adsclient.AdServiceBinder;
import adsclient.AdViewDelegate;
import flags.FlagRegistry;

import adsruntime.AdsRuntime;

import adview.AdContainerView;

import com.obrenia.proxy.widget.activity.StartActivity;

import app.core.AdLog;
import app.core.CrashReporter;
import app.core.Flags;
import app.core.FormGraph;
import app.core.LifecycleHolder;
import app.core.StringFlag;

import appset.AppSetIdStore;

import callbacks.FailureListener;

import consent.ConsentComponents;
import consent.ConsentForm;
import consent.ConsentFormHost;
import consent.FormDependencies;
import consent.FormFailure;
import consent.FormLoader;
import consent.FormPresenter;
import consent.FormPresenterProvider;
import consent.MainThread;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

import measurement.BackgroundTransition;
import measurement.LifecycleHandler;
import measurement.MeasurementRuntime;
import measurement.ScreenTracker;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.Tags;

import startup.ConsentResultHandler;
import startup.ConsentTagHandler;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 5 falls through to the default
     * background-transition branch.
     */
    public final int kind;

    /**
     * Cast in run to the class the kind expects, for example an AppSetIdStore for kind 2 or an
     * AdContainerView for kind 1.
     */
    public final Object payload;

    @Override
    public final void run() {
        
                    switch (this.kind) {


                        default:
                            // Records that the app went to the background, sets the backgrounded
                            // preference, then logs the _ab event with origin auto, stamped with
                            // the transition's event time.
                            BackgroundTransition transition = (BackgroundTransition) this.payload;
                            LifecycleHolder holder = transition.owner;
                            long eventTime = transition.timestamp;
                            long elapsedTime = transition.elapsed;
                            ((LifecycleHandler) holder.handler).checkOnWorkerThread();
                            ((MeasurementRuntime) ((LifecycleHandler) holder.handler).runtime).logger().verbose.log("Application going to the background");
                            ((MeasurementRuntime) ((LifecycleHandler) holder.handler).runtime).preferences().backgrounded.set(true);
                            // The _ab event is logged with an empty bundle, so it carries no
                            // parameters.
                            Bundle bundle = new Bundle();
                            // With automatic sessions, the pending session task is cancelled and
                            // the session is ended at the elapsed time. With manual sessions the
                            // session is left open.
                            if (!((MeasurementRuntime) ((LifecycleHandler) holder.handler).runtime).config.usesManualSessions()) {
                                ((LifecycleHandler) holder.handler).sessionManager.pendingTask.cancel();
                                ((LifecycleHandler) holder.handler).sessionManager.endSession(elapsedTime, false, false);
                            }
                            ((MeasurementRuntime) ((LifecycleHandler) holder.handler).runtime).events().logEvent(eventTime, bundle, "auto", "_ab");
                            break;
                        case 5:
                            ScreenTracker screenTracker = (ScreenTracker) this.payload;
                            // The pending reference is copied, not cleared, so current and pending
                            // point to the same screen afterwards.
                            screenTracker.current = screenTracker.pending;
                            
                            break;
                        case 4:
                            // Decides whether a consent form must be shown before the start
                            // activity continues. resultHandler receives the outcome on every
                            // path.
                            ConsentTagHandler tagHandler = (ConsentTagHandler) ((Tags.FirstTag) this.payload);
                            StartActivity startActivity = tagHandler.activity;
                            Tags tags = tagHandler.tags;
                            Intrinsics.checkNotNullParameter(startActivity, "this$0");
                            ConsentResultHandler resultHandler = new ConsentResultHandler(tags, startActivity);
                            // When consent info already allows proceeding, no form is loaded and
                            // the handler continues at once.
                            if (ConsentComponents.get(startActivity).consentInfo().canProceed()) {
                                resultHandler.proceed();
                            } else {
                                FormLoader formLoader = ConsentComponents.get(startActivity).formLoader();
                                MainThread.check();
                                androidx.appcompat.widget.m_2 successListener = new androidx.appcompat.widget.m_2(startActivity, 7, resultHandler);
                                FailureListener failureListener = new FailureListener(16, resultHandler);
                                MainThread.check();
                                // Only a form already held in the loader's cache is used; nothing
                                // is fetched on this path.
                                ConsentForm form = (ConsentForm) formLoader.cachedForm.get();


                                if (form == null) {



                                    // Without a cached form the failure listener gets a
                                    // FormFailure with code 3, so the handler still receives a
                                    // result instead of waiting.
                                    failureListener.onFailure(new FormFailure(3, "No available form can be built.").toError());


                                } else {


                                    // A new FormGraph is built for each show from the provided
                                    // object and the cached form. Its presenter reports back
                                    // through the same success and failure listeners.
                                    androidx.appcompat.widget.m_2 formBuilder = (androidx.appcompat.widget.m_2) formLoader.formProvider.get();


                                    formBuilder.c = form;


                                    ((FormPresenter) ((FormPresenterProvider) new FormGraph((FormDependencies) formBuilder.b, form).presenterProvider).get()).show(successListener, failureListener);


                                }
                            }
                            break;
                        case 3:
                            ConsentFormHost formHost = (ConsentFormHost) this.payload;
                            // Collects the app assets for the consent form: its label, its icon
                            // and the stored info values.
                            JSONObject jSONObject = new JSONObject();
                            Context hostContext = formHost.context;
                            try {
                                jSONObject.put("app_name", hostContext.getPackageManager().getApplicationLabel(hostContext.getApplicationInfo()).toString());
                                Drawable applicationIcon = hostContext.getPackageManager().getApplicationIcon(hostContext.getApplicationInfo());
                                String iconData;
                                if (applicationIcon == null) {
                                    iconData = null;
                                } else {
                                    // The icon is drawn at its intrinsic size into an ARGB bitmap,
                                    // so any Drawable type can be encoded, not only bitmap
                                    // drawables.
                                    Bitmap createBitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(createBitmap);
                                    applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                    applicationIcon.draw(canvas);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                    // Encoded as a PNG data URI without line breaks: the
                                    // data:image/png;base64, prefix followed by the encoded bytes.
                                    // A null icon puts null, which leaves app_icon out of the
                                    // object.
                                    iconData = "data:image/png;base64,".concat(String.valueOf(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)));
                                }
                                jSONObject.put("app_icon", iconData);
                                // Passes the whole map returned by the info store's getAll.
                                jSONObject.put("stored_infos_map", formHost.infoStore.getAll());
                            } catch (JSONException e) {
                            }
                            // Sent even when a JSONException stopped filling the object part-way,
                            // so the form may receive fewer keys.
                            formHost.form.bridge.send("UMP_configureFormWithAppAssets", jSONObject.toString());
                            break;
                        case 2:
                            AppSetIdStore appSetIdStore = (AppSetIdStore) this.payload;
                            SharedPreferences sharedPreferences = appSetIdStore.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                            // A stored value of -1, or no value at all, marks an ID that was never
                            // used; such an ID is never cleared here.
                            long expiryTime = sharedPreferences.getLong("app_set_id_last_used_time", -1);
                            // the stored ID expires 390 days after it was last used
                            if (expiryTime == -1) {
                                expiryTime = -1;
                            } else {
                                expiryTime += 33696000000L;
                            }
                            // For example, an ID last used at time T has both keys cleared once
                            // the current time passes T plus 33696000000 ms. Before that, nothing
                            // changes.
                            if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                                Context storeContext = appSetIdStore.context;
                                // commit writes synchronously, and its result is only logged. A
                                // failed removal leaves the key in place until the next run.
                                if (!storeContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                                    Log.e("AppSet", "Failed to clear app set ID generated for App ".concat(String.valueOf(storeContext.getPackageName())));
                                }
                                if (!storeContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                                    Log.e("AppSet", "Failed to clear app set ID last used time for App ".concat(String.valueOf(storeContext.getPackageName())));
                                }
                            }
                            break;
                        case 1:
                            // Tears down the remote ad service behind the view's delegate.
                            AdContainerView adView = (AdContainerView) this.payload;
                            try {
                                AdViewDelegate delegate = adView.delegate;
                                try {
                                    AdServiceBinder adService = delegate.adService;
                                    // When no service is bound, there is nothing to destroy and
                                    // the branch ends quietly.
                                    if (adService != null) {
                                        adService.destroy();
                                    }
                                } catch (RemoteException e) {
                                    // A failed remote call is logged and not rethrown.
                                    AdLog.warning("#007 Could not call remote method.", e);
                                }
                            } catch (IllegalStateException e) {
                                // An IllegalStateException on this path is reported through the
                                // view's context rather than propagated.
                                CrashReporter.get(adView.getContext()).report("BaseAdView.destroy", e);
                            }
                            break;
                        case 0:
                            PreviewLinkTask linkTask = (PreviewLinkTask) this.payload;
                            AdsRuntime runtime = AdsRuntime.instance;
                            PreviewManager manager = runtime.previewManager;
                            Context linkContext = linkTask.context;
                            String requestId = linkTask.requestId;
                            String requestToken = linkTask.requestToken;
                            StringFlag previewUrlFlag = Flags.previewUrl;
                            FlagRegistry registry = FlagRegistry.INSTANCE;
                            // The preview URI is built from the previewUrl flag value plus the
                            // request ID and token, and the response is then fetched with the same
                            // token.
                            String response = PreviewManager.fetchResponse(linkContext, manager.buildUri(linkContext, (String) registry.store.read(previewUrlFlag), requestId, requestToken).toString(), requestToken);

                            boolean loaded = false;
                            // An empty or null response leaves loaded false, so the system error
                            // message is shown.
                            if (!TextUtils.isEmpty(response)) {
                                try {
                                    JSONObject json = new JSONObject(response.trim());
                                    String gctValue = json.optString("gct");
                                    // status is stored on the shared manager before any branching,
                                    // so later reads see the last response's status.
                                    manager.status = json.optString("status");
                                    if ((Boolean) registry.store.read(Flags.storePreviewLink)) {
                                        // Statuses 0 and 2 both count as linked. Only a linked
                                        // status saves requestId; otherwise an empty string
                                        // replaces it.
                                        boolean linked = "0".equals(manager.status) || "2".equals(manager.status);
                                        manager.setLinked(linked);
                                        runtime.appState.getSettings().setLinkedRequestId(!linked ? "" : requestId);
                                    }
                                    // gct is written under the manager's lock, unlike status.
                                    synchronized (manager.lock) {
                                        manager.gct = gctValue;
                                    }
                                    loaded = true;
                                } catch (JSONException e) {
                                    AdLog.error("Fail to get in app preview response json.", e);
                                }
                            } else {
                                AdLog.debug("Not linked for in app preview.");
                            }

                            // Dispatch on status: 2 reports that no creative was pushed, 1 opens
                            // the link dialog and 0 confirms the link. Any other status shows
                            // nothing.
                            if (!loaded) {
                                PreviewManager.showMessage(linkContext, "In-app preview failed to load because of a system error. Please try again later.", true, true);
                            } else if ("2".equals(manager.status)) {
                                AdLog.debug("Creative is not pushed for this device.");
                                PreviewManager.showMessage(linkContext, "There was no creative pushed from DFP to the device.", false, false);
                            } else if ("1".equals(manager.status)) {
                                AdLog.debug("The app is not linked for creative preview.");
                                manager.showLinkDialog(linkContext, requestId, requestToken);
                            } else if ("0".equals(manager.status)) {
                                AdLog.debug("Device is linked for in app preview.");
                                PreviewManager.showMessage(linkContext, "The device is successfully linked for creative preview.", false, true);
                            }
                            break;
                        }
                    }

    /**
     * The caller must pass a kind whose branch in run casts to the payload's class.
     */
    public TaskRunner(int n, Object object) {
        this.kind = n;
        this.payload = object;
    }

    /**
     * Shortcut for the app set ID expiry job that fixes kind 2.
     */
    public TaskRunner(AppSetIdStore store) {
        this.kind = 2;
        this.payload = store;
    }
}
