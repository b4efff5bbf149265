/*
 * Shows a system notification for a parsed PushMessage. show first records a show event through
 * the analytics helper. It then asks Fresco to fetch and decode the message image, resized to 400
 * by 200 dp, and builds and posts the notification only when a bitmap arrives; on a failed load
 * nothing is posted. The tap action depends on app state: in the foreground it opens a browser
 * redirect activity or the detail screen, depending on configuration. In the background it opens
 * the splash screen, which carries the details model. Request codes and group names come from the
 * current time.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.PushInfoModel;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.toolkit.basic.L;

public class PushNotification {

    /**
     * Both sizes are in dp and are converted with the display density before resizing; at density
     * 2.0 the request becomes 800 by 400 px.
     */
    public static final int PICTURE_HEIGHT = 200;

    public static final int PICTURE_WIDTH = 400;

    /**
     * Key under which the splash intent carries the Bundle that holds the details model.
     */
    public static final String EXTRA_BUNDLE = "bundle";

    /**
     * Key of the serialized DetailsModel inside that Bundle.
     */
    public static final String EXTRA_DETAILS = "details";

    @NonNull
    public final Context context;

    @NonNull
    public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @NonNull
    public final ApplicationLifecycle applicationLifecycle;

    @NonNull
    public final PushNotificationAnalytics pushNotificationAnalytics;

    @Inject
    public PushNotification(@NonNull final Context context,
                            @NonNull final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                            @NonNull final ApplicationLifecycle applicationLifecycle,
                            @NonNull final PushNotificationAnalytics pushNotificationAnalytics) {
        this.context = context;
        this.appConfiguration = appConfiguration;
        this.applicationLifecycle = applicationLifecycle;
        this.pushNotificationAnalytics = pushNotificationAnalytics;
    }

    public void show(@NonNull final PushMessage pushMessage) {
        L.flow("push");
        final String message = "Show notification: " + this;
        // Tracked before the image loads, so the event is sent even when the picture fails and no
        // notification appears.
        trackShowNotification(pushMessage);
        final DataSource<CloseableReference<CloseableImage>> dataSource =
                downloadBitmap(Uri.parse(pushMessage.getImageUrl()), createPictureResizeOptions());
        // The notification is shown once the picture is loaded
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            // With Runnable::run as executor, this callback runs on whichever thread the pipeline
            // delivers the result on, so the notification is built and posted there. The bitmap
            // may be null per its annotation.
            @Override
            public void onNewResultImpl(@Nullable final Bitmap bitmap) {
                L.flow("push");
                displayNotification(createNotification(pushMessage, bitmap));
            }
            // A failed download posts nothing, so the push is dropped without any notice.
            @Override
            public void onFailureImpl(final DataSource<CloseableReference<CloseableImage>> dataSource) { }
        }, Runnable::run);
    }

    private int convertDpToPx(final int dp) {
        // The cast truncates toward zero; for example, 200 dp at density 1.5 gives 300 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    @NonNull
    private PendingIntent createDetailActivityPendingIntent(@NonNull final PushMessage pushMessage) {
        // Uses the current time in milliseconds as request code; the splash and browser paths use
        // the current epoch second instead.
        final Intent intent = DetailActivity.createIntent(context,
                createDetailsModelFromIntent(pushMessage),
                "pozostale");
        // Casting the millisecond time to int keeps only its low 32 bits, so the code may be
        // negative.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_IMMUTABLE);
    }

    @NonNull
    private DetailsModel createDetailsModelFromIntent(@NonNull final PushMessage pushMessage) {
        // The detail list holds only this one entry, the same object used as currentDetail.
        final DetailModel detailModel = DetailModel.builder()
                .articleUuid(pushMessage.getUuid())
                .serviceUuid(pushMessage.getServiceUuid())
                .url(pushMessage.getArticleUrl())
                .title(pushMessage.getTitle())
                .pushId(pushMessage.getPushId())
                .build();

        final ArrayList<DetailModel> allDetails = new ArrayList<>();
        allDetails.add(detailModel);

        // Carries the title and the formatted date, which may be null.
        final PushInfoModel pushInfoModel = PushInfoModel.builder()
                .title(pushMessage.getTitle())
                .date(pushMessage.getDateTime())
                .build();

        return DetailsModel.builder()
                .currentDetail(detailModel)
                .allDetails(allDetails)
                .pushInfoModel(pushInfoModel)
                .build();
    }

    @NonNull
    private Notification createNotification(@NonNull final PushMessage pushMessage, final Bitmap bitmap) {
        // The channel id must match the one displayNotification registers; both come from
        // getChannelId.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId());
        // Each notification gets a group named after the current epoch second, so two pushes built
        // in the same second share a group. The content intent may be null on the browser path
        // when there is no article url, which leaves the notification without a tap action.
        builder.setSmallIcon(R.drawable.ic_notification_small)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_large))
                .setContentTitle(pushMessage.getTitle())
                .setContentText(pushMessage.getBody())
                .setTicker(pushMessage.getTitle())
                .setAutoCancel(true)
                .setGroup(Integer.toString(generateNotificationId()))
                .setContentIntent(createPendingIntent(pushMessage))
                .setStyle(createNotificationStyle(pushMessage, bitmap));
        // Defaults and priority govern devices without notification channels; from Android 8 the
        // channel's importance applies instead.
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        return builder.build();
    }

    private NotificationCompat.Style createNotificationStyle(@NonNull final PushMessage pushMessage, final Bitmap bitmap) {
        return new NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
                .setBigContentTitle(pushMessage.getTitle())
                .setSummaryText(pushMessage.getBody());
    }

    @Nullable
    private PendingIntent createPendingIntent(@NonNull final PushMessage pushMessage) {
        final PendingIntent pendingIntent;

        // In the background this always uses the splash path, whatever the browser setting says.
        if (applicationLifecycle.isForeground()) {
            pendingIntent = appConfiguration.isPushOpenInOutsideBrowser()
                    ? createWebBrowserPendingIntent(pushMessage) : createDetailActivityPendingIntent(pushMessage);
        } else {
            pendingIntent = createSplashActivityPendingIntent(pushMessage);
        }
        return pendingIntent;
    }

    private ResizeOptions createPictureResizeOptions() {
        return new ResizeOptions(convertDpToPx(PICTURE_WIDTH), convertDpToPx(PICTURE_HEIGHT));
    }

    @NonNull
    private PendingIntent createSplashActivityPendingIntent(@NonNull final PushMessage pushMessage) {
        final Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_DETAILS, createDetailsModelFromIntent(pushMessage));
        final Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_BUNDLE, extras);
        // The request code is the current epoch second from generateNotificationId.
        return PendingIntent.getActivity(context, generateNotificationId(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    @Nullable
    private PendingIntent createWebBrowserPendingIntent(@NonNull final PushMessage pushMessage) {
        final String articleUrl = pushMessage.getArticleUrl();
        // A null or empty article url gives no intent, and so no tap action.
        if (!TextUtils.isEmpty(articleUrl)) {
            final Intent intent = PushRedirectingActivity.createIntent(context, pushMessage.getPushId(),
                    pushMessage.getTitle(), articleUrl);
            return PendingIntent.getActivity(context, generateNotificationId(), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return null;
        }
    }

    private void displayNotification(@NonNull final Notification notification) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Channels exist only from Android 8; registering the same id again on each push is
            // accepted by the system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationChannel channel = new NotificationChannel(getChannelId(),
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The id is the notification's when value, which the compat builder sets to its
            // creation time in milliseconds. The int cast keeps the low 32 bits, so ids differ
            // between pushes unless two are built in the same millisecond.
            notificationManager.notify((int) notification.when, notification);
        }
    }

    private DataSource<CloseableReference<CloseableImage>> downloadBitmap(final Uri uri, final ResizeOptions resizeOptions) {
        final ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        imageRequestBuilder.setResizeOptions(resizeOptions);
        final ImageRequest imageRequest = imageRequestBuilder.build();
        // This PushNotification instance is passed to the pipeline as the caller context object.
        return Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
    }

    private int generateNotificationId() {
        // Drops the milliseconds; for example, 1,700,000,000,123 ms gives 1,700,000,000.
        return (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    @NonNull
    private String getChannelId() {
        // For example, an app_name of "My App" gives "my_app_channel"; lowercasing follows the
        // device's default locale.
        return context.getString(R.string.app_name).toLowerCase(Locale.getDefault()).replace(" ", "_") + "_channel";
    }

    private void trackShowNotification(@NonNull final PushMessage pushMessage) {
        // The push id is empty when the article url has no pushmedia parameter.
        pushNotificationAnalytics.trackShowNotification(pushMessage.getPushId(), pushMessage.getTitle());
    }
}
