/*
 * Holds one loaded ad for a placement: the ad object, its source id, format, a weight taken from
 * the source's percentage, the load time in milliseconds, an upload flag and an optional callback.
 * The ad listeners build it and store it in AdManager.loadedAds. Only upload and callback can be
 * changed after construction, yet equals and hashCode cover all seven fields, so changing either
 * one also changes the hash.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import hashing.HashHelper;

import java.util.Objects;

public final class AdModel {
    public final Object ad;

    public final String id;

    public final String type;

    public final int weight;

    public final long time;

    public boolean upload;

    public Function0<Unit> callback;

    // Set bits of "defaults" replace the matching arguments with their default values.
    public AdModel(Object ad, String id, String type, int weight, long time, boolean upload, int defaults) {
        // Only bits 1, 2, 8, 16 and 32 are checked; bit 4 is not, so type is always kept. The
        // listeners pass 64, which sets none of these bits, so every argument is kept. They also
        // pass 96, which is 64 plus 32, so upload becomes false.
        if ((defaults & 1) != 0) {
            ad = null;
        }
        if ((defaults & 2) != 0) {
            id = "";
        }
        this.ad = ad;
        this.id = id;
        this.type = type;
        this.weight = (defaults & 8) != 0 ? -1 : weight;
        this.time = (defaults & 16) != 0 ? 0L : time;
        this.upload = (defaults & 32) != 0 ? false : upload;
        this.callback = null;
    }

    public AdModel() {
        throw null;
    }

    @Override
    public final String toString() {
        return "AdModel(ad=" + this.ad + ", id=" + this.id + ", type=" + this.type + ", weight=" + this.weight + ", time=" + this.time + ", upload=" + this.upload + ", callback=" + this.callback + ')';
    }

    @Override
    public final int hashCode() {
        Object obj = this.ad;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        int idHash = HashHelper.combine(this.id, hashCode, 31);
        int i = (HashHelper.combine(this.type, idHash, 31) + this.weight) * 31;
        long time = this.time;
        // The long time is folded into an int by XORing its high and low 32 bits. Upload then adds
        // 1 or 0 before the last multiply by 31.
        int i3 = ((i + (int) (time ^ (time >>> 32))) * 31 + (this.upload ? 1 : 0)) * 31;
        Function0<Unit> callback = this.callback;
        return i3 + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdModel)) {
            return false;
        }
        AdModel adModel = (AdModel) obj;
        return Objects.equals(this.ad, adModel.ad) && Objects.equals(this.id, adModel.id) && Objects.equals(this.type, adModel.type) && this.weight == adModel.weight && this.time == adModel.time && this.upload == adModel.upload && Objects.equals(this.callback, adModel.callback);
    }
}
