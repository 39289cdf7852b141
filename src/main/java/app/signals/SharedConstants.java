/*
 * Groups unrelated helpers in one class that also implements many small interfaces, most of whose
 * methods here are empty or return fixed ints. The static methods cover coroutine exception
 * reporting, null-tolerant comparison, an HTTP GET fetch, and two SQLite tables:
 * offline_signal_contents, where upsertSignal treats timestamp as the key for serialized protos,
 * and offline_signal_statistics, holding named counters. Statistic reads go through
 * queryStatistic, which maps an int code to a row name, while the writers take names directly. The
 * instance methods also turn Tink AES-EAX parameters into a key template, parse AES-GCM-SIV
 * parameters back, look up MessageDigest instances and turn JSON into a byte stream.
 */
package app.signals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.bmtproxy.ak.R;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import d3.g_2;
import d3.j_2;

import app.core.ak0;
import app.core.bw1;
import app.core.cb0;
import app.core.cw1;
import app.core.e42;
import app.core.iz1;
import app.core.j30;
import app.core.j62;
import app.core.jh0;
import app.core.jj;
import app.core.jt;
import app.core.l32;
import app.core.lt;
import app.core.m32;
import app.core.mz1;
import app.core.n22;
import app.core.p22;
import app.core.r42;
import app.core.re0;
import app.core.ru1;
import app.core.ww1;
import app.core.wz1;
import app.core.x22;
import app.core.ya0;
import app.core.za0;

import d9.n_2;

import j6.aa_2;
import j6.v8_2;
import j6.w8_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.Symbol;

import n6.j1_2;

import org.json.JSONObject;

import app.core2.f_2;

import ads.l_2;

import wa.l0_2;
import wa.s0_2;

public class SharedConstants implements jt, ak0, mz1, iz1, n_2, f_2, j1_2, r42, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public static final Symbol completingAlreadyState = new Symbol("COMPLETING_ALREADY");
    public static final Symbol completingWaitingChildrenState = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol completingRetryState = new Symbol("COMPLETING_RETRY");
    public static final Symbol tooLateToCancelState = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol sealedState = new Symbol("SEALED");
    public static final cb0 coroutineCancelledTag = new cb0(2);
    public static final ya0 exceptionHandlerTag = new ya0(5);
    public static final za0 unusedTag = new za0(4);
    public static final l0_2 nonDirectFlag = new l0_2(false);
    public static final l0_2 directFlag = new l0_2(true);
    /**
     * If these arrays are used to obtain styled attributes, each id's position is its index in the
     * returned TypedArray, so reordering entries changes what every index reads.
     */
    public static final int[] keylineAttrs = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] coordinatorLayoutAttrs = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
    public static final v8_2 serializationTypeTag = new v8_2();
    public static final w8_2 serializationCodecTag = new w8_2();
    /**
     * The class has no instance fields, so these six instances behave alike and differ only by
     * identity.
     */
    public static final SharedConstants aesEaxSerializer = new SharedConstants();
    public static final SharedConstants aesGcmSivParser = new SharedConstants();
    public static final SharedConstants instanceY = new SharedConstants();
    public static final SharedConstants instanceZ = new SharedConstants();
    public static final SharedConstants instanceAa = new SharedConstants();
    public static final SharedConstants instanceD = new SharedConstants();

    public static final void addSuppressedException(final Throwable throwable, final Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when given itself, so
        // self-suppression is skipped.
        if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }

    /**
     * Nulls sort first and two identical references, including two nulls, compare equal without
     * calling compareTo; for example (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static final int compareNullable(final Comparable comparable, final Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static DefaultLottieFetchResult openGetConnection(final String rawUrl) throws IOException {
        // No timeouts are set, so connect and later reads wait as long as the platform defaults
        // allow; a bad URL or unreachable host surfaces as an IOException from here.
        HttpURLConnection connection = (HttpURLConnection) new URL(rawUrl).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        // The connection is left open and passed on inside the result, so closing it is up to
        // whoever holds that result.
        return new DefaultLottieFetchResult(connection);
    }

    public static final j_2 createChannelPair(final l_2 source) {
        return new j_2(new d3.f_2(source), new g_2(source));
    }

    public static final void handleCoroutineException(final CoroutineContext context, final Throwable t) {
        // Each platform handler sees t in turn; one that throws does not stop the loop, and its
        // failure is reported separately below.
        for (final CoroutineExceptionHandler handler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                handler.handleException(context, t);
            } catch (final Throwable exception) {
                Throwable ex;
                // A handler that rethrows t itself is reported as is, because wrapping t and then
                // suppressing t into that wrapper would only repeat it.
                if (t == exception) {
                    ex = t;
                } else {
                    ex = new RuntimeException("Exception while trying to handle coroutine exception", exception);
                    addSuppressedException(ex, t);
                }
                final Thread currentThread = Thread.currentThread();
                // Thread.getUncaughtExceptionHandler falls back to the thread's group when no
                // handler was set on the thread.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, ex);
            }
        }
        try {
            // Attaching the context as a suppressed exception is best effort; if it throws, t is
            // still reported below.
            addSuppressedException(t, new DiagnosticCoroutineContextException(context));
        } catch (final Throwable ignored) {
        }
        final Thread currentThread2 = Thread.currentThread();
        // t reaches the current thread's uncaught handler even after the platform handlers have
        // run, so it is reported at least once.
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, t);
    }

    /**
     * Returns the same text printStackTrace writes, including cause and suppressed sections, as
     * one String.
     */
    public static final String stackTraceToString(final Exception ex) {
        final StringWriter out = new StringWriter();
        final PrintWriter s = new PrintWriter(out);
        ex.printStackTrace(s);
        s.flush();
        final String string = out.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sw.toString()");
        return string;
    }

    public static final Object unwrapResult(Object obj) {
        // Only an s0_2 with a non-null a is unwrapped; any other object, and an s0_2 whose a is
        // null, comes back unchanged.
        final s0_2 box = obj instanceof s0_2 ? ((s0_2) obj) : null;
        Object state;
        if (box != null && (state = box.a) != null) {
            obj = state;
        }
        return obj;
    }

    public static int readStatistic(final SQLiteDatabase sqLiteDatabase, final int n) {
        int i = 0;
        // Code 2 names last_successful_request_time, which holds a long and is read by
        // readLastSuccessfulRequestTime, so this int reader returns 0 for it without querying.
        if (n == 2) {
            return 0;
        }
        final Cursor queryStatistic = queryStatistic(sqLiteDatabase, n);
        // A missing row reads as 0, and only the first matching row counts; for example code 1
        // reads the total_requests row.
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            i = queryStatistic.getInt(queryStatistic.getColumnIndexOrThrow("value"));
        }
        queryStatistic.close();
        return i;
    }

    public static boolean equalsNullable(final String s, final String anotherString) {
        boolean b = true;
        // Equal references, including two nulls, count as equal; a null s against a non-null
        // string is false, and a non-null s defers to String.equals, which also gives false for a
        // null argument.
        if (s != anotherString) {
            if (s == null) {
                return false;
            }
            b = s.equals(anotherString);
        }
        return b;
    }

    public static long readLastSuccessfulRequestTime(final SQLiteDatabase sqLiteDatabase) {
        final Cursor queryStatistic = queryStatistic(sqLiteDatabase, 2);
        long n = 0L;
        // A missing row gives 0, so callers cannot tell an absent value from a stored zero.
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            n = queryStatistic.getLong(queryStatistic.getColumnIndexOrThrow("value"));
        }
        queryStatistic.close();
        return n;
    }

    /**
     * Out-of-range values saturate instead of wrapping; for example 3_000_000_000L becomes
     * 2147483647, where a plain cast would give -1294967296.
     */
    public static int clampToInt(final long n) {
        if (n > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (n < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int)n;
    }

    public static ArrayList readOfflineSignals(final SQLiteDatabase sqLiteDatabase) {
        final ArrayList list = new ArrayList<>();
        // No ordering is passed to the query, so the list follows whatever row order SQLite
        // returns.
        final Cursor query = sqLiteDatabase.query("offline_signal_contents", new String[] { "serialized_proto_data" }, null, null, null, null, null);
        while (query.moveToNext()) {
            final byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                list.add(jj.H(blob));
            }
            catch (final InvalidProtocolBufferException ex) {
                j30.d("Unable to deserialize proto from offline signals database:");
                j30.d(ex.getMessage());
            }
        }
        query.close();
        return list;
    }

    public static void upsertSignal(final SQLiteDatabase sqLiteDatabase, final long n, final byte[] array) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", n);
        contentValues.put("serialized_proto_data", array);
        // Timestamp acts as the key: rows with the same timestamp have their data replaced, and a
        // new row is inserted only when none matched; calling twice with timestamp 5 leaves one
        // row holding the second array.
        if (sqLiteDatabase.update("offline_signal_contents", contentValues, "timestamp = ?", new String[] { String.valueOf(n) }) == 0) {
            sqLiteDatabase.insert("offline_signal_contents", null, contentValues);
        }
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotContinuationByte(final byte b) {
        // Signed -64..127 gives true and -128..-65 false; for example 0xC0 is -64 and gives true,
        // while 0xBF is -65 and gives false.
        return b > -65;
    }

    /**
     * When completed is false, only total_requests is incremented. When completed is true,
     * completed_requests is incremented, and failed_requests also when succeeded is false. For
     * example, succeeded=false and completed=true bump completed_requests and failed_requests.
     */
    public static void incrementRequestStatistics(final SQLiteDatabase sqLiteDatabase, final boolean succeeded, final boolean completed) {
        String s;
        if (!completed) {
            // The names put into these SQL strings are fixed literals here, not caller input; an
            // increment on a name with no row changes nothing.
            s = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "total_requests");
        }
        else {
            sqLiteDatabase.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "completed_requests"));
            if (succeeded) {
                return;
            }
            s = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "failed_requests");
        }
        sqLiteDatabase.execSQL(s);
    }

    public static Cursor queryStatistic(final SQLiteDatabase sqLiteDatabase, final int n) {
        final String[] columns = { "value" };
        final String[] selectionArgs = new String[1];
        // Codes map 0 to failed_requests, 1 to total_requests, 2 to last_successful_request_time,
        // and every other value, such as 3 or -1, to completed_requests.
        if (n == 0) {
            selectionArgs[0] = "failed_requests";
        }
        else if (n == 1) {
            selectionArgs[0] = "total_requests";
        }
        else if (n == 2) {
            selectionArgs[0] = "last_successful_request_time";
        }
        else {
            selectionArgs[0] = "completed_requests";
        }
        // The caller owns the returned cursor and must close it, as readStatistic and
        // readLastSuccessfulRequestTime do.
        return sqLiteDatabase.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null);
    }

    /**
     * Adds a row for name s that starts at 0; resetStatistic instead zeroes rows already there and
     * adds none when the name is absent.
     */
    public static void insertStatistic(final SQLiteDatabase sqLiteDatabase, final String s) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", s);
        contentValues.put("value", 0);
        sqLiteDatabase.insert("offline_signal_statistics", null, contentValues);
    }

    public static void resetStatistic(final SQLiteDatabase sqLiteDatabase, final String s) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("value", 0);
        // Every row with that name is set to 0.
        sqLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[] { s });
    }

    /**
     * Empty overrides like this give the interface methods no behaviour on these shared instances.
     */
    @Override
    public void B() {
    }

    @Override
    public int T() {
        return 40;
    }

    @Override
    public void L() {
    }

    @Override
    public void d_5(final Object o) {
        ((jh0)o).a();
    }

    @Override
    public void I() {
    }

    @Override
    public wz1 p(final ru1 parameters) throws GeneralSecurityException {
        // Builds a Tink key template for AesEaxKey: field b goes into the nested params message,
        // field a into the format, and the variant sets the output prefix.
        final cw1 eaxParameters = (cw1)parameters;
        final l32 templateBuilder = m32.x();
        templateBuilder.n("type.googleapis.com/google.crypto.tink.AesEaxKey");
        final j62 formatBuilder = n22.y();
        final j62 paramsBuilder = p22.y();
        final int ivSize = eaxParameters.b;
        // Each write to a builder's message b is preceded by l() on that builder; keep that
        // pairing when setting more fields.
        paramsBuilder.l();
        p22.B((p22)paramsBuilder.b, ivSize);
        final p22 params = (p22)paramsBuilder.j();
        formatBuilder.l();
        n22.C((n22)formatBuilder.b, params);
        final int keySize = eaxParameters.a;
        formatBuilder.l();
        n22.D((n22)formatBuilder.b, keySize);
        // The template's value is the serialized format message, so params and key size must be
        // set before this line.
        templateBuilder.o(((n22)formatBuilder.j()).b());
        final bw1 variant = eaxParameters.c;
        e42 prefixType;
        // Variant bw1.b maps to TINK, bw1.c to CRUNCHY and bw1.d to RAW; any other variant,
        // including null, throws GeneralSecurityException instead of defaulting to a prefix.
        if (bw1.b.equals(variant)) {
            prefixType = e42.TINK;
        }
        else if (bw1.c.equals(variant)) {
            prefixType = e42.CRUNCHY;
        }
        else {
            if (!bw1.d.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            prefixType = e42.RAW;
        }
        templateBuilder.m(prefixType);
        return wz1.a((m32)templateBuilder.j());
    }

    @Override
    public void G() {
    }

    @Override
    public void c() {
    }

    @Override
    public void Z() {
    }

    @Override
    public void Y() {
    }

    @Override
    public void E() {
    }

    @Override
    public void V() {
    }

    @Override
    public void C() {
    }

    @Override
    public Object J() {
        // Each call returns a new, empty deque, so callers never share one.
        return new ArrayDeque();
    }

    @Override
    public void A() {
    }

    @Override
    public Object f(final String s, final Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets MessageDigest search the installed providers; a non-null one is the
        // only provider asked. An unknown algorithm name throws NoSuchAlgorithmException either
        // way.
        if (provider == null) {
            return MessageDigest.getInstance(s);
        }
        return MessageDigest.getInstance(s, provider);
    }

    @Override
    public int W() {
        return 37;
    }

    @Override
    public int v() {
        return 38;
    }

    @Override
    public int u() {
        return 41;
    }

    @Override
    public void D() {
    }

    @Override
    public void O() {
    }

    @Override
    public void K() {
    }

    @Override
    public void z() {
    }

    @Override
    public void Q() {
    }

    @Override
    public void o() {
    }

    @Override
    public void t() {
    }

    @Override
    public void N() {
    }

    @Override
    public int S() {
        return 36;
    }

    @Override
    public int F() {
        return 39;
    }

    @Override
    public void g() {
    }

    @Override
    public void i() {
    }

    @Override
    public void j() {
    }

    @Override
    public Object a_8() {
        return aa_2.b.a_8().m();
    }

    @Override
    public void e() {
    }

    @Override
    public void X() {
    }

    @Override
    public void m() {
    }

    @Override
    public void r() {
    }

    @Override
    public void P() {
    }

    @Override
    public void l() {
    }

    @Override
    public void x() {
    }

    @Override
    public void y() {
    }

    @Override
    public void R() {
    }

    @Override
    public void H() {
    }

    @Override
    public void M() {
    }

    @Override
    public Object b(final JSONObject jsonObject) {
        // Each call makes a new stream at its start over the JSON text encoded with charset lt.a,
        // so the same object can be read more than once.
        return new ByteArrayInputStream(jsonObject.toString().getBytes(lt.a));
    }

    @Override
    public ru1 U(final wz1 serialization) throws GeneralSecurityException {
        // A wrong type URL throws IllegalArgumentException, not GeneralSecurityException, so
        // callers catching only the latter will not catch it.
        if (!serialization.b.D().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ".concat(String.valueOf(serialization.b.D())));
        }
        x22 params;
        try {
            // Bad value bytes are rethrown as GeneralSecurityException with the protobuf error as
            // cause.
            params = x22.B(serialization.b.C(), ExtensionRegistryLite.getEmptyRegistry());
        }
        catch (final InvalidProtocolBufferException cause) {
            throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", cause);
        }
        // Any version other than 0 is rejected before a builder is made.
        if (params.y() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        final re0 builder = new re0();
        builder.e(params.x());
        // The output prefix type from the serialization is mapped through ww1.a and set on the
        // builder before j() builds the parameters.
        builder.c = ww1.a(serialization.b.B());
        return builder.j();
    }

    @Override
    public void onConsentFormLoadFailure(final FormError error) {
        // Only the error's message is logged, and the error is not rethrown.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.getMessage())));
    }

    /**
     * These trailing overrides are empty, like those above, and run no code when called.
     */
    @Override
    public void k() {
    }

    @Override
    public void n() {
    }

    @Override
    public void q() {
    }

    @Override
    public void s() {
    }

    @Override
    public void w() {
    }
}
