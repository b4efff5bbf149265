/*
 * Fills the shared parts of a news list item from a BaseSneakPeekModel: image, date, authors line
 * and paid-content marker. It then passes the model on to a nested DataRenderer made by the
 * factory. inflate must run first, since it looks up each view in the given item view and creates
 * and inflates the nested renderer on that same view. Each part of render skips its work when its
 * view is absent from the layout, because findViewById then returns null.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

public class CustomDataRenderer implements DataRenderer {

    @Nullable
    public LabelTextView titleView;

    @Nullable
    public UrlDrawView imageView;

    @Nullable
    public TextView dateView;

    @Nullable
    public TextView authorsView;

    /**
     * Stays null until inflate creates it from the factory, which is why render checks it.
     */
    @Nullable
    public DataRenderer dataRenderer;

    @NonNull
    public final DateMapper dateMapper;

    @Nullable
    public View plusContentView;

    @Nullable
    public PaidContentVerifier paidContentVerifier;

    @NonNull
    public final DataRendererFactory dataRendererFactory;

    @NonNull
    public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    public CustomDataRenderer(@NonNull DateMapper dateMapper,
                              @NonNull DataRendererFactory dataRendererFactory,
                              @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                              @Nullable PaidContentVerifier paidContentVerifier) {
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;
    }

    @Override
    public void inflate(View view) {
        titleView = view.findViewById(R.id.item_title);
        imageView = view.findViewById(R.id.item_image);
        dateView = view.findViewById(R.id.item_date);
        authorsView = view.findViewById(R.id.item_authors);
        plusContentView = view.findViewById(R.id.item_content_plus);

        dataRenderer = dataRendererFactory.createDataRenderer();
        dataRenderer.inflate(view);
    }

    @Override
    public void render(BaseSneakPeekModel model) {
        renderImage(model);
        renderDate(model);
        renderAuthors(model);
        renderPlusContent(model);

        if (dataRenderer != null) {
            dataRenderer.render(model);
        }
    }

    /**
     * True only when a verifier was supplied, paid indicators are enabled in the configuration,
     * and the verifier marks the model's flags as paid.
     */
    private boolean canShowPlus(BaseSneakPeekModel model) {
        if(paidContentVerifier == null) {
            return false;
        }

        return appConfiguration.isPaidIndicatorEnabled() && paidContentVerifier.isPaidListItem(model.getFlags());
    }

    /**
     * A layout with a dedicated plus view toggles it between VISIBLE and GONE. A layout without
     * one falls back to a start image on the title, if the title view exists.
     */
    private void renderPlusContent(BaseSneakPeekModel model) {
        boolean canShowPlus = canShowPlus(model);
        if (plusContentView == null) {
            if (titleView != null) {
                titleView.setDisplayStartImage(canShowPlus);
            }
        } else {
            plusContentView.setVisibility(canShowPlus ? View.VISIBLE : View.GONE);
        }
    }

    private void renderImage(@NonNull BaseSneakPeekModel item) {
        if (imageView != null) {
            imageView.setImageUrl(item.getImage());
        }
    }

    /**
     * Shows the creation date, formatted by the DateMapper together with the last-modified date.
     * The view is hidden when the creation date is empty.
     */
    private void renderDate(@NonNull BaseSneakPeekModel item) {
        if (dateView != null) {
            String date = getDate(item);

            if (!TextUtils.isEmpty(date)) {
                dateView.setVisibility(View.VISIBLE);
                dateView.setText(dateMapper.map(date, item.getDateLastModified()));
            } else {
                dateView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null for a null or empty creation date, so renderDate has only one value to test.
     */
    @Nullable
    private String getDate(@NonNull BaseSneakPeekModel item) {
        if (!TextUtils.isEmpty(item.getDateCreated())) {
            return item.getDateCreated();
        }

        return null;
    }

    private void renderAuthors(BaseSneakPeekModel item) {
        if (authorsView == null) {
            return;
        }
        // Authors come first, then content sources; the view is hidden only when the combined list
        // is empty.
        List<String> itemAuthors = getAuthors(item);

        if (itemAuthors.isEmpty()) {
            authorsView.setVisibility(View.GONE);
        } else {
            authorsView.setVisibility(View.VISIBLE);
            // Drops empty names, names exactly equal to the logo app name, and names matching the
            // filter list ignoring case, then joins the rest with ", ". Example: authors [A, ""]
            // and sources [B, Logo], with logo app name "Logo" and filter list ["b"], give "A".
            authorsView.setText(Stream.of(itemAuthors)
                    .filter(a -> !TextUtils.isEmpty(a))
                    .filter(a -> !a.equals(appConfiguration.getLogoAppName()))
                    .filter(a -> isAuthorNotFiltered(a))
                    .collect(Collectors.joining(", ")));
        }
    }

    @NonNull
    private List<String> getAuthors(BaseSneakPeekModel item) {
        ArrayList<String> itemAuthors = new ArrayList<>();
        if(item.getAuthors() != null && !item.getAuthors().isEmpty()) {
            itemAuthors.addAll(item.getAuthors());
        }

        if(item.getContentSources() != null && !item.getContentSources().isEmpty()) {
            itemAuthors.addAll(item.getContentSources());
        }

        return itemAuthors;
    }

    /**
     * True when no configured filter name matches ignoring case; a null filter list gives an empty
     * stream, so no name is dropped.
     */
    private boolean isAuthorNotFiltered(String authorName) {
        return !Stream.ofNullable(appConfiguration.getFilterAuthors())
                .anyMatch(authorName::equalsIgnoreCase);
    }
}
