// Stands in for a renamed Gson instance; hands on to com.google.gson.Gson.
package json;

import com.google.gson.Gson;

import typing.TypeRef;

public final class JsonMapper {
   private final Gson gson = new Gson();

   public <T> T fromJson(String json, TypeRef<T> type) {
      return gson.fromJson(json, type.type);
   }
}
