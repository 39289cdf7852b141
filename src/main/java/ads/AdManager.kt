package ads

import adsdk.AdCallbacks
import adsdk.NativeAd
import adsdk.PlaceholderAd
import android.app.Activity
import app.http.HttpManager
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeBannerAd
import com.obrenia.proxy.http.AdPlace
import com.obrenia.proxy.http.ValueData
import core.AppUtils
import interstitial.Interstitial
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import appopen.OpenAd
import net.AppScope

/** Ads per place: each place's config, the ad loaded for it, and showing it. */
object AdManager {
    /** Config per place name, filled by the start screen; loadIndex is the source to load next. */
    @JvmField
    val adConfigs = LinkedHashMap<String, AdPlace>()

    /**
     * At most one loaded ad per place. A new load for the same place replaces the earlier one.
     */
    @JvmField
    val loadedAds: MutableMap<String, AdModel> = LinkedHashMap()

    /** Hears the place name of each ad that loaded. */
    @JvmField
    var loadListener: Consumer<String>? = null

    /**
     * This is raised only when show() finds a loaded ad, not when the callback runs at once.
     */
    @JvmField
    var shownCount = 0

    @JvmField
    var clickCount = 0

    /** Revenue is uploaded for ads loaded while the VPN is connected. */
    @JvmStatic
    fun isUploadEnabled() = ProxyProvider.connected

    /** Loads the place's source at loadIndex (from the first when [first]); a failed load tries the next. */
    fun load(place: String, first: Boolean) {
        // Places with no config are ignored, so nothing loads for them.
        val config = adConfigs[place] ?: return
        // A first load starts again from the first source. Retries keep the index that
        // handleLoadFailure moved on.
        if (first) config.loadIndex = 0
        // Past the last source, getOrNull gives null and the retry chain stops, leaving nothing
        // loaded.
        val source = config.adSource.getOrNull(config.loadIndex) ?: return
        val context = AppUtils.appContext()
        val id = source.adNumber
        when (source.advFormat) {
            "int" -> Interstitial.load(context, id, AdmobInterstitialListener(place, source, id))
            "open" -> OpenAd.load(context, id, AdmobOpenListener(place, source, id))
            "nav" -> NativeAd.load(context, id, AdmobNavListener(place, id)) {
                // The load time and the VPN state are captured now, when the ad loads, not later
                // when it is shown.
                loadedAds[place] = AdModel(it, id, "nav", source.percentAdv, System.currentTimeMillis(), isUploadEnabled(), 64)
                loadListener?.accept(place)
            }
            "fb_int" -> InterstitialAd(context, id).run { loadAd(FbInterstitialListener(place, source)) }
            "fb_nav" -> NativeBannerAd(context, id).run { loadAd(FbNativeListener(place, source, this)) }
        }
    }

    /**
     * Moves on to the next source. After the last one fails, load returns without loading
     * anything.
     */
    @JvmStatic
    fun handleLoadFailure(place: String) {
        val config = adConfigs[place] ?: return
        config.loadIndex++
        load(place, false)
    }

    /** Shows the place's loaded ad and runs [callback] when it is closed, or at once when none is loaded. */
    fun show(place: String, activity: Activity, callback: () -> Unit) {
        // With no loaded ad, the caller's callback runs at once and shownCount stays the same.
        val model = loadedAds[place] ?: return callback()
        shownCount++
        model.callback = {
            loadedAds.remove(place)
            callback()
        }
        // The wrapper takes the ad out of loadedAds before the caller's callback, so it is shown
        // only once.
        when (val ad = model.ad) {
            is InterstitialAd -> ad.show()
            is PlaceholderAd -> {
                // The revenue listener is set before show(), so revenue reported while the ad is
                // up is caught.
                ad.setRevenueListener(SharedPlaceCallback(model, place))
                ad.setCallbacks(object : AdCallbacks() {
                    override fun onClosed() {
                        model.callback.invoke()
                    }
                })
                ad.show(activity)
            }
        }
    }

    @JvmStatic
    fun uploadValue(value: ValueData) {
        // The upload runs on the IO dispatcher, and this returns before the request finishes.
        AppScope.launch(Dispatchers.IO + CrashLogger()) {
            HttpManager.api.uploadValue(value)
        }
    }
}
