/*
 * Wraps each incoming Region in a new Pair, with the region first and the held Pair second;
 * RegionExtractor reads the region back from that first slot.
 */
package app.onet.mapping;

import androidx.core.util.Pair;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.functions.Func1;

public final class RegionPairMapper implements Func1<Region, Pair> {

    public final Pair pair;

    public RegionPairMapper(Pair pair) {
        this.pair = pair;
    }

    @Override
    public Pair call(Region region) {
        return Pair.create(region, pair);
    }
}
