/*
 * An image view for one logotype that scales its width and margins by the ratio of the output
 * width to originalWidth. Its margins come from dimension resources at construction. resize reads
 * logotype and layoutParams whenever originalWidth is above zero, so both must be set by then;
 * with originalWidth at zero or less it only records the height.
 */
package pl.lordator.player.view.logotype;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import pl.lordator.player.R;
import pl.lordator.player.playlist.logotype.Logotype;

public class LogotypeView extends AppCompatImageView {

    public static final String TAG = "PLAYER " + LogotypeView.class.getSimpleName();
    public int originalWidth;
    public int height;               // height passed to the last resize
    public RelativeLayout.LayoutParams layoutParams;    // layout params
    public Logotype logotype;

    public int margin;                 // base margin, scaled in resize
    public int productPlacementMargin; // top margin for top-centered product placement logotypes

    public LogotypeView(Context context) {
        super(context, null, 0);
        setAdjustViewBounds(true);
        final Resources resources = getResources();
        margin = resources.getDimensionPixelSize(R.dimen.player_logotype_margin);
        productPlacementMargin = resources.getDimensionPixelSize(R.dimen.player_logotype_product_placement_margin);
    }

    public void resize(int outputWidth, int baseHeight) {
        this.height = baseHeight;
        if (originalWidth > 0) {
            // Example: output 1920 over original 1280 gives scale 1.5, so base height 100 yields
            // width 150, capped to 100, and margin 10 becomes 15.
            final float scale = (float) outputWidth / (float) originalWidth;
            // compute image width
            int computedWidth = (int) (baseHeight * scale);
            if (computedWidth > baseHeight)
                computedWidth = baseHeight;
            // compute margin
            final int margin = (int) (this.margin * scale);
            // margin top for top positioned product placement
            final int marginTop = Logotype.Position.TOP_CENTER.equals(logotype.position) && (Logotype.Type.PRODUCT_PLACEMENT.equals(logotype.type) || Logotype.Type.PRODUCT_PLACEMENT_FINAL.equals(logotype.type)) ? productPlacementMargin : margin;
            // The unscaled productPlacementMargin is used as the top margin only for top-centered
            // logotypes of either product placement type; every other side, and every other
            // logotype, uses the scaled margin.
            layoutParams.width = computedWidth;
            // set margins
            layoutParams.setMargins(margin, marginTop, margin, margin);
            // update
            setLayoutParams(layoutParams);
        }
    }
}
