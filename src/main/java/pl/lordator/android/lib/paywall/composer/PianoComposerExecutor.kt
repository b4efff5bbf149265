/*
 * Decides whether an article opens or locks by running a Piano Composer experience and turning its
 * listener callbacks into an RxJava stream of ComposerResult values. execute asks
 * SubscriptionVerifier for a result, then takes one of two paths. A logged-in user with a valid
 * subscription gets OPEN_DETAIL at once, plus any audio-player signals. Everyone else gets
 * listeners for template, login, exception and experience callbacks, which compete to emit one
 * site result. Both paths configure the composer in a fixed order, then post the executeMobile
 * request themselves with OkHttp, reading and updating visit state in the SDK's shared
 * preferences.
 */
package pl.lordator.android.lib.paywall.composer

import android.content.Context
import android.text.TextUtils
import android.util.Log

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import io.piano.android.composer.ComposerCallback
import io.piano.android.composer.CustomParams
import io.piano.android.composer.PianoComposer
import io.piano.android.composer.model.NonSite

import java.util.Calendar

import javax.inject.Inject

import okhttp3.FormBody
import okhttp3.Request

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.extensions.toStringFormat
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice
import pl.lordator.android.lib.paywall.price.LocalizedProductPriceCallback
import pl.lordator.android.lib.paywall.price.PriceUrlAdder
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier
import pl.lordator.android.lib.paywall.subscription.isActive

/**
 * Implements ComposerExecutor with injected dependencies, so one instance can serve many requests;
 * per-request state lives in locals of each execute path.
 */
class PianoComposerExecutor @Inject constructor(
        private val context: Context,
        private val pianoConfiguration: PianoConfiguration,
        private val subscriptionVerifier: SubscriptionVerifier,
        private val account: PaywallAccount,
        private val priceUrlAdder: PriceUrlAdder,
        private val localizedProductPrice: LocalizedProductPrice
) : ComposerExecutor {

    companion object {
        private const val TAG = "paywall composer"
    }


    /**
     * hasAccess is read once, when execute is called, not when the Observable is subscribed. Each
     * value from isValid is flatMapped into a fresh composer run, so a verifier emitting twice
     * starts two runs.
     */
    override fun execute(composerRequest: ComposerRequest): Observable<ComposerResult> {
        val hasAccessToContent = hasAccess()
        "Execute request: $composerRequest Has access to content $hasAccessToContent"
        if (hasAccessToContent) {
            return subscriptionVerifier.isValid().flatMap { executePianoComposerNonSiteAction(context, composerRequest, it) }
        } else {
            return subscriptionVerifier.isValid().flatMap { executePianoComposer(context, composerRequest, it) }
        }
    }

    private fun executePianoComposer(context: Context, request: ComposerRequest, result: SubscriptionResult): Observable<ComposerResult> {
        "Execute Piano composer | GA subscription status: ${result.subscriptionStatus} | Article ID: ${request.id}"

        // Local to one executePianoComposer call and shared by all its listeners. Most emits check
        // it first, so normally only one of LOCK_DETAIL, LOGIN_REQUIRED or OPEN_DETAIL reaches the
        // subscriber.
        var siteActionEmited = false
        // Set while a price update is in flight. Once set, the experience-execute listener does
        // nothing for this Observable, so it neither emits OPEN_DETAIL nor completes the stream.
        var showTemplatePending = false


        return Observable.create { e ->
            try {
                val pianoComposer = PianoComposerCreator()
                        .setShowTemplateListener {
                            if (!siteActionEmited) {
                                // With a cached price the template URL gets prices appended
                                // immediately. Otherwise the LOCK_DETAIL result waits for the
                                // asynchronous price update.
                                if (localizedProductPrice.hasPrice()) {
                                    emit(e, ComposerResult(PaywallStatus.LOCK_DETAIL, priceUrlAdder.addPricesToTemplateUrl(it.url)))
                                    siteActionEmited = true
                                } else {
                                    showTemplatePending = true
                                    localizedProductPrice.update(object : LocalizedProductPriceCallback {
                                        override fun onComplete() {
                                            emit(e, ComposerResult(PaywallStatus.LOCK_DETAIL, priceUrlAdder.addPricesToTemplateUrl(it.url)))
                                            siteActionEmited = true
                                        }

                                        override fun onError(throwable: Throwable) {
                                            "Piano update product price fail when no saved price on show template. Error: $throwable"
                                            // If the price update fails, the content is still
                                            // locked, but with the template URL unchanged instead
                                            // of one carrying prices.
                                            emit(e, ComposerResult(PaywallStatus.LOCK_DETAIL, it.url))
                                            siteActionEmited = true
                                        }
                                    })
                                }

                            }

                        }.setShowLoginListener {
                            if (!siteActionEmited) {
                                emit(e, ComposerResult(PaywallStatus.LOGIN_REQUIRED))
                                siteActionEmited = true
                            }

                        }.setMeterActiveListener {
                            it.meterName
                        }.setNonSiteListener {
                            // Non-site actions do not check or set siteActionEmited, so an
                            // audio-player result can arrive before or after the site result.
                            emitNonSiteAction(it, e)

                        }.setComposerExceptionListener {
                            Log.e(TAG, "", it)
                            // A composer failure still opens the article for an active subscriber.
                            // Otherwise the failure ends the stream with onError.
                            if (result.isActive()) {
                                if (!siteActionEmited) {
                                    emit(e, ComposerResult(PaywallStatus.OPEN_DETAIL))
                                    siteActionEmited = true
                                }
                            } else {
                                // Skipping onError after disposal keeps RxJava from handing the
                                // error to its global error handler.
                                if (!e.isDisposed)
                                    e.onError(it)
                            }

                        }.setExperienceExecuteListener {
                            // While a template is waiting on prices, this listener must not emit
                            // OPEN_DETAIL, or the article would open and then lock.
                            if (!showTemplatePending) {
                                if (!siteActionEmited) {
                                    emit(e, ComposerResult(PaywallStatus.OPEN_DETAIL))
                                    siteActionEmited = true
                                }
                                // Completion happens even when a site result was already emitted,
                                // which ends the stream after that result.
                                e.onComplete()
                            }
                        }.create(context, pianoConfiguration)
                buildComposerThenExecute(pianoComposer, request, result)
            } catch (ex: Exception) {
                // Setup exceptions are only logged; the subscriber gets no result and no terminal
                // event from this path.
                Log.e(TAG, "", ex)
            }
        }
    }

    private fun executePianoComposerNonSiteAction(context: Context, request: ComposerRequest, result: SubscriptionResult): Observable<ComposerResult> {
        "Execute Piano composer status | GA subscription status: ${result.subscriptionStatus} | Article ID: ${request.id}"

        return Observable.create { e ->
            try {
                // Access is already known here, so OPEN_DETAIL goes out before the composer is
                // built. The composer runs only for its non-site actions.
                emit(e, ComposerResult(PaywallStatus.OPEN_DETAIL))
                val pianoComposer = PianoComposerCreator()
                        .setNonSiteListener {
                            emitNonSiteAction(it, e)

                        }.create(context, pianoConfiguration)
                buildComposerThenExecute(pianoComposer, request, result)
            } catch (ex: Exception) {
                Log.e(TAG, "", ex)
            }
        }
    }

    /**
     * Later writes win on equal keys. Article flags can overwrite appVersion, articleId, geoCode
     * or category, and configuration variables overwrite both. configureSubscriptionParams and
     * setCustomParams run afterwards, so their keys override all of these.
     */
    private fun configureCustomVariables(pianoComposer: PianoComposer, request: ComposerRequest) {
        pianoComposer.customVariables["appVersion"] = pianoConfiguration.applicationVersionName
        pianoComposer.customVariables["articleId"] = request.id
        pianoComposer.customVariables["geoCode"] = request.geoCode
        if (request.category != null) {
            pianoComposer.customVariables["category"] = request.category
        }
        val articleFlags = request.articleFlags
        if (articleFlags != null) {
            for ((key, value) in articleFlags) {
                pianoComposer.customVariables[key] = value
            }
        }
        val customVariables = pianoConfiguration.customVariables
        if (customVariables != null) {
            for ((key, value) in customVariables) {
                pianoComposer.customVariables[key] = value
            }
        }
    }

    /**
     * Flags are stored as the strings "true" or "false". subscriptionId is written only for an
     * active subscription.
     */
    private fun configureSubscriptionParams(pianoComposer: PianoComposer, result: SubscriptionResult) {
        if (result.isActive()) {
            pianoComposer.customVariables["isSubscriptionValid"] = "true"
            pianoComposer.customVariables["subscriptionId"] = result.sku
        } else {
            pianoComposer.customVariables["isSubscriptionValid"] = "false"
        }
    }

    private fun prepareTags(composerRequest: ComposerRequest): List<String> {
        val tags = composerRequest.tags
        // Null tags become an empty list, so the later addAll adds nothing and the tags field is
        // left out of the body.
        return if (tags != null) tags.toCollection(ArrayList()) else ArrayList()
    }

    /**
     * This sets customParams to a fresh CustomParams, which setCustomParams later replaces. That call must come after
     * this one.
     */
    private fun configureComposer(pianoComposer: PianoComposer, composerRequest: ComposerRequest) {
        // Always true here, so content_is_native is always sent as "true".
        pianoComposer.contentIsNative = true
        pianoComposer.url = composerRequest.url
        // A null creation date leaves contentCreated null, and the content_created field is then
        // omitted.
        pianoComposer.contentCreated = composerRequest.dateCreation?.toStringFormat()
        // Authors ["A", "B"] become "A, B". Null authors leave the field unset.
        pianoComposer.contentAuthor = composerRequest.authors?.joinToString(", ")
        pianoComposer.contentSection = composerRequest.category
        pianoComposer.tags.addAll(prepareTags(composerRequest))
        // Resets custom params to an empty object. setCustomParams must run after this call or its
        // values would be lost.
        pianoComposer.customParams = CustomParams()
    }

    private fun setCustomParams(pianoComposer: PianoComposer) {
        val customParams = CustomParams()
        @Suppress("CheckResult")
        customParams.request.getOrPut("isMobile") { JSONArray() }.put("true")

        // All three conditions are needed because the token needs both userId and email. The null
        // checks are what the !! on the next line depends on.
        if (account.isLogged() && account.userId != null && account.email != null) {

            // The token is built by PianoRefToken from the configured private key, user id and
            // email, and is sent as user_token.
            pianoComposer.userToken = PianoRefToken(pianoConfiguration.privateKey).mapToken(account.userId!!, account.email!!)
            pianoComposer.customVariables["userId"] = account.userId.toString()
            @Suppress("CheckResult")
            customParams.user.getOrPut("isLogged") { JSONArray() }.put("true")
        } else {
            @Suppress("CheckResult")
            customParams.user.getOrPut("isLogged") { JSONArray() }.put("false")
        }
        pianoComposer.customParams = customParams
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun emit(observableEmitter: ObservableEmitter<ComposerResult>, composerResult: ComposerResult) {
        // Results produced after the subscriber disposed are dropped, not sent.
        if (!observableEmitter.isDisposed) {
            "Piano result $composerResult"
            observableEmitter.onNext(composerResult)
        } else {
            "Piano result not emited, because disposed. $composerResult"
        }
    }

    private fun emitNonSiteAction(it: NonSite, observableEmitter: ObservableEmitter<ComposerResult>) {
        val event = it.eventModuleParams
        var moduleId: String = event.moduleId
        // Only the part before the first underscore is matched. For example,
        // "showActiveAudioPlayer_x" becomes "showActiveAudioPlayer". Ids without an underscore are
        // used whole.
        if (moduleId.contains("_")) {
            moduleId = moduleId.substring(0, moduleId.indexOf("_"))
        }
        // Any other module id emits nothing.
        when (moduleId) {
            "showInactiveAudioPlayer" ->
                emit(observableEmitter, ComposerResult(PaywallStatus.SHOW_AUDIO_PLAYER_DISABLED))
            "showActiveAudioPlayer" ->
                emit(observableEmitter, ComposerResult(PaywallStatus.SHOW_AUDIO_PLAYER_ENABLED))
        }

    }

    private fun buildComposerThenExecute(pianoComposer: PianoComposer, request: ComposerRequest, subscription: SubscriptionResult) {
        // Order matters: configureComposer resets customParams, and subscription values must
        // override any custom variable with the same key.
        configureComposer(pianoComposer, request)
        configureCustomVariables(pianoComposer, request)
        configureSubscriptionParams(pianoComposer, subscription)
        setCustomParams(pianoComposer)

        val builder = Request.Builder()

        builder.url(pianoComposer.getHost(true) + "xbuilder/experience/executeMobile")


        // Reads the Piano SDK's own preferences file, so visit state is shared with the SDK.
        val sharedPreferences = pianoComposer.context.getSharedPreferences("io.piano.android.composer", Context.MODE_PRIVATE)

        val xbc = sharedPreferences.getString("xbc", null)
        val tbc = sharedPreferences.getString("tbc", null)
        val tac = sharedPreferences.getString("tac", null)
        // rawOffset is in milliseconds and ignores daylight saving. For example, 3600000 / 1000 /
        // 60 gives 60 minutes.
        val timeZoneOffset = Calendar.getInstance().timeZone.rawOffset / 1000 / 60
        val pageviewId = pianoComposer.generatePageViewId()
        val oldVisitId = sharedPreferences.getString("visitId", null)
        // Despite its name this is the current time. It serves both as "now" and as the new visit
        // timestamp.
        val visitTimeoutMillis = System.currentTimeMillis()

        // A new visit starts when none is stored, the stored one timed out or it began before today
        val visitIdTimestampMillis: Long = sharedPreferences.getLong("visitIdTimestampMillis", -1L)
        val visitId: String
        if (visitIdTimestampMillis == -1L) {
            visitId = pianoComposer.generateVisitId(sharedPreferences, visitTimeoutMillis)
        } else {
            // The timeout defaults to 30 minutes. With a stored 10:00 and now 10:31, 10:00 is
            // before 10:01, so a new visit id is generated.
            if (visitIdTimestampMillis < visitTimeoutMillis - sharedPreferences.getInt("visitTimeoutMinutes", 30) * 60000) {
                visitId = pianoComposer.generateVisitId(sharedPreferences, visitTimeoutMillis)
            } else {
                // Builds today's midnight using the stored zone offset, or 0 if none is stored.
                val timeZoneOffsetMillis: Int = sharedPreferences.getInt("timeZoneOffsetMillis", 0)
                val instance = Calendar.getInstance()
                instance[Calendar.HOUR_OF_DAY] = 0
                instance[Calendar.MINUTE] = 0
                instance[Calendar.SECOND] = 0
                instance[Calendar.MILLISECOND] = 0
                instance[Calendar.ZONE_OFFSET] = timeZoneOffsetMillis

                // A visit that began before today's midnight is replaced, even if it is within the
                // timeout.
                if (visitIdTimestampMillis < instance.getTimeInMillis()) {
                    visitId = pianoComposer.generateVisitId(sharedPreferences, visitTimeoutMillis)
                } else {
                    visitId = sharedPreferences.getString("visitId", null)!!
                    // Refreshing the timestamp makes the timeout slide, so steady activity keeps
                    // the same visit.
                    sharedPreferences.edit().putLong("visitIdTimestampMillis", visitTimeoutMillis).apply()
                }
            }
        }

        // Compares against the id read before any regeneration, so new_visit is "true" exactly
        // when a different id was produced.
        val newVisit: Boolean = !visitId.equals(oldVisitId)


        // protocol_version and sdk_version are sent as fixed strings, and submit_type is always
        // "manual".
        val bodyBuilder = FormBody.Builder()
                .add("aid", pianoComposer.aid)
                .add("debug", pianoComposer.debug.toString())
                .add("user_agent", pianoComposer.userAgent)
                .add("protocol_version", "1")
                .add("timezone_offset", timeZoneOffset.toString())
                .add("pageview_id", pageviewId)
                .add("visit_id", visitId)
                .add("new_visit", newVisit.toString())
                .add("submit_type", "manual")
                .add("sdk_version", "1.3.1")
        // TextUtils.isEmpty is true for null and for "", so optional fields are sent only when
        // they have text.
        if (!TextUtils.isEmpty(xbc)) {
            bodyBuilder.add("xbc", xbc)
        }
        if (!pianoComposer.customVariables.isEmpty()) {
            // The whole custom-variable map is sent as one JSON object string.
            bodyBuilder.add("custom_variables", JSONObject(pianoComposer.customVariables).toString())
        }
        if (!TextUtils.isEmpty(pianoComposer.userToken)) {
            bodyBuilder.add("user_token", pianoComposer.userToken)
        }
        if (!TextUtils.isEmpty(pianoComposer.url)) {
            bodyBuilder.add("url", pianoComposer.url)
        }
        if (!TextUtils.isEmpty(null)) {
            bodyBuilder.add("referer", null)
        }
        if (!pianoComposer.tags.isEmpty()) {
            // Tags are sent as one comma-separated string, for example "a,b".
            bodyBuilder.add("tags", TextUtils.join(",", pianoComposer.tags))
        }
        if (!TextUtils.isEmpty(null)) {
            bodyBuilder.add("zone", null)
        }
        if (!TextUtils.isEmpty(pianoComposer.contentCreated)) {
            bodyBuilder.add("content_created", pianoComposer.contentCreated)
        }
        if (!TextUtils.isEmpty(pianoComposer.contentAuthor)) {
            bodyBuilder.add("content_author", pianoComposer.contentAuthor)
        }
        if (!TextUtils.isEmpty(pianoComposer.contentSection)) {
            bodyBuilder.add("content_section", pianoComposer.contentSection)
        }
        val contentIsNative: Boolean? = pianoComposer.contentIsNative
        if (contentIsNative != null) {
            bodyBuilder.add("content_is_native", contentIsNative.toString())
        }
        if (!TextUtils.isEmpty(tbc)) {
            bodyBuilder.add("tbc", tbc)
        }
        if (!TextUtils.isEmpty(tac)) {
            bodyBuilder.add("tac", tac)
        }
        val customParams: CustomParams? = pianoComposer.customParams
        // setCustomParams always fills the request and user sections, so custom_params is sent
        // unless toJson throws JSONException, in which case the field is left out.
        if (customParams != null && !(customParams.content.isEmpty() && customParams.user.isEmpty() && customParams.request.isEmpty())) {
            try {
                bodyBuilder.add("custom_params", customParams.toJson())
            } catch (ignored: JSONException) {

            }

        }

        val request = builder.post(bodyBuilder.build()).build()

        // The call is asynchronous. ComposerCallback handles the response and drives the listeners
        // set up in the two execute paths.
        PianoComposer.httpClient.newCall(request).enqueue(ComposerCallback(pianoComposer))
    }

    /**
     * Both a logged-in account and a valid subscription flag are required for the direct-open
     * path.
     */
    private fun hasAccess() = account.isLogged() && account.isSubscriptionValid()
}
