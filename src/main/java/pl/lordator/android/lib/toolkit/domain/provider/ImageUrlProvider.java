/*
 * Contract for turning image addresses or ImageData descriptions into URLs. The allowed size and
 * type codes are int constants that IntDef checks only in source, through lint.
 */
package pl.lordator.android.lib.toolkit.domain.provider;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public interface ImageUrlProvider {

    /**
     * Prepare url for InfographicList Type
     */
    @NonNull ImageData createInfographicList(@NonNull ImageData imageData);

    /**
     * Calculate Optimized Image Url
     */
    @NonNull String resize(@NonNull String url);

    /**
     * Calculate Optimized Image Url
     */
    @NonNull String resize(@NonNull String url, @Size int size);

    /**
     * Calculate Url for Type
     */
    @NonNull String resize(@NonNull ImageData imageData);


    @IntDef({Type.CROP, Type.RESIZE})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
        int CROP = 0;
        int RESIZE = 1;
    }

    /**
     * Codes run from ORIGINAL 0 to SMALL 3. Because they have SOURCE retention they vanish at
     * runtime, so implementations receive plain ints and must cope with any value.
     */
    @IntDef({Size.ORIGINAL, Size.LARGE, Size.MEDIUM, Size.SMALL})
    @Retention(RetentionPolicy.SOURCE)
    @interface Size {
        int ORIGINAL = 0;
        int LARGE = 1;
        int MEDIUM = 2;
        int SMALL = 3;
    }

}
