/*
 * Tests assorted shared helpers: offline signal statistics and contents in SQLite, Tink
 * key-template serialization for AES-EAX and parsing for AES-GCM-SIV, coroutine exception
 * reporting, small null, clamp and UTF-8 utilities, and a GET connection against a local server.
 * Each test builds its own database, server or objects. Only the coroutine test touches
 * thread-wide state, and it restores that state in a finally block.
 */
package app.signals;

import static app.signals.SharedConstants.*;
import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import app.core.*;
import com.google.protobuf.ByteString;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedConstantsTest {
    private static final String GCM_SIV = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";

    @Test
    public void offlineSignalStore() {
        // A null path gives an in-memory database that disappears on close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        db.execSQL("CREATE TABLE offline_signal_contents (timestamp INTEGER, serialized_proto_data BLOB)");
        // Each statistic row must exist before it can be incremented.
        for (String s : "failed_requests total_requests completed_requests last_successful_request_time".split(" ")) insertStatistic(db, s);
        // Three calls with different flag pairs; afterward indexes 0 and 1 read 1 and index 3
        // reads 2.
        incrementRequestStatistics(db, true, false);
        incrementRequestStatistics(db, false, true);
        incrementRequestStatistics(db, true, true);
        assertEquals(1, readStatistic(db, 0));
        assertEquals(1, readStatistic(db, 1));
        assertEquals(2, readStatistic(db, 3));
        // A value above the int range is stored; index 2 then reads 0, while the dedicated reader
        // returns the full long.
        db.execSQL("UPDATE offline_signal_statistics SET value = ? WHERE statistic_name = ?", new Object[] {5000000000L, "last_successful_request_time"});
        assertEquals(0, readStatistic(db, 2));
        assertEquals(5000000000L, readLastSuccessfulRequestTime(db));
        // Resetting completed_requests brings index 3 back to 0.
        resetStatistic(db, "completed_requests");
        assertEquals(0, readStatistic(db, 3));

        upsertSignal(db, 1, new byte[] {8, 1});
        // A second upsert at the same timestamp replaces the first, so only {8, 2} remains.
        upsertSignal(db, 1, new byte[] {8, 2});
        upsertSignal(db, 2, new byte[] {10, 5, 1}); // truncated
        List signals = readOfflineSignals(db);
        // The truncated row is not returned, leaving a single signal.
        assertEquals(1, signals.size());
        assertArrayEquals(new byte[] {8, 2}, ((jj) signals.get(0)).a);
        db.close();
    }

    @Test
    public void aesEaxTemplate() throws Exception {
        bw1[] variants = {bw1.b, bw1.c, bw1.d};
        e42[] prefixes = {e42.TINK, e42.CRUNCHY, e42.RAW};
        for (int i = 0; i < 3; i++) {
            // Each variant serializes to the AES-EAX type URL and the same parameter bytes, and
            // only the prefix constant differs.
            m32 t = SharedConstants.aesEaxSerializer.p(new cw1(32, 16, variants[i])).b;
            assertEquals("type.googleapis.com/google.crypto.tink.AesEaxKey", t.D());
            assertEquals(ByteString.copyFrom(new byte[] {10, 2, 8, 16, 16, 32}), t.C());
            assertEquals(prefixes[i], t.B());
        }
        try {
            // A null variant makes serialization fail.
            SharedConstants.aesEaxSerializer.p(new cw1(16, 12, null));
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }

    /**
     * Wraps a type URL and raw parameter bytes into a template with the CRUNCHY prefix and runs
     * the GCM-SIV parser on it.
     */
    private static re0.P parse(String url, String format) throws GeneralSecurityException {
        l32 b = m32.x();
        b.n(url);
        b.o(ByteString.copyFromUtf8(format));
        b.m(e42.CRUNCHY);
        return (re0.P) SharedConstants.aesGcmSivParser.U(wz1.a((m32) b.j()));
    }

    @Test
    public void aesGcmSivParameters() throws Exception {
        re0.P p = parse(GCM_SIV, "\020\040\032\001\000"); // key size 32, an unknown field
        assertEquals(32, p.a);
        // CRUNCHY maps to the same variant constant it pairs with in the AES-EAX test.
        assertSame(bw1.c, p.c);
        try {
            // A wrong type URL fails with IllegalArgumentException, unlike bad contents, which
            // fail with GeneralSecurityException.
            parse("type.googleapis.com/google.crypto.tink.AesEaxKey", "\020\040");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        for (String bad : new String[] {"\010\001\020\040", "\020"}) { // version 1, truncated
            try {
                parse(GCM_SIV, bad);
                fail();
            } catch (GeneralSecurityException expected) {
            }
        }
    }

    /**
     * The exception handler's behavior depends on the message: "rethrow" rethrows the same
     * exception, "fail" throws a new one with message "handler", and anything else is swallowed;
     * the coroutineException test reaches it from an empty context.
     */
    public static class Handler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public Handler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable t) {
            if ("rethrow".equals(t.getMessage())) throw (RuntimeException) t;
            if ("fail".equals(t.getMessage())) throw new IllegalStateException("handler");
        }
    }

    @Test
    public void coroutineException() {
        List<Throwable> reported = new ArrayList<>();
        // Reports end up on this thread's uncaught handler, which the finally block resets.
        Thread.currentThread().setUncaughtExceptionHandler((th, e) -> reported.add(e));
        try {
            RuntimeException fail = new RuntimeException("fail");
            handleCoroutineException(EmptyCoroutineContext.INSTANCE, fail);
            // On "fail", two reports arrive: first a wrapper whose cause is the handler's
            // exception and which has the original suppressed, then the original, which carries a
            // diagnostic context exception as suppressed.
            assertEquals(2, reported.size());
            assertEquals("handler", reported.get(0).getCause().getMessage());
            assertSame(fail, reported.get(0).getSuppressed()[0]);
            assertSame(fail, reported.get(1));
            assertTrue(fail.getSuppressed()[0] instanceof DiagnosticCoroutineContextException);
            RuntimeException rethrow = new RuntimeException("rethrow");
            reported.clear();
            handleCoroutineException(EmptyCoroutineContext.INSTANCE, rethrow);
            // On "rethrow", the same exception is reported twice.
            assertEquals(List.of(rethrow, rethrow), reported);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void helpers() throws Exception {
        // null orders before any value.
        assertEquals(-1, compareNullable(null, "a"));
        assertEquals(1, compareNullable("b", null));
        assertEquals(0, compareNullable(null, null));
        assertTrue(equalsNullable(null, null));
        assertFalse(equalsNullable(null, "a"));
        // Equality goes through equals, so distinct but equal strings match.
        assertTrue(equalsNullable("a", new String("a")));
        // Out-of-range longs saturate to the int limits.
        assertEquals(Integer.MAX_VALUE, clampToInt(3000000000L));
        assertEquals(Integer.MIN_VALUE, clampToInt(-3000000000L));
        assertTrue(isNotContinuationByte((byte) 0xC3));
        // 0xA9 has the UTF-8 continuation pattern 10xxxxxx, while 0xC3 does not.
        assertFalse(isNotContinuationByte((byte) 0xA9));

        Exception ex = new Exception("top", new IllegalStateException("root"));
        assertTrue(stackTraceToString(ex).contains("Caused by: java.lang.IllegalStateException: root"));
        addSuppressedException(ex, ex);
        // Adding an exception to itself is ignored, so only the cause ends up suppressed.
        addSuppressedException(ex, ex.getCause());
        assertArrayEquals(new Throwable[] {ex.getCause()}, ex.getSuppressed());
        assertEquals("x", unwrapResult(new wa.s0_2("x")));

        SharedConstants c = SharedConstants.instanceD;
        // A SHA-256 digest is 32 bytes long.
        assertEquals(32, ((java.security.MessageDigest) c.f("SHA-256", null)).getDigestLength());
        // The JSON is streamed as UTF-8, so é survives the round trip.
        assertEquals("{\"k\":\"é\"}", new String(((InputStream) c.b(new JSONObject().put("k", "é"))).readAllBytes(), "UTF-8"));
        // Each J call returns a new object.
        assertNotSame(c.J(), c.J());
        boolean[] ran = {false};
        // The task has run by the time d_5 returns.
        c.d_5((jh0) () -> ran[0] = true);
        assertTrue(ran[0]);
    }

    @Test
    public void getConnection() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            byte[] body = x.getRequestMethod().getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        try (DefaultLottieFetchResult r = openGetConnection("http://127.0.0.1:" + server.getAddress().getPort() + "/")) {
            assertTrue(r.isSuccessful());
            // The server echoes the request method, showing that the connection issues a GET.
            assertEquals("GET", new String(r.bodyByteStream().readAllBytes()));
        } finally {
            server.stop(0);
        }
    }
}
