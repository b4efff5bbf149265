/*
 * Builds the library's Dagger graph from one OnetAccountConfiguration. For each of six qualifier
 * names (Login, SignUp, Session, Agreement, Name, ProfileAgreement) it builds a Retrofit bound to
 * a BuildConfig base URL, and a matching provider turns that Retrofit into an API interface. Every
 * Retrofit is built the same way: an OkHttpClient with the header and user-agent interceptors made
 * from the configuration, a Moshi converter and an RxJava2 call adapter. It also exposes a Moshi
 * with Kotlin reflection and a Date adapter, plus a UserProfile JSON adapter from an equivalent
 * Moshi.
 */
package pl.lordator.android.lib.onetkonto.ioc

import dagger.Module
import dagger.Provides

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.KotlinJsonAdapterFactory

import java.util.Date

import javax.inject.Named

import okhttp3.OkHttpClient

import pl.lordator.android.lib.onetkonto.BuildConfig
import pl.lordator.android.lib.onetkonto.UserProfile
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.moshi.DateAdapter
import pl.lordator.android.lib.onetkonto.network.AgreementApi
import pl.lordator.android.lib.onetkonto.network.HeaderInterceptor
import pl.lordator.android.lib.onetkonto.network.LightProfileApi
import pl.lordator.android.lib.onetkonto.network.LoginApi
import pl.lordator.android.lib.onetkonto.network.SessionApi
import pl.lordator.android.lib.onetkonto.network.SignUpApi
import pl.lordator.android.lib.onetkonto.network.UserAgentHeaderInterceptor
import pl.lordator.android.lib.onetkonto.network.UserProfileApi

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The constructor's configuration is the only state the providers share; every interceptor is
 * built with that same instance.
 */
@Module
class OnetKontoModule(val onetAccountConfiguration: OnetAccountConfiguration) {

    @Provides
    fun provideLoginApi(@Named("Login") retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

    @Provides
    fun provideSignUpApi(@Named("SignUp") retrofit: Retrofit): SignUpApi = retrofit.create(SignUpApi::class.java)

    @Provides
    fun provideSessionApi(@Named("Session") retrofit: Retrofit): SessionApi = retrofit.create(SessionApi::class.java)

    /**
     * Has no scope annotation, so Dagger runs it on each request for the "Agreement" Retrofit,
     * building a new OkHttpClient and Retrofit every time.
     */
    @Provides
    @Named("Agreement")
    fun provideAgreementRetrofit(): Retrofit {

        // Application interceptors run in the order added, so HeaderInterceptor handles each
        // request before UserAgentHeaderInterceptor.
        val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))

                .build()

        // MoshiConverterFactory.create() makes its own default Moshi, so neither
        // KotlinJsonAdapterFactory nor DateAdapter from provideMoshi applies to these bodies.
        return Retrofit.Builder()
                .baseUrl(AGREEMENT_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    fun provideAgreementApi(@Named("Agreement") retrofit: Retrofit): AgreementApi = retrofit.create(AgreementApi::class.java)

    /**
     * Built the same way as the Agreement client except for the base URL; each copy is separate,
     * so editing one interceptor list leaves the others unchanged.
     */
    @Provides
    @Named("Login")
    fun provideLoginRetrofit(): Retrofit {

        val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()

        return Retrofit.Builder()
                .baseUrl(LOGIN_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Named("SignUp")
    fun provideSignUpRetrofit(): Retrofit {

        val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()

        return Retrofit.Builder()
                .baseUrl(SIGNUP_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Named("Session")
    fun provideSessionRetrofit(): Retrofit {

        val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()

        return Retrofit.Builder()
                .baseUrl(SESSION_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    /**
     * Builds its own Moshi with the same two registrations as provideMoshi rather than depending
     * on that provider.
     */
    @Provides
    fun provideJsonAdapter(): JsonAdapter<UserProfile> {
        val moshi = Moshi.Builder()
        moshi.add(KotlinJsonAdapterFactory())
        // Moshi tries adapters in the order they were added, so anything registered by KotlinJsonAdapterFactory is
        // tried before DateAdapter.
        moshi.add(Date::class.java,
                DateAdapter())
        // The adapter is looked up here, so a type Moshi cannot adapt throws at injection time,
        // not on first parse.
        return moshi.build().adapter<UserProfile>(UserProfile::class.java)
    }


    /**
     * Each call returns a new instance, letting callers build adapters for types other than
     * UserProfile.
     */
    @Provides
    fun provideMoshi(): Moshi {
        val moshi = Moshi.Builder()
        moshi.add(KotlinJsonAdapterFactory())
        moshi.add(Date::class.java,
                DateAdapter())
        return moshi.build()
    }

    /**
     * LightProfileApi uses the "Name" Retrofit, so its calls go to NAME_URL.
     */
    @Provides
    fun provideNameApi(@Named("Name") retrofit: Retrofit): LightProfileApi  = retrofit.create(LightProfileApi::class.java)

    @Provides
    @Named("Name")
    fun provideNameRetrofit(): Retrofit {

        val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()

        return Retrofit.Builder()
                .baseUrl(NAME_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    /**
     * UserProfileApi uses the "ProfileAgreement" Retrofit, so its calls go to
     * PROFILE_AGREEMENT_URL.
     */
    @Provides
    fun provideProfileAgreementApi(@Named("ProfileAgreement") retrofit: Retrofit): UserProfileApi = retrofit.create(UserProfileApi::class.java)

    @Provides
    @Named("ProfileAgreement")
    fun provideProfileAgreementRetrofit(): Retrofit {

        val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()

        return Retrofit.Builder()
                .baseUrl(PROFILE_AGREEMENT_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }
    /**
     * The values are read once when the companion initialises; an empty or malformed one makes
     * baseUrl throw when the matching provider first runs.
     */
    companion object {
        /**
         * The build's settings. A URL with a path must end with a slash, or Retrofit.Builder.baseUrl
         * throws; the APIs post to the base URL itself (".").
         */
        val LOGIN_URL = BuildConfig.LOGIN_URL
        val SESSION_URL = BuildConfig.SESSION_URL
        val SIGNUP_URL = BuildConfig.SIGNUP_URL
        val AGREEMENT_URL = BuildConfig.AGREEMENT_URL
        val NAME_URL = BuildConfig.NAME_URL
        /**
         * Each constant has exactly one reader in this module, the Retrofit provider for its
         * qualifier.
         */
        val PROFILE_AGREEMENT_URL = BuildConfig.PROFILE_AGREEMENT_URL

    }
}
