/*
 * Pings every server in the given list at once, picks a best server and publishes the results to
 * ServerStore. The ping results are sorted by delay and then by the chosen country. The best
 * server is drawn at random from that country's near-fastest servers, and a copy of the whole list
 * is published with only that server checked. The same servers are then copied again under made-up
 * Chat, Game, Video and Surfing labels, and each set goes into its own store entry.
 */
package ads

import com.obrenia.proxy.http.Server
import com.obrenia.proxy.http.ServerData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ads.ServerUtilsKt.randomLabel
import ads.ServerUtilsKt.shuffledNumbers
import util.PingUtils

class HandleServersCoroutine(
    private val data: ServerData
) {

    /**
     * Runs inside coroutineScope, so handle returns only after every ping finishes; a failing ping
     * cancels the others and is rethrown here.
     */
    suspend fun handle(): Unit = coroutineScope {
        val allServers = ServerStore.getAllServers()
        val country =
            ServerStore.getGlobal().countryPick
        /* 所有服务器执行ping操作，再按延迟和所选国家排序 */
        val pingList = data.gratisList.map { item ->
            async { PingServerCoroutine(item).run() }
        }.map { it.await() }.toMutableList()

        // Both sorts are stable, so the second groups servers by CountryComparator while keeping
        // delay order among servers it ranks equal; swapping them would lose that order.
        pingList.sortWith(DelayComparator())
        pingList.sortWith(CountryComparator(country))

        /* 根据所选的国家获取所有所选国家的服务器集合 */
        val countryServers = pingList.filter { it.abbrCountry.equals(country, true) }
        /* 找到延迟不超过最小值1.2倍的服务器，随机取一个作为最快服务器 */
        val bestServers = countryServers.filter { it.delay <= countryServers.minOf { it.delay } * 1.2 }
        // Example: country delays 100, 115 and 130 give a limit of 120, so one of the first two is
        // chosen; if no server has the chosen country, the first sorted entry is used.
        val bestServer = bestServers.randomOrNull() ?: pingList.first()
        /* 加入livedata */
        ServerStore.getBestServer().value = (bestServer)


        pingList.forEach {
            it.checked = it == bestServer
        }
        // Copies are published, so clearing the flags below leaves the published list as it is.
        allServers.value = ServerData(pingList.map { it.copy() })


        // Servers within 1.5 times the overall minimum delay (up to 120 when the minimum is 80)
        // get their flag cleared on the pingList objects, so the labelled copies below carry
        // checked false for them.
        val fastServers = pingList.filter { it.delay <= pingList.minOf { it.delay } * 1.5 }
        fastServers.forEach {
            it.checked = false
        }

        val chats = mutableListOf<Server>()
        val games = mutableListOf<Server>()
        val videos = mutableListOf<Server>()
        val surfings = mutableListOf<Server>()

        // Each number list is indexed by position in pingList, so it must hold at least as many
        // entries as there are servers or the loop throws.
        val chatNumbers = shuffledNumbers()
        val gameNumbers = shuffledNumbers()
        val videoNumbers = shuffledNumbers()
        val surfingNumbers = shuffledNumbers()
        pingList.forEachIndexed { index, server ->
            chats.add(
                server.copy(abbrCountry = "Chat ${randomLabel()} ${chatNumbers[index]}")
            )
            games.add(
                server.copy(abbrCountry = "Game ${randomLabel()} ${gameNumbers[index]}")
            )
            videos.add(
                server.copy(abbrCountry = "Video ${randomLabel()} ${videoNumbers[index]}")
            )
            surfings.add(
                server.copy(abbrCountry = "Surfing ${randomLabel()} ${surfingNumbers[index]}")
            )
        }


        // Each labelled set is published as a new ServerData into its own store entry.
        ServerStore.chatServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.`$$delegatedProperties`[3]).value = (ServerData(chats))
        ServerStore.gameServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.`$$delegatedProperties`[4]).value = (ServerData(games))
        ServerStore.videoServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.`$$delegatedProperties`[5]).value = (ServerData(videos))
        ServerStore.surfingServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.`$$delegatedProperties`[6]).value = (ServerData(surfings))

    }

    class PingServerCoroutine(
        private val server: Server
    ) {
        /**
         * Updates the given Server's delay in place and returns that same instance, so pingList
         * holds the objects from data.gratisList.
         */
        suspend fun run(): Server {
            val measureDelay = PingUtils.ping(this@PingServerCoroutine.server.serversIp)
            server.delay = measureDelay.toFloat()
            return server
        }
    }

    /**
     * Orders servers by ascending delay.
     */
    class DelayComparator : Comparator<Server> {
        override fun compare(o1: Server, o2: Server): Int {
            return compareValues(o1.delay, o2.delay)
        }
    }
}
