/*
 * Holds display and connection settings for the privacy screens. The CMP host URL is parsed once,
 * at construction, from the build configuration and has no setter. Callers set the branding site,
 * theme color and typeface through setters and read them back through getters.
 */
package pl.lordator.android.privacy.internal.model;

import android.graphics.Typeface;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

import pl.lordator.android.privacy.BuildConfig;

public class Config {

    // region Tag
    public static final String FLOW = Config.class.getSimpleName();
    // endregion Tag

    // region Attributes

    /**
     * CMP host address
     */
    public URL cmpHost;


    /**
     * Application branding link
     */
    public String brandingSite;

    /**
     * Theme color
     */
    public int themeColor;

    public Typeface typeface;

    // endregion Attributes

    // region Constructor

    public Config() {
        try {
            // If BuildConfig.CMP_HOST is not a valid URL, the error is only logged, so cmpHost
            // stays null and getCmpHost returns null.
            cmpHost = new URL(BuildConfig.CMP_HOST);
        } catch (MalformedURLException mue) {
            Log.e(FLOW, "In build.gradle configuration variable CMP_HOST is wrong." + mue.getLocalizedMessage());
        }
    }

    // endregion Constructor

    // region Getters

    public String getBrandingSite() {
        return brandingSite;
    }

    public URL getCmpHost() {
        return cmpHost;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    // endregion Getters

    // region Setters

    public void setBrandingSite(String brandingSite) {
        this.brandingSite = brandingSite;
    }

    /**
     * Until this is called, themeColor keeps the int default of 0.
     */
    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    // endregion Setters
}
