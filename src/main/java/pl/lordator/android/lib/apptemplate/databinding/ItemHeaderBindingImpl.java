/*
 * Binds the header item layout, which declares no data variables. The two-argument constructor has
 * mapBindings collect two views into an array: the root at index 0 and header_text at index 1, as
 * set in sViewsWithIds. Those views go to the parent constructor. After that, the dirty flag only
 * records that one rebind is pending, and executeBindings clears it without setting any view.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds header_text; slot 0 is left for the root view, so mapBindings is sized 2.
        sViewsWithIds.put(R.id.header_text, 1);
    }
    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.lordator.android.lib.widget.TypefaceTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root FrameLayout from slot 0 has its layout tag cleared; setRootTag then marks the
        // root as belonging to this binding.
        this.sneakPeekHorizontalNewsCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
