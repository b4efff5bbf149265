// Stand-in for androidx.percentlayout:percentlayout (not served): PercentRelativeLayout, laid out as a RelativeLayout.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The project's layouts give this root plain RelativeLayout attributes, so it lays its children
 * out exactly as a RelativeLayout does.
 */
public class PercentRelativeLayout extends RelativeLayout {

    /**
     * Percent attributes are ignored here; the library sizes children by them.
     */
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
