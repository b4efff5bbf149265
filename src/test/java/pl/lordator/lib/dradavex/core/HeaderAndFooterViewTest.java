/*
 * Exercises the widget header and footer views under Robolectric, building each one from an
 * attribute set instead of XML. setUp starts the core on the test application before any view
 * exists, and builds a resumed activity to serve as the views' context. tearDown clears the
 * title-section factory that one test puts on the application's shared configuration, so later
 * header tests get the default title section again. The helper title() reaches the title text
 * through the header's tag, which works for default and factory-made sections alike.
 */
package pl.lordator.lib.dradavex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.dradavex.core.R;
import pl.lordator.lib.dradavex.core.presentation.model.DradaVexHeaderModel;
import pl.lordator.lib.dradavex.core.presentation.view.DradaVexFooterView;
import pl.lordator.lib.dradavex.core.presentation.view.DradaVexHeaderView;
import pl.lordator.lib.dradavex.core.presentation.view.DradaVexHeaderView.HeaderAction;

@RunWith(RobolectricTestRunner.class)
@Config(application = DradaVexTestApplication.class)
public class HeaderAndFooterViewTest {

    private DradaVexTestApplication application;
    private Activity activity;

    /**
     * Concrete header used by every header test; its widget type "air_quality" is what a
     * configured title-section factory receives as its title argument, as the factory test's
     * expected "air_quality: Smog" shows.
     */
    public static class AirQualityHeader extends DradaVexHeaderView {
        public AirQualityHeader(Activity context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public String getWidgetType() {
            return "air_quality";
        }
    }

    @Before
    public void setUp() {
        application = (DradaVexTestApplication) RuntimeEnvironment.getApplication();
        DradaVexTestSupport.startCore(application);
        // setup() drives the activity through create, start and resume, so the views get a live
        // Activity context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The configuration lives on the application object across tests; a factory left here
        // would turn later titles into "air_quality: ..." strings.
        application.configuration.headerTitleSectionViewFactory = null;
    }

    private AirQualityHeader header(String text) {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, text).build();
        AirQualityHeader header = new AirQualityHeader(activity, attrs);
        // Called by hand because nothing inflates this view; without it the header never reads its
        // text attribute or builds its title section.
        header.onFinishInflate();
        return header;
    }

    private static TextView title(DradaVexHeaderView header) {
        // Finds the title section by the header's tag first, then the text by id inside it; a
        // factory-made section must therefore carry the id R.id.headerText, which is why the
        // factory test sets it.
        return header.titleSectionContainer.findViewWithTag(header.headerViewTag).findViewById(R.id.headerText);
    }

    @Test
    public void theHeaderShowsItsTitleAndOnlyActionsWithAnIconWhichReportTheirIdWhenTapped() {
        AirQualityHeader header = header("Jakość powietrza");
        assertEquals("Jakość powietrza", title(header).getText().toString());

        List<Integer> tapped = new ArrayList<>();
        // Action 2 has no icon and gets no view, so the container holds views for actions 1 and 3
        // only; index 1 is action 3, and its tap records id 3.
        header.setHeaderActions(Arrays.asList(
                HeaderAction.builder().id(1).label("Lokalizacja").iconResource(android.R.drawable.ic_menu_mylocation)
                        .itemClickedCallback(tapped::add).build(),
                HeaderAction.builder().id(2).label("Bez ikony").build(),
                HeaderAction.builder().id(3).label("Odśwież").iconResource(android.R.drawable.ic_menu_rotate)
                        .itemClickedCallback(tapped::add).build()));

        LinearLayout actions = header.headerActionsContainer;
        assertEquals(2, actions.getChildCount());
        actions.getChildAt(1).performClick();
        assertEquals(Arrays.asList(3), tapped);

        // While loading, the action views are replaced by the single progress bar.
        header.showLoadingProgressBar();
        assertEquals(1, actions.getChildCount());
        assertSame(header.progressBar, actions.getChildAt(0));

        DradaVexHeaderModel model = new DradaVexHeaderModel();
        model.title = "Kraków";
        // Updating with a model sets the model's title and brings back the two icon actions; the
        // title container still has one child, so the old section is replaced rather than added
        // to.
        header.updateHeaderView(model);
        assertEquals("Kraków", title(header).getText().toString());
        assertEquals(1, header.titleSectionContainer.getChildCount());
        assertEquals(2, actions.getChildCount());
        // Exact class check: each action is shown as a plain ImageView.
        assertEquals(ImageView.class, actions.getChildAt(0).getClass());
    }

    @Test
    public void aTitleSectionFactoryFromTheConfigurationReplacesTheDefaultOne() {
        // The factory gets the widget type as title and a model whose title is the text attribute,
        // so the header "Smog" shows "air_quality: Smog".
        application.configuration.headerTitleSectionViewFactory = new HeaderTitleSectionViewFactory() {
            @Override
            public View getTitleSectionView(String title, DradaVexHeaderModel headerModel, LayoutInflater inflater, ViewGroup container) {
                TextView view = new TextView(inflater.getContext());
                view.setId(R.id.headerText);
                view.setText(title + ": " + headerModel.getTitle());
                return view;
            }
        };

        AirQualityHeader header = header("Smog");

        assertEquals("air_quality: Smog", title(header).getText().toString());
        int[] clicks = new int[1];
        // An int array serves as a counter the lambda can change; a click on the whole title
        // container must reach the listener exactly once.
        header.setOnTitleSectionClickedListener(() -> clicks[0]++);
        header.titleSectionContainer.performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void theFooterShowsItsTextWithTheDrawableOnTheRight() {
        // drawableRight should land in slot 2 of getCompoundDrawables, whose order is left, top,
        // right, bottom.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Więcej o jakości powietrza")
                .addAttribute(android.R.attr.drawableRight, "@android:drawable/ic_media_play")
                .build();
        DradaVexFooterView footer = new DradaVexFooterView(activity, attrs);
        footer.onFinishInflate();

        TextView text = footer.findViewById(R.id.footerText);
        assertEquals("Więcej o jakości powietrza", text.getText().toString());
        assertNotNull(text.getCompoundDrawables()[2]);
        assertEquals(LinearLayout.HORIZONTAL, footer.getOrientation());
    }
}
