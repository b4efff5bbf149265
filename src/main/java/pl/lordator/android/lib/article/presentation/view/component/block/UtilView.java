/*
 * Static helpers shared by the block views. One computes a display size that keeps an image's
 * aspect ratio at the width it will occupy. The other applies the WebView settings used for
 * embedded HTML.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;

public class UtilView {
    public static final String UTF_8 = "UTF-8";

    @Nullable
    public static ResizeOptions computeMaxImageSize(ImageBlock imageContent, Context context, MatchDraweeView imageView) {
        int imageWidth = imageContent.getWidth();
        int imageHeight = imageContent.getHeight();

        if (imageContent.getWidth() == 0 || imageContent.getHeight() == 0) {
            return null;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        float originalSizeRatio = (float) imageWidth / imageHeight;
        int displayWidth = 0;

        if (imageView.getWidth() > 0) {
            displayWidth = imageView.getWidth();
        } else if (dm.widthPixels > 0) {
            displayWidth = dm.widthPixels;
        }
        int displayHeight = (int) (displayWidth / originalSizeRatio);

        if ((displayWidth > 0) && (displayHeight > 0)) {
            return new ResizeOptions(displayWidth, displayHeight);
        }
        return null;
    }

    /**
     * Applies the same settings as WebBlockView.initializeWebViewSettings, so summary embeds and
     * web blocks behave alike.
     */
    public static void setWebviewSettings(WebView webview) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultTextEncodingName(UTF_8);
    }
}
