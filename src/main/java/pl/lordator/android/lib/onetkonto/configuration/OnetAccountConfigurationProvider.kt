/*
 * One factory method whose non-nullable Kotlin return type guarantees a configuration.
 */
package pl.lordator.android.lib.onetkonto.configuration

/**
 * Implemented by the host Application: the account screens take their configuration from it.
 */
interface OnetAccountConfigurationProvider {
    fun createOnetAccountConfiguration(): OnetAccountConfiguration
}
