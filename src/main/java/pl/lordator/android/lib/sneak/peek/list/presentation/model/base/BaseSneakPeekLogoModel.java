package pl.lordator.android.lib.sneak.peek.list.presentation.model.base;

import android.text.TextUtils;

public class BaseSneakPeekLogoModel extends BaseSneakPeekModel {

    public String logo;

    public String logoCaption;

    public int width;

    public int height;

    /**
     * @return true, if there is a logo and the image is not wider than it is tall
     */
    public boolean showLogoCaption() {
        // A square image counts, and so does 0x0 when width and height were never set. For
        // example, 300x400 shows the caption and 400x300 does not.
        return height >= width && !TextUtils.isEmpty(logo);
    }

    public boolean hasLogo() {
        return !TextUtils.isEmpty(logo);
    }

    public String getLogo() {
        return logo;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLogoCaption(String logoCaption) {
        this.logoCaption = logoCaption;
    }

    public String getLogoCaption() {
        return logoCaption;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Matches when videoId is set and equals otherVideoId; an item without a video id matches
     * nothing.
     */
    @Override
    public boolean isVideoEqual(String otherVideoId) {
        return videoId != null && videoId.equals(otherVideoId);
    }
}
