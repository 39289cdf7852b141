/*
 * compare hands the second source's percentage to compareNullable first, so with percentages 30
 * and 70 the 70 source comes first. Items that are not AdSource throw ClassCastException.
 */
package ads;

import com.obrenia.proxy.http.AdSource;

import java.util.Comparator;

import app.signals.SharedConstants;

// Orders ad sources by descending percentage.
public final class PercentComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return SharedConstants.compareNullable(Integer.valueOf(((AdSource) t2).getPercentAdv()), Integer.valueOf(((AdSource) t).getPercentAdv()));
    }
}
