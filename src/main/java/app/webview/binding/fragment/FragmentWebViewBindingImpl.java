/*
 * Binds the web-view fragment layout with no variables and no observed fields. The static id table
 * tells `mapBindings` which array slot each tagged view goes into. Slot 0 is the root layout and
 * slots 1–4 are the four named views, which the private constructor casts and hands to the parent.
 * Dirty-flag handling is reduced to one bit, so a binding pass only clears the flag.
 */
package app.webview.binding.fragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.webview.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its index in the bindings array. The index must match the
        // cast in the private constructor: for example, `R.id.progress_bar` maps to 4, and
        // `bindings[4]` is cast to `ProgressBar`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.web_view_container, 2);
        sViewsWithIds.put(R.id.web_view_error, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root in slot 0 plus the four ids above. Passing `null` means
        // no included layouts are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // `onFieldChange` can always return false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (Space) bindings[1]
            , (FrameLayout) bindings[2]
            , (ErrorView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout, then `setRootTag` associates the root view with this
        // binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs `executeBindings` once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is needed because there is a single thing to rebind. Setting
                // it under the lock keeps `hasPendingBindings` consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Before the constructor's `invalidateAll`, the
            // all-ones initial value also reports true.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so marking the binding clean is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
