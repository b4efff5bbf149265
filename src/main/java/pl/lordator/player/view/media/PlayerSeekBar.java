/*
 * A seek bar that draws cue point markers over its track, skipping any at or before the furthest
 * progress ever set. Progress and max are treated as seconds, while cue points arrive in
 * milliseconds.
 */
package pl.lordator.player.view.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lordator.player.R;

public class PlayerSeekBar extends AppCompatSeekBar {
    public final float cuePointWidth = getResources().getDimension(R.dimen.player_seek_view_cue_point_width);
    public final Paint cuePointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<Long> cuePoints;
    public int maxProgress;

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        cuePointPaint.setColor(ContextCompat.getColor(context, R.color.player_seek_view_cue_point_color));
        cuePointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // maxProgress only grows, so markers for cue points already passed stay hidden even after
        // seeking back.
        maxProgress = Math.max(maxProgress, progress);
    }

    public void setCuePoints(List<Long> cuePoints) {
        this.cuePoints = cuePoints;
    }

    @Override
    public synchronized void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (cuePoints != null && !cuePoints.isEmpty()) {
            float halfCuePointWidth = cuePointWidth / 2.f;
            // Pixels per second across the track between the thumb offsets: a 1000 px bar with a
            // 20 px offset and max 480 gives 960 / 480 = 2 px per second.
            float pixelsPerSecond = (float) (getWidth() - 2 * getThumbOffset()) / (float) getMax();
            for (Long cuePoint : cuePoints) {
                long cuePointSeconds = TimeUnit.MILLISECONDS.toSeconds(cuePoint);
                // Example: a cue point at 125000 ms is 125 s and is drawn only while maxProgress
                // is below 125.
                if (cuePointSeconds > maxProgress) {
                    float cuePointX = cuePointSeconds * pixelsPerSecond + getThumbOffset();
                    canvas.drawRect(cuePointX - halfCuePointWidth, getHeight() / 2.f - halfCuePointWidth, cuePointX + cuePointWidth * 2, getHeight() / 2.f + halfCuePointWidth, cuePointPaint);
                }
            }
        }
    }
}
