/*
 * Fetches global settings and the server list through a Retrofit API that shares one OkHttp
 * client, and logs request, success and fail analytics events for each attempt. fetchGlobal stores
 * the returned data in ServerStore. server passes the list to HandleServersCoroutine on the IO
 * dispatcher, then skips that step until serversHandled is cleared. A non-200 code or any caught
 * exception is logged as a fail and is not rethrown.
 */
package app.http

import ads.ProxyProvider
import ads.HandleServersCoroutine
import ads.ServerStore
import common.AppContextHolder
import com.bmtproxy.ak.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.proxy.http.BaseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object HttpManager {
    // True once a server list has been handled; the periodic refresh clears it again.
    var serversHandled = false

    /**
     * No locking is needed here: its only read is in the api initializer below, which runs while
     * this object is initialized.
     */
    private val clientLazy =
        lazy(LazyThreadSafetyMode.NONE, HttpClientFactory())

    /**
     * The base URL is read from resources at first use of HttpManager, so AppContextHolder.context
     * must already be set.
     */
    val api: HttpApi = Retrofit.Builder()
        .baseUrl(AppContextHolder.context.getString(R.string.baseUrl))
        .addConverterFactory(GsonConverterFactory.create())
        .client(clientLazy.value)
        .build().create(HttpApi::class.java)

    suspend fun fetchGlobal() {
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("global_request", null)
        try {
            val res = api.getGlobal(BaseBody())
            if (res.code == 200) {
                ServerStore.globalDelegate.setValue(ServerStore.INSTANCE, ServerStore.`$$delegatedProperties`[0], res.data)
                FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("global_success", null)
            }else{
                FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("global_fail", null)
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("global_fail", null)
        }
    }

    suspend fun server() {
        // While ProxyProvider.connected is true, no request is made and no analytics event is logged.
        if (ProxyProvider.connected) return
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("server_request", null)
        try {
            val raw = api.getServers(BaseBody())
            if (raw.code == 200) {
                // The flag is set only after handle returns; if handle throws, a fail is logged
                // and the next call tries again.
                if (!serversHandled) {
                    withContext(Dispatchers.IO) { HandleServersCoroutine(raw.data).handle() }
                    serversHandled = true
                }
                FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("server_success", null)
            } else {
                FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("server_fail", null)
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("server_fail", null)
        }
    }

    /**
     * Used as the lazy initializer. callTimeout limits the whole call, retries included, to 60
     * seconds.
     */
    private class HttpClientFactory : () -> OkHttpClient {
        override fun invoke(): OkHttpClient {
            return OkHttpClient.Builder().apply {
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
                callTimeout(60, TimeUnit.SECONDS)
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                // Application interceptors run in the order added, so the logger sees requests
                // before RequestInterceptor changes them.
                addInterceptor(RequestInterceptor())
            }.build()
        }
    }
}
