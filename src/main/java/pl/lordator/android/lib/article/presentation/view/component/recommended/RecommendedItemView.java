package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

/**
 * View for single related item.
 */
public class RecommendedItemView extends RelativeLayout {

    public View placeholder;
    public View shareIcon;
    @Nullable public RelatedModel related;
    @Nullable public RelatedCallback relatedCallback;
    /**
     * Index passed back to the callback on clicks; set by the parent from the item's position in
     * the list.
     */
    public int positionInParent;
    public TextView title;

    /**
     * @see #RecommendedItemView(Context, AttributeSet, int)
     */
    public RecommendedItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * @see #RecommendedItemView(Context, AttributeSet, int)
     */
    public RecommendedItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @see android.view.View#View(Context context, AttributeSet attrs, int defStyleAttr)
     */
    public RecommendedItemView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gets layout resource id.
     *
     * @param type initial number that specifies type of layout.
     *
     * @return layout resource id.
     */
    @LayoutRes
    private int getLayout(int type) {
        // Only 1 selects the lifestyle layout; any other value, including 2, uses the normal one.
        switch (type) {
            case 1:
                return R.layout.view_related_lifestyle;
            default:
                return R.layout.view_related_normal;
        }
    }

    /**
     * Fire callback for action in single related view.
     */
    private void onClicked() {
        // Items without an id never reach the callback, so their clicks are ignored.
        if (relatedCallback != null && related != null && !TextUtils.isEmpty(related.getId())) {
            relatedCallback.onRelatedClicked(related, positionInParent);
        }
    }

    /**
     * Fire callback for action in single related view.
     */
    private void onShareClicked() {
        if (relatedCallback != null && related != null && !TextUtils.isEmpty(related.getId())) {
            relatedCallback.onShareRelatedClicked(related, positionInParent);
        }
    }

    /**
     * Start view initialization with given type.
     *
     * @param type initial number that specifies type of layout.
     */
    public void initialize(int type) {
        // Must run before render(), which uses title, placeholder and shareIcon found here.
        inflate(getContext(), getLayout(type), this);
        title = findViewById(R.id.related_title);
        placeholder = findViewById(R.id.related_title_placeholder);
        shareIcon = findViewById(R.id.related_share);
    }

    /**
     * Render related item.
     *
     * @param related for which single related item should be rendered.
     */
    public void render(@Nullable RelatedModel related) {
        // A null item hides the whole view and keeps any previously rendered model in place.
        if (related == null) {
            setVisibility(GONE);
            return;
        }
        this.related = related;
        title.setText(related.getTitle());
        title.setVisibility(View.VISIBLE);
        // The placeholder and the title swap visibility once real data is present.
        placeholder.setVisibility(View.GONE);
        SimpleDraweeView thumbnail = findViewById(R.id.related_drawee);
        thumbnail.setImageURI(related.getImage());
        // Listeners read the fields at click time, so a later callback or position change applies
        // to them.
        setOnClickListener(v -> onClicked());
        shareIcon.setVisibility(VISIBLE);
        shareIcon.setOnClickListener(v -> onShareClicked());
    }

    /**
     * Sets position of this view in parent.
     *
     * @param positionInParent positon of this view in parent.
     */
    public void setPositionInParent(int positionInParent) {
        this.positionInParent = positionInParent;
    }

    /**
     * Sets callback for action in view.
     *
     * @param relatedCallback callback for action in view.
     */
    public void setRelatedCallback(@Nullable RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }
}
