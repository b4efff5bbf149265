/*
 * Turns an ISO 8601 period made of weeks and days, such as P1W3D, into a day count. It strips the
 * P, splits around W and D, and adds seven per week.
 */
package pl.lordator.android.lib.paywall.price

/**
 * PriceFormatter reads ISO 8601 period stored as string and provide number of day providedDays extracted
 */
class PriceFormatter {

    fun readPricePeriodInDays(pricePeriodWithPrefix: String): Int {
        val pricePeriod = pricePeriodWithPrefix.removePrefix("P")

        val weeksPart: String
        val daysPart: String
        if (pricePeriod.contains("W") && pricePeriod.contains("D")) {
            weeksPart = pricePeriod.substringBefore("W")
            // Takes the text from after W up to the last character, assuming D ends the string.
            // P1W3D gives 3, so the result is 7 + 3 = 10.
            daysPart = pricePeriod.substring(pricePeriod.indexOf("W") + 1, pricePeriod.length - 1)
        } else if (pricePeriod.contains("W")) {
            weeksPart = pricePeriod.substringBefore("W")
            daysPart = "0"
        } else {
            // A days-only period lands here. P5D gives weeks 0 and days 5, so the result is 5.
            weeksPart ="0"
            daysPart = pricePeriod.substringBefore("D")
        }

        val weeksProvided = weeksPart.toIntOrNull()
        val daysProvided = daysPart.toIntOrNull()

        return when {
            weeksProvided != null && daysProvided != null ->
                (7 * weeksProvided) + daysProvided
            weeksProvided == null ->
                daysProvided!!
            else ->
                7 * weeksProvided
        }
    }
}
