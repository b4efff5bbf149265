/*
 * A UrlDrawView that builds its Fresco hierarchy from XML attributes. When the final image
 * arrives, it also sets the hierarchy's top-level drawable as the view's plain image drawable.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;


import javax.annotation.Nullable;

public class TransitionableUrlDrawView extends UrlDrawView
{
    public TransitionableUrlDrawView(Context context) {
        super(context);
    }

    public TransitionableUrlDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionableUrlDrawView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    /**
     * Inflates the hierarchy from the xml attributes.
     */
    @Override
    public void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        // The aspect ratio from the attributes is applied to the view before the built hierarchy
        // is installed.
        GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs);
        setAspectRatio(builder.getDesiredAspectRatio());
        setHierarchy(builder.build());
    }

    @Override
    public void onFinalImageSet() {
        // The parent hook runs first. The drawable is set only while the current hierarchy is a
        // GenericDraweeHierarchy, as inflateHierarchy installs.
        super.onFinalImageSet();

        GenericDraweeHierarchy hierarchy = getHierarchy();

        // The declared type is already GenericDraweeHierarchy, so this check fails only for null.
        if(hierarchy instanceof GenericDraweeHierarchy) {
            setImageDrawable(hierarchy.getTopLevelDrawable());
        }
    }
}
