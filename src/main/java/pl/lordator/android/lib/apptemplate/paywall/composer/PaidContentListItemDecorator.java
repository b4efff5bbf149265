/*
 * Clears the video player id on list items that the verifier counts as paid, judged from each
 * item's flag list. It can apply this to every item of a list in place.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class PaidContentListItemDecorator {

  @Inject
  public PaidContentVerifier paidContentVerifier;

  @Inject
  public PaidContentListItemDecorator() {
  }

  @NonNull
  public SneakPeek decorateItem(@NonNull SneakPeek sneakPeek) {
    if (paidContentVerifier.isPaidListItem(sneakPeek.getFlags())) {
      sneakPeek.setVideoPlayerId(null);
    }
    return sneakPeek;
  }

  @NonNull
  public SneakPeekList decorateList(SneakPeekList sneakPeekList) {
    // Items are changed in place, and the same list object is returned.
    for (SneakPeek item : sneakPeekList.getSneakPeek()) {
      decorateItem(item);
    }
    return sneakPeekList;
  }
}
