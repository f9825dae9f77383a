/*
 * A Parcelable creator serves two types, chosen by the type code: 0 rebuilds a RegisteredBy from
 * its name, and any other code rebuilds a User. The User is read field by field in a fixed order
 * that must match the order its values were written. Its notification settings and registration
 * source are read through their own creators, in the same sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.di.Timestamp

class MultiParcelCreator(val `$type`: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any {
        when (`$type`) {
            // valueOf expects the enum constant's name: an unknown name throws
            // IllegalArgumentException, and a null string fails at the !! check.
            0 -> return RegisteredBy.valueOf(source.readString()!!)
            else -> return User(
                id = source.readString()!!,
                code = source.readString(),
                customerId = source.readString(),
                email = source.readString(),
                realName = source.readString(),
                latestRiddenAt = source.readParcelable<Timestamp>(User::class.java.classLoader),
                expiryDate = source.readParcelable<Timestamp>(User::class.java.classLoader),
                icon120 = source.readString(),
                icon360 = source.readString(),
                notificationChannelId = source.readString()!!,
                mobileNumber = source.readString(),
                notificationSettings = NotificationSettings.CREATOR.createFromParcel(source),
                registeredBy = RegisteredBy.CREATOR.createFromParcel(source),
            )
        }
    }

    override fun newArray(size: Int): Array<out Any?> {
        when (`$type`) {
            0 -> return arrayOfNulls<RegisteredBy>(size)
            else -> return arrayOfNulls<User>(size)
        }
    }
}
