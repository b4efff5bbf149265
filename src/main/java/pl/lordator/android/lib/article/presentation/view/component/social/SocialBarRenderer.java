/*
 * Renders an article's top and bottom share bars. The bar views are attached through the setters.
 * Then render stores the model and gives each bar a listener that passes the chosen share to the
 * callback and tracks an analytics event. The bottom bar is hidden for paid content or when the
 * model says so. After destroy releases the views and drops the callback, taps report nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;
import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.SocialBarView;
import pl.lordator.lib.share.item.ItemShare;

public class SocialBarRenderer implements SectionView<SocialModel> {
    @Nullable
    public SocialBarView socialBarBottom;
    @Nullable
    public SocialBarView socialBarTop;
    @Nullable
    public SocialCallback socialCallback;
    @Nullable
    public Tracker tracker;
    @Nullable
    public String facebookAppId;
    /**
     * Read once from configuration; when true, render always leaves the bottom bar gone, though
     * showContent can still make it visible.
     */
    public final boolean isContentPayable;
    @Nullable
    public SocialModel socialModel;

    @Inject
    public SocialBarRenderer(@NonNull ArticleConfiguration articleConfiguration, @NonNull SocialCallback socialCallback) {
        this.socialCallback = socialCallback;
        this.tracker = articleConfiguration.getAnalytics().getTracker();
        this.facebookAppId = articleConfiguration.getFacebookAppId();
        this.isContentPayable = articleConfiguration.isContentPayable();
    }

    /**
     * Does nothing if the model or the bottom view is missing; for example, a visible flag of true
     * with payable content still gives GONE.
     */
    private void changeVisibilitySocialBarViewBottom(@Nullable SocialModel rendered) {
        if (rendered == null || socialBarBottom == null) return;
        socialBarBottom.setVisibility(rendered.isSocialBarBottomVisible() && !this.isContentPayable ? View.VISIBLE : View.GONE);
    }

    private ShareMessage createShareMessage(@NonNull SocialModel rendered) {
        return new ShareMessage(rendered.getTitle(), rendered.getUrl());
    }

    /**
     * A null bar is skipped, so a bar's setter must run before render for that bar to be wired.
     * The listener reads socialModel at tap time, so it uses the latest rendered model.
     */
    private void initializeSocialBar(SocialBarView socialBar, final String eventName) {
        if (socialBar == null) return;
        socialBar.initialize(socialShare -> {
            // After destroy the callback is null, so taps neither report a share nor track an
            // event.
            if (socialCallback != null && socialModel != null) {
                socialCallback.onSocialShareEvent(new ItemShareMessage(socialShare, createShareMessage(socialModel)));

                Event event = Event.builder()
                        .name(eventName)
                        .parameter("ARTICLE_TITLE", socialModel.getTitle())
                        .parameter("SOCIAL_TYPE", socialShare.getType())
                        .build();

                track(event);
            }
        }, facebookAppId);
    }

    private void track(@NonNull Event event) {
        if (tracker != null) {
            tracker.trackEvent(event);
        }
    }

    @Override
    public void destroy() {
        if (socialBarBottom != null) {
            socialBarBottom.release();
        }
        if (socialBarTop != null) {
            socialBarTop.release();
        }
        // Clearing the fields after release means a second destroy finds nothing to release.
        socialBarBottom = null;
        socialBarTop = null;
        socialCallback = null;
    }

    @Override
    public void pause() {
        /*no-op*/
    }

    @Override
    public void resume() {
        /*no-op*/
    }

    @Override
    public void render(@NonNull SocialModel rendered) {
        // Stored before the bars are initialized because their tap listeners read this field.
        this.socialModel = rendered;
        initializeSocialBar(socialBarTop, "SOCIAL_SHARE_BUTTON_TOP");
        initializeSocialBar(socialBarBottom, "SOCIAL_SHARE_BUTTON_BOTTOM");
        changeVisibilitySocialBarViewBottom(rendered);
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        /*no-op*/
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        /*no-op*/
    }

    public void setSocialBarBottomView(@Nullable SocialBarView socialBarBottomView) {
        this.socialBarBottom = socialBarBottomView;
    }

    public void setSocialBarTopView(@Nullable SocialBarView socialBarTopView) {
        this.socialBarTop = socialBarTopView;
    }

    /**
     * Shows the bottom bar without checking payable state or the model.
     */
    public void showContent() {
        if (socialBarBottom != null) {
            socialBarBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int factor) {
        /*no-op*/
    }
}
