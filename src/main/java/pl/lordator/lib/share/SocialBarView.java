/*
 * Compound LinearLayout that inflates a row of share buttons and forwards each click to a listener
 * as an ItemShare. The constructor inflates the layout, then sets visibility from XML attributes,
 * then attaches click handlers; both later steps look up children of the inflated layout. Clicks
 * do nothing until initialize stores a listener, and again after release clears it. The Facebook
 * button is shown only when an application id arrives, either from XML together with showFacebook
 * or through initialize. Only the initialize path also starts the Facebook SDK.
 */
package pl.lordator.lib.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;

import com.facebook.FacebookSdk;

import pl.lordator.lib.share.item.EmailShare;
import pl.lordator.lib.share.item.FacebookMessage;
import pl.lordator.lib.share.item.FacebookShare;
import pl.lordator.lib.share.item.ItemShare;
import pl.lordator.lib.share.item.SmsShare;
import pl.lordator.lib.share.item.TwitterShare;
import pl.lordator.lib.share.item.WhatsappShare;

public class SocialBarView extends LinearLayout {
    @Nullable
    public OnSocialBarListener onSocialBarListener;

    /**
     * Kept so initialize can hand it to the Facebook SDK setup after construction.
     */
    public Context context;

    public SocialBarView(Context context) {
        this(context, null);
    }

    public SocialBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Must run before the two setup calls, since findViewById finds none of the buttons until
        // the layout is inflated.
        inflate(context, R.layout.view_social_bar, this);
        setupViewsStyles(context, attrs);
        setupListeners();
    }

    /**
     * Init this view with listener and optional {@code facebookAppId}. If it is not null, the Facebook item is shown
     * and the Facebook SDK is initialized.
     *
     * @param listener        for view on each ItemShare click.
     * @param facebookAppId   optional Facebook id. If not null, the Facebook item is shown.
     */
    public void initialize(@NonNull OnSocialBarListener listener, @Nullable String facebookAppId) {
        initialize(listener);
        if (facebookAppId != null) {
            // Stores the id and makes the Facebook button visible even if the XML attributes left
            // it hidden.
            showFacebookWithSetup(facebookAppId);
            initializeFacebook(context);
        }
    }

    /**
     * Init this view with listener.
     *
     * @param listener for view on each ItemShare click.
     */
    public void initialize(@NonNull OnSocialBarListener listener) {
        onSocialBarListener = listener;
    }

    public void release() {
        onSocialBarListener = null;
    }

    private void initializeFacebook(Context context) {
        // Skips setup when the SDK is already initialized, so several bars share one
        // initialization. The application context keeps the SDK from holding this view's activity.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context.getApplicationContext());
        }
    }

    /**
     * A missing attribute reads as false, so each of the five buttons handled by showView is
     * hidden unless its show attribute is set.
     */
    private boolean getBoolean(TypedArray attributes, @StyleableRes int attribute) {
        return attributes.getBoolean(attribute, false);
    }

    private void initializeListener(@IdRes int view, @NonNull final ItemShare itemShare) {
        View viewGroup = findViewById(view);
        // The lambda captures one ItemShare instance, so every click on this button passes the
        // same object.
        viewGroup.setOnClickListener(view1 -> notifyListener(itemShare));
    }

    private void notifyListener(ItemShare itemShare) {
        if (this.onSocialBarListener != null) {
            onSocialBarListener.onSocialBarClicked(itemShare);
        }
    }

    private void setupListeners() {
        initializeListener(R.id.view_whatsapp, new WhatsappShare());
        initializeListener(R.id.view_email, new EmailShare());
        initializeListener(R.id.view_sms, new SmsShare());
        initializeListener(R.id.view_facebook, new FacebookShare());
        initializeListener(R.id.view_twitter, new TwitterShare());
        initializeListener(R.id.view_facebook_messenger, new FacebookMessage());
    }

    private void setupViewsStyles(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SocialBarView,
                0,
                0);

        try {
            showView(getBoolean(attributes, R.styleable.SocialBarView_showTwitter), R.id.view_twitter);
            showView(getBoolean(attributes, R.styleable.SocialBarView_showEmail), R.id.view_email);
            showView(getBoolean(attributes, R.styleable.SocialBarView_showSms), R.id.view_sms);
            showView(getBoolean(attributes, R.styleable.SocialBarView_showWhatsapp), R.id.view_whatsapp);
            showView(getBoolean(attributes, R.styleable.SocialBarView_showFacebookMessenger), R.id.view_facebook_messenger);

            String facebookId = attributes.getString(R.styleable.SocialBarView_facebookAppId);
            // Both the id and showFacebook are required; otherwise the Facebook view keeps the
            // visibility its layout gives it.
            if (facebookId != null && getBoolean(attributes, R.styleable.SocialBarView_showFacebook)) {
                showFacebookWithSetup(facebookId);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even when a lookup throws.
            attributes.recycle();
        }
    }

    private void showFacebookWithSetup(String facebookId) {
        // Stores the Facebook application id in the SDK.
        FacebookSdk.setApplicationId(facebookId);
        showView(true, R.id.view_facebook);
    }

    private void showView(boolean show, @IdRes int viewId) {
        findViewById(viewId).setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Listener callback for {@link #initialize(OnSocialBarListener)}
     */
    public interface OnSocialBarListener {
        void onSocialBarClicked(@NonNull ItemShare itemShare);
    }
}
