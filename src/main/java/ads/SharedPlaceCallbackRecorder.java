/*
 * On each revenue result it checks the model's mutable upload flag, sending currency, precision
 * and value through AdManager.uploadValue only when the flag is set. It then always passes the
 * revenue, shared place and model id to RevenueTracker.
 */
package ads;

import adsdk.Revenue;
import adsdk.RevenueListener;

import com.obrenia.proxy.http.ValueData;


import tracking.RevenueTracker;

public final class SharedPlaceCallbackRecorder implements RevenueListener {
    public final AdModel $model;
    public final String $sharedPlace;

    public SharedPlaceCallbackRecorder(AdModel adModel, String sharedPlace) {
        this.$model = adModel;
        this.$sharedPlace = sharedPlace;
    }

    @Override
    public final void onResult(Revenue revenue) {
        if (this.$model.upload) {
            AdManager.uploadValue(new ValueData(this.$model.id, this.$sharedPlace, revenue.currencyCode, revenue.precision, revenue.value));
        }
        RevenueTracker.trackRevenue(revenue, this.$sharedPlace, this.$model.id);
    }
}
