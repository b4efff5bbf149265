/*
 * Adult-content gate that inflates a checkbox and a confirm button and keeps the button usable
 * only while the box is ticked. Callers attach the confirm action through setConfirmAdultListener,
 * and setUserVisibleHint clears the tick whenever the view becomes hidden.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.lordator.android.lib.article.R;

public class AdultView extends ConstraintLayout {
    public static final float ALPHA_ENABLE = 1.0f;
    public static final float ALPHA_DISABLE = 0.2f;
    @NonNull
    public CheckBox confirmCheckBox;
    @NonNull
    public Button confirmButton;

    public AdultView(Context context) {
        this(context, null);
    }

    public AdultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so each instance starts unticked with the button disabled and
     * dimmed to 0.2 alpha; the listener then keeps enabled state and alpha in step with the
     * checkbox.
     */
    public AdultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.adult_view, this);
        confirmCheckBox = findViewById(R.id.adult_check_box);
        confirmButton = findViewById(R.id.adult_agree_button);
        confirmCheckBox.setChecked(false);
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(ALPHA_DISABLE);
        confirmCheckBox.setOnCheckedChangeListener(
                (CompoundButton buttonView, boolean isChecked) -> {
                    confirmButton.setAlpha(isChecked ? ALPHA_ENABLE : ALPHA_DISABLE);
                    confirmButton.setEnabled(isChecked);
                }
        );
    }

    public void setConfirmAdultListener(OnClickListener onClickListener) {
        confirmButton.setOnClickListener(onClickListener);
    }

    /**
     * Unticking fires the checked-change listener, which disables and dims the button again, so
     * the user must tick once more after each return.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            confirmCheckBox.setChecked(false);
        }
    }
}
