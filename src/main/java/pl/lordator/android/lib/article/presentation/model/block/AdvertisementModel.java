/*
 * Ad block that adds requested ad sizes to the base advertisement model, with Lombok accessors,
 * chained builder and parent-inclusive toString.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdSize;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@SuperBuilder
@ToString(callSuper = true)
public class AdvertisementModel extends BaseAdvertisementModel implements AdvertisementBlock {

    /**
     * Builders that never set sizes get a one-element array holding MEDIUM_RECTANGLE.
     */
    @NonNull
    @Builder.Default public AdSize[] sizes = {AdSize.MEDIUM_RECTANGLE};
}
