/*
 * Article metadata view showing an author line, a date and a source logo taken from a MetaModel,
 * plus optional extra content drawn by a MetaRenderer. The three child views come from an inflated
 * layout. render fills each one through its own helper, and each helper skips its child once
 * destroy has cleared the reference. A renderer set through setMetaRenderer is inflated into this
 * view at once and then called on every non-null render. Pause, resume and state saving do nothing
 * here.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

public class MetaView extends FrameLayout implements SectionView<MetaModel> {

    @VisibleForTesting
    @Nullable
    public ResizableTextView authorView;

    @VisibleForTesting
    @Nullable
    public ResizableTextView dateView;

    @VisibleForTesting
    @Nullable
    public SimpleDraweeView logoDraweeView;

    @Nullable
    public MetaRenderer metaRenderer;

    public MetaView(Context context) {
        this(context, null);
    }

    public MetaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.view_article_meta, this);
        authorView = findViewById(R.id.metadata_author_view);
        dateView = findViewById(R.id.metadata_date_view);
        logoDraweeView = findViewById(R.id.metadata_logo_view);
    }

    public static void renderWith(MetaModel model, MetaRenderer renderer) {
        renderer.render(model);
    }

    @Override
    public void destroy() {
        // After this, render and setTextSizeFactor leave the children untouched, because each
        // checks its reference first.
        this.dateView = null;
        this.authorView = null;
        this.logoDraweeView = null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void saveState(@NonNull Bundle outState) {

    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @SuppressLint("SetTextI18n")
    private void renderAuthor(@Nullable String authors, @Nullable String imageAuthor,
                              @Nullable String contentSources) {
        if (authorView != null) {
            Resources resources = getResources();
            boolean isAuthorEmpty = TextUtils.isEmpty(authors);
            boolean isContentSourcesEmpty = TextUtils.isEmpty(contentSources);
            boolean isImageAuthorEmpty = TextUtils.isEmpty(imageAuthor);

            if (isAuthorEmpty && isImageAuthorEmpty && isContentSourcesEmpty) {
                authorView.setVisibility(GONE);
            } else {
                // Parts are ordered as authors, content sources, then the formatted image-author
                // string, and are joined by ", ". Example: authors "A", no sources and image
                // author "B" give "A, " followed by article_metadata_image_author formatted with
                // "B".
                List<String> boxList = new ArrayList<>();
                if (!isAuthorEmpty) {
                    boxList.add(authors);
                }

                if (!isContentSourcesEmpty) {
                    boxList.add(contentSources);
                }

                if (!isImageAuthorEmpty) {
                    boxList.add(resources.getString(R.string.article_metadata_image_author,
                            imageAuthor));
                }

                String collect = Stream.of(boxList).collect(Collectors.joining(", "));
                authorView.setText(collect);
            }
        }
    }

    private void renderDate(@Nullable String date) {
        // A null or empty date leaves the date view's current text as it is.
        if (dateView != null && !TextUtils.isEmpty(date)) {
            dateView.setText(date);
        }
    }

    private void renderLogo(@Nullable String logoUrl) {
        if (logoDraweeView != null) {
            // Without a logo URL the logo view is hidden rather than cleared.
            if (!TextUtils.isEmpty(logoUrl)) {
                logoDraweeView.setImageURI(Uri.parse(logoUrl));
            } else {
                logoDraweeView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
        // Applies only to date and author, and only while both still exist; the factor range is -3
        // to 3.
        if (dateView != null && authorView != null) {
            dateView.setTextSizeFactor(factor);
            authorView.setTextSizeFactor(factor);
        }
    }

    /**
     * Every non-null renderer inflates its content into this view immediately, so each new one
     * inflates again; null only removes the renderer from later renders.
     */
    public void setMetaRenderer(@Nullable MetaRenderer metaRenderer) {
        this.metaRenderer = metaRenderer;
        Optional.ofNullable(metaRenderer)
                .ifPresent(this::inflateRenderer);
    }

    public void inflateRenderer(MetaRenderer renderer) {
        renderer.inflate(this);
    }

    @Override
    public void render(@Nullable MetaModel model) {
        // A null model hides the whole view; the interface marks the model non-null, but this
        // override accepts null.
        if (model == null) {
            setVisibility(GONE);
        } else {
            renderAuthor(model.getAuthors(), model.getImageAuthor(), model.getContentSources());
            renderDate(model.getDate());
            renderLogo(model.getLogoUrl());

            Optional.ofNullable(metaRenderer)
                    .ifPresent(renderer -> renderWith(model, renderer));
        }
    }
}
