/*
 * Gates protected content behind a paywall decision fetched through `composerUseCase`. On a fresh
 * start `fetchComposer` shows a loading fragment and sends a request built from the static
 * `paywallProtectedContent`. `PaywallSubscriber` then adds either the protected content or a
 * paywall fragment, all in one container and found again by tag. A successful sign-in result sets
 * `refreshPayableContent`, which `onResume` consumes to clear the fragments and fetch again.
 * `paywallVisibleToUser` keeps paywall show and close analytics paired.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Optional;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.paywall.conversion.ConversionPresenter;
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent;
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContentCallback;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallInitFragment;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.ComposerResult;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;

public class PaidActivity extends AppCompatActivity implements PaywallProtectedContentCallback {
  /**
   * Static, so it is shared by every instance and must be set through `setPaywallProtectedContent`
   * before the activity is created. Otherwise `fetchComposer` fails on `getTag`.
   */
  public static PaywallProtectedContent paywallProtectedContent;

  /**
   * Tags used to find and remove the three fragment kinds that share `activity_paid_container`.
   */
  public final String TAG_INIT = "init";
  public final String TAG_PROTECTED = "protected";
  public final String TAG_PAYWALL = "paywall";

  @Inject
  public ComposerUseCase composerUseCase;

  @Inject
  public FetchController fetchController;

  @Inject
  public ConversionPresenter conversionPresenter;

  @Inject
  public PaywallAnalytics paywallAnalytics;

  /**
   * Guard so `onPianoTemplateShown` and `onPianoTemplateClose` each fire at most once per
   * show/close cycle; for example, two `onNext` calls with a URL report one show.
   */
  public boolean paywallVisibleToUser = false;

  /**
   * Set on a successful sign-in and read in the next `onResume`, which clears it before refreshing
   * so the refresh runs once.
   */
  public boolean refreshPayableContent;

  public static void start(@NonNull Context context) {
    context.startActivity(createIntent(context));
  }

  /**
   * Starting an activity from a context other than an activity requires `FLAG_ACTIVITY_NEW_TASK`.
   * A plain `Activity` that is not an `AppCompatActivity` also gets the flag.
   */
  public static Intent createIntent(@NonNull Context context) {
    Intent intent = new Intent(context, PaidActivity.class);
    if (!(context instanceof AppCompatActivity)) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.activity_paid);

    initializeComponent();
    initialize();

    // Only on a fresh creation; after recreation the fragment manager restores the fragments, so
    // fetching again would add duplicates.
    if (savedInstanceState == null) {
      fetchComposer();
    }

    // Screens where `isTablet` is false are locked to portrait.
    if (!getResources().getBoolean(R.bool.isTablet)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (refreshPayableContent) {
      refreshPayableContent = false;
      refreshPayableContent();
    }
  }

  @Override
  public void onDestroy() {
    // Runs before `super.onDestroy` so a paywall still on screen reports its close.
    onPaywallClose();
    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // request code 1 is the sign-in result
    if (requestCode == 1) {
      handleSignInResult(resultCode, data);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void handleSignInResult(int resultCode, @Nullable Intent data) {
    // All three conditions are needed: an OK result, non-null data and the profile extra. Then a
    // refresh is queued for `onResume` and the conversion runs with `true`.
    if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("onetkontouserprofile")) {
      refreshPayableContent = true;
      conversionPresenter.executeConversion(true);
    }
  }

  private void initialize() {
    initializeToolbar((Toolbar) findViewById(R.id.toolbar));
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

  /**
   * Shows the loading fragment, disposes any earlier request so only one result arrives, and asks
   * for a decision for a single tag plus the content's category. The category is also stored for
   * analytics.
   */
  private void fetchComposer() {
    addFragment(PaywallInitFragment.create(), TAG_INIT);
    composerUseCase.dispose();
    List<String> paywallContentTags = new ArrayList<>();
    paywallContentTags.add(paywallProtectedContent.getTag());
    String categoryName = paywallProtectedContent.getCategory();
    paywallAnalytics.setCategoryName(categoryName);
    ComposerRequest request = new ComposerRequest("", null, categoryName,
        null, new ArrayList<>(),
        paywallContentTags, getGeoCode(), null);
    composerUseCase.execute(request, new PaywallSubscriber());
  }

  /**
   * Returns null when there is no config or the config has no geo code; otherwise returns the
   * config's geo code.
   */
  @Nullable
  private String getGeoCode() {
    Optional config = Optional.ofNullable(fetchController.getConfig());
    return (String) (!config.isPresent() ? Optional.empty() : Optional.ofNullable(((Config) config.orElse(null)).getGeoCode())).orElse(null);
  }

  public static void setPaywallProtectedContent(PaywallProtectedContent paywallProtectedContent) {
    PaidActivity.paywallProtectedContent = paywallProtectedContent;
  }

  /**
   * Handles one composer result. Both `onNext` and `onError` dispose the use case, so later
   * emissions are dropped.
   */
  public class PaywallSubscriber extends DisposableObserver<ComposerResult> {

    private PaywallSubscriber() {
    }

    @Override
    public void onError(Throwable throwable) {
      composerUseCase.dispose();
      showError(throwable.getLocalizedMessage());
    }

    @Override
    public void onNext(ComposerResult composerResult) {
      // A null template URL means no paywall: the protected content is shown and any open paywall
      // is reported closed. A non-null URL adds the paywall fragment and reports it shown.
      String paywallUrl = composerResult.getTemplateUrl();
      if (paywallUrl == null) {
        showContent();
        onPaywallClose();
      } else {
        showPaywallFragment(paywallUrl);
        onPaywallShow(paywallUrl);
      }
      composerUseCase.dispose();
    }

    @Override
    public void onComplete() {
    }
  }

  /**
   * A null fragment is skipped. `commitAllowingStateLoss` lets the transaction run even after
   * state is saved, for example when a result arrives in the background, at the cost of losing it
   * on restore.
   */
  private void addFragment(@Nullable Fragment fragment, String tag) {
    if (fragment == null) {
      return;
    }
    getSupportFragmentManager().beginTransaction()
        .add(R.id.activity_paid_container, fragment, tag)
        .commitAllowingStateLoss();
  }

  private void removeFragment(String tag) {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      getSupportFragmentManager().beginTransaction()
          .remove(fragment)
          .commitAllowingStateLoss();
    }
  }

  /**
   * May be called only after the paywall fragment has been added and its view created, since both
   * lookups are dereferenced without checks.
   */
  public void showLoadedPaywall() {
    removeFragment(TAG_INIT);
    View loadedFragment = getSupportFragmentManager().findFragmentByTag(TAG_PAYWALL).getView();
    loadedFragment.setVisibility(View.VISIBLE);
  }

  private void showContent() {
    // Initializes the content and sets this activity as its callback before asking for its view,
    // so loading events reach `onContentLoadingError` and `onContentReadyToShow`.
    paywallProtectedContent.initialize(this);
    paywallProtectedContent.setCallback(this);
    addFragment(paywallProtectedContent.getView(), TAG_PROTECTED);
  }

  private void showPaywallFragment(@NonNull String paywallContentUrl) {
    addFragment(PaywallBlockFragment.create(paywallContentUrl), TAG_PAYWALL);
  }

  /**
   * Acts only while the loading fragment is present. It shows the message there and removes the
   * paywall and content fragments, so only the error stays visible.
   */
  private void showError(String errorMessage) {
    PaywallInitFragment paywallInitFragment = (PaywallInitFragment) getSupportFragmentManager().findFragmentByTag(TAG_INIT);
    if (paywallInitFragment != null) {
      paywallInitFragment.showError(errorMessage);
      removeFragment(TAG_PAYWALL);
      removeFragment(TAG_PROTECTED);
    }
  }

  /**
   * Clears all three fragments and releases the old content before fetching again, so the
   * container holds only the new outcome.
   */
  public void refreshPayableContent() {
    removeFragment(TAG_PAYWALL);
    removeFragment(TAG_INIT);
    removeFragment(TAG_PROTECTED);
    paywallProtectedContent.release();
    fetchComposer();
  }

  @Override
  public void onContentLoadingError(Exception error) {
    showError(error.getLocalizedMessage());
  }


  /**
   * Removes the loading fragment once content is ready; the fragment tagged `init` must still
   * exist at this point.
   */
  @Override
  public void onContentReadyToShow() {
    Fragment paywallInitFragment = getSupportFragmentManager().findFragmentByTag(TAG_INIT);
    getSupportFragmentManager().beginTransaction()
            .remove(paywallInitFragment)
            .commitAllowingStateLoss();
  }

  /**
   * Consumes every item; only the home button closes the screen.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  private void onPaywallShow(String templateUrl) {
    if (!paywallVisibleToUser) {
      paywallAnalytics.onPianoTemplateShown(templateUrl, "Modal");
      paywallVisibleToUser = true;
    }
  }

  private void onPaywallClose() {
    if (paywallVisibleToUser) {
      paywallAnalytics.onPianoTemplateClose();
      paywallVisibleToUser = false;
    }
  }
}
