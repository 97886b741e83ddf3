/*
 * Parcelable holder for an email and password. writeToParcel and the Parcel constructor must keep
 * the same order, email then password, or the fields swap.
 */
package com.zomato.loginkit.model

import android.os.Parcel
import android.os.Parcelable

data class LoginData(
        val email: String,
        val password: String
): Parcelable {

    /**
     * Reads in write order; the !! throws if either string comes back null.
     */
    constructor(source: Parcel) : this(source.readString()!!, source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(password)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginData> = object : Parcelable.Creator<LoginData> {
            override fun createFromParcel(source: Parcel): LoginData = LoginData(source)

            override fun newArray(size: Int): Array<LoginData?> = arrayOfNulls(size)
        }
    }
}
