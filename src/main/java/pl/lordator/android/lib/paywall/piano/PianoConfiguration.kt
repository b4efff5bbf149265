package pl.lordator.android.lib.paywall.piano

/**
 * Piano configuration.
 *
 * @property applicationId Piano application id.
 * @property applicationVersionName application version name.
 * @property privateKey Piano private key.
 * @property isSandbox flag for sandbox mode.
 * @property customVariables custom variables for the paywall.
 * @property resourceId id of the resource defined in Piano
 * @property apiHostPath backend url for api calls
 * @property authConfig authentication data for api
 * @property conversionReporting conversion reporting flag.
 */
class PianoConfiguration(
        val applicationId: String,
        val applicationVersionName: String,
        val privateKey: String,
        val isSandbox: Boolean,
        val customVariables: Map<String, String>?,
        val resourceId: String,
        val conversionReporting: Boolean,
        val apiHostPath: String,
        val authConfig: AuthConfig
)
