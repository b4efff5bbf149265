/*
 * Holds a logged-in user's profile as an immutable value and makes it Parcelable so it can be
 * passed between Android components. The parcel constructor and writeToParcel mirror each other
 * field by field. CREATOR is how Android rebuilds instances from a parcel.
 */
package pl.lordator.android.lib.onetkonto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UserProfile(
    val identity: String,
    val userUUID: String,
    val applicationId: Int,
    val userId: Int,
    val otherInformation: Int,
    val status: Int,
    val loginDate: Date,
    val onetUserId: Long,
    val email: String,
    val login: String
) : Parcelable {

    /**
     * Reads fields in exactly the order and types that writeToParcel writes them. Any reordering
     * on one side only would corrupt every later field. A null string in the parcel throws
     * NullPointerException through !!.
     */
    constructor(parcel: Parcel) : this(
            identity = parcel.readString()!!,
            userUUID = parcel.readString()!!,
            applicationId = parcel.readInt(),
            userId = parcel.readInt(),
            otherInformation = parcel.readInt(),
            status = parcel.readInt(),
            loginDate = Date(parcel.readLong()),
            onetUserId = parcel.readLong(),
            email = parcel.readString()!!,
            login = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identity)
        parcel.writeString(userUUID)
        parcel.writeInt(applicationId)
        parcel.writeInt(userId)
        parcel.writeInt(otherInformation)
        parcel.writeInt(status)
        parcel.writeLong(loginDate.time)
        parcel.writeLong(onetUserId)
        parcel.writeString(email)
        parcel.writeString(login)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel): UserProfile {
                return UserProfile(parcel)
            }

            override fun newArray(size: Int): Array<UserProfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
