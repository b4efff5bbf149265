/*
 * Builds RemoteViews for an app widget and pushes them through AppWidgetManager. The whole-widget
 * methods pick the layout per widget id from WidgetLayoutPicker, wire its buttons to broadcast
 * PendingIntents from UiEvents and update the widget. The getWidgetItem methods build single list
 * rows that WidgetAdapter hands to the collection view. setWidgetLayout attaches WidgetViewService
 * as the list's adapter and sets the row click template; fillWidgetWithData later merges header
 * data in with a partial update and tells the list to reload. Item images are fetched with Fresco
 * and awaited synchronously, so rows are built on the calling thread.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetException;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetItem;

public class RemoteViewUpdater {

    /**
     * Upper bound on how long getBitmap waits for one image; a row whose image is not ready by
     * then shows the placeholder instead.
     */
    public static final int IMAGE_LOADING_TIMEOUT_SECONDS = 4;
    public final WidgetLayoutPicker widgetLayoutPicker;
    public Context context;

    @Inject
    public RemoteViewUpdater(Context context, WidgetLayoutPicker widgetLayoutPicker) {
        this.context = context;
        this.widgetLayoutPicker = widgetLayoutPicker;
    }


    /**
     * Loads the image at uri through the Fresco pipeline and blocks until the subscriber reports a
     * result or a failure, or until the timeout. The latch starts at 1 and either callback counts
     * it down, while the bitmap travels back through the atomic reference. Returns null for a null
     * uri, a failed or empty decode, a timeout, or any exception, including interruption while
     * waiting. Callbacks are delivered on the main thread, so this must be called off it;
     * otherwise the wait can only end at the timeout.
     */
    private Bitmap getBitmap(final Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            final AtomicReference<Bitmap> bitmapAtomicReference = new AtomicReference<>();

            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .build();

            DataSource<CloseableReference<CloseableImage>> dataSource =
                    Fresco.getImagePipeline().fetchDecodedImage(imageRequest, new Object());
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                                     @Override
                                     public void onNewResultImpl(@Nullable Bitmap bitmap) {
                                         if (bitmap != null) {
                                             // The pipeline may release the bitmap after this callback, so keep a copy
                                             bitmapAtomicReference.set(bitmap.copy(
                                                     bitmap.getConfig(), false
                                             ));
                                         }
                                         countDownLatch.countDown();
                                     }

                                     @Override
                                     public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                         countDownLatch.countDown();
                                     }
                                 }, UiThreadImmediateExecutorService.getInstance()
            );
            // Blocks until the image is decoded, loading fails or the timeout elapses
            countDownLatch.await(IMAGE_LOADING_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            // A callback that fires after the timeout sets the reference too late to be read here,
            // so a timeout normally yields null.
            return bitmapAtomicReference.get();
        } catch (Exception e) {
            L.e("failed to load image", e);
        }
        return null;
    }

    /**
     * Pushes the bare per-widget layout with no data, adapter or click handlers, replacing
     * whatever the widget showed. WidgetAdapter calls it when no configuration is stored for the
     * widget.
     */
    public void displayConfigurationNotFound(int widgetId) {
        RemoteViews views = widgetView(widgetId);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views);
    }

    /**
     * Fresh RemoteViews for the widget's main layout, chosen per widget id by the picker; each
     * whole-widget update starts from one of these.
     */
    @NonNull
    public RemoteViews widgetView(int widgetId) {
        return new RemoteViews(context.getPackageName(), widgetLayoutPicker.get(widgetId));
    }

    /**
     * Swaps the refresh button and the progress indicator so that exactly one of them is visible.
     * When resetIndicator is true, the refresh button's image is also reset to the gray icon.
     */
    private void updateRefreshingIndicator(RemoteViews views, boolean refreshing, boolean resetIndicator) {
        views.setViewVisibility(R.id.widget_refresh,
                refreshing ? View.GONE : View.VISIBLE
        );
        views.setViewVisibility(R.id.widget_refresh_progress_indicator,
                refreshing ? View.VISIBLE : View.GONE
        );
        if (resetIndicator) {
            views.setImageViewResource(R.id.widget_refresh, R.drawable.ic_refresh_gray);
        }
    }

    /**
     * Fills the widget header from content and rewires its buttons. partiallyUpdateAppWidget
     * merges these changes into the current views rather than replacing them, so the remote
     * adapter set by setWidgetLayout stays attached. notifyAppWidgetViewDataChanged then makes the
     * list's factory run onDataSetChanged and rebuild its rows.
     */
    public void fillWidgetWithData(int widgetId, WidgetContainer content) {
        RemoteViews views = widgetView(widgetId);

        // The arrows are shown only for DATA content; for ERROR or any other type they are hidden.
        boolean visibility = content.getType() == WidgetContainer.Type.DATA;
        int toSet = visibility ? View.VISIBLE : View.GONE;
        views.setViewVisibility(R.id.widget_prev_item, toSet);
        views.setViewVisibility(R.id.widget_next_item, toSet);

        views.setOnClickPendingIntent(R.id.widget_prev_item,
                UiEvents.onPrevItemClicked(context, widgetId)
        );
        views.setOnClickPendingIntent(R.id.widget_next_item,
                UiEvents.onNextItemClicked(context, widgetId)
        );
        views.setOnClickPendingIntent(R.id.widget_refresh,
                UiEvents.onRefreshClicked(context, widgetId)
        );
        views.setOnClickPendingIntent(R.id.widget_category_title_bar,
                UiEvents.onCategoryTitleClicked(context, widgetId, content.getCategoryId())
        );
        views.setTextViewText(R.id.widget_category, content.getTitle());
        views.setImageViewResource(R.id.widget_icon, content.getIcon());

        // Refreshing has ended, so the spinner is hidden; the gray refresh icon is restored only
        // for ERROR content.
        updateRefreshingIndicator(views, false, content.getType() == WidgetContainer.Type.ERROR);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.partiallyUpdateAppWidget(widgetId, views);
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_adapter_view);
    }

    /**
     * Builds one error row for the list. A WidgetException supplies its user-facing message and
     * any other error its getMessage(); a null error leaves the layout's own text untouched.
     */
    public RemoteViews getWidgetItemErrorView(int widgetId, Throwable error) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                widgetLayoutPicker.getItemErrorLayout(widgetId)
        );
        if (error != null) {
            String exceptionMessage = error.getMessage();
            if (error instanceof WidgetException) {
                exceptionMessage = ((WidgetException)error).getUserErrorMessage();
            }
            remoteViews.setTextViewText(R.id.widget_item_error_message, exceptionMessage);
        }
        return remoteViews;
    }

    /**
     * Builds one list row for newsItem. The time view is emptied and hidden when the item has no
     * age. The image is loaded synchronously via getBitmap, so each row can take up to the
     * timeout, and without a bitmap the placeholder container is shown instead. The fill-in
     * intents are merged into the PendingIntent template set in setWidgetLayout, adding the item
     * action, news id and category id that UiEvents reads.
     */
    public RemoteViews getWidgetItemFilledWithData(int widgetId, WidgetItem newsItem) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                widgetLayoutPicker.getItemLayout(widgetId)
        );
        remoteViews.setTextViewText(R.id.widget_item_title, newsItem.getTitle());
        remoteViews.setTextViewText(R.id.widget_item_category, newsItem.getCategory());
        if (newsItem.getNewsAge() != null) {
            remoteViews.setTextViewText(R.id.widget_item_time, newsItem.getNewsAge());
            remoteViews.setViewVisibility(R.id.widget_item_time, View.VISIBLE);
        } else {
            remoteViews.setTextViewText(R.id.widget_item_time, "");
            remoteViews.setViewVisibility(R.id.widget_item_time, View.GONE);
        }

        remoteViews.setImageViewResource(R.id.widget_item_icon, newsItem.getWidgetIconDrawable());
        Bitmap image = getBitmap(newsItem.getImage());
        if (image != null) {
            remoteViews.setViewVisibility(R.id.widget_item_image, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_item_placeholder_container, View.GONE);
            remoteViews.setImageViewBitmap(R.id.widget_item_image, image);
        } else {
            remoteViews.setViewVisibility(R.id.widget_item_image, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_item_placeholder_container, View.VISIBLE);
            remoteViews.setImageViewResource(
                    R.id.widget_item_placeholder, newsItem.getImagePlaceholderDrawable()
            );
        }
        remoteViews.setOnClickFillInIntent(
                R.id.widget_item, UiEvents.onItemClickedIntent(
                        widgetId, newsItem.getNewsId(), newsItem.getCategoryId()
                )
        );
        remoteViews.setOnClickFillInIntent(
                R.id.widget_category_title_bar, UiEvents.onCategoryTitleClickedIntent(
                        widgetId, newsItem.getCategoryId()
                )
        );
        return remoteViews;
    }

    public RemoteViews getWidgetItemLoadingView(int widgetId) {
        return new RemoteViews(context.getPackageName(),
                widgetLayoutPicker.getItemLoadingLayout(widgetId)
        );
    }

    /**
     * Attaches WidgetViewService as the source of the widget's list and sets the click template
     * that the row fill-in intents complete. It then replaces the widget's views with this layout.
     */
    public void setWidgetLayout(int widgetId) {
        RemoteViews views = widgetView(widgetId);

        Intent serviceIntent = new Intent(context, WidgetViewService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Intent equality ignores extras, so the widget id is folded into the data URI; without
        // this, every widget would share one list factory.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.widget_adapter_view, serviceIntent);

        views.setPendingIntentTemplate(
                R.id.widget_adapter_view, UiEvents.onItemClickedTemplate(context, widgetId)
        );
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views);
    }

    /**
     * Shows the progress indicator in place of the refresh button for the given widget.
     */
    public void showRefreshingIndicator(int widgetId) {
        RemoteViews views = widgetView(widgetId);
        updateRefreshingIndicator(views, true, false);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views);
    }

}
