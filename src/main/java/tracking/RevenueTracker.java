package tracking;

import android.os.Bundle;

import adsdk.Revenue;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.AppUtils;

// Reports each paid ad event to analytics as an ad impression with its value.
public final class RevenueTracker {
    public static void trackRevenue(Revenue revenue, String place, String unitId) {
        Bundle params = new Bundle();
        // The value arrives in millionths, so 1_500_000 is logged as 1.5.
        params.putDouble("value", revenue.value / 1_000_000.0);
        params.putString("currency", revenue.currencyCode);
        // unitId goes to ad_unit_name and place goes to ad_placement, so mind the argument order.
        params.putString("ad_unit_name", unitId);
        params.putString("ad_placement", place);
        FirebaseAnalytics.getInstance(AppUtils.appContext()).logEvent("ad_impression", params);
    }
}
