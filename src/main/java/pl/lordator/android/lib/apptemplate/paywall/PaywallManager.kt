/*
 * Shows or hides a subscription button and opens the paywall screen. Assigning
 * buySubscriptionButton styles it, makes a click call showPaywall, applies the current
 * subscription state through checkState and keeps observing the state LiveData so that later
 * changes run checkState again. showPaywall hands a fixed protected-content object to PaidActivity
 * before starting it. isPaywallUrl lets callers recognise links configured to lead to the paywall.
 */
package pl.lordator.android.lib.apptemplate.paywall

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.price.StateInfo
import pl.lordator.android.lib.widget.cache.CustomTypefaceCache

class PaywallManager @Inject constructor(
  private val configuration: AppTemplateApplicationConfiguration.AppConfiguration,
  private val stateInfo: StateInfo,
) {

  /**
   * Content handed to PaidActivity: initialize finishes the passed activity when it is not null,
   * and the category and tag are fixed strings.
   */
  private val paywallProtectedContent = object : PaywallProtectedContent {

    override fun initialize(activity: Activity?) {
      activity?.finish()
    }

    override fun getCategory(): String {
      return "landingPage"
    }

    override fun getTag(): String {
      return "tp_paid"
    }
  }

  var buySubscriptionButton: Button? = null
    set(value) {
      value?.let {
        val regularTypeface = CustomTypefaceCache.getFromAssets(
          it.context,
          it.resources.getString(R.string.sneak_peek_typeface_bold)
        )
        regularTypeface?.let { typeface -> it.setTypeface(typeface, Typeface.BOLD) }

        it.setOnClickListener { view ->
          showPaywall(view.context)
        }
      }

      // The current state is applied at once, and every later status from the LiveData runs
      // checkState again with its isActive flag.
      stateInfo.getSubscriptionState().isActive.let { becameActive ->
        checkState(becameActive)
        stateInfo.subscriptionStateLiveData.observeForever(
          object : Observer<SubscriptionStatus> {

            override fun onChanged(t: SubscriptionStatus) {
              checkState(t.isActive)
            }
          }
        )
      }
      field = value
    }

  /**
   * The button shows only when the toolbar option is on and the subscription is not active; for
   * example, option on and becameActive false gives VISIBLE, and every other case gives GONE.
   */
  private fun checkState(becameActive: Boolean) {
    buySubscriptionButton?.let { button ->
      if (configuration.isBuySubscriptionButtonOnToolbar) {
        if (becameActive) {
          button.visibility = View.GONE
        } else {
          button.visibility = View.VISIBLE
        }
      } else {
        button.visibility = View.GONE
      }
    }
  }

  fun isPaywallUrl(url: String): Boolean {
    val paywallUrlPattern = configuration.buySubscriptionFromLinkPattern

    // The pattern is matched as a plain substring, not a regex, so pattern "buy" matches any URL
    // containing "buy"; a null or empty pattern makes the result false for every URL.
    return !paywallUrlPattern.isNullOrEmpty() && url.contains(paywallUrlPattern)
  }

  fun onDestroy() {
    buySubscriptionButton = null
  }

  fun onResume() {
    stateInfo.updateStatus()
  }

  fun showPaywall(context: Context) {
    PaidActivity.setPaywallProtectedContent(paywallProtectedContent)

    PaidActivity.start(context)
  }
}
