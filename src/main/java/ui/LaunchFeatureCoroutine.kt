package ui

import ads.ProxyProvider
import ads.ServerStore
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.obrenia.proxy.http.ServerData
import kotlinx.coroutines.CoroutineScope

/** The report screen's category launch: connects through the category's servers, then closes the screen. */
class LaunchFeatureCoroutine(private val servers: MutableLiveData<ServerData>, private val activity: Activity) {
    suspend operator fun CoroutineScope.invoke() {
        connect(servers)
        // The screen closes only after connect returns; an exception from connect skips finish().
        activity.finish()
    }

    companion object {
        /** The category's first (fastest) server becomes the best server and the connection starts. */
        @JvmStatic
        fun connect(servers: MutableLiveData<ServerData>) {
            // With no value, a null gratisList or an empty list, the best server stays as it was,
            // but the proxy still starts.
            servers.value?.gratisList?.firstOrNull()?.let { ServerStore.getBestServer().value = it }
            ProxyProvider.startProxy()
        }
    }
}
