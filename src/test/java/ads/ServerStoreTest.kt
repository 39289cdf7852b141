/*
 * Robolectric tests of ServerStore's persisted settings. With nothing stored it gives the built-in
 * global config and default flags. Values written through its delegates read back through a new
 * KvOwner over the same storage. Delegates are picked by index into $$delegatedProperties, as the
 * calls show: 0 for global, 8 for agreePrivacy and 10 for valueSum.
 */
package ads

import android.app.Application
import com.obrenia.proxy.http.GlobalData
import com.obrenia.proxy.http.Server
import app.signals.SharedConstants
import common.AppContextHolder
import kv.KvOwner
import kv.KvProperty
import kv.KvValueReader
import kv.KvValueWriter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerStoreTest {
    private val p = ServerStore.`$$delegatedProperties`
    private val store = ServerStore.INSTANCE

    @Before
    fun context() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun nothingStoredGivesTheVariantsBuiltInConfig() {
        val global = ServerStore.getGlobal()
        // The built-in config lists five ad places in this order.
        assertEquals(listOf("start", "home", "back", "finish", "report"), global.outerList.map { it.advName })
        assertEquals(listOf(4, 4, "US"), listOf(global.navLimit, global.intLimit, global.countryPick))
        assertEquals(listOf(2, 2, 1), global.connects[0].connConfigs.map { it.protocol })
        assertEquals(false, ServerStore.agreePrivacyDelegate.getValue(store, p[8]))
        assertEquals(0.0, ServerStore.valueSumDelegate.getValue(store, p[10]))
    }

    @Test
    fun aNewStoreOverTheSameStorageReadsBackWhatWasWritten() {
        val global = GlobalData(timeCfg = 5, countryPick = "DE")
        ServerStore.globalDelegate.setValue(store, p[0], global)
        ServerStore.agreePrivacyDelegate.setValue(store, p[8], true)
        ServerStore.valueSumDelegate.setValue(store, p[10], 1.25)
        ServerStore.getBestServer().value = Server(serversIp = "127.0.0.1", delay = 12f)

        // An empty KvOwner subclass gets its own store object, so matching values show that both
        // read the same underlying storage.
        val fresh = object : KvOwner() {}
        assertEquals(global, fresh.store.readParcelable("global", GlobalData::class.java))
        assertEquals(true, SharedConstants.createChannelPair(fresh).getValue(fresh, p[8]))
        // Index 9 was never written, so its pair reads the default false.
        assertEquals(false, SharedConstants.createChannelPair(fresh).getValue(fresh, p[9]))
        // A plain KvProperty over index 10 reads back the stored 1.25.
        assertEquals(1.25, KvProperty(KvValueReader(fresh), KvValueWriter(fresh)).getValue(fresh, p[10]))
        assertEquals(Server(serversIp = "127.0.0.1", delay = 12f), fresh.store.readParcelable("bestServer", Server::class.java))
        // getGlobal now returns the stored config instead of the built-in one.
        assertEquals(global, ServerStore.getGlobal())
    }
}
