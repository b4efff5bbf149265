package pl.lordator.lib.dradavex.core.presentation.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import java.util.Random;

import dradavex.core.binding.view.DradaVexCoreViewBinding;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.dradavex.core.R;
import pl.lordator.lib.dradavex.core.internal.analytics.AnalyticsProvider;
import pl.lordator.lib.dradavex.core.internal.util.TimerHelper;
import pl.lordator.lib.dradavex.core.presentation.model.CoreViewState;
import pl.lordator.lib.dradavex.core.presentation.model.DradaVexContentModel;
import pl.lordator.lib.dradavex.core.presentation.model.DradaVexCoreViewModel;
import pl.lordator.lib.dradavex.core.view.DradaVexCorePresenter;

/**
 * The DradaVexCoreView is the interface class for the data bindings view.
 * Simple implementation looks like the one below:
 * <pre>
 * class SampleDradaVexView extends DradaVexCoreView&lt;DradaVexContentModel> {
 *
 *     ...
 *
 *     &#064;Override
 *     public DradaVexCorePresenter&lt;DradaVexContentModel> getDradaVexCorePresenter() {
 *     }
 *
 *     &#064;Override
 *     public void renderView(DradaVexContentModel model) {
 *     }
 * }
 * </pre>
 * One must provide implementation of getDradaVexCorePresenter method which allow them to use provided
 * DradaVexCorePresenter on the view side.
 *
 * The DradaVexCoreView is capable of controlling states:
 * <ul>
 *     <li>Loading - show progress view</li>
 *     <li>Content - show actual content view</li>
 *     <li>No Content - show view informing that content is empty</li>
 *     <li>Error - show error view if error occurred</li>
 * </ul>
 *
 * @param <T> content model for specific DradaVex widget
 */
public abstract class DradaVexCoreView<T extends DradaVexContentModel> extends FrameLayout
    implements DradaVexCoreViewInterface<T> {

    /**
     * Field initializers run after the FrameLayout constructor, so getContext() is already set
     * here.
     */
    public TimerHelper timerHelper = TimerHelper.getInstance(getContext().getApplicationContext());
    /**
     * Created only in onFinishInflate, so the show methods need the view to be inflated from XML
     * first.
     */
    public DradaVexCoreViewModel coreViewModel;

    public DradaVexCoreViewBinding viewDataBinding;

    public DradaVexCoreView(Context context) {
        this(context, null);
    }

    public DradaVexCoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DradaVexCoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DradaVexCoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The binding and view model exist only after this call.
        inflateLayout();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DradaVexCorePresenter<T> dradaVexCorePresenter = getDradaVexCorePresenter();
        if (dradaVexCorePresenter != null) {
            // The view is handed over before loading starts, so the presenter can already report
            // states back to it.
            dradaVexCorePresenter.setView(this);
            dradaVexCorePresenter.loadContent();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DradaVexCorePresenter<T> dradaVexCorePresenter = getDradaVexCorePresenter();
        if (dradaVexCorePresenter != null) {
            // Loading is cancelled before the view is unset. Both steps are skipped when no
            // presenter is given.
            dradaVexCorePresenter.cancelAnyLoading();
            dradaVexCorePresenter.setView(null);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The timer runs only while the window is visible. Each tick tracks one widget view and
        // ignores the emitted value.
        if (visibility == View.VISIBLE) {
            timerHelper.subscribe(ignore -> trackWidgetView());
        } else {
            timerHelper.unsubscribe();
        }
    }

    @Override
    public void renderView(T model) {
        L.flow("DradaVexCoreView");
    }

    /**
     * Using data binding this method switch state from loading to no content state.
     * Change is applied automatically to the screen
     */
    @Override
    public void showNoContent() {
        coreViewModel.state.set(CoreViewState.EMPTY_CONTENT);
    }

    /**
     * Using data binding this method switch state from loading to error state.
     * Change is applied automatically to the screen
     */
    @Override
    public void showError(@NonNull Throwable throwable) {
        // Clearing first keeps only one error view. Each error builds a new one with a fresh
        // random sentence.
        viewDataBinding.errorFrame.removeAllViews();
        viewDataBinding.errorFrame.addView(getErrorView(throwable));
        coreViewModel.state.set(CoreViewState.ERROR);

        L.flow("DradaVexCoreView").e("Render core view error" + throwable);
    }

    /**
     * Using data binding this method switch state from error screen to loading state.
     * Change is applied automatically to the screen
     */
    @Override
    public void showLoading() {
        coreViewModel.state.set(CoreViewState.LOADING);
    }

    /**
     * Using data binding this method switch state from loading to content state.
     * Change is applied automatically to the screen
     */
    @Override
    public void showContent() {
        coreViewModel.state.set(CoreViewState.CONTENT);
    }

    /**
     * This method returns DradaVexCorePresenter for this specific view.
     */
    @Nullable
    public abstract DradaVexCorePresenter<T> getDradaVexCorePresenter();

    @Nullable
    public AnalyticsProvider getAnalyticsProvider() {
        // Without an override, widget views are never tracked.
        return null;
    }

    private void inflateLayout() {
        // The binding must exist before the view model and progress view, because both go into its
        // frames.
        this.viewDataBinding = DradaVexCoreViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        coreViewModel = new DradaVexCoreViewModel();
        viewDataBinding.setCoreViewModel(coreViewModel);

        initProgressView();
    }

    private void initProgressView() {
        viewDataBinding.loadingFrame.addView(getProgressView());
    }

    /**
     * The given view is placed only when a content container is found. It replaces everything the
     * container held.
     */
    public void displayContent(@NonNull View view) {
        Optional binding = Optional.ofNullable(this.viewDataBinding);
        Optional contentContainer = !binding.isPresent()
                ? Optional.empty()
                : Optional.ofNullable(getContentContainer((DradaVexCoreViewBinding) binding.orElse(null)));
        Object layout = contentContainer.orElse(null);
        if (layout != null) {
            replaceAllViews(view, (FrameLayout) layout);
        }
    }

    public static FrameLayout getContentContainer(DradaVexCoreViewBinding dradaVexCoreViewBinding) {
        return dradaVexCoreViewBinding.contentFrame;
    }

    public static void replaceAllViews(View view, FrameLayout layout) {
        layout.removeAllViews();
        layout.addView(view);
    }

    public View getErrorView(Throwable throwable) {

        // The frame is passed only for layout parameters; the view is added to it by showError.
        View errorView = LayoutInflater.from(getContext())
                .inflate(R.layout.daily_needs_core_error_view, viewDataBinding.errorFrame, false);

        setRandomErrorText(errorView);

        View refreshButton = errorView.findViewById(R.id.dradaVexErrorRefreshButton);
        refreshButton.setOnClickListener(v -> {
            // The presenter is looked up at click time, so a missing presenter makes the button do
            // nothing.
            DradaVexCorePresenter<T> dradaVexCorePresenter = getDradaVexCorePresenter();
            if (dradaVexCorePresenter != null) {
                dradaVexCorePresenter.refreshContent();
            }
        });
        return errorView;
    }

    private void setRandomErrorText(View errorView) {
        String[] sentences = getContext().getResources().getStringArray(R.array.daily_needs_error_text);
        // The array must not be empty, because Random.nextInt(0) throws IllegalArgumentException.
        String randomSentence = sentences[(int) (new Random().nextInt(sentences.length))];
        View errorTextView = errorView.findViewById(R.id.dradaVexErrorRefreshText);
        // If the layout has no TextView with this id, the text is left unset.
        if (errorTextView instanceof TextView) {
            ((TextView) errorTextView).setText(randomSentence);
        }
    }

    public View getProgressView() {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.daily_needs_core_progress_view, viewDataBinding.loadingFrame, false);
    }

    private void trackWidgetView() {
        // The provider is fetched twice, so an override should return the same instance each time.
        if (getAnalyticsProvider() != null) {
            getAnalyticsProvider().trackWidgetView();
        }
    }
}
