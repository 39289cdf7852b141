package heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used to create a Task that runs on the Controller's executor that packages Heartbeats into a JSON
 * array in a gzipped and Base64 encoded String.
 *
 */
public final class SerializeHeartBeatTask implements Callable<String> {

    public final HeartBeatController controller;

    public SerializeHeartBeatTask(HeartBeatController controller) {
        this.controller = controller;
    }

    /**
     * Creates a gzipped, Base64 string containing the JSON array of HeartBeats stored on the
     * device.
     *
     * <p>After retrieving the list of heartbeats from storage and packaging it into a JSON Array,
     * the stored entries are cleared.
     */
    @Override
    public String call() throws IOException, JSONException {
        // Same lock as StoreHeartBeatTask, so no heartbeat is stored between reading and clearing
        // the entries.
        synchronized (controller) {
            HeartBeatInfo heartBeatInfoStorage = controller.heartBeatInfoProvider.get();

            List<HeartBeatEntry> allHeartBeats = heartBeatInfoStorage.getEntries();
            // Entries are cleared before encoding; an exception later in this method still leaves
            // storage empty.
            heartBeatInfoStorage.clearEntries();

            JSONArray heartBeatsJson = new JSONArray();
            // With no stored entries the header is still built, holding an empty "heartbeats"
            // array.
            for (int i = 0; i < allHeartBeats.size(); i++) {
                HeartBeatEntry heartBeatResult = allHeartBeats.get(i);

                JSONObject heartBeatJson = new JSONObject();
                heartBeatJson.put("agent", heartBeatResult.getUserAgent());
                heartBeatJson.put("dates", new JSONArray(heartBeatResult.getUsedDates()));
                heartBeatsJson.put(heartBeatJson);
            }

            JSONObject headerJson = new JSONObject();
            headerJson.put("heartbeats", heartBeatsJson);
            headerJson.put("version", "2");

            ByteArrayOutputStream out = new ByteArrayOutputStream();

            // The gzip stream writes into the Base64 stream, which writes into out. Flags give the
            // URL-safe alphabet, no line breaks and no '=' padding.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(out,
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream); ) {
                gzipOutputStream.write(headerJson.toString().getBytes("UTF-8"));
            }

            // Read only after the try block closes both streams, which writes the gzip trailer and
            // the last Base64 characters.
            return out.toString("UTF-8");
        }
    }
}
