/*
 * Passes a share message from the social component to its host.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.view.component.social.ItemShareMessage;

public interface SocialCallback {

    void onSocialShareEvent(ItemShareMessage message);

}
