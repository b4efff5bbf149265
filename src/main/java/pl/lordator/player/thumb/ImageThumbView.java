/*
 * A thumbnail image view for the player that center-crops its picture and shows or hides itself on
 * request. Given a URL, it hands a logotype load request to a request executor, and a result
 * handler bound to this view receives the result.
 */
package pl.lordator.player.thumb;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.player.ui.Releasable;
import app.player.ui.logotype.LogotypeLoader;
import app.player.ui.logotype.LogotypeResultHandler;
import app.communication.RequestExecutor;
import player.view.ThumbView;

public class ImageThumbView extends AppCompatImageView implements ThumbView, Releasable {

    public ImageThumbView(Context context) {
        super(context, null, 0);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void clear() {
        // Resource id 0 removes the current drawable and leaves the view blank.
        setImageResource(0);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void release() {
        setImageResource(0);
    }

    @Override
    public void setImageUrl(String thumbUrl) {
        // A null or empty URL is ignored, so whatever image is already shown stays.
        if (!TextUtils.isEmpty(thumbUrl)) {
            final Context context = getContext().getApplicationContext();
            LogotypeLoader request = new LogotypeLoader(context, false, true);
            request.input = thumbUrl;
            request.transformer = null;
            request.callback = new LogotypeResultHandler(this, null);
            new RequestExecutor().execute(request);
        }
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }
}
