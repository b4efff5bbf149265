/*
 * Shows one checkbox per post-login agreement text from the application's configuration and
 * submits the form through AgreementPresenter. onCreate builds the configuration and the
 * presenter, and onCreateView attaches this view to the presenter before building the widgets.
 * onDestroyView detaches the presenter and empties the checkbox list. Each checkbox reports its
 * index and checked state to the presenter, which drives the submit button through
 * updateSubmitButton and reads the answers back through readForm. Results go to the host, which
 * must implement OnetAccountAgreementListener, through onSuccess and onError.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.R
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfigurationProvider
import pl.lordator.android.lib.onetkonto.ui.model.AgreementData
import pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError
import pl.lordator.android.lib.onetkonto.ui.presenter.AgreementContract
import pl.lordator.android.lib.onetkonto.ui.presenter.AgreementPresenter

class AgreementFragment : Fragment(), AgreementContract.View {

    private lateinit var onetAccountConfiguration: OnetAccountConfiguration
    private lateinit var presenter: AgreementPresenter
    /**
     * Set in onAttach; notifyError and notifySuccess forward to it, so it must be assigned before
     * any presenter callback arrives.
     */
    private lateinit var listener: OnetAccountAgreementListener

    // Widgets
    private lateinit var agreementForm: ScrollView
    private lateinit var agreementButton: Button
    private lateinit var error: TextView
    private lateinit var progress: ProgressBar

    /**
     * Holds the checkboxes in agreement order, so position i matches presenter index i. It is
     * cleared in onDestroyView, so a rebuilt view starts from an empty list.
     */
    private var agreementsViews: ArrayList<CheckBox> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(): AgreementFragment {
            // Delegates to the companion extension, which calls the no-argument constructor.
            return newAgreementFragment()
        }
    }

    private fun createAgreementViews(view: View) {
        val agreementContainer = view.findViewById<LinearLayout>(R.id.agreement_container)

        // A null list builds no rows, and so does an empty one. Three texts give rows with indices
        // 0, 1 and 2.
        onetAccountConfiguration.agreementsAfterLogin?.forEachIndexed { index, agreementText ->
            val agreementCheckBox = createCheckBox(activity, index)
            // Reports each index as not accepted up front, which matches the new, unchecked box.
            presenter.acceptAgreement(index, false)
            agreementsViews.add(agreementCheckBox)

            val checkBoxContainer = createCheckBoxContainer(view)
            val checkBoxText = createCheckBoxText(view, agreementText)

            checkBoxContainer.addView(agreementCheckBox)
            checkBoxContainer.addView(checkBoxText)

            agreementContainer.addView(checkBoxContainer)
        }
    }

    private fun createCheckBox(context: Context?, index: Int): CheckBox {
        val checkBoxParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        // The theme wrapper applies the AgreementCheckBox style to a checkbox that is created in
        // code rather than inflated.
        val wrapper = ContextThemeWrapper(context, R.style.AgreementCheckBox)
        val checkBox = CheckBox(wrapper)

        checkBox.layoutParams = checkBoxParams
        // The lambda captures this call's index, so each box reports its own position when
        // toggled.
        checkBox.setOnCheckedChangeListener { _, isChecked -> presenter.acceptAgreement(index, isChecked) }
        return checkBox
    }

    private fun createCheckBoxContainer(view: View): LinearLayout {
        val container = LinearLayout(view.context)
        val containerPrams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        container.layoutParams = containerPrams
        container.orientation = LinearLayout.HORIZONTAL
        return container
    }

    @Suppress("DEPRECATION")
    private fun createCheckBoxText(view: View, agreementText: String): TextView {
        val textView = TextView(view.context)
        val textParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.layoutParams = textParams
        // Agreement text may contain HTML. It is converted to spans here, and the link movement
        // method set below makes the links tappable.
        textView.text = fromHtml(agreementText)
        textView.setTextColor(ContextCompat.getColor(view.context, R.color.color_agreement_checkbox_text))
        textView.linksClickable = true
        // Only the start side is padded, which separates the text from its checkbox.
        textView.setPadding(
                view.resources.getDimension(R.dimen.onetaccount_padding_checkbox).toInt(),
                0,
                0,
                0)
        textView.movementMethod = LinkMovementMethod.getInstance()
        return textView
    }

    @Suppress("DEPRECATION")
    private fun fromHtml(txt: String): Spanned {
        // The two-argument overload exists from API 24, and flag 0 is legacy mode, the same
        // behaviour as the one-argument call used on older releases.
        return if (android.os.Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(txt, 0)
        } else {
            Html.fromHtml(txt)
        }
    }

    private fun getOnetAccountConfiguration(): OnetAccountConfiguration {
        // Requires the fragment to be attached, and the application class must implement
        // OnetAccountConfigurationProvider for the cast below to succeed.
        val activity = activity!!
        val application = activity.application
        return (application as OnetAccountConfigurationProvider).createOnetAccountConfiguration()
    }

    private fun initializeViews(view: View) {
        progress = view.findViewById(R.id.onetaccount_agreement_progress)
        agreementForm = view.findViewById(R.id.onetkonto_agreement_form)
        error = view.findViewById(R.id.onetaccount_error)
        // A click hides any previous error before asking the presenter to submit.
        agreementButton = view.findViewById<Button>(R.id.onetaccount_agreement_button).apply { setOnClickListener {
            resetStateViews(true)
            presenter.submitAgreementForm() } }

        // Starts disabled; after this it changes only through updateSubmitButton.
        agreementButton.isEnabled = false

        // Runs after agreementButton is assigned, so an updateSubmitButton call that the presenter
        // makes in response to acceptAgreement finds the button initialized.
        createAgreementViews(view)
    }

    override fun hideProgress() {
        agreementForm.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    override fun notifyError(t: Throwable) {
        resetStateViews(false)
        if (t is OnetKontoError) {
            // For example, response message "Bad" with code -15 fills the prefix string with "Bad
            // -15".
            error.text = getString(R.string.onetaccount_error_prefix, t.responseMessage + " " + t.responseCode)
        } else {
            // Any throwable that is not a library error is shown as an internet error.
            error.text = getString(R.string.onetaccount_internet_error)
        }
        listener.onError(t)
    }

    override fun notifySuccess(alreadyAssigned: Boolean) {
        listener.onSuccess(alreadyAssigned)
    }

    /**
     * Below API 23 this also takes the listener from the activity. The Context overload at the end
     * assigns it on every API level.
     */
    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < 23) {
            try {
                listener = (activity as? OnetAccountAgreementListener)!!
            } catch (e: ClassCastException) {
                throw ClassCastException("$activity must implement OnetAgreementListener interface")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onetAccountConfiguration = getOnetAccountConfiguration()
        // The presenter gets its own account client, built from the application context and the
        // configuration loaded above.
        val onetAccount = OnetKonto(activity!!.applicationContext, onetAccountConfiguration)
        presenter = AgreementPresenter(onetAccount)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_agreement, container, false)
        // Attached before initializeViews, because building the checkboxes already calls the
        // presenter.
        presenter.attachView(this)
        initializeViews(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        // Dropping the old checkboxes keeps readForm and index positions in step with the next
        // onCreateView.
        agreementsViews.clear()
    }

    override fun readForm(): AgreementData {
        return AgreementData(
                agreementsViews.none { !it.isChecked }
        )
    }

    override fun resetStateViews(isFormValid: Boolean) {
        // INVISIBLE keeps the error's layout space, so the form does not shift when the message
        // appears.
        error.visibility = if (isFormValid) View.INVISIBLE else View.VISIBLE
    }

    override fun showProgress() {
        // The form and the progress bar swap visibility, and hideProgress reverses the swap.
        agreementForm.visibility = View.GONE
        progress.visibility = View.VISIBLE
    }

    override fun updateSubmitButton(enabled: Boolean) {
        agreementButton.isEnabled = enabled
    }

    override fun validationError() {
        // A validation failure only reveals the error view and leaves its text as it is.
        resetStateViews(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = (context as? OnetAccountAgreementListener)!!
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnetAgreementListener interface")
        }
    }

}
