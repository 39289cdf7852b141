/*
 * Holds two untyped slots whose meaning depends on which constructor filled them; each interface
 * method casts the slots to the types it expects. Depending on use it looks up string resources by
 * name, delivers a pending call payload, or parses a program table from a byte stream into per-pid
 * section readers. It can also build a track list, create a marker file, start or join a service
 * connection with a timeout, or send a validator message. Calling a method whose expected slot
 * types differ from what the constructor stored throws ClassCastException.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.bmtproxy.ak.R;

import flags.FlagRegistry;
import app.common.Checks;
import concurrent.PendingResult;
import app.core.BitReader;
import app.core.CallPayload;
import app.core.CallbackRunnable;
import app.core.ClientCallback;
import app.core.ConnectionState;
import app.core.EventHandler;
import app.core.ExecutorHolder;
import app.core.Flags;
import app.core.FutureSupplier;
import app.core.FutureUtils;
import app.core.HtmlValidator;
import app.core.LoadListener;
import app.core.LongFlag;
import app.core.TrackSink;
import app.core.ByteReader;
import app.core.PendingCall;
import app.core.ProgramReader;
import app.core.SectionReader;
import app.core.SectionWrapper;
import app.core.SelectionState;
import app.core.ServiceClient;
import app.core.ServiceConnector;
import app.core.ServiceRequest;
import app.core.StreamParser;
import app.core.TimeAdjuster;
import app.core.TrackFactory;
import app.core.TrackGroup;
import app.core.IdGenerator;
import app.core.TrackInfo;
import app.core.TrackList;
import app.core.TrackListBuilder;
import app.core.TrackParameters;
import app.reporting.MarkerStore;
import app.types.IntOption;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceHolder implements SectionReader, ClientCallback, FutureSupplier, EventHandler, LoadListener, TrackFactory {
    /**
     * Untyped slot whose type is set by the constructor used; the two-argument constructor stores
     * its second argument here.
     */
    public Object primary;
    public Object secondary;

    // mode 4 holds a BigInteger with a string, every other mode a map with a counter
    public ResourceHolder(int mode) {
        if (mode != 4) {
            this.primary = new ConcurrentHashMap<>();
            this.secondary = new AtomicInteger(0);
            return;
        }
        this.primary = BigInteger.ONE;
        this.secondary = "0";
    }

    @Override
    public final void init(TimeAdjuster timeAdjuster, TrackSink output, IdGenerator idGenerator) {
    }

    @Override
    public final void handle(Object event) {
    }

    public final String getStringResource(String str) {
        // Needs primary to be Resources and secondary a package name, as the Context constructor
        // sets; getIdentifier returns 0 for an unknown name, which maps to null.
        int identifier = ((Resources) primary).getIdentifier(str, "string", (String) secondary);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) primary).getString(identifier);
    }

    @Override
    public final void onComplete() {
        PendingCall call = (PendingCall) primary;
        CallPayload payload = (CallPayload) secondary;
        // Needs primary to be a PendingCall and secondary a CallPayload, and forwards the stored
        // payload to the call's target.
        call.target.deliver(payload);
    }

    @Override
    public final void consume(ByteReader buffer) {
        // Parsing goes on only when the first byte is 0 and the next has its top bit set; the
        // bytes read for this check are consumed either way.
        if (buffer.readUnsignedByte() == 0 && (buffer.readUnsignedByte() & 0x80) != 0) {
            buffer.skipBytes(6);
            // After six more bytes are skipped, the rest is split into 4-byte entries, e.g. 14
            // remaining bytes give 3 entries and the last 2 bytes are left unread.
            int count = (buffer.limit - buffer.position) / 4;
            for (int i = 0; i < count; i++) {
                BitReader reader = (BitReader) primary;
                // Each entry is copied into the shared 4-byte scratch array and the bit position
                // is reset to 0 before fields are read.
                buffer.readBytes(reader.data, 0, 4);
                reader.setPosition(0);
                // An entry is a 16-bit number, 3 skipped bits and a 13-bit pid; number 0 carries
                // no reader, so its 13 bits are skipped.
                int number = ((BitReader) primary).readBits(16);
                ((BitReader) primary).skipBits(3);
                if (number == 0) {
                    ((BitReader) primary).skipBits(13);
                } else {
                    int pid = ((BitReader) primary).readBits(13);
                    // A reader is added only for a pid not yet registered, so a repeated pid keeps
                    // its first reader.
                    if (((StreamParser) secondary).readers.get(pid) == null) {
                        StreamParser parser = (StreamParser) secondary;
                        parser.readers.put(pid, new SectionWrapper(new ProgramReader(parser, pid)));
                        ((StreamParser) secondary).getClass();
                    }
                }
            }
            ((StreamParser) secondary).readers.remove(0);
        }
    }

    public ResourceHolder(Context context) {
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        // Stores the package name that owns a known string resource, so later name lookups search
        // that package.
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    @Override
    public final TrackList create(int rendererIndex, TrackGroup group, int[] supports) {
        TrackListBuilder builder = new TrackListBuilder();
        int index = 0;
        while (true) {
            group.getClass();
            // only a single track is added
            if (index > 0) {
                break;
            }
            // Needs primary to be TrackParameters, secondary a String and supports to have at
            // least one entry, because index 0 reads supports[0].
            builder.add(new TrackInfo(rendererIndex, group, index, (TrackParameters) this.primary, supports[index], (String) this.secondary));
            index++;
        }
        return builder.build();
    }

    public final void createMarker() {
        try {
            ((MarkerStore) this.secondary).getClass();
            // Creates an empty file named by primary inside the store's directory; an IOException
            // is logged and swallowed, and an existing file is left as is.
            new File(((MarkerStore) this.secondary).directory, ((String) this.primary)).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", new StringBuilder("Error creating marker: ").append((String) this.primary).toString(), e);
        }
    }

    @Override
    public final PendingResult supply() {
        ServiceConnector connector = (ServiceConnector) primary;
        ServiceRequest request = (ServiceRequest) secondary;
        LongFlag timeoutFlag = Flags.serviceTimeoutMs;
        // The timeout is read from its flag on every call, so each caller's wait uses the current
        // value.
        long timeoutMs = (Long) FlagRegistry.INSTANCE.store.read(timeoutFlag);
        ConnectionState state = connector.connection;
        synchronized (state) {
            PendingResult result;
            // Under the state lock, the first caller marks the connection started, records its
            // request and connects; later callers only wrap the shared result with their own
            // timeout.
            if (state.started) {
                result = FutureUtils.withTimeout(state.result, timeoutMs, TimeUnit.MILLISECONDS, state.scheduler);
            } else {
                state.started = true;
                state.request = request;
                synchronized (state) {
                    // The client is created once and reused by later starts.
                    if (state.client == null) {
                        state.client = new ServiceClient(state.context, state.looper, state, state);
                    }
                    state.client.connect();
                }
                result = FutureUtils.withTimeout(state.result, timeoutMs, TimeUnit.MILLISECONDS, state.scheduler);
                // Only the first caller registers this listener, so it is attached once per
                // connection start.
                result.addListener(new CallbackRunnable(5, state), ExecutorHolder.direct);
            }
            return result;
        }
    }

    @Override
    public final void onLoaded(String url, int code, String description, boolean failed) {
        // Ignores all four arguments and sends a validatorHtmlLoaded message tagged with the id
        // from the stored map.
        HtmlValidator validator = (HtmlValidator) secondary;
        Map map = (Map) primary;
        validator.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "validatorHtmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        validator.messenger.send(hashMap);
    }

    /**
     * Stores r in primary and p_2 in secondary, the opposite order from the two-argument
     * constructor below.
     */
    public ResourceHolder(Object r, Object p_2, int p) {
        this.primary = r;
        this.secondary = p_2;
    }

    public ResourceHolder(StreamParser parser) {
        this.secondary = parser;
        // Sets up the 4-byte scratch reader that consume reuses for every table entry.
        this.primary = new BitReader(4, new byte[4]);
    }

    public ResourceHolder(Object r, Object obj) {
        this.secondary = r;
        this.primary = obj;
    }

    public static ResourceHolder createDefault() {
        return new ResourceHolder(new IntOption(4), new SelectionState());
    }
}
