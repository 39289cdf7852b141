/*
 * Runs one of several background computations chosen by an integer kind, and casts the payload to
 * the type that kind expects. Kind 0 parses a Uri's query parameters, 1 lists the app's granted
 * permissions, 2 builds OMID info gated by flags, and 3 assembles a signal result from a
 * generator. Any other kind delegates to a SignalTask. A payload that does not match its kind
 * makes the cast throw ClassCastException.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import flags.FlagRegistry;
import app.core.AppIdProvider;
import app.core.BooleanFlag;
import app.core.ContextUtils;
import app.core.Flags;
import app.core.LongFlag;
import app.core.AdRequest;
import app.core.OmidInfo;
import app.core.RequestInfo;
import app.core.SignalGenerator;
import app.core.SignalRequest;
import app.core.SignalResult;
import app.core.SignalTask;
import adsruntime.AdsRuntime;
import app.wrappers.PackageWrappers;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    /**
     * Selects the branch in call; values outside 0 to 3, negatives included, fall to the default
     * branch.
     */
    public final int kind;
    public final Object payload;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return AdUtils.queryParameters((Uri) this.payload);
            case 1: {
                // The context is resolved from the request first, and the app's own package name
                // is then used to read its package info with permissions.
                Context context = ContextUtils.resolve(((RequestInfo) this.payload).context);
                ArrayList list = new ArrayList<>();
                PackageInfo info;
                try {
                    info = PackageWrappers.of(context).getPackageInfo(PackageManager.GET_PERMISSIONS, context.getApplicationInfo().packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that can't be found yields the empty list rather than failing the
                    // call.
                    return list;
                }
                // The two arrays are indexed in parallel and both must be present; entry i is kept
                // only when its GRANTED bit is set, so names [A, B] with flags [GRANTED, 0] yield
                // just [A].
                if (info.requestedPermissions != null && info.requestedPermissionsFlags != null) {
                    String[] requestedPermissions = info.requestedPermissions;
                    for (int i = 0; i < requestedPermissions.length; i++) {
                        if ((info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                            list.add(requestedPermissions[i]);
                        }
                    }
                }
                return list;
            }
            case 2: {
                AdRequest request = (AdRequest) this.payload;
                BooleanFlag omidFlag = Flags.omidEnabled;
                FlagRegistry registry = FlagRegistry.INSTANCE;
                // A version is attached only when the enabled flag is on and either the
                // all-formats flag is on or the request lists one of the four formats; any other
                // case ends in the null-version result below.
                if ((Boolean) registry.store.read(omidFlag)) {
                    BooleanFlag allFormatsFlag = Flags.omidAllFormats;
                    Set formats;
                    // formats is assigned only when the all-formats flag is false, which is the
                    // only path where it is then read.
                    if ((Boolean) registry.store.read(allFormatsFlag) || (formats = request.formats).contains("rewarded")
                            || formats.contains("interstitial") || formats.contains("native")
                            || formats.contains("banner")) {
                        Object version = null;
                        if ((Boolean) registry.store.read(omidFlag)) {
                            try {
                                version = "a.1.4.8-google_20230803";
                            } catch (RuntimeException e) {
                                AdsRuntime.instance.errorReporter.report("omid exception", e);
                            }
                        }
                        return new OmidInfo(1, version);
                    }
                }
                return new OmidInfo(1, null);
            }
            case 3: {
                SignalRequest request = (SignalRequest) this.payload;
                SignalResult result;
                // A disabled generator gives an all-null result; an enabled one swaps null ids for
                // empty strings, so only the timeout can be null.
                if (!request.generator.isEnabled(request.context)) {
                    result = new SignalResult(null, null, null, null, null);
                } else {
                    String instanceId = request.generator.getInstanceId(request.context);
                    String instanceIdValue = instanceId == null ? "" : instanceId;
                    String appId = request.generator.getAppId(request.context);
                    String appIdValue = appId == null ? "" : appId;
                    String sessionId = request.generator.getSessionId(request.context);
                    String sessionIdValue = sessionId == null ? "" : sessionId;
                    SignalGenerator generator = request.generator;
                    Context context = request.context;
                    String appIdOrigin;
                    if (!generator.isEnabled(context)) {
                        appIdOrigin = null;
                    } else {
                        // The origin is cached on the generator under its lock, so once it is
                        // non-null later calls reuse it without asking the provider again.
                        synchronized (generator.lock) {
                            appIdOrigin = generator.appIdOrigin;
                            if (appIdOrigin == null) {
                                if (SignalGenerator.hasProvider(context)) {
                                    // origin starts as the cached value, which is null on this
                                    // path; if the provider is gone or throws, null is cached and
                                    // the next call tries again.
                                    String origin = generator.appIdOrigin;
                                    synchronized (generator.providerRef) {
                                        if ((AppIdProvider) generator.providerRef.get() != null) {
                                            try {
                                                origin = ((AppIdProvider) generator.providerRef.get()).getAppIdOrigin();
                                            } catch (Exception e) {
                                                // A provider failure is reported and the result
                                                // falls back to an empty origin string below.
                                                generator.reportFailure("getAppIdOrigin", false);
                                            }
                                        }
                                    }
                                    generator.appIdOrigin = origin;
                                } else {
                                    // Without a provider a fixed origin string is cached, so this
                                    // branch runs at most once per generator.
                                    generator.appIdOrigin = "fa";
                                }
                                appIdOrigin = generator.appIdOrigin;
                            }
                        }
                    }
                    if (appIdOrigin == null) {
                        appIdOrigin = "";
                    }
                    Long timeout = null;
                    // Only the exact app-id value TIME_OUT attaches a timeout read from the
                    // appIdTimeout flag; any other value, empty included, leaves timeout null.
                    if ("TIME_OUT".equals(appIdValue)) {
                        LongFlag timeoutFlag = Flags.appIdTimeout;
                        timeout = (Long) FlagRegistry.INSTANCE.store.read(timeoutFlag);
                    }
                    result = new SignalResult(instanceIdValue, appIdValue, sessionIdValue, appIdOrigin, timeout);
                }
                return result;
            }
            default:
                // The payload is treated as a SignalTask, and whatever compute returns becomes the
                // call's result.
                return ((SignalTask) this.payload).compute();
        }
    }

    public CallableTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
