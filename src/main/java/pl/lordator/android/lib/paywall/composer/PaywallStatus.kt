/*
 * Lists the statuses a ComposerResult can report for an article.
 */
package pl.lordator.android.lib.paywall.composer

enum class PaywallStatus {
    LOGIN_REQUIRED,
    LOCK_DETAIL,
    OPEN_DETAIL,
    SHOW_AUDIO_PLAYER_ENABLED,
    SHOW_AUDIO_PLAYER_DISABLED
}
