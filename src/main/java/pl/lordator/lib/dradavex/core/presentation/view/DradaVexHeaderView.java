/*
 * Abstract header bar for a widget, made of a title section built by a
 * HeaderTitleSectionViewFactory and a row of icon actions, both redrawn from a
 * DradaVexHeaderModel. The constructor reads the background and text from styled attributes, seeds
 * the model's title with that text and pre-inflates a progress bar. onFinishInflate inflates the
 * layout, picks the configured factory or a default one, and fills both sections.
 * updateHeaderView, setHeaderActions and setTitleSectionViewFactory each rebuild the sections
 * through updateHeaderViews. showLoadingProgressBar swaps the action row for the progress bar
 * until the next rebuild.
 */
package pl.lordator.lib.dradavex.core.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

import pl.lordator.dradavex.core.R;
import pl.lordator.lib.dradavex.core.HeaderTitleSectionViewFactory;
import pl.lordator.lib.dradavex.core.internal.ioc.Injector;
import pl.lordator.lib.dradavex.core.presentation.model.DradaVexHeaderModel;
import pl.lordator.lib.dradavex.core.view.DefaultHeaderTitleSectionViewFactory;

import rx.functions.Action0;
import rx.functions.Action1;

public abstract class DradaVexHeaderView extends LinearLayout {

    /**
     * Replaced as a whole by updateHeaderView; the factory reads it again on each title rebuild.
     */
    public DradaVexHeaderModel dradaVexHeaderModel;
    public LinearLayout headerActionsContainer;
    /**
     * Owned list: setHeaderActions copies into it rather than keeping the caller's list.
     */
    public List<HeaderAction> headerActions = new ArrayList<>();
    public String headerText;
    public FrameLayout titleSectionContainer;
    public HeaderTitleSectionViewFactory headerTitleSectionViewFactory;
    public Action0 onTitleSectionClickedListener;
    public ProgressBar progressBar;
    /**
     * Marks the title view so removeOldHeaderTitleSection removes only that child and leaves any
     * other children of the container.
     */
    public String headerViewTag = "headerViewTag";

    public DradaVexHeaderView(Context context) {
        this(context, null);
    }

    public DradaVexHeaderView(Context context, @Nullable AttributeSet attrs) {
        // Falls back to the theme's DradaVexHeaderStyle attribute when no style is given.
        this(context, attrs, R.attr.DradaVexHeaderStyle);
    }

    public DradaVexHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes =
                context.obtainStyledAttributes(attrs,
                        R.styleable.DradaVexHeaderView,
                        defStyleAttr,
                        R.style._DradaVexHeaderDefaultStyle);
        readStyledAttributes(attributes);
        attributes.recycle();
        initialize();
    }

    // region View Initialization

    private void initialize() {
        setOrientation(HORIZONTAL);
        dradaVexHeaderModel = new DradaVexHeaderModel();
        // headerText is already set because readStyledAttributes ran before initialize. It is null
        // when no text attribute resolves, which replaces the model's empty default.
        dradaVexHeaderModel.title = headerText;
        // Inflated with attachToRoot false, so nothing shows until showLoadingProgressBar adds it
        // to the action row.
        progressBar = inflateProgress();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View headerContainer = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_header, this, true);

        // When the configuration returns no factory, the default factory is used, so
        // setTitleSectionViewFactory can call equals on this field after inflation.
        headerTitleSectionViewFactory = Injector.dradaVexConfiguration(getContext()).getHeaderTitleSectionViewFactory();
        if (headerTitleSectionViewFactory == null) {
            headerTitleSectionViewFactory = new DefaultHeaderTitleSectionViewFactory();
        }

        titleSectionContainer = headerContainer.findViewById(R.id.title_section_container);
        // The listener field is read at click time, so setting it after inflation still takes
        // effect.
        titleSectionContainer.setOnClickListener(v -> {
            if (onTitleSectionClickedListener != null) {
                onTitleSectionClickedListener.call();
            }
        });
        headerActionsContainer = headerContainer.findViewById(R.id.action_view_container);
        // Both containers are non-null only from here on; earlier calls to updateHeaderViews skip
        // both sections.
        updateHeaderViews();
    }

    private void readStyledAttributes(TypedArray attributes) {
        ViewCompat.setBackground(this, attributes.getDrawable(R.styleable.DradaVexHeaderView_android_background));
        headerText = attributes.getString(R.styleable.DradaVexHeaderView_android_text);
    }

    private ProgressBar inflateProgress() {
        View progress = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_header_loading, this, false);
        return progress.findViewById(R.id.header_progress_bar);
    }

    // endregion

    // region Custom Header Views Inflation
    private void addHeaderTitleSection() {
        View titleSection = headerTitleSectionViewFactory.getTitleSectionView(
                getWidgetType(),
                dradaVexHeaderModel, LayoutInflater.from(getContext()),
                titleSectionContainer);
        // The tag lets the next rebuild find and remove exactly this view.
        titleSection.setTag(headerViewTag);
        titleSectionContainer.addView(titleSection);
    }

    private void addHeaderActions() {
        Stream actions = Stream.of(this.headerActions);
        // Actions with iconResource 0 are dropped. addHeaderAction repeats the check, so direct
        // callers are filtered too.
        Predicate<HeaderAction> hasIcon = value -> value.getIconResource() != 0;
        Iterator iterator = actions.filter(hasIcon).iterator();
        while (iterator.hasNext()) {
            addHeaderAction((HeaderAction) iterator.next());
        }
    }

    /**
     * Appends to the row without storing the action in headerActions, so the next rebuild, which
     * re-adds only the stored list, drops it.
     */
    public void addHeaderAction(HeaderAction headerAction) {
        if (headerAction.getIconResource() != 0) {
            View headerActionView = createHeaderActionView(headerAction);
            headerActionsContainer.addView(headerActionView);
        }
    }

    @NonNull
    private ImageView createHeaderActionView(HeaderAction headerAction) {
        // Inflated against this view without attaching it; the ImageView found inside is what gets
        // returned and added.
        View actionItem = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_header_action, this, false);
        ImageView headerActionView = actionItem.findViewById(R.id.header_action_item);
        headerActionView.setImageResource(headerAction.getIconResource());
        if (headerAction.getItemClickedCallback() != null) {
            // The callback receives the action's id; for example, an action built with id 3 calls
            // it with 3.
            headerActionView.setOnClickListener(v -> headerAction.getItemClickedCallback().call(headerAction.getId()));
        }
        return headerActionView;
    }

    // endregion

    // region Data Binding Views on Demand

    public abstract String getWidgetType();

    /**
     * Updating of widget header view just sets data from model to their right destination.
     * No async operation should be called from this method.
     * <p>
     *     In can be called multiple times during widget display lifecycle.
     * </p>
     * @param dradaVexHeaderModel single source of truth for header view
     */
    public void updateHeaderView(DradaVexHeaderModel dradaVexHeaderModel) {
        this.dradaVexHeaderModel =  dradaVexHeaderModel;
        updateHeaderViews();
    }

    /**
     * Update each part of header view with new data.
     */
    private void updateHeaderViews() {
        // The null checks make setters called before onFinishInflate only update stored state; the
        // actual rebuild then happens at inflation.
        if (titleSectionContainer != null) {
            // The old title is removed first so the container never holds two tagged title views.
            removeOldHeaderTitleSection();
            addHeaderTitleSection();
        }

        if (headerActionsContainer != null) {
            removeOldHeaderActions();
            addHeaderActions();
        }
    }

    /**
     * Replaces all header actions to new ones.
     * @param headerActions to be replaced
     */
    public void setHeaderActions(List<HeaderAction> headerActions) {
        // Clearing first means passing null empties the action row.
        this.headerActions.clear();
        if (headerActions != null) {
            this.headerActions.addAll(headerActions);
        }
        updateHeaderViews();
    }

    /**
     * With this method you can change provided HeaderTitleSectionViewFactory to your own factory.
     * @param titleSectionViewFactory to replace the old one.
     */
    public void setTitleSectionViewFactory(HeaderTitleSectionViewFactory titleSectionViewFactory) {
        // Before inflation headerTitleSectionViewFactory is still null, so the equality check
        // below could not run.
        if (titleSectionContainer == null) {
            throw new IllegalStateException("View wasn't initialized from XML");
        }
        // An equal factory causes no rebuild; what counts as equal depends on the factory's
        // equals.
        if (!headerTitleSectionViewFactory.equals(titleSectionViewFactory)) {
            headerTitleSectionViewFactory = titleSectionViewFactory;
            updateHeaderViews();
        }
    }

    private void removeOldHeaderTitleSection() {
        final View viewWithTag = titleSectionContainer.findViewWithTag(headerViewTag);
        if (viewWithTag != null) {
            titleSectionContainer.removeView(viewWithTag);
        }
    }

    /**
     * Allows custom implementation to make action when user clicks on title.
     * @param onTitleSectionClickedListener called when the title section is clicked
     */
    public void setOnTitleSectionClickedListener(Action0 onTitleSectionClickedListener) {
        this.onTitleSectionClickedListener = onTitleSectionClickedListener;
    }

    private void removeOldHeaderActions() {
        // This also removes the progress bar that showLoadingProgressBar added.
        headerActionsContainer.removeAllViews();
    }

    // endregion

    /**
     * Replaces header action part of header model with loading progress.
     * <p>
     * When {@link #updateHeaderView(DradaVexHeaderModel)} is used the loading will be overwritten.
     */
    public void showLoadingProgressBar() {
        if (headerActionsContainer != null) {
            removeOldHeaderActions();
            headerActionsContainer.addView(progressBar);
        }
    }

    /**
     * iconResource 0 keeps an action out of the row, and a null itemClickedCallback leaves its
     * icon without a click listener.
     */
    @Builder
    @Getter
    public static class HeaderAction {
        public int id;
        public String label;
        @DrawableRes
        public int iconResource;
        public Action1<Integer> itemClickedCallback;
    }
}
