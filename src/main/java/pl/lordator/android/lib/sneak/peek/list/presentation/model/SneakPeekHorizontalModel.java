/*
 * Holds a horizontal list item that adds gallery and video flags and a web view content string to
 * the shared logo model. It also picks a title line limit from the system font scale when
 * constructed.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import android.content.res.Resources;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;

public class SneakPeekHorizontalModel extends BaseSneakPeekLogoModel {

    public boolean gallery;

    public boolean video;

    public String webViewContent;

    /**
     * The constructor always overwrites this initial 4, so only a later setMaxTitleLines call
     * keeps another value.
     */
    public int maxTitleLines = 4;

    public int getMaxTitleLines() {
        return maxTitleLines;
    }

    /**
     * Reads the device-wide font scale from the system resources, not the app's: up to 1 gives 4
     * lines, strictly between 1 and 1.2 gives 3, and 1.2 or more gives 2; for example 1.15 yields
     * 3 and exactly 1.2 yields 2.
     */
    public SneakPeekHorizontalModel(){
        if (Resources.getSystem().getConfiguration().fontScale <= 1) {
            setMaxTitleLines(4);
        } else if (Resources.getSystem().getConfiguration().fontScale > 1 && Resources.getSystem().getConfiguration().fontScale < 1.2) {
            setMaxTitleLines(3);
        } else {
            setMaxTitleLines(2);
        }
    }

    public void setMaxTitleLines(int maxTitleLines) {
        this.maxTitleLines = maxTitleLines;
    }

    public boolean isGallery() {
        return gallery;
    }

    public void setGallery(boolean gallery) {
        this.gallery = gallery;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getWebViewContent() {return webViewContent;}

    public void setWebViewContent(String webViewContent) {this.webViewContent = webViewContent;}

    /**
     * The base comparison requires the same runtime class, so passing the instanceof test is not
     * enough; gallery, video, logo and web view content must then match, with null equal only to
     * null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SneakPeekHorizontalModel)) return false;
        if (!super.equals(obj)) return false;

        SneakPeekHorizontalModel that = (SneakPeekHorizontalModel) obj;

        if (gallery != that.gallery) return false;
        if (video != that.video) return false;
        if (logo != null ? !logo.equals(that.logo) : that.logo != null) return false;
        return webViewContent != null ? webViewContent.equals(that.webViewContent) : that.webViewContent == null;
    }

    /**
     * Mixes in exactly the four fields equals adds, so equal items hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (gallery ? 1 : 0);
        result = 31 * result + (video ? 1 : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (webViewContent != null ? webViewContent.hashCode() : 0);
        return result;
    }
}
