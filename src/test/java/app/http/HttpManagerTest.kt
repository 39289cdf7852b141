/*
 * Tests the HTTP manager and its coroutines against a local HttpServer bound to the port of the
 * base URL. The server records each request as "path body" and answers from a per-path JSON map,
 * defaulting to {"code":200}. Results are read back from the global ServerStore, partly through
 * its property delegates, so tests share that store and the connected flag. They wait either by
 * idling the main looper or by polling the request log with a timeout.
 */
package app.http

import ads.ProxyProvider
import ads.ReportStatusCoroutine
import ads.ServerStore
import android.app.Application
import android.os.Looper
import com.bmtproxy.ak.R
import com.obrenia.proxy.http.GlobalData
import com.obrenia.proxy.http.IpInfoResponse
import com.obrenia.proxy.http.Server
import com.obrenia.proxy.http.ServerData
import com.sun.net.httpserver.HttpServer
import common.AppContextHolder
import core.CoroutineUtils
import http.HttpErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import net.AppScope
import java.net.InetSocketAddress
import java.net.URI
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** HttpManager and the coroutines around it, against a mock backend where R.string.baseUrl points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpManagerTest {
    /**
     * Keys are request paths without the leading slash.
     */
    private val answers = mutableMapOf<String, String>()
    /**
     * The server handler adds entries on its own threads while tests read them, hence the
     * copy-on-write list.
     */
    private val received = CopyOnWriteArrayList<String>()
    private lateinit var server: HttpServer
    /**
     * The delegated-property metadata of ServerStore is needed to call its delegates directly; the
     * tests use indexes 0, 3, 6 and 7.
     */
    private val p = ServerStore.`$$delegatedProperties`

    @Before
    fun start() {
        // Refresh loops that App.onCreate started in other tests must not reach this mock.
        AppScope.coroutineContext.cancelChildren()
        val app = RuntimeEnvironment.getApplication()
        // The app context is set before any request path reads it.
        AppContextHolder.context = app
        server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(app.getString(R.string.baseUrl)).port), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path.substring(1)
            received += path + " " + ex.requestBody.readBytes().decodeToString()
            val reply = (answers[path] ?: "{\"code\":200}").toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The trailing space keeps "server" from matching "servers" lines.
     */
    private fun count(path: String) = received.count { it.startsWith("$path ") }

    @Test
    fun globalConfigIsReplacedOnlyOnCode200() = runBlocking {
        answers["global"] = """{"code":200,"data":{"timeCfg":7,"countryPick":"GB"}}"""
        HttpManager.fetchGlobal()
        assertEquals(7, ServerStore.getGlobal().timeCfg)
        answers["global"] = """{"code":500,"data":{"timeCfg":9}}"""
        HttpManager.fetchGlobal()
        // The code-500 reply is ignored entirely, so both the earlier timeCfg and countryPick
        // remain.
        assertEquals(listOf(7, "GB"), ServerStore.getGlobal().let { listOf(it.timeCfg, it.countryPick) })
    }

    @Test
    fun serversAreRankedAndPublishedUnlessConnected() = runBlocking {
        ServerStore.globalDelegate.setValue(ServerStore.INSTANCE, p[0], GlobalData(countryPick = "US"))
        // The list holds a reachable GB server, an unreachable US host (the .invalid domain never
        // resolves) and a reachable US server named a.
        answers["servers"] = """{"code":200,"data":{"gratisList":[{"serversIp":"127.0.0.1","abbrCountry":"GB"},
            {"serversIp":"unreachable.invalid","abbrCountry":"US"},{"serversIp":"127.0.0.1","abbrCountry":"US","serverSName":"a"}]}}"""
        ProxyProvider.connected = true
        HttpManager.server()
        // While connected, the server list is not requested at all.
        assertEquals(0, count("servers"))
        ProxyProvider.connected = false
        // This flag is reset so that the next call goes through.
        HttpManager.serversHandled = false
        HttpManager.server()
        // Idling lets values posted to the main thread reach the store before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a", ServerStore.getBestServer().value!!.serverSName)
        assertEquals(listOf("US", "US", "GB"), ServerStore.getAllServers().value!!.gratisList.map { it.abbrCountry })
        // The order puts the picked country first, and only the first entry is marked checked.
        assertEquals(listOf(true, false, false), ServerStore.getAllServers().value!!.gratisList.map { it.checked })
        val chats = ServerStore.chatServersDelegate.getValue(ServerStore.INSTANCE, p[3]).value as ServerData
        assertTrue(chats.gratisList.all { it.abbrCountry.matches(Regex("Chat (Line|Supercharged|10G) \\d+")) })
        answers["servers"] = """{"code":200,"data":{"gratisList":[{"serversIp":"127.0.0.1","abbrCountry":"US"}]}}"""
        HttpManager.server()
        // The third call also sends a request, bringing the total to two.
        assertEquals(2, count("servers"))
        // The surfing list still has three entries after a reply that lists only one.
        assertEquals(3, (ServerStore.surfingServersDelegate.getValue(ServerStore.INSTANCE, p[6]).value as ServerData).gratisList.size)
    }

    @Test
    fun statusReportIsPostedFiveSecondsLaterWithTheBestServer() {
        ServerStore.getBestServer().value = Server()
        // The coroutine runs on the main dispatcher, so it advances only while the looper is
        // idled.
        CoroutineScope(Dispatchers.Main).launch { ReportStatusCoroutine.run() }
        // The server is read when the 5 s are over, so a shorter wait would report the empty one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999))
        ServerStore.getBestServer().value = Server(serversIp = "127.0.0.1", abbrCountry = "US", serverSName = "a", delay = 87.6f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        // The report is sent off the main thread, so the test polls the log for up to 10 s.
        runBlocking { withTimeout(10_000) { while (count("report") == 0) delay(20) } }
        val report = received.single { it.startsWith("report ") }
        // A delay of 87.6 is reported as 87, so it is truncated, not rounded.
        assertTrue(report, report.contains("\"delay\":87,") && report.contains("\"ip\":\"127.0.0.1\""))
    }

    @Test
    fun refreshLoopFetchesConfigServersAndIpInfo() = runBlocking {
        ProxyProvider.connected = false
        answers["global"] = """{"code":200,"data":{"timeCfg":30}}"""
        answers["ipinfo"] = """{"loc":"1,2","city":"X","country":"FR","region":"R"}"""
        // The refresh loop runs on the IO dispatcher and must be cancelled by the test.
        val job = CoroutineUtils.launch(CoroutineScope(Dispatchers.IO), HttpErrorHandler(), PostCoroutine())
        val ipInfo = { ServerStore.ipInfoDelegate.getValue(ServerStore.INSTANCE, p[7]) as IpInfoResponse }
        withTimeout(10_000) { while (count("global") == 0 || ipInfo().city != "X") delay(50) }
        job.cancel()
        // By the time config and ip info have both landed, servers and ipinfo have each been
        // requested exactly once.
        assertEquals(listOf(1, 1), listOf(count("servers"), count("ipinfo")))
    }

    @Test
    fun aFailedIpInfoRequestLeavesTheRefreshLoopsRunning() = runBlocking {
        // A reply that is not JSON makes the ip-info parse fail.
        answers["ipinfo"] = "not json"
        val job = CoroutineUtils.launch(CoroutineScope(Dispatchers.IO), HttpErrorHandler(), PostCoroutine())
        withTimeout(10_000) { while (count("global") == 0) delay(50) }
        // The loop survives that failure and keeps fetching.
        assertTrue(job.isActive)
        job.cancel()
    }
}
