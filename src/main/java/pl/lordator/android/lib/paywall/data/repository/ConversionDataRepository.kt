package pl.lordator.android.lib.paywall.data.repository

import j.c.m_2
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor

/**
 * Forwards the premium flag to ConversionExecutor unchanged.
 */
class ConversionDataRepository @Inject constructor(
    private val conversionExecutor: ConversionExecutor
) : ConversionRepository {

    @NotNull
    override fun conversion(premium: Boolean): m_2<Boolean> =
        conversionExecutor.conversion(premium)

}
