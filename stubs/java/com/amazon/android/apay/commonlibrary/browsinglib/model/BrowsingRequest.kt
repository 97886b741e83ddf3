// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): what the payment browsing screen is started with.
// Parcelable, as BrowsingActivity keeps it across restarts under "BrowsingActivityRequest" with its two flags.
package com.amazon.android.apay.commonlibrary.browsinglib.model

import android.os.Parcel
import android.os.Parcelable

class BrowsingRequest(
    val url: String?,
    val stitchingId: String?,
    val requestCode: Int = 0,
) : Parcelable {
    /** Set once the browser has been opened, so a resume after it comes back doesn't open it again. */
    private var browserLaunched = false

    /** Set when the redirect arrived as a new intent, so a resume without data isn't taken as a cancel. */
    private var newIntentCalled = false

    fun isBrowserLaunched(): Boolean = browserLaunched

    fun setIsBrowserLaunched(launched: Boolean) {
        browserLaunched = launched
    }

    fun isNewIntentCalled(): Boolean = newIntentCalled

    fun setIsNewIntentCalled(called: Boolean) {
        newIntentCalled = called
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(stitchingId)
        dest.writeInt(requestCode)
        dest.writeBooleanArray(booleanArrayOf(browserLaunched, newIntentCalled))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowsingRequest> = object : Parcelable.Creator<BrowsingRequest> {
            override fun createFromParcel(source: Parcel): BrowsingRequest {
                val request = BrowsingRequest(source.readString(), source.readString(), source.readInt())
                val flags = BooleanArray(2)
                source.readBooleanArray(flags)
                request.browserLaunched = flags[0]
                request.newIntentCalled = flags[1]
                return request
            }

            override fun newArray(size: Int): Array<BrowsingRequest?> = arrayOfNulls(size)
        }
    }
}
