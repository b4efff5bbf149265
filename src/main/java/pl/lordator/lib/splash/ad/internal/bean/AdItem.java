/*
 * Holds one parsed splash advertisement: a status of EMPTY, FILLED or INVALID, a type of std or
 * tpl, creative strings such as image, click and audit, and a width and height with derived pixel
 * sizes. AdItemMapper builds an instance with a starting status and sets fields through the
 * setters. It calls calculatePixelDimensions after width and height are in place and marks the
 * item FILLED as the last step. Readers check the status through isEmpty, isFilled or isInvalid
 * and get the click target from getClick, whose result depends on type.
 */
package pl.lordator.lib.splash.ad.internal.bean;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.lib.splash.ad.internal.utils.DisplayUtil;

/**
 * Holds data of advertisement
 */
public class AdItem {

    /**
     * No advertisement provided by ad network
     */
    public static final int EMPTY = 0;

    /**
     * Advertisement is valid and was fetched
     */
    public static final int FILLED = 1;

    /**
     * Advertisement fetch failed
     */
    public static final int INVALID = -1;

    /**
     * Values for type. They match the type strings the mapper checks in the response JSON, and
     * getClick treats only TYPE_TPL specially.
     */
    public static final String TYPE_TPL = "tpl";
    public static final String TYPE_STD = "std";

    /**
     * Set through the constructor. StatusDef has source retention, so only lint checks it, and any
     * other int reads as UNKNOWN in getStatusString.
     */
    @StatusDef
    public int status;

    public String image;
    public String audit;
    public String audit2;
    public String click;
    public String text;
    public String textColor;

    public String adClick;
    public long version;
    /**
     * Sizes as read from JSON. They stay 0 when the mapper's optInt finds no width or height key.
     */
    public int width = 0;
    public int height = 0;

    /**
     * Filled by calculatePixelDimensions from width and height. setWidth and setHeight do not
     * refresh them, so call it again after changing either size.
     */
    public int widthInPixels;
    public int heightInPixels;

    public String actionCount;
    public long time;

    @TypeDef
    public String type;

    public AdItem(@StatusDef int status) {
        this.setStatus(status);
    }

    /**
     * Stores DisplayUtil.dpToPixelRound of the current width and height, so it must run after both
     * are set. The mapper calls it just before marking the item FILLED.
     */
    public void calculatePixelDimensions() {
        this.widthInPixels = DisplayUtil.dpToPixelRound(getWidth());
        this.heightInPixels = DisplayUtil.dpToPixelRound(getHeight());
    }

    public String getActionCount() {
        return actionCount;
    }

    public String getAdClick() {
        return adClick;
    }

    public String getAudit() {
        return audit;
    }

    public String getAudit2() {
        return audit2;
    }

    /**
     * Template ads join adClick and click through getTplClick. Any other type, including a null
     * type, returns click alone, because TYPE_TPL.equals accepts null.
     */
    public String getClick() {
        return TYPE_TPL.equals(type) ? getTplClick() : getStdClick();
    }

    public int getHeight() {
        return height;
    }

    public int getHeightInPixels() {
        return heightInPixels;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Maps status to its constant name for logs. Values outside the three constants give UNKNOWN.
     */
    public String getStatusString() {
        switch (status) {
        case EMPTY:
            return "EMPTY";
        case FILLED:
            return "FILLED";
        case INVALID:
            return "INVALID";
        default:
            return "UNKNOWN";
        }
    }

    public String getStdClick() {
        return click;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public long getTime() {
        return time;
    }

    /**
     * Plain string concatenation with adClick first. The template mapper fills adClick with
     * optString, so a missing key gives an empty prefix and the result is just click.
     */
    public String getTplClick() {
        return adClick + click;
    }

    public String getType() {
        return type;
    }

    public long getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    public int getWidthInPixels() {
        return widthInPixels;
    }

    public boolean isEmpty() {
        return status == EMPTY;
    }

    public boolean isFilled() {
        return status == FILLED;
    }

    public boolean isInvalid() {
        return status == INVALID;
    }

    public void setActionCount(String actionCount) {
        this.actionCount = actionCount;
    }

    public void setAdClick(String adClick) {
        this.adClick = adClick;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public void setAudit2(String audit2) {
        this.audit2 = audit2;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHeightInPixels(int heightInPixels) {
        this.heightInPixels = heightInPixels;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(@StatusDef int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(@TypeDef String type) {
        this.type = type;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWidthInPixels(int widthInPixels) {
        this.widthInPixels = widthInPixels;
    }

    /**
     * Lists most fields but leaves out text, textColor, time and type.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AdItem{");
        sb.append("image='").append(image).append('\'');
        sb.append(", audit='").append(audit).append('\'');
        sb.append(", audit2='").append(audit2).append('\'');
        sb.append(", click='").append(click).append('\'');
        sb.append(", adClick='").append(adClick).append('\'');
        sb.append(", version=").append(version);
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        sb.append(", widthInPixels=").append(widthInPixels);
        sb.append(", heightInPixels=").append(heightInPixels);
        sb.append(", actionCount='").append(actionCount).append('\'');
        sb.append(", status=").append(status);
        sb.append('}');
        return sb.toString();
    }

    @IntDef({ EMPTY, FILLED, INVALID })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusDef {
    }

    @StringDef({ TYPE_STD, TYPE_TPL })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {
    }
}
