/*
 * Carries the targeting and placement data for one advertisement block inside an article. It is
 * built through the Lombok super-builder chain shared with BlockModel. That builder fills layout
 * and isMobile with the defaults below when they are left unset. After that, the object is read
 * and updated through plain getters and setters. Its fields are public, so any holder can also
 * change them directly.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

@ToString
@SuperBuilder
public class BaseAdvertisementModel extends BlockModel implements AdvertisementBlock {

    /**
     * Defaults applied to layout and isMobile when the builder is not given a value.
     */
    public static final String LAYOUT_DEFAULT = "app";
    public static final String IS_MOBILE_DEFAULT = "1";

    public boolean adult;
    public boolean paidContent;
    public boolean logged;
    /**
     * Builder.Default makes builder-made instances start with the constants above instead of null.
     * This keeps the NonNull contract of getLayout and getIsMobile when the builder never set
     * them.
     */
    @Builder.Default @NonNull public String layout = LAYOUT_DEFAULT;
    @Builder.Default @NonNull public String isMobile = IS_MOBILE_DEFAULT;
    @Getter @Setter public String contentUrl;
    @Getter @Setter public String slot;
    @Getter @Setter public String dfpArea;
    /**
     * Boxed so that a missing position (null) stays distinct from position zero.
     */
    @Getter @Setter @Nullable public Integer position;
    /**
     * Final with no setter, so the identifier is fixed once the builder constructs the object.
     */
    @NonNull @Getter public final String uuid;
    @Getter @Setter public boolean personalizedAdsEnabled;
    @Getter @Setter public String appVersion;
    @Getter @Setter @Nullable public List<String> keywords;
    @Getter @Setter public boolean isArticle;
    @Getter
    @Setter
    public ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator;

    /**
     * Rejects null before assigning, so a null argument throws NullPointerException and the field
     * keeps its previous value.
     */
    public void setIsMobile(@NonNull String isMobile) {
        if (isMobile == null) {
            throw new NullPointerException("isMobile is marked non-null but is null");
        }
        this.isMobile = isMobile;
    }

    /**
     * Same null guard as setIsMobile, so layout stays non-null after a failed call.
     */
    public void setLayout(@NonNull String layout) {
        if (layout == null) {
            throw new NullPointerException("layout is marked non-null but is null");
        }
        this.layout = layout;
    }

    /**
     * Returns Type.ADVERTISEMENT for every instance, whatever its fields hold.
     */
    @Override
    public int getType() {
        return Type.ADVERTISEMENT;
    }

    public boolean isAdult() {
        return adult;
    }

    public boolean isPaidContent() {
        return paidContent;
    }

    public boolean isLogged() {
        return logged;
    }

    @NonNull
    public String getLayout() {
        return layout;
    }

    @NonNull
    public String getIsMobile() {
        return isMobile;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getSlot() {
        return slot;
    }

    /**
     * Overrides a supertype declaration, so code typed against that supertype reads and writes
     * this same field.
     */
    @Override
    public String getDfpArea() {
        return dfpArea;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public boolean isPersonalizedAdsEnabled() {
        return personalizedAdsEnabled;
    }

    public String getAppVersion() {
        return appVersion;
    }

    @Nullable
    public List<String> getKeywords() {
        return keywords;
    }

    public boolean isArticle() {
        return isArticle;
    }

    public ArticleConfiguration.Advertisement.DfpRequestDecorator getDfpRequestDecorator() {
        return dfpRequestDecorator;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPaidContent(boolean paidContent) {
        this.paidContent = paidContent;
    }

    public void setLogged(boolean logged) {
        this.logged = logged;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    @Override
    public void setDfpArea(String dfpArea) {
        this.dfpArea = dfpArea;
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }

    public void setPersonalizedAdsEnabled(boolean personalizedAdsEnabled) {
        this.personalizedAdsEnabled = personalizedAdsEnabled;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setKeywords(@Nullable List<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * The parameter is named article but writes the isArticle field returned by isArticle().
     */
    public void setArticle(boolean article) {
        isArticle = article;
    }

    public void setDfpRequestDecorator(ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator) {
        this.dfpRequestDecorator = dfpRequestDecorator;
    }
}
