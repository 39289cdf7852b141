/*
 * After a five-second wait, reports the best server and the current per-port counters to the
 * backend.
 */
package ads

import com.obrenia.proxy.http.BaseBody
import com.obrenia.proxy.http.PortsInfo
import com.obrenia.proxy.http.ServerInfo
import kotlinx.coroutines.delay
import app.http.HttpManager
import vpn.AppPorts

object ReportStatusCoroutine {
    suspend fun run() {
        delay(5000)
        val portInfos = mutableListOf<PortsInfo>()

        // Snapshots each AppPorts entry's port, count, traffic and mode.
        AppPorts.list.forEach {
            portInfos.add(PortsInfo(it.port, it.count, it.traffic, it.mode))
        }

        // Needs a published best server; the delay is truncated to an Int, so 87.9 is sent as 87.
        val server = ServerStore.getBestServer().value!!
        val serverInfo = ServerInfo(
            authorization = "0",
            delay = server.delay.toInt(),
            ip = server.serversIp,
            abbr = server.abbrCountry,
            name = server.serverSName,
            ports = portInfos
        )
        val baseBody = BaseBody(ip = ServerStore.getBestServer().value!!.serversIp, server = serverInfo)
        HttpManager.api.report(baseBody)
    }
}
