/*
 * Converts between Date values and JSON numbers holding milliseconds since the epoch.
 */
package pl.lordator.android.lib.onetkonto.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date

class DateAdapter : JsonAdapter<Date>() {

    override fun fromJson(reader: JsonReader): Date? {
        return Date(reader.nextLong())
    }

    override fun toJson(writer: JsonWriter, date: Date?) {
        // A null date is written as JSON null.
        writer.value(date?.time)
    }
}
