/*
 * Shows a sign-up form and acts as the passive view for SignUpPresenter, which holds the
 * validation and account-creation logic. onCreate loads the configuration from the Application and
 * builds the presenter. onCreateView then binds the widgets, adds one checkbox per configured
 * agreement and attaches the presenter again once the widgets exist. After that the presenter
 * drives the screen through callbacks: it reads the form, marks errors, toggles progress and opens
 * the date picker. Success and failure go to the host's OnetAccountSignUpListener, which is
 * captured in onAttach, and the presenter is detached in onDestroyView.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

import android.annotation.TargetApi
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.R
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfigurationProvider
import pl.lordator.android.lib.onetkonto.configuration.model.Agreement
import pl.lordator.android.lib.onetkonto.ui.model.FormData
import pl.lordator.android.lib.onetkonto.ui.presenter.SignUpContract
import pl.lordator.android.lib.onetkonto.ui.presenter.SignUpPresenter

class SignUpFragment : Fragment(), SignUpContract.View {
    private lateinit var error: TextView

    private lateinit var userName: EditText

    private lateinit var password: EditText

    private lateinit var passwordRepeat: EditText

    /**
     * Holds the agreement checkboxes in configuration order, so a checkbox's position matches the
     * agreement index sent to the presenter.
     */
    private val agreementViews = ArrayList<CheckBox>()

    private lateinit var signupForm: ScrollView

    private lateinit var progress: ProgressBar

    private lateinit var birthDate: EditText

    private lateinit var presenter: SignUpPresenter

    private lateinit var onetAccountConfiguration: OnetAccountConfiguration

    private lateinit var listener: OnetAccountSignUpListener

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signup, container, false)

        // Widgets must be bound before attaching, because the presenter may call back into them
        // straight away.
        initializeViews(view)
        presenter.attachView(this)

        return view
    }

    private fun initializeViews(view: View) {
        error = view.findViewById(R.id.onetaccount_error)
        userName = view.findViewById(R.id.onetkonto_user_name)
        password = view.findViewById(R.id.onetaccount_password)
        passwordRepeat = view.findViewById(R.id.onetkonto_password_repeat)
        progress = view.findViewById(R.id.onetaccount_login_progress)
        signupForm = view.findViewById(R.id.onetkonto_signup_form)
        birthDate = view.findViewById(R.id.onetkonto_birth_date)

        val signUp = view.findViewById<Button>(R.id.onetaccount_sign_up_button)
        signUp.setOnClickListener {
            presenter.attemptSignUp()
        }

        // Passes the field's current text so the presenter can open the picker on the date already
        // entered.
        birthDate.setOnClickListener {
            presenter.changeDateRequested(birthDate.text.toString())
        }

        // Pressing Done on the last password field submits just like the button. Returning true
        // consumes the action, and any other action id returns false so default handling still
        // runs.
        passwordRepeat.setOnEditorActionListener(TextView.OnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                presenter.attemptSignUp()
                return@OnEditorActionListener true
            }
            false
        })

        createAgreementViews(view)
    }

    override fun setDateText(text: CharSequence) {
        birthDate.setText(text)
    }

    /**
     * For true, the error label is hidden with INVISIBLE, which keeps its layout space, and the
     * three text fields get the normal border. For false, the label shows and all three get the
     * red border. Birth date is not touched here.
     */
    override fun resetStateViews(isFormValid: Boolean) {
        val drawable = R.drawable.onetkonto_border
        val drawableRed = R.drawable.onetkonto_border_red
        error.visibility = if (isFormValid) View.INVISIBLE else View.VISIBLE

        userName.background = ContextCompat.getDrawable(activity!!.applicationContext, if (isFormValid) drawable else drawableRed)
        password.background = ContextCompat.getDrawable(activity!!.applicationContext, if (isFormValid) drawable else drawableRed)
        passwordRepeat.background = ContextCompat.getDrawable(activity!!.applicationContext, if (isFormValid) drawable else drawableRed)
    }

    /**
     * A valid field has its error message cleared and gets the normal border. An invalid one gets
     * the message from res and the red border.
     */
    private fun setUpView(view: EditText, valid: Boolean, @StringRes res: Int) {
        view.error = if (valid) null else getString(res)
        val drawable = R.drawable.onetkonto_border
        val drawableRed = R.drawable.onetkonto_border_red

        view.background = ContextCompat.getDrawable(activity!!.applicationContext, if (valid) drawable else drawableRed)

    }

    /**
     * Returns the raw field text untrimmed and leaves validation to the presenter.
     */
    override fun readForm(): FormData {
        return FormData(
                userName = userName.text.toString(),
                password = password.text.toString(),
                passwordRepeat = passwordRepeat.text.toString(),
                birthDate = birthDate.text.toString()
        )
    }

    override fun userNameError(isValid: Boolean) {
        setUpView(userName, isValid, R.string.onetaccount_error_invalid_user_name)
    }

    /**
     * Sets the password message and moves focus to the field so the user lands on it.
     */
    override fun showPasswordError(isValid: Boolean) {
        password.error = getString(R.string.onetaccount_error_invalid_password)
        password.requestFocus()
    }

    override fun showPasswordRepeatError(isValid: Boolean) {
        passwordRepeat.error = getString(R.string.onetaccount_error_passwords_not_equal)
        passwordRepeat.requestFocus()
    }

    override fun showBirthDateError(isValid: Boolean) {
        setUpView(birthDate, isValid, R.string.onetaccount_error_birthDate)
    }

    /**
     * Shown when the service rejects the name as already registered, as opposed to the format
     * check in userNameError.
     */
    override fun showUserHasBeenRegisteredError() {
        userName.error = getString(R.string.onetaccount_error_invalid_user_name_has_been_registered)
        userName.requestFocus()
    }

    /**
     * Goes through every agreement checkbox, so unchecked boxes get an error marker and checked
     * ones have it cleared.
     */
    override fun showTermsError() {
        agreementViews.forEach {
            isAgreementChecked(it)
        }
    }

    /**
     * The host context is expected to implement OnetAccountSignUpListener, and
     * notifyAccountCreated and notifyError forward to it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            this.listener = (context as? OnetAccountSignUpListener)!!
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnetAccountSignUpListener interface")
        }
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // Assigns the listener here only below SDK 23. From 23 up, the Context overload assigns
        // it.
        if (Build.VERSION.SDK_INT < 23) {
            try {
                this.listener = (activity as? OnetAccountSignUpListener)!!
            } catch (e: ClassCastException) {
                throw ClassCastException(activity.toString() + " must implement OnetAccountSignUpListener interface")
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches so the presenter stops calling into widgets that belong to the destroyed view.
        presenter.detachView()
    }

    override fun notifyAccountCreated() {
        listener.onAccountCreated()
    }

    override fun notifyError(t: Throwable) {
        listener.onError(t)
    }

    /**
     * Example: showDateSelection(15, 0, 2000) opens the picker on month 0 of 2000, day 15. The
     * dialog takes its arguments as year, month, day, and the presenter gets the chosen date back
     * in that same order.
     */
    override fun showDateSelection(dayOfMonth: Int, month: Int, year: Int) {
        val listener = DatePickerDialog.OnDateSetListener { _, newYear, newMonth, newDayOfMonth ->
            presenter.dateSelected(newYear, newMonth, newDayOfMonth)
        }
        DatePickerDialog(activity!!, listener, year, month, dayOfMonth).show()
    }

    /**
     * When the configuration has no agreements (null), no checkboxes are created. Each agreement
     * is reported to the presenter as not accepted before its box is shown, so the presenter
     * starts with every agreement unaccepted.
     */
    private fun createAgreementViews(view: View) {
        val agreementContainer: LinearLayout = view.findViewById(R.id.agreement_container)

        onetAccountConfiguration.agreements?.withIndex()?.forEach { entry ->
            val checkBox = createCheckBox(activity, entry.index, entry.value)
            agreementViews.add(checkBox)
            presenter.acceptAgreement(entry.index, false)
            agreementContainer.addView(checkBox)
        }
    }

    /**
     * The ContextThemeWrapper applies the RegistrationCheckBox style, and the agreement's string
     * resource is rendered as HTML. key is the agreement index, and each toggle updates the error
     * marker and then reports the new state to the presenter under that key.
     */
    private fun createCheckBox(context: Context?, key: Int, agreement: Agreement): CheckBox {
        val linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val checkBox = CheckBox(
                ContextThemeWrapper(
                        context,
                        R.style.RegistrationCheckBox
                )
        )
        checkBox.text = fromHtml(getString(agreement.resId))
        checkBox.layoutParams = linearLayoutParams
        checkBox.setOnCheckedChangeListener { view, isChecked ->
            isAgreementChecked(view as CheckBox)
            presenter.acceptAgreement(key, isChecked)
        }

        return checkBox
    }

    /**
     * API 24 and later needs an explicit mode, so legacy mode is passed. Older versions only have
     * the one-argument form.
     */
    private fun fromHtml(txt: String): Spanned {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)
        }

        @Suppress("DEPRECATION")
        return Html.fromHtml(txt)
    }

    /**
     * GONE takes the form out of the layout while the spinner shows, and hideProgress reverses
     * this.
     */
    override fun showProgress() {
        signupForm.visibility = View.GONE
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        signupForm.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The configuration must be loaded before the presenter, since both OnetKonto and the
        // presenter's agreement list come from it.
        this.onetAccountConfiguration = getOnetAccountConfiguration()

        // Needs an attached activity. OnetKonto is built with the application context rather than
        // the activity.
        presenter = SignUpPresenter(OnetKonto(activity!!.applicationContext, onetAccountConfiguration), onetAccountConfiguration.agreements)
        presenter.attachView(this)
    }

    private fun isAgreementChecked(checkBox: CheckBox) {
        // An unchecked box gets an error set, and a checked one has it cleared.
        if (!checkBox.isChecked) {
            checkBox.error = ""
        } else {
            checkBox.error = null
        }
    }

    private fun getOnetAccountConfiguration(): OnetAccountConfiguration {
        // The host Application must implement OnetAccountConfigurationProvider, or this cast
        // throws a ClassCastException.
        val application = activity!!.application as OnetAccountConfigurationProvider
        return application.createOnetAccountConfiguration()
    }

    companion object {

        /**
         * Delegates to the companion extension in SignUpFragmentKt. JvmStatic lets Java call
         * SignUpFragment.newInstance() directly.
         */
        @JvmStatic
        fun newInstance(): SignUpFragment = newSignUpFragment()
    }
}
