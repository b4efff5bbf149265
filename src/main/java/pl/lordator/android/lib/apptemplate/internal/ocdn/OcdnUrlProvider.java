/*
 * Builds resized image URLs through ImageTransformBuilder, sized to the screen width read once at
 * construction. resize(String, factor) scales an image to a fraction of that width.
 * resize(ImageData) first caps the stored dimensions so the pixel area stays within
 * MAX_MEGA_PIXEL, then encodes width and height. createInfographicList cuts a tall image into
 * square tiles, each with its own transformed URL. The surface helpers compute proportion ×
 * width², the pixel area the image has when shown at that width.
 */
package pl.lordator.android.lib.apptemplate.internal.ocdn;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;

import app.image.transform.ImageTransformBuilder;
import app.image.transform.TransformEncoder;

import org.msgpack.type.Value;
import org.msgpack.type.ValueFactory;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public class OcdnUrlProvider implements ImageUrlProvider {

    /**
     * Divisors of the screen width, chosen by getSizeFactor from the requested size.
     */
    public static final int LARGE_SIZE_FACTOR = 2;
    public static final int MEDIUM_SIZE_FACTOR = 4;
    public static final int SMALL_SIZE_FACTOR = 6;

    public static final long MEGA_PIXEL = 1000000;
    /**
     * Pixel-area ceiling of 16,000,000 used by every limit check below.
     */
    public static final long MAX_MEGA_PIXEL = 16 * MEGA_PIXEL;

    public static final String IMAGE_FLOW = "IMAGE_FLOW";

    public final int screenWidthPx;

    @Inject
    public OcdnUrlProvider() {
        // System display metrics give the screen width in pixels; the value stays fixed for this
        // instance's lifetime.
        screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void logImageFlow(int offset, int width, String requestUrl, String transformUrl) {
        L.flow(IMAGE_FLOW);
    }

    public static boolean isAboveMaxPixels(Float imageSurface) {
        return imageSurface > MAX_MEGA_PIXEL;
    }

    public static Integer calculatePowerOfTwoDivisor(Float imageSurface) {
        // Smallest power of two not below surface ÷ limit. For example, a 40,000,000 px surface
        // gives a ratio of 2.5, log₂ ≈ 1.32, ceil 2, divisor 4; dividing the width by 4 cuts the
        // area by 16, to 2,500,000.
        return (int) Math.pow(2, Math.ceil(Math.log(imageSurface / MAX_MEGA_PIXEL) / Math.log(2)));
    }

    private int calculateImageWidthByOcdnLimitations(@NonNull ImageData imageData, int screenWidthPx) {
        final float fullImageSurface = getImageSurface(imageData, screenWidthPx);

        // Example: with a 1080 px screen and an image 20 times taller than wide, the surface is 20
        // × 1080² = 23,328,000 > 16,000,000, the ratio ≈ 1.46 gives divisor 2, and the width
        // becomes 540.
        if (fullImageSurface > MAX_MEGA_PIXEL) {
            screenWidthPx = (int) (screenWidthPx / calculatePowerOfTwoDivisor(fullImageSurface));
            L.flow(IMAGE_FLOW);
        }
        return screenWidthPx;
    }

    private float getImageProportion(@NonNull ImageData imageData) {
        return (float) imageData.getImageHeight() / (float) imageData.getImageWidth();
    }

    private float getImageSurface(float imageProportion, int screenWidthPx) {
        return imageProportion * screenWidthPx * screenWidthPx;
    }

    private float getImageSurface(@NonNull ImageData imageData, int screenWidthPx) {
        final float imageProportion = getImageProportion(imageData);
        return getImageSurface(imageProportion, screenWidthPx);
    }

    private int getWidth(int factor) {
        int widthFactor = getSizeFactor(factor);
        // With a 1080 px screen: factor 1 → divisor 2 → 540 px, factor 2 → 270 px, factor 3 → 180
        // px.
        return screenWidthPx / widthFactor;
    }

    private void limitImageDimensions(@NonNull ImageData imageData) {
        final float imageProportion = getImageProportion(imageData);
        // Using the image's own width makes this proportion × width², which is its real pixel
        // count, height × width.
        final float fullImageSurface = getImageSurface(imageProportion, imageData.getImageWidth());
        if (fullImageSurface > MAX_MEGA_PIXEL) {

            // the divisor is only taken when the screen-wide surface is still above the limit
            Optional screenSurface = Optional.of(getImageSurface(imageProportion, screenWidthPx));
            // If the screen-wide surface fits, the divisor stays 1 and the image takes the full
            // screen width. For example, a 5000×4000 image (20,000,000 px) on a 1080 px screen
            // becomes 1080×864.
            if (screenSurface.isPresent() && !isAboveMaxPixels((Float) screenSurface.orElse(null))) {
                screenSurface = Optional.empty();
            }
            Optional divisor = !screenSurface.isPresent() ? Optional.empty()
                    : Optional.ofNullable(calculatePowerOfTwoDivisor((Float) screenSurface.orElse(null)));
            int screenWidth = (Integer) divisor.orElse(1);

            int newWidth = screenWidthPx / screenWidth;
            int newHeight = (int) (imageProportion * newWidth);

            L.flow(IMAGE_FLOW);
            imageData.getImageWidth();
            imageData.getImageHeight();

            // The passed ImageData is changed in place, so later reads see the capped size.
            imageData.setImageWidth(newWidth);
            imageData.setImageHeight(newHeight);
        }
    }

    @Override
    public ImageData createInfographicList(@NonNull ImageData imageData) {
        String from = imageData.getUrl();
        // A null or empty URL skips tiling and returns imageData without setting an infographic
        // list.
        if (!TextUtils.isEmpty(from)) {
            ArrayList<String> urls = new ArrayList<>();
            int width = calculateImageWidthByOcdnLimitations(imageData, screenWidthPx);

            int fullImageHeight = (int) (getImageProportion(imageData) * width);
            // Tiles are square, each covering width × width pixels of the scaled image. With width
            // 540 and proportion 20, the height is 10,800, giving offsets 0, 540, …, 10,260 and 20
            // tiles.
            int intervalHeight = width;

            for (int verticalOffset = 0; verticalOffset < fullImageHeight; verticalOffset += intervalHeight) {
                URL url = TransformEncoder.createUrl(from);
                // A URL that can't be parsed or transformed drops only that tile, so the list can
                // be shorter than the tile count.
                if (url != null) {
                    ImageTransformBuilder transformBuilder = new ImageTransformBuilder(url);
                    transformBuilder.resize(width, 0);
                    ArrayList<Value> params = new ArrayList<>(5);
                    // The argument list is a leading 3 and 0, then this tile's vertical offset,
                    // its width and its height.
                    params.add(ValueFactory.createIntegerValue(3));
                    params.add(ValueFactory.createIntegerValue(0));
                    params.add(ValueFactory.createIntegerValue(verticalOffset));
                    params.add(ValueFactory.createIntegerValue(width));
                    params.add(ValueFactory.createIntegerValue(intervalHeight));
                    transformBuilder.appendArg(params);

                    Optional transformedUrl = Optional.ofNullable(transformBuilder.createTransformedUrl());
                    final Optional imageUrl = !transformedUrl.isPresent() ? Optional.empty()
                            : Optional.ofNullable(((URL) transformedUrl.orElse(null)).toString());

                    if (imageUrl.orElse(null) != null) {
                        logImageFlow(verticalOffset, width, from, (String) imageUrl.orElse(null));
                    }

                    if (imageUrl.orElse(null) != null) {
                        urls.add((String) imageUrl.orElse(null));
                    }
                }
            }
            imageData.setInfographicList(urls);

        }
        return imageData;
    }

    @Override
    public String resize(@NonNull String imageUrl) {
        return this.resize(imageUrl, 1);
    }

    @Override
    public String resize(@NonNull String imageUrl, int factor) {
        // Factor 0 returns the URL unchanged; factor 1 and any value other than 2 or 3 get the
        // large divisor.
        if (factor == 0) {
            return imageUrl;
        }
        int width = getWidth(factor);

        URL url = TransformEncoder.createUrl(imageUrl);
        if (url != null) {
            ImageTransformBuilder transformBuilder = new ImageTransformBuilder(url);
            transformBuilder.resize(width, 0);
            final URL transformedUrl = transformBuilder.createTransformedUrl();
            if (transformedUrl != null) {
                return transformedUrl.toString();
            }
        }
        // Returns an empty string, not null, when the URL can't be built or transformed.
        return "";
    }

    @Override
    public String resize(@NonNull ImageData imageData) {
        // Caps the dimensions first and writes them back into imageData before they are encoded
        // below.
        limitImageDimensions(imageData);

        URL url = TransformEncoder.createUrl(imageData.getUrl());
        if (url != null) {
            ImageTransformBuilder transformBuilder = new ImageTransformBuilder(url);


            // Non-zero types get a plain resize to the capped width and height; type 0 instead
            // appends an argument list of 5 followed by the width and height.
            if (imageData.getType() != 0) {
                transformBuilder.resize(imageData.getImageWidth(), imageData.getImageHeight());
            } else {
                int imageWidth = imageData.getImageWidth();
                int imageHeight = imageData.getImageHeight();
                ArrayList<Value> params = new ArrayList<>(3);
                params.add(ValueFactory.createIntegerValue(5));
                params.add(ValueFactory.createIntegerValue(imageWidth));
                params.add(ValueFactory.createIntegerValue(imageHeight));
                transformBuilder.appendArg(params);
            }

            final URL transformedUrl = transformBuilder.createTransformedUrl();
            String output = transformedUrl != null ? transformedUrl.toString() : "";

            L.flow(IMAGE_FLOW);
            imageData.getTargetSize();
            imageData.getImageWidth();
            imageData.getImageHeight();

            return output;
        } else {
            // When the image URL can't be parsed, falls back to the string overload at factor 1,
            // which targets half the screen width.
            return resize(imageData.getUrl());
        }
    }

    private int getSizeFactor(int size) {
        switch (size) {
            case 2:
                return MEDIUM_SIZE_FACTOR;
            case 3:
                return SMALL_SIZE_FACTOR;
            default:
                return LARGE_SIZE_FACTOR;
        }
    }
}
