/*
 * Builds the same request as the base creator for a native ad model, then adds the model's
 * structure as custom targeting after any model decorator has run.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel;

public class NativePublisherAdRequestCreator extends BasePublisherAdRequestCreator {
    public static final String STRUCTURE = "structure";

    public NativePublisherAdRequestCreator(@NonNull NativeAdModel adModel) {
        super(adModel);
        adRequestBuilder.addCustomTargeting(STRUCTURE, adModel.getStructure());
    }
}
