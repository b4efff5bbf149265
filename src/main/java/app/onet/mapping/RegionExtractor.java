/*
 * Reads the first element of a Pair and casts it to Region; a first element of another type throws
 * ClassCastException.
 */
package app.onet.mapping;

import androidx.core.util.Pair;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.functions.Func1;

public final class RegionExtractor implements Func1<Pair, Region> {

    public static final RegionExtractor INSTANCE = new RegionExtractor();

    private RegionExtractor() {
    }

    @Override
    public Region call(Pair pair) {
        return (Region) pair.first;
    }
}
