/*
 * Mutable holder for one ad as built by the JSON mapper: creative image, click and tracking URLs,
 * size, version, branding color, a std or tpl type and an EMPTY, FILLED or INVALID status. Sizes
 * arrive in dp and are converted into the pixel fields by calculatePixelDimensions, which has to
 * run after width and height are set. The type decides how getClick builds the click URL. The
 * status and type annotations use source retention, so only lint checks them and the setters
 * accept any value at runtime.
 */
package pl.lordator.lib.sponsoring.internal.bean;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.lib.sponsoring.internal.utils.DisplayUtil;

/**
 * Single ad item wrapper
 */
public class AdItem {

    public String audit;
    public String audit2;
    public String image;
    public String click;
    public String adClick;
    public long version;
    public int width;
    public int height;
    /**
     * Stay 0 until calculatePixelDimensions or the pixel setters run.
     */
    public int widthInPixels;
    public int heightInPixels;

    /**
     * Counter URL prefix for tpl items; AdItemMapper.getTrackingInfo appends "view?" and a
     * timestamp to it.
     */
    public String actionCount;
    public String brandingBackgroundColor;
    /**
     * Null until setType runs; getClick treats a null type like std.
     */
    @TypeDef
    public String type;
    @StatusDef
    public int status;

    /**
     * Create ad item with given status
     */
    public AdItem(@StatusDef int status) {
        // Size starts at 0, while the string fields and type stay null until their setters run.
        width = 0;
        height = 0;
        setStatus(status);
    }

    /**
     * Calculate sizes of ad for given display
     */
    public void calculatePixelDimensions() {
        // Converts the dp sizes through DisplayUtil.dpToPixelRound; the pixel fields are not kept
        // in sync, so changing width or height later needs another call.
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

    public String getBrandingBackgroundColor() {
        return brandingBackgroundColor;
    }

    public String getClick() {
        // Tpl items (type compared ignoring case) join the meta adclick prefix with the fields
        // click, so "p/" and "x" give "p/x"; a null or std type returns click alone.
        return TYPE_TPL.equalsIgnoreCase(type) ? getTplClick() : getStdClick();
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

    @SuppressWarnings("WeakerAccess")
    public String getStatusString() {
        String statusString;
        // Any value outside the three status constants maps to UNKNOWN.
        switch (status) {
            case FILLED:
                statusString = "FILLED";
                break;
            case EMPTY:
                statusString = "EMPTY";
                break;
            case INVALID:
                statusString = "INVALID";
                break;
            default:
                statusString = "UNKNOWN";
        }

        return statusString;
    }

    public String getStdClick() {
        return click;
    }

    public String getTplClick() {
        // Plain concatenation with no separator added between the two parts.
        return this.adClick + this.click;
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

    public boolean hasClick() {
        // Checks only click, so a tpl item with an adclick prefix but an empty click reports no
        // click.
        return !TextUtils.isEmpty(click);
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

    /**
     * @param actionCount - tpl counter url
     */
    public void setActionCount(String actionCount) {
        this.actionCount = actionCount;
    }

    /**
     * @param adClick - some addition for tpl click url
     */
    public void setAdClick(String adClick) {
        this.adClick = adClick;
    }

    /**
     * @param audit - audit tracking URL
     */
    public void setAudit(String audit) {
        this.audit = audit;
    }

    /**
     * @param audit2 - audit2 tracking URL
     */
    public void setAudit2(String audit2) {
        this.audit2 = audit2;
    }

    /**
     * @param brandingBackgroundColor - branding background color
     */
    public void setBrandingBackgroundColor(String brandingBackgroundColor) {
        this.brandingBackgroundColor = brandingBackgroundColor;
    }

    /**
     * @param click - click url
     */
    public void setClick(String click) {
        this.click = click;
    }

    /**
     * @param height - ad height
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * @param heightInPixels - height in pixels
     */
    public void setHeightInPixels(int heightInPixels) {
        this.heightInPixels = heightInPixels;
    }

    /**
     * @param image - creative to display
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @param status - set item status
     */
    public void setStatus(@StatusDef int status) {
        this.status = status;
    }

    /**
     * @param type - item type define how item will be handled
     */
    public void setType(@TypeDef String type) {
        this.type = type;
    }

    /**
     * @param version - ad version
     */
    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * @param width - ad width
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * @param widthInPixels - width in pixels
     */
    public void setWidthInPixels(int widthInPixels) {
        this.widthInPixels = widthInPixels;
    }

    @Override
    public String toString() {
        // Leaves out type and brandingBackgroundColor.
        return "AdItem{" +
                "image='" + image + '\'' +
                ", audit='" + audit + '\'' +
                ", audit2='" + audit2 + '\'' +
                ", click='" + click + '\'' +
                ", adClick='" + adClick + '\'' +
                ", version=" + version +
                ", width=" + width +
                ", height=" + height +
                ", widthInPixels=" + widthInPixels +
                ", heightInPixels=" + heightInPixels +
                ", actionCount='" + actionCount + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * Define empty ad item
     */
    public static final int EMPTY = 0;
    /**
     * Define filled ad item
     */
    public static final int FILLED = 1;
    /**
     * Define invalid ad item
     */
    public static final int INVALID = -1;

    @IntDef(value = {INVALID, EMPTY, FILLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusDef {
    }

    /**
     * Define standard type of item
     */
    public static final String TYPE_STD = "std";
    /**
     * Define template type of item
     */
    public static final String TYPE_TPL = "tpl";

    /**
     * The values equal the server's type strings in AdItemMapper.JSON_KEYS.
     */
    @StringDef(value = {TYPE_STD, TYPE_TPL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {
    }
}
