/*
 * Drives a sign-up form: it validates the fields read from an attached view, tracks which
 * agreements the user has ticked, and on success sends a UserParams to OnetKonto.signUp and
 * reports the outcome back to the view. attachView must be called before attemptSignUp,
 * changeDateRequested or dateSelected, since those dereference the view with !!. Dates go through
 * one yyyy-MM-dd formatter in the device locale, and the instant taken at construction is used
 * both as today for the age check and as the timestamp on every agreement.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Patterns

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.configuration.model.Agreement
import pl.lordator.android.lib.onetkonto.ui.ErrorFactory
import pl.lordator.android.lib.onetkonto.ui.model.FormData
import pl.lordator.android.lib.onetkonto.ui.model.UserParams

class SignUpPresenter(
        private val onetAccount: OnetKonto,
        private val definedAgreements: List<Agreement>? = null
) : SignUpContract.Presenter {

    private var view: SignUpContract.View? = null

    private lateinit var formData: FormData

    private val now = Date()
    private val MIN_PASSWORD_LENGTH: Int = 4
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Maps an agreement key to the user's choice; keys never recorded are absent, so they are
     * neither checked nor sent.
     */
    private val agreements = HashMap<Int, Boolean>()

    override fun detachView() {
        view = null
    }

    override fun attachView(view: SignUpContract.View) {
        this.view = view
    }

    fun acceptAgreement(key: Int, value: Boolean) {
        agreements[key] = value
    }

    fun attemptSignUp() {
        // The form is kept in formData because signUp reads it later instead of taking it as a
        // parameter.
        formData = view!!.readForm()
        val isEmailValid = isEmailValid(formData.userName)
        val isPasswordValid = isPasswordValid(formData.password)
        val isPasswordEqual = isPasswordEqual(formData.password, formData.passwordRepeat)
        val isBirthDateValid = isBirthDateValid(formData.birthDate)

        if (isEmailValid && isPasswordValid && isPasswordEqual && isBirthDateValid && isValidAgreements()) {
            view?.showProgress()
            signUp()
        } else {
            // Every check has already run, but only the first failing one in this order is
            // reported: email, password, repeat, birth date, agreements.
            when {
                !isEmailValid -> view!!.userNameError(isValid = false)
                !isPasswordValid -> view!!.showPasswordError(isValid = false)
                !isPasswordEqual -> view!!.showPasswordRepeatError(isValid = false)
                !isBirthDateValid -> view!!.showBirthDateError(isValid = false)
                !isValidAgreements() -> view!!.showTermsError()
            }
        }
    }

    /**
     * True when every recorded agreement is accepted; with none recorded the map is empty and all
     * returns true.
     */
    private fun isValidAgreements(): Boolean = agreements.values.all { it }

    private fun isBirthDateValid(birtDate: String?): Boolean {
        // Only checks that a date was entered, not its format or the user's age.
        return !TextUtils.isEmpty(birtDate)
    }

    private fun isPasswordEqual(password: String?, passwordRepeat: String?): Boolean =
            password == passwordRepeat

    @SuppressLint("CheckResult")
    private fun signUp() {
        view?.showProgress()
        val userName = formData.userName
        val password = formData.password
        val birthDate = formData.birthDate
        val agreements = buildAgreementsXml()
        val userParams = UserParams(userName, password, isOver18(birthDate), agreements)
        // Success hides progress and notifies the view; an error hides progress and is turned into
        // a view message by ErrorFactory; completion does nothing.
        onetAccount.signUp(userParams)
                .subscribe(
                        Consumer {
                            view?.hideProgress()
                            view?.notifyAccountCreated()
                        },
                        Consumer {
                            view?.hideProgress()
                            ErrorFactory(view, it).showError()
                        },
                        Action { }
                )
    }

    private fun buildAgreementsXml(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val xml = StringBuilder()
        xml.append("<?xml version=\"1.0\"?>")

        xml.append("<AGREEMENTS>")
        agreements.forEach { (key, value) ->
            for (agreementId in definedAgreements!![key].agrements) {
                xml.append("<AGREEM ")
                xml.append("ID=\"")
                xml.append(agreementId)
                xml.append("\" ")
                xml.append("DATE=\"")
                xml.append(simpleDateFormat.format(now))
                xml.append("\" ")
                xml.append("VALUE=\"")
                xml.append(if (value) "Y" else "N")
                xml.append("\" ")
                xml.append("/>")
            }
        }
        xml.append("</AGREEMENTS>")

        return xml.toString()
    }

    @SuppressLint("CheckResult")
    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isPasswordValid(password: String?): Boolean {
        // Length must exceed MIN_PASSWORD_LENGTH, so a 4-character password fails and 5 characters
        // pass.
        return !TextUtils.isEmpty(password) && password!!.length > MIN_PASSWORD_LENGTH
    }

    // Returns 1 if the user is at least 18 years old, 0 otherwise or when the date can't be parsed
    private fun isOver18(birthDate: String): Int {
        try {
            val birth = simpleDateFormat.parse(birthDate)
            val birthDateYear = Calendar.getInstance()
            birthDateYear.time = birth
            val today = Calendar.getInstance()
            today.time = now

            // If the birthday has not yet come this year, one is taken off: born on the 15th and
            // checked on the 14th of the same month 18 years later gives 18, drops to 17, and
            // returns 0.
            var diffYear = today.get(Calendar.YEAR) - birthDateYear.get(Calendar.YEAR)

            if (birthDateYear.get(Calendar.MONTH) > today.get(Calendar.MONTH)
                    || (birthDateYear.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                            && birthDateYear.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {
                diffYear--
            }

            return if (diffYear >= 18) 1 else 0
        } catch (e: ParseException) {
            return 0
        }
    }

    fun changeDateRequested(currentValue: String) {
        val calendar = Calendar.getInstance()
        // Today minus 20 years is the default selection, used when the field holds no parsable
        // date.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 20)

        showDateSelector(parseDateFromField(calendar, currentValue))
    }

    private fun parseDateFromField(defaultCalendar: Calendar, currentValue: String): Calendar {
        var calendar = defaultCalendar
        try {
            // Mutates and returns the passed calendar; on a parse failure it keeps the default
            // value.
            calendar.time = simpleDateFormat.parse(currentValue)
        } catch (e: ParseException) {
        }

        return calendar
    }

    private fun showDateSelector(calendar: Calendar) {
        view!!.showDateSelection(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR))
    }

    fun dateSelected(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // month must be zero-based; the time of day stays at the current time, but only the date
        // reaches the text.
        calendar.set(year, month, dayOfMonth)

        view!!.setDateText(simpleDateFormat.format(calendar.time))
    }
}
