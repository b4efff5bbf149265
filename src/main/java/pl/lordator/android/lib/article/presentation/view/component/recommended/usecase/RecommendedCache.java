/*
 * Keeps one SneakPeekList in a single shared instance, together with the time it was stored.
 * getCachedList hides the list once its age exceeds cacheMaxTime.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

public class RecommendedCache {

  public static final RecommendedCache INSTANCE = new RecommendedCache();
  public long cacheMaxTime = 0;
  public long cacheTime;
  @Nullable public SneakPeekList cachedSneakPeekList;

  public static RecommendedCache getInstance(long cacheMaxTime) {
    INSTANCE.cacheMaxTime = cacheMaxTime;
    return INSTANCE;
  }

  public void cache(SneakPeekList sneakPeekList) {
    cachedSneakPeekList = sneakPeekList;
    cacheTime = System.currentTimeMillis();
  }

  public void clean() {
    cachedSneakPeekList = null;
    cacheTime = 0;
  }

  @Nullable
  public SneakPeekList getCachedList() {
    // With a max of 60000 and a list stored at 1000, a read at 61001 sees an age of 60001 and
    // returns null.
    if ((System.currentTimeMillis() - cacheTime) > cacheMaxTime) {
      return null;
    }
    return cachedSneakPeekList;
  }
}
