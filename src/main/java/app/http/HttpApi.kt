/*
 * Retrofit interface for the backend; each suspend call posts a BaseBody or a ValueData as its
 * JSON body, except getIpInfo, which is a GET with no body.
 */
package app.http

import com.obrenia.proxy.http.BaseBody
import com.obrenia.proxy.http.GlobalResponse
import com.obrenia.proxy.http.IpInfoResponse
import com.obrenia.proxy.http.ServersResponse
import com.obrenia.proxy.http.ValueData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The backend API, relative to R.string.baseUrl. */
interface HttpApi {
    @POST("global")
    suspend fun getGlobal(@Body body: BaseBody): GlobalResponse

    @POST("servers")
    suspend fun getServers(@Body body: BaseBody): ServersResponse

    /**
     * Has no result type, so the caller gets only completion or an exception back.
     */
    @POST("report")
    suspend fun report(@Body body: BaseBody)

    @GET("ipinfo")
    suspend fun getIpInfo(): IpInfoResponse

    @POST("value")
    suspend fun uploadValue(@Body body: ValueData)
}
