/*
 * Shows an about screen: after layout and dependency injection it fills the toolbar, app name and
 * version, then hands itself to a presenter as its view. `onCreate` sets the content view, injects
 * fields, resets the analytics area, finds the name container, wires everything and records an
 * "ABOUT_APP" event. Link taps go through `openInBrowser`, which starts a browser only when some
 * app can handle the URL.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.view.AboutView;
import pl.lordator.android.lib.apptemplate.view.activity.main.ApplicationNameContainer;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;

import rx.functions.Action1;

public class AboutActivity extends AppCompatActivity implements ApplicationNameContainer.OnAppNameActionListener,
    AboutView {
  public static Intent createIntent(@NonNull Activity activity) {
    return new Intent(activity, AboutActivity.class);
  }

  /**
   * Filled by injection in `onCreate`. It is null until then, so `setApplicationVersion` must run
   * only after `initializeComponent`.
   */
  @Inject
  @Named("versionName")
  public String versionName;

  @Inject
  public AppEventsReporter appEventReporter;

  @Inject
  public AboutTextViewPresenter aboutTextViewPresenter;

  @Inject
  public OnetAnalytics onetAnalytics;

  public ApplicationNameContainer applicationNameContainer;

  /**
   * Needs the layout, the injected fields and `applicationNameContainer` to be set first, because
   * the listener and presenter calls dereference them.
   */
  private void initialize() {
    initializeToolbar((Toolbar) findViewById(R.id.toolbar));
    setApplicationName((TextView) findViewById(R.id.about_app_name));
    setApplicationVersion((TextView) findViewById(R.id.about_app_version));

    applicationNameContainer.setOnToolbarActionListener(this);
    aboutTextViewPresenter.setView(this);
    aboutTextViewPresenter.initialize();
  }

  private void initializeComponent() {
    Injector.obtain()
        .component()
        .inject(this);
  }

  private void initializeToolbar(@NonNull Toolbar toolbar) {
    toolbar.setNavigationIcon(R.drawable.ic_action_back);
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }
  }

  private void setApplicationName(@NonNull TextView nameTextView) {
    nameTextView.setText(getResources().getString(R.string.app_name));
  }

  private void setApplicationVersion(@NonNull TextView versionTextView) {
    versionTextView.setText(versionName);
  }

  /**
   * Returns the root `main_layout` view, not the toolbar widget. `findViewById` gives null if the
   * layout has no such id.
   */
  @Override
  public View getToolbarView() {
    return findViewById(R.id.main_layout);
  }

  @Override
  public void showError(@NonNull Object error) {
  }

  /**
   * Runs whatever action the name container supplies, passing this activity as the argument.
   */
  @Override
  public void onAppNameActionInvoked(@NonNull Action1<Activity> onAction) {
    onAction.call(this);
  }

  /**
   * Order matters: `findViewById` needs the content view, and `appEventReporter` and `initialize`
   * need the injected fields.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);

    initializeComponent();

    appEventReporter.setAreaToDefault();

    applicationNameContainer = (ApplicationNameContainer) findViewById(R.id.about_app);

    initialize();

    onetAnalytics.trackEvent(Event.builder()
        .name("ABOUT_APP")
        .build());
  }

  /**
   * Returns true for every item, so all menu selections are consumed here. Only the home (up)
   * button has an effect, closing the screen.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  /**
   * The `resolveActivity` check makes this do nothing when no installed app handles the URL,
   * instead of `startActivity` throwing `ActivityNotFoundException`.
   */
  public void openInBrowser(String url) {
    Uri webAddress = Uri.parse(url);
    Intent myIntent = new Intent(Intent.ACTION_VIEW, webAddress);
    if (myIntent.resolveActivity(getPackageManager()) != null) {
      startActivity(myIntent);
    }
  }

  /**
   * Takes a `View` so it can act as a click handler; the view itself is not read.
   */
  public void openRaspTechLink(View view) {
    openInBrowser("https://tech.company-one.example");
  }

  public void openRingLink(View view) {
    openInBrowser("https://platform-two.example/");
  }
}
