package app.http

import ads.ServerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class PostCoroutine {
    suspend operator fun CoroutineScope.invoke() {
        withContext(Dispatchers.IO) {
            // Waits for all three children. The two loops never end on their own, so this returns
            // only on cancellation; a failed child goes to the error handler and leaves the others.
            supervisorScope {
                launch {
                    delay(1000L)
                    while (true) {
                        if (coroutineContext[Job]?.isActive == false) return@launch
                        HttpManager.fetchGlobal()
                        // timeCfg is in minutes and is read again each cycle. For example, 5 gives
                        // 300,000 ms.
                        delay(1000 * 60 * ServerStore.getGlobal().timeCfg.toLong())
                    }
                }
                launch {
                    while (true) {
                        if (coroutineContext[Job]?.isActive == false) return@launch
                        HttpManager.server()
                        delay(1000 * 60 * 30L)
                        // Cleared after the 30-minute wait (1,800,000 ms), so the next server()
                        // call handles the list again.
                        HttpManager.serversHandled = false
                    }
                }
                launch {
                    // Runs once. An exception here goes to the error handler; both loops go on.
                    ServerStore.ipInfoDelegate.setValue(ServerStore.INSTANCE, ServerStore.`$$delegatedProperties`[7], HttpManager.api.getIpInfo())
                }
            }
        }

    }
}
