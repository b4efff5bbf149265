/*
 * Holds the settings for one native ad and is built through Lombok's SuperBuilder, with slot
 * defaulting to "nativestd". NativeAdItemView reads unitId and adFormatId to build its AdLoader.
 */
package pl.lordator.android.lib.article.presentation.view.component.related.nativeads;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

@Getter
@Setter
@ToString(callSuper = true)
@SuperBuilder
public class NativeAdModel extends BaseAdvertisementModel {

    public static final String DEFAULT_NATIVE_SLOT = "nativestd";

    public String unitId;
    public String adFormatId;
    public String structure;
    public boolean adExist;
    @Builder.Default
    public String slot = DEFAULT_NATIVE_SLOT;

    /**
     * Lint-only constraint, source retention, limiting structure to the two listed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Structure.STRUCTURE_LIST, Structure.STRUCTURE_DETAIL})
    public @interface Structure {
        String STRUCTURE_LIST = "lista";
        String STRUCTURE_DETAIL = "detal";
    }

}
