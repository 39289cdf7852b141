/*
 * Sleeps for the configured connection limit, then stops the VPN through ProxyProvider.
 */
package ads

import kotlinx.coroutines.delay

object SetMaxCoroutine {
    suspend fun run() {
        // 连接满 cnctTime 分钟后断开
        delay(ServerStore.getGlobal().cnctTime * 60 * 1000L)
        ProxyProvider.stop()
    }
}
