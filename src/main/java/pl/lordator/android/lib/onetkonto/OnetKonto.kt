/*
 * Keeps an account session for the app and exposes each account operation as an RxJava Observable.
 * The constructor injects the network APIs through Dagger and reloads the master token, access
 * token, expiry and cached profile from TokenStorage. Logging in returns a master token, and a
 * session request then trades it for a short-lived access token. profile and userPublicNames renew
 * the access token first when it is blank or expired. Every request runs on the io scheduler and
 * delivers on the main thread, so the map blocks that change fields and storage run on the main
 * thread. Server error payloads are thrown as OnetKontoError inside map and reach subscribers as
 * onError.
 */
package pl.lordator.android.lib.onetkonto

import android.content.Context
import android.text.TextUtils

import com.squareup.moshi.JsonAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.ioc.DaggerOnetKontoComponent
import pl.lordator.android.lib.onetkonto.ioc.OnetKontoModule
import pl.lordator.android.lib.onetkonto.network.AgreementApi
import pl.lordator.android.lib.onetkonto.network.LightProfileApi
import pl.lordator.android.lib.onetkonto.network.LoginApi
import pl.lordator.android.lib.onetkonto.network.SessionApi
import pl.lordator.android.lib.onetkonto.network.SignUpApi
import pl.lordator.android.lib.onetkonto.network.UserProfileApi
import pl.lordator.android.lib.onetkonto.network.request.AgreementCheckRequest
import pl.lordator.android.lib.onetkonto.network.request.AgreementRequestParams
import pl.lordator.android.lib.onetkonto.network.request.LoginRequest
import pl.lordator.android.lib.onetkonto.network.request.LogoutRequest
import pl.lordator.android.lib.onetkonto.network.request.ProfileByMuoRequest
import pl.lordator.android.lib.onetkonto.network.request.ProfileRequest
import pl.lordator.android.lib.onetkonto.network.request.SessionRequest
import pl.lordator.android.lib.onetkonto.network.request.SignUpRequest
import pl.lordator.android.lib.onetkonto.network.response.isAssigned
import pl.lordator.android.lib.onetkonto.storage.TokenStorage
import pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError
import pl.lordator.android.lib.onetkonto.ui.model.UserParams

class OnetKonto(context: Context, private val onetAccountConfiguration: OnetAccountConfiguration) {

    /**
     * Long-lived token returned by the login call and sent as the Bearer token to the session and
     * logout calls; blank means it is read again from storage.
     */
    private var masterToken: String
    private var accessToken: String
    /**
     * Moment after which isAccessTokenExpired reports true; it is rebuilt from epoch milliseconds
     * saved by fetchAccessToken.
     */
    private var expiredAccessTokenDate: Date
    private var userProfile: UserProfile? = null

    private val tokenStorage = TokenStorage(context)

    @Inject
    internal lateinit var agreementApi: AgreementApi
    @Inject
    internal lateinit var lightProfileApi: LightProfileApi
    @Inject
    internal lateinit var loginApi: LoginApi
    @Inject
    internal lateinit var sessionApi: SessionApi
    @Inject
    internal lateinit var signUpApi: SignUpApi
    @Inject
    internal lateinit var userProfileApi: UserProfileApi
    @Inject
    internal lateinit var adapter: JsonAdapter<UserProfile>

    /**
     * Injection must come first, because the adapter used below to decode the stored profile is an
     * injected field.
     */
    init {

        DaggerOnetKontoComponent.builder()
            .onetKontoModule(OnetKontoModule(onetAccountConfiguration = onetAccountConfiguration))
            .build().inject(this)

        masterToken = tokenStorage.getMasterToken()
        // The logged-in flag is kept only in TokenStorage, so this writes back the stored value
        // and keeps no field.
        setLoggedIn(tokenStorage.isLoggedIn())

        accessToken = tokenStorage.getAccessToken()
        expiredAccessTokenDate = Date(tokenStorage.expireAccessToken())

        val s = tokenStorage.userProfile()
        if (s != null) {
            setUserProfile(adapter.fromJson(s))
        }
    }

    private fun doLoginRequest(login: String, password: String): Observable<String> {
        val request = LoginRequest(login, password, onetAccountConfiguration.portalId, onetAccountConfiguration.clientId)
        return loginApi.login(body = request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The login result's access_token is stored as the master token, not as the access
                // token.
                if (it.result != null && !TextUtils.isEmpty(it.result!!.access_token)) {
                    masterToken = it.result!!.access_token
                    tokenStorage.saveMasterToken(getMasterToken())
                    // With the agreement feature on, the user stays logged out until
                    // checkAgreement or setAgreement sets the flag to true.
                    setLoggedIn(!isAgreementFeatureEnabled())
                } else {
                    setLoggedIn(false)
                    // If both result and error are null, nothing is thrown and the previous master
                    // token, possibly taken from storage, is emitted.
                    if (it.error != null)
                        throw OnetKontoError(it.error!!.code, it.error!!.message)
                }
                return@map getMasterToken()
            }
    }

    private fun doLogoutRequest(): Observable<Boolean> {
        return sessionApi.logout(
            token = "Bearer " + getMasterToken(),
            body = LogoutRequest(portalId = onetAccountConfiguration.portalId, clientId = onetAccountConfiguration.clientId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { true }
    }

    /**
     * Emits true when the response has no error, and otherwise fails with the server's code and
     * message.
     */
    private fun doSignUpRequest(params: UserParams): Observable<Boolean> {
        val request: SignUpRequest = SignUpRequest(reqParams = params, portalId = onetAccountConfiguration.portalId)
        return signUpApi.signUp(body = request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (it.error != null) {
                    throw OnetKontoError(it.error!!.code, it.error!!.message)
                }
                return@map true
            }
    }

    private fun fetchAccessToken(): Observable<String> {
        return sessionApi.session(
            token = "Bearer " + getMasterToken(),
            body = SessionRequest(portalId = onetAccountConfiguration.portalId, clientId = onetAccountConfiguration.clientId, clientSecret = onetAccountConfiguration.clientSecret)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (it.result != null) {
                    accessToken = it.result!!.access_token

                    val calendar = Calendar.getInstance()
                    // The expiry is counted from the time the response is handled, so an
                    // expires_in of 3600 sets it one hour after that moment.
                    calendar.add(Calendar.SECOND, it.result!!.expires_in)
                    expiredAccessTokenDate = calendar.time

                    tokenStorage.saveAccessToken(getAccessToken())
                    tokenStorage.saveExpireAccessToken(expiredAccessTokenDate.time)
                } else {
                    // A failed session request clears both tokens, the logged-in flag and all
                    // stored data before the error is thrown, so the user must log in again.
                    accessToken = ""
                    masterToken = ""
                    setLoggedIn(false)
                    removeTokensFromSharedPreferences()
                    throw OnetKontoError(
                        it.error?.code!!,
                        it.error?.message!!
                    )
                }
                return@map it.result!!.access_token
            }
    }

    private fun fetchUserProfile(): Observable<UserProfile> {
        return sessionApi.profile(
            token = "Bearer " + getAccessToken(),
            body = ProfileRequest(portalId = onetAccountConfiguration.portalId, clientId = onetAccountConfiguration.clientId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Each nested field uses the non-null operator, so a missing result or profile
                // ends the stream with a NullPointerException rather than an OnetKontoError. The
                // mapped profile is then serialised to storage, where getUserProfile reads it.
                return@map UserProfile(
                    identity = it.result!!.profile!!.identity,
                    userUUID = it.result!!.profile!!.userUUID,
                    applicationId = it.result!!.profile!!.applicationId,
                    userId = it.result!!.profile!!.userId,
                    otherInformation = it.result!!.profile!!.otherInformation,
                    status = it.result!!.profile!!.status,
                    loginDate = Date(it.result!!.profile!!.loginDate),
                    onetUserId = it.result!!.profile!!.onetuser_id,
                    email = it.result!!.profile!!.email,
                    login = it.result!!.profile!!.login
                )
            }
            .doOnNext { profile ->
                tokenStorage.saveUserProfile(adapter.toJson(profile))
            }
    }

    private fun fetchUserPublicNames(muoId: Int): Observable<UserPublicNames> {
        return lightProfileApi.profileByMuo(
            token = "Bearer " + getAccessToken(),
            body = ProfileByMuoRequest(portalId = onetAccountConfiguration.portalId, userId = muoId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (it.error != null) {
                    throw OnetKontoError(it.error!!.code, it.error!!.message)
                }
                // A response with neither an error nor publicNames fails with code 0.
                if (it.result != null && it.result!!.publicNames != null) {
                    val userPublicNames = it.result!!.publicNames!!
                    return@map UserPublicNames(
                        key = userPublicNames.key,
                        base = userPublicNames.base,
                        url = userPublicNames.url,
                        name = userPublicNames.name,
                        number = userPublicNames.number
                    )
                } else {
                    throw OnetKontoError(0, "Result is null")
                }
            }
    }

    /**
     * A blank field falls back to storage, so a token saved by an earlier run is still used before
     * the first refresh.
     */
    private fun getAccessToken(): String {
        return if (accessToken.isBlank()) tokenStorage.getAccessToken() else accessToken
    }

    private fun getLoggedIn(): Boolean {
        return tokenStorage.isLoggedIn()
    }

    private fun getMasterToken(): String {
        return if (masterToken.isBlank()) tokenStorage.getMasterToken() else masterToken
    }

    private fun isAccessTokenExpired(): Boolean {
        return Date().after(expiredAccessTokenDate)
    }

    private fun removeTokensFromSharedPreferences() {
        tokenStorage.removeAllData()
    }

    private fun setLoggedIn(value: Boolean) {
        tokenStorage.saveLoggedIn(value)
    }

    private fun setUserProfile(userProfile: UserProfile?) {
        this.userProfile = userProfile
    }

    /**
     * Needs a non-null serviceId, so call it only when isAgreementFeatureEnabled returns true;
     * otherwise the non-null operator throws while the request is built, before any Observable
     * exists.
     */
    fun checkAgreement(): Observable<Boolean> {
        val request = AgreementCheckRequest(
            portalId = this.onetAccountConfiguration.portalId,
            clientId = this.onetAccountConfiguration.clientId,
            serviceId = this.onetAccountConfiguration.serviceId!!,
            token = getAccessToken()
        )

        return agreementApi.checkAgreement(
            agreementRequest = request
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The agreement result becomes the logged-in flag, so a false result logs the user
                // out locally without clearing the tokens.
                if (it.result != null && it.error == null) {
                    setLoggedIn(it.result!!)
                    return@map it.result
                } else if (it.error != null) {
                    throw OnetKontoError(it.error!!.code, it.error!!.message)
                } else {
                    throw OnetKontoError(400, "Unknown error")
                }
            }
    }

    /**
     * Reads and decodes the stored JSON on each call instead of returning the cached field, so it
     * reflects the last profile saved by fetchUserProfile.
     */
    fun getUserProfile(): UserProfile? {
        val s = tokenStorage.userProfile()
        if (s != null) {
            return adapter.fromJson(s)
        } else {
            return null
        }
    }

    fun isAgreementFeatureEnabled(): Boolean {
        return !onetAccountConfiguration.serviceId.isNullOrEmpty()
    }

    fun isLogged() = getLoggedIn()

    /**
     * The login's own result is discarded; the emitted value is true only if the session step
     * returned a non-empty access token.
     */
    fun login(login: String, password: String): Observable<Boolean> {
        return doLoginRequest(login, password)
            .flatMap { fetchAccessToken() }
            .map { !TextUtils.isEmpty(it) }
    }

    fun logout(): Observable<Boolean> {
        // The Bearer header string is built here, before the tokens are cleared below, so the
        // logout request still carries the old master token.
        val request = doLogoutRequest()
        masterToken = ""
        accessToken = ""
        setUserProfile(null)
        setLoggedIn(false)
        removeTokensFromSharedPreferences()
        return request
    }

    fun profile(): Observable<UserProfile> {
        // Takes the refresh path when the token is empty or past its expiry, for example right
        // after a fresh install or an hour after a 3600-second token was issued.
        return if (TextUtils.isEmpty(getAccessToken()) || isAccessTokenExpired()) {
            fetchAccessToken()
                .flatMap { fetchUserProfile() }
        } else {
            fetchUserProfile()
        }
    }

    /**
     * Accepts the configured agreement type with the value "Y" through a JSON-RPC call named
     * set_agreement_by_type.
     */
    fun setAgreement(): Observable<Boolean> {
        val agreementRequest: AgreementRequestParams = AgreementRequestParams(
            portal_id = onetAccountConfiguration.portalId,
            agree_type = onetAccountConfiguration.agreementType,
            value_type = "Y")

        val request: JsonRpcRequestBody = UserProfileApi.Factory.createRpc("set_agreement_by_type", agreementRequest)

        return userProfileApi.setAgreement(
            token = "Bearer " + getAccessToken(),
            body = request
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // On success the master token is reloaded from storage and the user is marked
                // logged in. Any other response runs logout, which clears tokens and storage
                // locally.
                if (it.isAssigned()) {
                    masterToken = tokenStorage.getMasterToken()
                    setLoggedIn(true)
                } else {
                    logout()
                }
                if (it.isAssigned()) {
                    return@map true
                } else if (it.error != null) {
                    throw OnetKontoError(it.error!!.code, it.error!!.message)
                } else {
                    throw OnetKontoError(400, "Unknown error")
                }
            }
    }

    fun signUp(reqParams: UserParams): Observable<Boolean> {
        return doSignUpRequest(reqParams)
            .map { it }
    }

    /**
     * Renews the access token first under the same rule as profile, then resolves the user id.
     */
    fun userPublicNames(): Observable<UserPublicNames> {
        return if (TextUtils.isEmpty(getAccessToken()) || isAccessTokenExpired()) {
            fetchAccessToken()
                .flatMap { fetchUserPublicNames() }
        } else {
            fetchUserPublicNames()
        }
    }

    /**
     * Uses the userId of the stored profile when there is one; otherwise it loads the profile
     * through profile(), which saves it and may renew the token again.
     */
    private fun fetchUserPublicNames(): Observable<UserPublicNames> {
        return getUserProfile()
            ?.let { fetchUserPublicNames(it.userId) }
            ?: profile().flatMap { fetchUserPublicNames(it.userId) }
    }
}
