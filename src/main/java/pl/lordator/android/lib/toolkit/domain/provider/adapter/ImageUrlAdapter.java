/*
 * Base ImageUrlProvider in which every method throws UnsupportedOperationException. A subclass
 * overrides only the operations it needs, and calling any other one fails at once.
 */
package pl.lordator.android.lib.toolkit.domain.provider.adapter;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public class ImageUrlAdapter implements ImageUrlProvider {

    /**
     * Marked NonNull yet never returns normally; a subclass overriding it must return a non-null
     * value.
     */
    @Override @NonNull public ImageData createInfographicList(@NonNull ImageData imageData) {
        throw new UnsupportedOperationException();
    }

    @Override @NonNull public String resize(@NonNull String url) {
        throw new UnsupportedOperationException();
    }

    @Override @NonNull public String resize(@NonNull String url, @Size int size) {
        throw new UnsupportedOperationException();
    }

    @Override @NonNull public String resize(@NonNull ImageData imageData) {
        throw new UnsupportedOperationException();
    }

}
