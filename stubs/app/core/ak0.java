// Stands in for an obfuscated ads-SDK interface: turns a JSON object into a stream to read.
package app.core;

import org.json.JSONObject;

public interface ak0 {
   Object b(JSONObject json);
}
