/*
 * Handles a revenue result for an ad at a shared place. When the model's upload flag is set at the
 * moment revenue arrives, it sends the amount through AdManager.uploadValue. In every case it
 * reports the revenue to RevenueTracker with the place and model id.
 */
package ads;

import adsdk.Revenue;
import adsdk.RevenueListener;

import com.obrenia.proxy.http.ValueData;


import tracking.RevenueTracker;

public final class SharedPlaceCallback implements RevenueListener {
    public final AdModel $model;
    public final String $sharedPlace;

    public SharedPlaceCallback(AdModel adModel, String sharedPlace) {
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
