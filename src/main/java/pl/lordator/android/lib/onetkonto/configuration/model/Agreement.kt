/*
 * Pairs a resource id with an array of Int values and overrides equality, so two instances whose
 * arrays hold the same values match.
 */
package pl.lordator.android.lib.onetkonto.configuration.model

data class Agreement(val resId: Int, val agrements: Array<Int>) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Agreement

        if (resId != other.resId) return false
        if (!agrements.contentEquals(other.agrements)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode so equal-content instances hash alike, matching equals above.
        return resId * 31 + agrements.contentHashCode()
    }
}
