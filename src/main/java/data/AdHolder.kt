package data

import adsdk.NativeAd
import adsdk.PlaceholderAd
import ads.AdManager
import ads.SharedPlaceCallbackRecorder
import android.widget.FrameLayout
import com.facebook.ads.NativeBannerAd

object AdHolder {
    /** Shows the place's loaded native ad in [frameLayout], then loads the next one for the place. */
    @JvmStatic
    fun loadAd(place: String, frameLayout: FrameLayout) {
        val model = AdManager.loadedAds[place]
        val ad = model?.ad
        if (ad is NativeAd || ad is NativeBannerAd) {
            // Removed before it is shown, so one ad is never shown twice.
            AdManager.loadedAds.remove(place)
            ad as PlaceholderAd
            ad.setRevenueListener(SharedPlaceCallbackRecorder(model, place))
            frameLayout.removeAllViews()
            frameLayout.addView(ad.createView(frameLayout.context))
        }
        // Runs whether or not an ad was shown, so the place always loads its next one.
        AdManager.load(place, true)
    }
}
