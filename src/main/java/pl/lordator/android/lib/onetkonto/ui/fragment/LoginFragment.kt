/*
 * Shows a login form and passes the credentials to a LoginPresenter, which onCreate builds from
 * the Application's configuration; the presenter's callbacks are then rendered as view states. The
 * hosting context must implement OnetAccountListener. onAttach captures it, and it receives login
 * success, errors and navigation requests for sign up, password reset and leaving the
 * blocked-account screen. The presenter is detached in onDestroyView and attached again in
 * onViewCreated, which also starts a profile fetch with the master token. The login button is
 * enabled only while both text fields are non-empty.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.R
import pl.lordator.android.lib.onetkonto.UserProfile
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfigurationProvider
import pl.lordator.android.lib.onetkonto.ui.presenter.LoginContract
import pl.lordator.android.lib.onetkonto.ui.presenter.LoginPresenter

class LoginFragment : Fragment(), LoginContract.View {
  companion object {
    @JvmStatic
    fun newInstance(): LoginFragment = newLoginFragment()
  }

  private lateinit var presenter: LoginPresenter
  private lateinit var listener: OnetAccountListener
  private lateinit var error: TextView
  private lateinit var email: EditText
  private lateinit var password: EditText
  private lateinit var loginButton: Button
  private lateinit var accountBlockedForm: LinearLayout
  private lateinit var loginForm: ScrollView
  private lateinit var progress: ProgressBar

  /**
   * Both fields share this watcher, so any edit to either one recomputes the button state from
   * both texts. For example, email "a" with an empty password disables the button and gives it the
   * button text colour. It reads email, password and loginButton, which is safe only because
   * initializeViews assigns them before registering it.
   */
  private val textWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable) {
      if (email.text.isNotEmpty() && password.text.isNotEmpty()) {
        loginButton.isEnabled = true
        loginButton.setTextColor(ContextCompat.getColor(activity!!.baseContext, R.color.color_white))
      } else {
        loginButton.isEnabled = false
        loginButton
            .setTextColor(ContextCompat.getColor(activity!!.baseContext, R.color.color_button_text))
      }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
  }

  /**
   * Takes the listener from the hosting context
   */
  override fun onAttach(context: Context?) {
    super.onAttach(context)
    // The hosting context must implement OnetAccountListener. Every button callback and every
    // notify method goes through this listener.
    try {
      listener = (context as? OnetAccountListener)!!
    } catch (e: ClassCastException) {
      throw ClassCastException(context.toString() + " must implement OnetAccountListener interface")
    }
  }

  override fun onAttach(activity: Activity?) {
    super.onAttach(activity)
    // This Activity overload assigns the listener only below API 23. On newer levels the
    // assignment made by the Context overload stands.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      try {
        listener = (activity as? OnetAccountListener)!!
      } catch (e: ClassCastException) {
        throw ClassCastException(activity.toString() + " must implement OnetAccountListener interface")
      }

    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // OnetKonto is built with the application context rather than the activity itself.
    val context = activity!!.applicationContext
    // The Application must implement OnetAccountConfigurationProvider. Each read of the property
    // creates a new configuration.
    val config = onetAccountConfiguration
    val onetAccount = OnetKonto(context, config)
    presenter = LoginPresenter(onetAccount)
    presenter.attachView(this)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {

    // Inflate the layout for this fragment
    val rootView = inflater.inflate(R.layout.fragment_login, container, false)
    initializeViews(rootView)

    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This attach is paired with the detachView in onDestroyView, so a recreated view gets
    // presenter callbacks again. After that, every view creation asks the presenter to fetch the
    // profile with the master token.
    presenter.attachView(this)
    presenter.fetchOnetAccountProfileUsingMasterToken()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    presenter.detachView()
  }

  /**
   * When isFormValid is true, both fields get the normal border and the error stays INVISIBLE, so
   * it keeps its layout space. When it is false, both get the red border and the login error text
   * is shown.
   */
  override fun resetStateViews(isFormValid: Boolean) {
    val backgroundResource: Int = if (isFormValid) R.drawable.onetkonto_border else R.drawable.onetkonto_border_red
    error.text = getString(R.string.onetaccount_text_login_error)
    error.visibility = if (isFormValid) View.INVISIBLE else View.VISIBLE
    email.background = ContextCompat.getDrawable(activity!!.applicationContext, backgroundResource)
    password.background = ContextCompat.getDrawable(activity!!.applicationContext, backgroundResource)
  }

  override fun showLoginFailedError() {
    resetStateViews(false)
  }

  /**
   * This replaces the form with the blocked-account panel. That panel's back button calls
   * listener.onAccountBlocked.
   */
  override fun showAccountBlockedViewError() {
    accountBlockedForm.visibility = View.VISIBLE
    loginForm.visibility = View.GONE
  }

  override fun showProgress() {
    loginForm.visibility = View.GONE
    progress.visibility = View.VISIBLE
  }

  /**
   * This always makes the login form visible, whatever was showing before showProgress.
   */
  override fun hideProgress() {
    loginForm.visibility = View.VISIBLE
    progress.visibility = View.GONE
  }

  /**
   * resetStateViews(true) first clears the red borders. The error text is then replaced with the
   * connection message and made visible again, and the throwable is passed on to the host.
   */
  override fun notifyError(t: Throwable) {
    resetStateViews(true)
    error.text = getString(R.string.onetaccount_internet_error)
    error.visibility = View.VISIBLE
    listener.onLoggingError(t)
  }

  override fun notifyLoggedIn(userProfile: UserProfile) {
    listener.onLoggedIn(userProfile)
  }

  private fun hideKeyboard(view: View) {
    val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS keeps the keyboard open if it was shown with SHOW_FORCED.
    imm.hideSoftInputFromWindow(view.windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS)
  }

  private fun initializeViews(rootView: View) {
    accountBlockedForm = rootView.findViewById(R.id.onetaccount_account_blocked_error)
    loginForm = rootView.findViewById(R.id.onetaccount_login_form)
    error = rootView.findViewById(R.id.onetaccount_error)
    email = rootView.findViewById(R.id.onetaccount_email)
    password = rootView.findViewById(R.id.onetaccount_password)
    loginButton = rootView.findViewById(R.id.onetaccount_login_button)
    progress = rootView.findViewById(R.id.onetaccount_login_progress)
    email.addTextChangedListener(textWatcher)
    password.addTextChangedListener(textWatcher)
    rootView.findViewById<View>(R.id.onetaccount_reset_password_button).setOnClickListener { listener.onResetPassword() }
    // The button and the keyboard's Done action both send the current field texts, unchanged, to
    // attemptLogin.
    loginButton.setOnClickListener { presenter.attemptLogin(email.text.toString(), password.text.toString()) }
    rootView.findViewById<View>(R.id.onetaccount_sign_up_button).setOnClickListener { listener.onSignUp() }

    rootView.findViewById<View>(R.id.onetaccount_back_button).setOnClickListener { listener.onAccountBlocked() }
    password.setOnEditorActionListener { view, actionId, _ ->
      var handled = false
      // Only IME_ACTION_DONE is consumed. Other actions return false and keep their default
      // handling.
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        hideKeyboard(view)
        presenter.attemptLogin(email.text.toString(), password.text.toString())
        handled = true
      }
      handled
    }
  }

  private val onetAccountConfiguration: OnetAccountConfiguration
    get() = (activity!!.application as OnetAccountConfigurationProvider)
        .createOnetAccountConfiguration()
}
