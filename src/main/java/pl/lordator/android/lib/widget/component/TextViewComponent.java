/*
 * Base for helpers that configure a TextView from XML attributes. set() passes the attributes to
 * the subclass's setSafety only when the view is not in edit mode, so layout-editor previews skip
 * that work.
 */
package pl.lordator.android.lib.widget.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextViewComponent {

  public final TextView view;

  public TextViewComponent(@NonNull final TextView view){
    this.view = view;
  }

  public TextView getView() {
    return view;
  }

  public Context getContext() {
    return view.getContext();
  }

  public void set(@NonNull final AttributeSet attributeSet) {
    if (!view.isInEditMode()) {
      setSafety(attributeSet);
    }
  }

  public abstract void setSafety(@NonNull final AttributeSet attributeSet);
}
