/*
 * One related-article row. initialize(viewType) inflates one of two layouts and finds the title,
 * placeholder and share views. render either hides the row when the model is null, or shows the
 * title, image and share icon in place of the placeholder and wires the click listeners. Clicks
 * reach the callback, together with the row's position, only when a callback and a model with a
 * non-empty id are present.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RelatedItemView extends RelativeLayout {

  public TextView title;
  public View placeholder;
  public View shareIcon;

  /**
   * Index that is passed back to the callback on clicks; set by the parent section.
   */
  public int positionInParent;

  @Nullable public RelatedCallback relatedCallback;
  @Nullable public RelatedModel related;

  public RelatedItemView(Context context) {
    this(context, null);
  }

  public RelatedItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RelatedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private @LayoutRes
  int getLayout(int viewType) {
    final @LayoutRes int layout;
    // A viewType of 1 selects the lifestyle layout; every other value selects the normal one.
    if (viewType == 1) {
      layout = R.layout.view_related_lifestyle;
    } else {
      layout = R.layout.view_related_normal;
    }
    return layout;
  }

  /**
   * Must run before render, which uses the title, placeholder and shareIcon fields.
   */
  public void initialize(int viewType) {
    inflate(getContext(), getLayout(viewType), this);
    title = findViewById(R.id.related_title);
    placeholder = findViewById(R.id.related_title_placeholder);
    shareIcon = findViewById(R.id.related_share);
  }

  public void render(@Nullable RelatedModel related) {
    if (related == null) {
      // A null model hides the whole row and keeps any model rendered earlier.
      setVisibility(GONE);
    } else {
      this.related = related;
      title.setText(related.getTitle());
      title.setVisibility(VISIBLE);
      placeholder.setVisibility(GONE);
      SimpleDraweeView relatedDrawee = findViewById(R.id.related_drawee);
      relatedDrawee.setImageURI(related.getImage());
      // Listeners are replaced on each render, so repeat renders do not stack them.
      setOnClickListener(view -> onClicked());
      shareIcon.setVisibility(VISIBLE);
      shareIcon.setOnClickListener(view -> onShareClicked());
    }
  }

  private void onClicked() {
    // An empty or null id drops the click silently.
    if (relatedCallback != null && related != null && !TextUtils.isEmpty(related.getId())) {
      relatedCallback.onRelatedClicked(related, positionInParent);
    }
  }

  private void onShareClicked() {
    if (relatedCallback != null && related != null && !TextUtils.isEmpty(related.getId())) {
      relatedCallback.onShareRelatedClicked(related, positionInParent);
    }
  }

  public void setPositionInParent(int positionInParent) {
    this.positionInParent = positionInParent;
  }

  public void setRelatedCallback(@Nullable RelatedCallback relatedCallback) {
    this.relatedCallback = relatedCallback;
  }
}
