/*
 * Inflates an error layout into this RelativeLayout that shows a message and a retry button, and
 * forwards button clicks to at most one RetryButtonCallback. The message and the button label come
 * either from the XML attributes read in the two- and three-argument constructors or from the
 * public setters. A null or empty value in either path leaves the text already in the layout
 * unchanged.
 */
package pl.lordator.android.lib.errorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.errorview.R;

/**
 * Error view showing a message and a retry button.
 *
 * @see RelativeLayout
 */
public class ErrorView extends RelativeLayout implements View.OnClickListener {

    public Button retryButton;
    @NonNull
    public TextView message;
    @Nullable
    public RetryButtonCallback retryButtonCallback;

    /**
     * Reads no XML attributes, so the message and button label keep the layout's defaults until
     * the setters are called.
     */
    public ErrorView(Context context) {
        super(context);
        initializeView(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view has to be inflated first, because initializeAttributes writes into the message
        // and retryButton fields that initializeView assigns.
        initializeView(context);
        initializeAttributes(attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
        initializeAttributes(attrs);
    }

    private void initializeAttributes(AttributeSet attrs) {
        TypedArray customAttributes =
                getContext().obtainStyledAttributes(attrs, R.styleable.ErrorView);
        String message = customAttributes.getString(R.styleable.ErrorView_message);
        String retryButtonText = customAttributes.getString(R.styleable.ErrorView_text_retry_button);
        setMessage(message);
        setTextRetryButton(retryButtonText);
        // The TypedArray is returned to the system once both strings have been read, since neither
        // is used after this point.
        customAttributes.recycle();
    }

    private void initializeView(Context context) {
        inflate(context, R.layout.view_error, this);
        message = findViewById(R.id.message);
        retryButton = findViewById(R.id.retry_button);
        // This view is the button's click listener, so every click goes through onClick below.
        retryButton.setOnClickListener(this);
        // Clears the button's transformation so the label shows exactly as set and is not
        // rewritten by the button style, for example into all caps.
        retryButton.setTransformationMethod(null);
    }

    @Override
    public void onClick(View view) {
        // With no callback set, clicks are ignored.
        if (retryButtonCallback != null) {
            retryButtonCallback.onRetryButtonClicked();
        }
    }

    public void setMessage(@Nullable String message) {
        // Null or empty input is ignored, so an unset XML attribute cannot blank out the layout's
        // default message.
        if (!TextUtils.isEmpty(message)) {
            this.message.setText(message);
        }
    }

    public void setRetryButtonCallback(@NonNull RetryButtonCallback retryButtonCallback) {
        // Replaces any earlier callback, so only the last one set receives clicks.
        this.retryButtonCallback = retryButtonCallback;
    }

    public void setTextRetryButton(@Nullable String textRetryButton) {
        if (!TextUtils.isEmpty(textRetryButton)) {
            retryButton.setText(textRetryButton);
        }
    }
}
