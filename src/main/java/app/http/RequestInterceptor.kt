package app.http

import common.AppContextHolder
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/** Tells the backend which app and which language each request comes from. */
class RequestInterceptor : Interceptor {
    /**
     * Both values are read on each request; header replaces any pkg or lang the request already
     * had.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("pkg", AppContextHolder.context.packageName)
                .header("lang", Locale.getDefault().language)
                .build()
        )
}
