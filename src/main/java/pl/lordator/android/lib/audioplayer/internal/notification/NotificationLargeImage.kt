/*
 * Fetches an image through Fresco's image pipeline and turns it into a bitmap sized for a
 * notification. The system's large-icon height and width are read once, at construction.
 * Subscribing to getBitmap's Observable starts a decoded-image fetch. Each decoded bitmap is
 * scaled and cropped to those sizes and emitted, and a failure that has a cause is passed on
 * through onError.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import io.reactivex.Observable

class NotificationLargeImage(context: Context) {

    val largeIconHeight: Int = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
    val largeIconWidth: Int = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)

    fun getBitmap(uri: Uri): Observable<Bitmap> = Observable.create<Bitmap> { subscriber ->
        val request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .build()
        // Fresco must already be initialized. The fetch starts only when the Observable is
        // subscribed to, because it runs inside Observable.create.
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, Any())

        // The callbacks run on the UI thread, at once if the result arrives there and otherwise
        // posted to it, so the subscriber receives onNext and onError on that thread.
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {

            override fun onNewResultImpl(bitmap: Bitmap?) {
                bitmap?.let {
                    // extractThumbnail scales and center-crops, so a 600x400 image fills the icon
                    // size without stretching.
                    subscriber.onNext(ThumbnailUtils.extractThumbnail(it, largeIconWidth, largeIconHeight))
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                dataSource.failureCause?.let {
                    subscriber.onError(it)
                }
            }

        }
        , UiThreadImmediateExecutorService.getInstance())
    }

}
