package pl.lordator.android.lib.paywall.piano

/**
 *[headerKey] piano auth header name.
 *[headerValue] Value for auth header.
 */
class AuthConfig(
        val headerValue: String,
        val headerKey: String = "Authorization"
)
