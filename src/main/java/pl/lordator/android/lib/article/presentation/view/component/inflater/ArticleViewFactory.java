/*
 * Builds the article screen's child views in the order given by a ViewOrderProvider and keeps a
 * reference to each view it creates, so callers can bind data to them later. The constructor turns
 * the provider's integer codes into a lazy stream, maps each code through createView, drops the
 * nulls and adds each remaining view to the container in that order. Each create method builds or
 * inflates one view and also stores it in its field. As a result, a getter returns null for any
 * view type the order never requested. Inflated layouts take their layout params from the
 * container but are not attached to it, because the constructor adds every view itself.
 */
package pl.lordator.android.lib.article.presentation.view.component.inflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.annimon.stream.operator.ObjFilter;
import com.annimon.stream.operator.ObjMap;

import java.util.Iterator;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaTtsView;
import pl.lordator.android.lib.article.presentation.view.component.MetaView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.ExtraButtonView;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentSectionView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;
import pl.lordator.lib.share.SocialBarView;
import pl.lordator.lib.sponsoring.SponsoringBannerView;

public class ArticleViewFactory {

    @NonNull
    public final Context context;
    @NonNull
    public final LayoutInflater inflater;
    @NonNull
    public final ViewGroup container;

    @Nullable
    public AdvertisementBlockView advertisementView;
    @Nullable
    public LinearLayout blocksContainer;
    @Nullable
    public CommentSectionView commentFacebookSectionView;
    @Nullable
    public ExtraButtonView extraButtonView;
    @Nullable
    public MetaView metaView;
    @Nullable
    public RecommendedSectionView recommendedSectionView;
    @Nullable
    public RelatedSectionView relatedSectionView;
    @Nullable
    public SocialBarView socialBarTopView;
    @Nullable
    public SocialBarView socialBarBottomView;
    @Nullable
    public SponsoringBannerView sponsoringBannerView;
    @Nullable
    public TextToSpeechView textToSpeechView;
    @Nullable
    public SectionView<TitleModel> titleView;

    /**
     * Acts as a flag rather than a count: createSocialBarView raises it from 0 to 1 once and never
     * again, so it only records whether the top bar has been assigned.
     */
    public int socialBarCount;

    public ArticleViewFactory(@NonNull ViewGroup container, @NonNull ViewOrderProvider viewOrderProvider) {
        this.context = container.getContext();
        this.container = container;
        // The inflater is fetched once here and reused by inflate() for every layout-based view.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Views are created lazily in provider order; unknown view types are skipped.
        Stream<Integer> viewOrder = Stream.of(viewOrderProvider);
        // The mapping and filtering are lazy, so createView runs for one code at a time as the
        // loop pulls it, and each view is added before the next is created. For example, the order
        // [2, 99, 6] adds the title view, skips 99 because createView returns null for it, and
        // then adds a social bar.
        Iterator<View> createdViews = new ObjFilter<View>(
                new ObjMap<Integer, View>(viewOrder.iterator(), this::createView),
                view -> view != null);
        // Children are appended, so their on-screen order matches the provider's order exactly.
        while (createdViews.hasNext()) {
            container.addView(createdViews.next());
        }
    }

    @NonNull
    private View createAdvertisementView() {
        advertisementView = new AdvertisementBlockView(context);
        return advertisementView;
    }

    @NonNull
    private View createBlocksContainer() {
        blocksContainer = new LinearLayout(context);
        blocksContainer.setOrientation(LinearLayout.VERTICAL);

        return blocksContainer;
    }

    @NonNull
    private View createExtraButton() {
        extraButtonView = new ExtraButtonView(context);
        return extraButtonView;
    }

    @NonNull
    private View createFacebookCommentSectionView() {
        commentFacebookSectionView = new CommentSectionView(context);
        return commentFacebookSectionView;
    }

    /**
     * The composite view is what goes into the container, while metaView and textToSpeechView
     * point at its children. If the order also contains code 4 or 5, whichever of those runs later
     * overwrites the matching field.
     */
    @NonNull
    private View createMetaTtsView() {
        MetaTtsView metaTtsView = new MetaTtsView(context);
        metaView = metaTtsView.getMetaView();
        textToSpeechView = metaTtsView.getTextToSpeechView();
        return metaTtsView;
    }

    @NonNull
    private View createMetaView() {
        metaView = new MetaView(context);
        return metaView;
    }

    @NonNull
    private View createRecommendedSectionView() {
        recommendedSectionView = new RecommendedSectionView(context);
        return recommendedSectionView;
    }

    @NonNull
    private View createRelatedSectionView() {
        relatedSectionView = new RelatedSectionView(context);
        return relatedSectionView;
    }

    @NonNull
    private View createSocialBarView() {
        SocialBarView socialBarView = inflate(SocialBarView.class, R.layout.view_article_socialbar, container);
        // The first social bar in the order becomes the top bar and every later one becomes the
        // bottom bar. With three bars, the third replaces the second in socialBarBottomView.
        if (socialBarCount == 0) {
            socialBarCount++;
            socialBarTopView = socialBarView;
        } else {
            socialBarBottomView = socialBarView;
        }
        return socialBarView;
    }

    @NonNull
    private View createSponsoringBanner() {
        sponsoringBannerView = inflate(SponsoringBannerView.class, R.layout.view_sponsoring_banner, container);
        return sponsoringBannerView;
    }

    @NonNull
    private View createTextToSpeechView() {
        textToSpeechView = new TextToSpeechView(context);
        return textToSpeechView;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private View createTitleView() {
        // The layout is inflated as a plain View and then cast to SectionView. The cast fails with
        // a ClassCastException if the layout's root does not implement SectionView; the TitleModel
        // type argument is not checked at runtime.
        View view = inflate(View.class, R.layout.view_article_title, container);
        titleView = (SectionView<TitleModel>) view;
        return view;
    }

    @Nullable
    private View createView(int orderViewType) {
        // Maps each order code to its factory method. Any code not listed, such as 8, returns
        // null, and the constructor's filter then skips it without adding anything.
        switch (orderViewType) {
            case 12:
                return createAdvertisementView();
            case 7:
                return createBlocksContainer();
            case 11:
                return createExtraButton();
            case 9:
                return createFacebookCommentSectionView();
            case 4:
                return createMetaView();
            case 3:
                return createMetaTtsView();
            case 13:
                return createRecommendedSectionView();
            case 10:
                return createRelatedSectionView();
            case 6:
                return createSocialBarView();
            case 1:
                return createSponsoringBanner();
            case 5:
                return createTextToSpeechView();
            case 2:
                return createTitleView();
            default:
                return null;
        }
    }

    @NonNull
    private <T extends View> T inflate(Class<T> cls, @LayoutRes int layoutRes, @NonNull ViewGroup parent) {
        // Passing false for attach means the parent only supplies layout params. cls.cast throws
        // ClassCastException if the layout's root is not an instance of cls.
        return cls.cast(inflater.inflate(layoutRes, parent, false));
    }

    /**
     * Every field is filled during the constructor, so after construction a null result means this
     * view type was absent from the order.
     */
    @Nullable
    public AdvertisementBlockView getAdvertisementView() {
        return advertisementView;
    }

    @Nullable
    public LinearLayout getBlocksContainer() {
        return blocksContainer;
    }

    @Nullable
    public CommentSectionView getCommentFacebookSectionView() {
        return commentFacebookSectionView;
    }

    @Nullable
    public ExtraButtonView getExtraButtonView() {
        return extraButtonView;
    }

    @Nullable
    public MetaView getMetaView() {
        return metaView;
    }

    @Nullable
    public RecommendedSectionView getRecommendedSectionView() {
        return recommendedSectionView;
    }

    @Nullable
    public RelatedSectionView getRelatedSectionView() {
        return relatedSectionView;
    }

    @Nullable
    public SocialBarView getSocialBarBottomView() {
        return socialBarBottomView;
    }

    @Nullable
    public SocialBarView getSocialBarTopView() {
        return socialBarTopView;
    }

    @Nullable
    public SponsoringBannerView getSponsoringBannerView() {
        return sponsoringBannerView;
    }

    @Nullable
    public TextToSpeechView getTextToSpeechView() {
        return textToSpeechView;
    }

    @Nullable
    public SectionView<TitleModel> getTitleView() {
        return titleView;
    }
}
