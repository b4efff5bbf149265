/*
 * Compares AdsItem objects by the difference of their showTime values, cast to int, so sorting
 * puts earlier cue times first.
 */
package ads.ima.player;

import java.util.Comparator;

import player.ads.item.AdsItem;

public class AdItemComparator implements Comparator {
    /**
     * Orders AdsItem by AdsItem.showTime ascending.
     */
    @Override
    public int compare(Object o1, Object o2) {
        AdsItem ad1 = (AdsItem) o1;
        AdsItem ad2 = (AdsItem) o2;
        return (int) (ad1.showTime - ad2.showTime);
    }
}
