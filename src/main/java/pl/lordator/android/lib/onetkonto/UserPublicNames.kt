/*
 * Bundles five string fields into a Parcelable value so they can be passed between Android
 * components. writeToParcel and the parcel constructor use the same order, and CREATOR rebuilds
 * instances from a parcel.
 */
package pl.lordator.android.lib.onetkonto

import android.os.Parcel
import android.os.Parcelable

data class UserPublicNames(
        val key: String,
        val url: String,
        val base: String,
        val name: String,
        val number: String
) : Parcelable {
    /**
     * The order must match writeToParcel exactly. Each string must be non-null, or !! throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            key = parcel.readString()!!,
            url = parcel.readString()!!,
            base = parcel.readString()!!,
            name = parcel.readString()!!,
            number = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(url)
        parcel.writeString(base)
        parcel.writeString(name)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPublicNames> {
            override fun createFromParcel(parcel: Parcel): UserPublicNames {
                return UserPublicNames(parcel)
            }

            override fun newArray(size: Int): Array<UserPublicNames?> {
                return arrayOfNulls(size)
            }
        }
    }
}
