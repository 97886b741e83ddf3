// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): an SDK failure, with its type and message.
// Parcelable, as the SDK's own error is: AuthActivity hands it back in its result bundle under "ERROR".
package com.amazon.android.apay.commonlibrary.interfaces.model

import android.os.Parcel
import android.os.Parcelable

class AmazonPayError(val errorType: String, message: String?) : Exception(message), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorType)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmazonPayError> = object : Parcelable.Creator<AmazonPayError> {
            override fun createFromParcel(source: Parcel): AmazonPayError =
                AmazonPayError(source.readString() ?: "", source.readString())

            override fun newArray(size: Int): Array<AmazonPayError?> = arrayOfNulls(size)
        }
    }
}
