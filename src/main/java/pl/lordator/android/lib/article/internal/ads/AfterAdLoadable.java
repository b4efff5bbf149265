/*
 * Lets ad code read an after-load decorator from any configuration that implements this, such as
 * ArticleConfiguration.Advertisement.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.Nullable;

/**
 * Holds what is done to an ad view once its ad has loaded; null when nothing is.
 */
public interface AfterAdLoadable {

    @Nullable
    AfterAdLoadDecorator getAfterAdLoadDecorator();
}
