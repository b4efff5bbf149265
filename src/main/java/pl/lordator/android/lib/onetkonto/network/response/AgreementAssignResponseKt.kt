/*
 * Internal check that an agreement assignment succeeded: a result is present and no error.
 */
@file:JvmName("AgreementAssignResponseKt")

package pl.lordator.android.lib.onetkonto.network.response

internal fun AgreementAssignResponse.isAssigned(): Boolean = this.result != null && this.error == null
