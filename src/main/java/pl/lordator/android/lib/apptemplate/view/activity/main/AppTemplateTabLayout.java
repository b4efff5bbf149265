/*
 * Shows one tab per category and styles each from its optional tab settings: background color,
 * text color, font, and a remote logo image loaded with Fresco that replaces the title once it
 * arrives. setCategory must run before any tab is added, because addTab looks up the category at
 * the tab's position. setCategory also fills two lists that onDraw and the ViewPager listener read
 * by the same index: background drawables and indicator colors. The constructor registers the
 * layout as its own tab-selection listener and captures the strip that holds the tab views, so
 * onDraw can paint each category's background beneath its tab.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.tabs.TabLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.TabSettings;
import pl.lordator.android.lib.labeltextview.LabelTextView;

import timber.log.Timber;

public class AppTemplateTabLayout extends TypefaceTabLayout implements TabLayout.OnTabSelectedListener {

    /**
     * One drawable per category, in category order, painted behind the matching tab in onDraw.
     */
    public List<ColorDrawable> colorDrawables;
    /**
     * Indicator color per category, in category order: the text color from that category's
     * settings, or the default tab text color.
     */
    public ArrayList<Integer> colors;
    /**
     * Set by setCategory; addTab indexes it by tab position, so it must hold at least as many
     * entries as tabs that are added.
     */
    public List<Category> categories;
    public LinearLayout slidingTabIndicator;

    public AppTemplateTabLayout(Context context) {
        this(context, null, 0);
    }

    public AppTemplateTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTemplateTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnTabSelectedListener(this);
        initializeSlidingTabIndicator();
    }

    /**
     * Takes the layout's first child as the tab strip when it is a LinearLayout, and the null
     * check keeps a strip already found. If the first child is anything else, the field stays null
     * and onDraw paints no backgrounds.
     */
    private void initializeSlidingTabIndicator() {
        if (slidingTabIndicator == null) {
            if (getChildAt(0) instanceof LinearLayout) {
                slidingTabIndicator = (LinearLayout) getChildAt(0);
            }
        }
    }

    @Override
    public void addTab(@NonNull TabLayout.Tab tab, int position, boolean setSelected) {
        // Throws if setCategory has not been called or if position is beyond the category list.
        final Category category = categories.get(position);
        final TabSettings tabSettings = category.getTabSettings();
        // The custom view is set before super.addTab so the tab is attached with this layout
        // already inflated, and getCustomView below returns it.
        tab.setCustomView(R.layout.custom_tab_item);
        super.addTab(tab, position, setSelected);

        final View customView = tab.getCustomView();

        if (customView != null) {
            final LabelTextView tabText = customView.findViewById(R.id.tabText);

            // Without settings the title keeps the text and color from its layout, and only the
            // font is applied.
            if (tabSettings == null) {
                setTextFont(tabText);
            } else {
                setTabText(tabText, category, tabSettings);
                if (!TextUtils.isEmpty(tabSettings.getLogoUrl())) {
                    final String ratio = tabSettings.getLogoRatio();
                    final SimpleDraweeView simpleDraweeView = customView.findViewById(R.id.image);
                    // Sizes the logo from its ratio before the view becomes visible; an absent or
                    // malformed ratio leaves the layout width unchanged.
                    setTabWidth(ratio, simpleDraweeView);
                    simpleDraweeView.setVisibility(View.VISIBLE);
                    final BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            tabText.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            // A failed load is only logged, and the tab keeps its text.
                            Timber.e(throwable.getLocalizedMessage());
                        }
                    };

                    PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
                    controllerBuilder.setControllerListener(controllerListener);
                    final String logoUrl = tabSettings.getLogoUrl();
                    if (logoUrl != null && !logoUrl.isEmpty()) {
                        controllerBuilder = controllerBuilder.setUri(Uri.parse(logoUrl));
                    } else {
                        // without a usable url the builder gets no image request
                        ImageRequest imageRequest = null;
                        if (logoUrl != null && logoUrl.length() != 0) {
                            final Uri uri = Uri.parse(logoUrl);
                            if (uri != null) {
                                imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build();
                            }
                        }
                        controllerBuilder.setImageRequest(imageRequest);
                    }
                    // Building after the listener and URI are set binds both to the view's
                    // controller, which then drives the load.
                    simpleDraweeView.setController(controllerBuilder.build());
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c) {
        if (slidingTabIndicator != null) {
            for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
                final View v = slidingTabIndicator.getChildAt(i);
                if (colorDrawables.get(i) != null) {
                    colorDrawables.get(i).setBounds(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    colorDrawables.get(i).draw(c);
                }
            }
        }
        super.onDraw(c);
    }

    /**
     * Builds the two lists with exactly one entry per category, in order. A color from the
     * settings is used only when it is non-empty and passes HexValidator, so Color.parseColor
     * never gets an unchecked string; otherwise the shared default background drawable and default
     * text color fill the slot. For example, a category with null settings gets both defaults,
     * while one whose text color fails validation still gets its own background if that value
     * passes.
     */
    public void setCategory(final List<Category> categories) {
        this.categories = categories;
        colorDrawables = new ArrayList<>();
        colors = new ArrayList<>();
        final ColorDrawable backgroundDrawable = new ColorDrawable(getResources().getColor(R.color.apptemplate_tab_background_color));
        final Integer defaultTextColor = getResources().getColor(R.color.apptemplate_tab_text_color);
        for (Category c : categories) {
            final TabSettings settings = c.getTabSettings();
            if (settings != null) {
                // setting background
                if (!TextUtils.isEmpty(settings.getBackgroundColor()) && HexValidator.validate(settings.getBackgroundColor())) {
                    colorDrawables.add(new ColorDrawable(Color.parseColor(settings.getBackgroundColor())));
                } else {
                    colorDrawables.add(backgroundDrawable);
                }

                // setting text color
                if (!TextUtils.isEmpty(settings.getTextColor()) && HexValidator.validate(settings.getTextColor())) {
                    colors.add(Color.parseColor(settings.getTextColor()));
                } else {
                    colors.add(defaultTextColor);
                }
            } else {
                colorDrawables.add(backgroundDrawable);
                colors.add(defaultTextColor);
            }
        }
    }


    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new EmptyPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (positionOffsetPixels == 0) {
                        setSelectedTabIndicatorColor(colors.get(position));
                    }
                }
            });
        }
        super.setupWithViewPager(viewPager);
    }

    /**
     * Keeps the view's layout height and derives the width as height times the first ratio part
     * over the second, in integer math. For example, ratio "16:9" with height 90 gives 90*16/9 =
     * 160; any parts after the second are ignored.
     */
    private void setTabWidth(final @Nullable String ratioString, SimpleDraweeView simpleDraweeView) {
        if (!TextUtils.isEmpty(ratioString)) {
            final String[] ratio = ratioString.split(":");

            if (isNumber(ratio)) {
                final int height = simpleDraweeView.getLayoutParams().height;
                final int width = height * Integer.parseInt(ratio[0]) / Integer.parseInt(ratio[1]);
                simpleDraweeView.getLayoutParams().width = width;
            }
        }
    }

    /**
     * True only when there are at least two parts and the first two are non-empty strings of
     * digits: "4:3" passes, while "4:" (one part after the split) and "a:3" do not.
     */
    private boolean isNumber(final String[] split) {
        return split.length > 1
                && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])
                && TextUtils.isDigitsOnly(split[0])
                && TextUtils.isDigitsOnly(split[1]);
    }

    /**
     * With an empty title the tab keeps the text, font and color from its layout.
     */
    private void setTabText(final LabelTextView tabText, final Category category, final TabSettings settings) {
        if (!TextUtils.isEmpty(category.getTitle())) {
            tabText.setText(category.getTitle());
            setTextFont(tabText);
            setTextColor(tabText, settings);
        }

    }

    /**
     * An empty or invalid color leaves the current text color in place.
     */
    private void setTextColor(@NonNull final LabelTextView tabText,
                              @NonNull final TabSettings settings) {
        if (!TextUtils.isEmpty(settings.getTextColor())
                && HexValidator.validate(settings.getTextColor())) {
            tabText.setTextColor(Color.parseColor(settings.getTextColor()));
        }
    }
}
