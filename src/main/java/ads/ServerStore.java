/*
 * Singleton key-value store for server lists, the best server, IP info, a few boolean flags, a
 * double total, and ad and connection settings parsed from built-in JSON. Each value lives in a
 * static delegate built in the static initializer. Reader lambdas fetch a Parcelable by key from
 * the KvOwner store and fall back to a default built once at class load, while writer lambdas save
 * a key and value pair. The best server and the server lists are wrapped in KvLiveDataProperty, so
 * their getters hand out MutableLiveData. Each getter passes INSTANCE and the matching entry of
 * $$delegatedProperties.
 */
package ads;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import app.signals.SharedConstants;

import kotlin.collections.EmptyList;

import com.obrenia.proxy.http.GlobalData;
import com.obrenia.proxy.http.GlobalResponse;
import com.obrenia.proxy.http.IpInfoResponse;
import com.obrenia.proxy.http.Server;
import com.obrenia.proxy.http.ServerData;

import config.Variant;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kv.KvLiveDataProperty;
import kv.KvOwner;
import kv.KvProperty;
import kv.KvValueReader;
import kv.KvValueWriter;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.Pair;


public final class ServerStore extends KvOwner {
   /**
    * Property references indexed 0 to 13. Each getter passes the entry at its own index, so the
    * array order and the getters' indices must stay aligned.
    */
   public static final KProperty<Object>[] $$delegatedProperties;
   /**
    * Exposed directly rather than through LiveData. When nothing is stored, it yields the settings
    * parsed from the variant's built-in JSON.
    */
   public static final KvProperty globalDelegate;
   /**
    * Wraps a plain KvProperty so that reads come back as a MutableLiveData holding the Server
    * rather than the bare value.
    */
   public static final KvLiveDataProperty bestServerDelegate;
   public static final KvLiveDataProperty allServersDelegate;
   public static final KvLiveDataProperty chatServersDelegate;
   public static final KvLiveDataProperty gameServersDelegate;
   public static final KvLiveDataProperty videoServersDelegate;
   public static final KvLiveDataProperty surfingServersDelegate;
   /**
    * Plain KvProperty that falls back to an IpInfoResponse made with its no-argument constructor.
    */
   public static final KvProperty ipInfoDelegate;
   public static final KvProperty agreePrivacyDelegate;
   public static final KvProperty adInitDelegate;
   /**
    * Double-valued according to its property reference signature. It is read and written through
    * KvValueReader and KvValueWriter instead of Parcelable lambdas.
    */
   public static final KvProperty valueSumDelegate;
   public static final KvProperty value1UploadDelegate;
   public static final KvProperty value2UploadDelegate;
   public static final KvProperty value3UploadDelegate;
   /**
    * Sole instance, assigned in the static block before any delegate is built. Every reader and
    * writer lambda reaches the store through it.
    */
   public static final ServerStore INSTANCE;

   /**
    * Private, so INSTANCE stays the only ServerStore whose store backs these properties.
    */
   private ServerStore() {
   }

   /**
    * Returns the stored GlobalData or, if none is saved, the object parsed from the built-in JSON
    * when the class was loaded.
    */
   public static final GlobalData getGlobal() {
      return (GlobalData)globalDelegate.getValue(INSTANCE, $$delegatedProperties[0]);
   }

   /**
    * Uses index 1. The LiveData wraps either the saved Server or the single default Server created
    * in the static block.
    */
   public static final MutableLiveData<Server> getBestServer() {
      return (MutableLiveData)bestServerDelegate.getValue(INSTANCE, $$delegatedProperties[1]);
   }

   /**
    * Same lookup path as getBestServer, at index 2. With nothing saved, the LiveData wraps a
    * ServerData holding an empty list.
    */
   public static final MutableLiveData<ServerData> getAllServers() {
      return (MutableLiveData)allServersDelegate.getValue(INSTANCE, $$delegatedProperties[2]);
   }

   static {
      // Size 14 matches the fourteen delegated properties. The third constructor argument is the
      // JVM getter descriptor, where Z marks boolean and D marks double.
      KProperty[] properties = new KProperty[14];
      // Mutable references mark properties that have setters. Entries 1 to 6, the LiveData-backed
      // ones, are read-only references.
      properties[0] = new MutablePropertyReference1Impl(ServerStore.class, "global", "getGlobal()Lcom/obrenia/proxy/http/GlobalData;", 0);
      properties[1] = new PropertyReference1Impl(ServerStore.class, "bestServer", "getBestServer()Landroidx/lifecycle/MutableLiveData;", 0);
      properties[2] = new PropertyReference1Impl(ServerStore.class, "allServers", "getAllServers()Landroidx/lifecycle/MutableLiveData;", 0);
      properties[3] = new PropertyReference1Impl(ServerStore.class, "chatServers", "getChatServers()Landroidx/lifecycle/MutableLiveData;", 0);
      properties[4] = new PropertyReference1Impl(ServerStore.class, "gameServers", "getGameServers()Landroidx/lifecycle/MutableLiveData;", 0);
      properties[5] = new PropertyReference1Impl(ServerStore.class, "videoServers", "getVideoServers()Landroidx/lifecycle/MutableLiveData;", 0);
      properties[6] = new PropertyReference1Impl(ServerStore.class, "surfingServers", "getSurfingServers()Landroidx/lifecycle/MutableLiveData;", 0);
      properties[7] = new MutablePropertyReference1Impl(ServerStore.class, "ipInfo", "getIpInfo()Lcom/obrenia/proxy/http/IpInfoResponse;", 0);
      properties[8] = new MutablePropertyReference1Impl(ServerStore.class, "agreePrivacy", "getAgreePrivacy()Z", 0);
      properties[9] = new MutablePropertyReference1Impl(ServerStore.class, "adInit", "getAdInit()Z", 0);
      properties[10] = new MutablePropertyReference1Impl(ServerStore.class, "valueSum", "getValueSum()D", 0);
      properties[11] = new MutablePropertyReference1Impl(ServerStore.class, "value1Upload", "getValue1Upload()Z", 0);
      properties[12] = new MutablePropertyReference1Impl(ServerStore.class, "value2Upload", "getValue2Upload()Z", 0);
      properties[13] = new MutablePropertyReference1Impl(ServerStore.class, "value3Upload", "getValue3Upload()Z", 0);
      $$delegatedProperties = properties;
      // Must be set before the delegates below are built, because createChannelPair and the
      // KvValueReader and KvValueWriter constructors receive INSTANCE as an argument, and the
      // lambdas dereference it on every read and write.
      INSTANCE = new ServerStore();
      Gson parser = new Gson();
      // Selects one of two built-in JSON responses by build variant. They differ in navLimit (4
      // versus 2), intLimit (4 versus 2), launchTime (10 versus 12), blkBundle (false versus
      // true), and some ad formats, close flags and percentAdv values.
      String json = Variant.isPrimary
            ? "{\n\t\"code\": 200,\n\t\"data\": {\n\t\t\"navLimit\": 4,\n\t\t\"launchTime\": 10,\n\t\t\"fbIntLimit\": 2,\n\t\t\"blkBundle\": false,\n\t\t\"extraOpener\": false,\n\t\t\"connects\": [\n\t\t\t{\n\t\t\t\t\"strategyCode\": 1,\n\t\t\t\t\"connConfigs\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"protocol\": 2,\n\t\t\t\t\t\t\"timeouts\": 8\n\t\t\t\t\t},\n\t\t\t\t\t{\n\t\t\t\t\t\t\"protocol\": 2,\n\t\t\t\t\t\t\"timeouts\": 8\n\t\t\t\t\t},\n\t\t\t\t\t{\n\t\t\t\t\t\t\"protocol\": 1,\n\t\t\t\t\t\t\"timeouts\": 10\n\t\t\t\t\t}\n\t\t\t\t]\n\t\t\t}\n\t\t],\n\t\t\"cnctTime\": 60,\n\t\t\"outerList\": [\n\t\t\t{\n\t\t\t\t\"adClose\": false,\n\t\t\t\t\"adSource\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"adNumber\": \"AD_UNIT_ID_1\",\n\t\t\t\t\t\t\"percentAdv\": 0,\n\t\t\t\t\t\t\"closeSize\": 0,\n\t\t\t\t\t\t\"advFormat\": \"int\"\n\t\t\t\t\t}\n\t\t\t\t],\n\t\t\t\t\"advName\": \"start\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"adClose\": true,\n\t\t\t\t\"adSource\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"adNumber\": \"AD_UNIT_ID_2\",\n\t\t\t\t\t\t\"percentAdv\": 0,\n\t\t\t\t\t\t\"closeSize\": 0,\n\t\t\t\t\t\t\"advFormat\": \"nav\"\n\t\t\t\t\t}\n\t\t\t\t],\n\t\t\t\t\"advName\": \"home\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"adClose\": false,\n\t\t\t\t\"adSource\": [],\n\t\t\t\t\"advName\": \"back\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"adClose\": true,\n\t\t\t\t\"adSource\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"adNumber\": \"AD_UNIT_ID_3\",\n\t\t\t\t\t\t\"percentAdv\": 2,\n\t\t\t\t\t\t\"closeSize\": 0,\n\t\t\t\t\t\t\"advFormat\": \"int\"\n\t\t\t\t\t}\n\t\t\t\t],\n\t\t\t\t\"advName\": \"finish\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"adClose\": true,\n\t\t\t\t\"adSource\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"adNumber\": \"AD_UNIT_ID_4\",\n\t\t\t\t\t\t\"percentAdv\": 2,\n\t\t\t\t\t\t\"closeSize\": 0,\n\t\t\t\t\t\t\"advFormat\": \"nav\"\n\t\t\t\t\t}\n\t\t\t\t],\n\t\t\t\t\"advName\": \"report\"\n\t\t\t}\n\t\t],\n\t\t\"intLimit\": 4,\n\t\t\"timeCfg\": 60,\n\t\t\"cnctLoadAd\": 0,\n\t\t\"countryPick\": \"US\"\n\t},\n\t\"responseMsg\": \"success\"\n}"
            : "{\n\t\"code\": 200,\n\t\"data\": {\n\t\t\"navLimit\": 2,\n\t\t\"launchTime\": 12,\n\t\t\"fbIntLimit\": 2,\n\t\t\"blkBundle\": true,\n\t\t\"extraOpener\": false,\n\t\t\"connects\": [\n\t\t\t{\n\t\t\t\t\"strategyCode\": 1,\n\t\t\t\t\"connConfigs\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"protocol\": 2,\n\t\t\t\t\t\t\"timeouts\": 8\n\t\t\t\t\t},\n\t\t\t\t\t{\n\t\t\t\t\t\t\"protocol\": 2,\n\t\t\t\t\t\t\"timeouts\": 8\n\t\t\t\t\t},\n\t\t\t\t\t{\n\t\t\t\t\t\t\"protocol\": 1,\n\t\t\t\t\t\t\"timeouts\": 10\n\t\t\t\t\t}\n\t\t\t\t]\n\t\t\t}\n\t\t],\n\t\t\"cnctTime\": 60,\n\t\t\"outerList\": [\n\t\t\t{\n\t\t\t\t\"adClose\": false,\n\t\t\t\t\"adSource\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"adNumber\": \"AD_UNIT_ID_1\",\n\t\t\t\t\t\t\"percentAdv\": 0,\n\t\t\t\t\t\t\"closeSize\": 0,\n\t\t\t\t\t\t\"advFormat\": \"int\"\n\t\t\t\t\t}\n\t\t\t\t],\n\t\t\t\t\"advName\": \"start\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"adClose\": false,\n\t\t\t\t\"adSource\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"adNumber\": \"AD_UNIT_ID_2\",\n\t\t\t\t\t\t\"percentAdv\": 0,\n\t\t\t\t\t\t\"closeSize\": 0,\n\t\t\t\t\t\t\"advFormat\": \"int\"\n\t\t\t\t\t}\n\t\t\t\t],\n\t\t\t\t\"advName\": \"home\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"adClose\": false,\n\t\t\t\t\"adSource\": [],\n\t\t\t\t\"advName\": \"back\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"adClose\": true,\n\t\t\t\t\"adSource\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"adNumber\": \"AD_UNIT_ID_3\",\n\t\t\t\t\t\t\"percentAdv\": 0,\n\t\t\t\t\t\t\"closeSize\": 0,\n\t\t\t\t\t\t\"advFormat\": \"fb_int\"\n\t\t\t\t\t}\n\t\t\t\t],\n\t\t\t\t\"advName\": \"finish\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"adClose\": true,\n\t\t\t\t\"adSource\": [\n\t\t\t\t\t{\n\t\t\t\t\t\t\"adNumber\": \"AD_UNIT_ID_4\",\n\t\t\t\t\t\t\"percentAdv\": 0,\n\t\t\t\t\t\t\"closeSize\": 0,\n\t\t\t\t\t\t\"advFormat\": \"nav\"\n\t\t\t\t\t}\n\t\t\t\t],\n\t\t\t\t\"advName\": \"report\"\n\t\t\t}\n\t\t],\n\t\t\"intLimit\": 2,\n\t\t\"timeCfg\": 60,\n\t\t\"cnctLoadAd\": 0,\n\t\t\"countryPick\": \"US\"\n\t},\n\t\"responseMsg\": \"success\"\n}";
      Class responseType = GlobalResponse.class;
      // Parsed once per class load. If Gson threw here, static initialization would fail and every
      // later use of ServerStore would fail with it.
      Object globalResponse = parser.fromJson(json, TypeToken.get(GlobalResponse.class));
      // map primitive classes to their wrapper types before casting
      if (responseType == Integer.TYPE) {
         responseType = Integer.class;
      } else if (responseType == Float.TYPE) {
         responseType = Float.class;
      } else if (responseType == Byte.TYPE) {
         responseType = Byte.class;
      } else if (responseType == Double.TYPE) {
         responseType = Double.class;
      } else if (responseType == Long.TYPE) {
         responseType = Long.class;
      } else if (responseType == Character.TYPE) {
         responseType = Character.class;
      } else if (responseType == Boolean.TYPE) {
         responseType = Boolean.class;
      } else if (responseType == Short.TYPE) {
         responseType = Short.class;
      } else if (responseType == Void.TYPE) {
         responseType = Void.class;
      }

      // getData is called once. The resulting GlobalData is captured by the reader lambda and
      // returned whenever the store yields nothing for the key.
      GlobalData globalData = ((GlobalResponse)responseType.cast(globalResponse)).getData();
      // The reader receives a String key and the writer a Pair of key and value. Both go through
      // INSTANCE's store as Parcelables.
      globalDelegate = new KvProperty<>(key -> {
         // The expected class is passed so that getGlobal's cast to GlobalData holds. A null
         // result selects the fallback.
         Parcelable value = INSTANCE.getStore().readParcelable((String)key, GlobalData.class);
         // Every miss returns the same globalData object, so changes made to it stay visible to
         // later reads until a value is stored.
         return value == null ? globalData : value;
      }, pair -> INSTANCE.getStore().writeParcelable((String)((Pair)pair).getFirst(), (Parcelable)((Pair)pair).getSecond()));
      // This placeholder is returned until a best server is saved. Callers must cope with the empty
      // default values it was built with.
      Server bestServerDefault = new Server();
      // Built as a bare KvProperty and handed to KvLiveDataProperty below, unlike global and
      // ipInfo, which are exposed directly.
      KvProperty<Object> bestServerProperty = new KvProperty<>(key -> {
         Parcelable value = INSTANCE.getStore().readParcelable((String)key, Server.class);
         // As with global, a miss always returns the one bestServerDefault instance rather than a
         // new Server.
         return value == null ? bestServerDefault : value;
      }, pair -> INSTANCE.getStore().writeParcelable((String)((Pair)pair).getFirst(), (Parcelable)((Pair)pair).getSecond()));
      bestServerDelegate = new KvLiveDataProperty(bestServerProperty);
      // All five ServerData defaults share this one empty list, but each is a separate object, so
      // no two categories share a default instance.
      EmptyList emptyList = EmptyList.INSTANCE;
      ServerData allServersDefault = new ServerData(emptyList);
      KvProperty<Object> allServersProperty = new KvProperty<>(key -> {
         Parcelable value = INSTANCE.getStore().readParcelable((String)key, ServerData.class);
         return value == null ? allServersDefault : value;
      }, pair -> INSTANCE.getStore().writeParcelable((String)((Pair)pair).getFirst(), (Parcelable)((Pair)pair).getSecond()));
      // Backs getAllServers at index 2. The four category lists below repeat this pattern, with
      // their own defaults and indices 3 to 6.
      allServersDelegate = new KvLiveDataProperty(allServersProperty);
      ServerData chatServersDefault = new ServerData(emptyList);
      KvProperty<Object> chatServersProperty = new KvProperty<>(key -> {
         Parcelable value = INSTANCE.getStore().readParcelable((String)key, ServerData.class);
         return value == null ? chatServersDefault : value;
      }, pair -> INSTANCE.getStore().writeParcelable((String)((Pair)pair).getFirst(), (Parcelable)((Pair)pair).getSecond()));
      chatServersDelegate = new KvLiveDataProperty(chatServersProperty);
      ServerData gameServersDefault = new ServerData(emptyList);
      KvProperty<Object> gameServersProperty = new KvProperty<>(key -> {
         Parcelable value = INSTANCE.getStore().readParcelable((String)key, ServerData.class);
         return value == null ? gameServersDefault : value;
      }, pair -> INSTANCE.getStore().writeParcelable((String)((Pair)pair).getFirst(), (Parcelable)((Pair)pair).getSecond()));
      gameServersDelegate = new KvLiveDataProperty(gameServersProperty);
      ServerData videoServersDefault = new ServerData(emptyList);
      KvProperty<Object> videoServersProperty = new KvProperty<>(key -> {
         Parcelable value = INSTANCE.getStore().readParcelable((String)key, ServerData.class);
         return value == null ? videoServersDefault : value;
      }, pair -> INSTANCE.getStore().writeParcelable((String)((Pair)pair).getFirst(), (Parcelable)((Pair)pair).getSecond()));
      videoServersDelegate = new KvLiveDataProperty(videoServersProperty);
      ServerData surfingServersDefault = new ServerData(emptyList);
      KvProperty<Object> surfingServersProperty = new KvProperty<>(key -> {
         Parcelable value = INSTANCE.getStore().readParcelable((String)key, ServerData.class);
         return value == null ? surfingServersDefault : value;
      }, pair -> INSTANCE.getStore().writeParcelable((String)((Pair)pair).getFirst(), (Parcelable)((Pair)pair).getSecond()));
      surfingServersDelegate = new KvLiveDataProperty(surfingServersProperty);
      // Created once and returned on every miss, like the other fallbacks.
      IpInfoResponse ipInfoDefault = new IpInfoResponse();
      ipInfoDelegate = new KvProperty<>(key -> {
         Parcelable value = INSTANCE.getStore().readParcelable((String)key, IpInfoResponse.class);
         return value == null ? ipInfoDefault : value;
      }, pair -> INSTANCE.getStore().writeParcelable((String)((Pair)pair).getFirst(), (Parcelable)((Pair)pair).getSecond()));
      // agreePrivacy, adInit and the three upload flags are boolean properties according to their
      // reference signatures. All five are built by the same SharedConstants factory with INSTANCE
      // passed in.
      agreePrivacyDelegate = SharedConstants.createChannelPair(INSTANCE);
      adInitDelegate = SharedConstants.createChannelPair(INSTANCE);
      // valueSum is the only double entry, and it uses separate reader and writer objects bound to
      // INSTANCE.
      valueSumDelegate = new KvProperty<>(new KvValueReader(INSTANCE), new KvValueWriter(INSTANCE));
      value1UploadDelegate = SharedConstants.createChannelPair(INSTANCE);
      value2UploadDelegate = SharedConstants.createChannelPair(INSTANCE);
      value3UploadDelegate = SharedConstants.createChannelPair(INSTANCE);
   }
}
