// Stand-in for the Amazon Pay SDK's sign-in request state (vendor AAR, not on this registry): what
// AuthActivity keeps across its restarts under the "AuthRequest" key. It only carries the values; the
// sign-in itself is refused by the Login with Amazon stand-ins.
package com.amazon.identity.auth.apay.activity

import android.os.Parcel
import android.os.Parcelable

class AuthState(
    /** Ties the metrics and the result of one sign-in attempt together. */
    @JvmField var stitchingId: String? = null,
    @JvmField var scopes: List<String>? = null,
    /** PKCE verifier the authorize request is sent with. */
    @JvmField var codeVerifier: String? = null,
) : Parcelable {
    @JvmField var cancelled: Boolean = false
    @JvmField var backPressed: Boolean = false
    @JvmField var newIntent: Boolean = false
    @JvmField var initialized: Boolean = false
    @JvmField var stopped: Boolean = false
    @JvmField var resumeCount: Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stitchingId)
        dest.writeStringList(scopes)
        dest.writeString(codeVerifier)
        dest.writeBooleanArray(booleanArrayOf(cancelled, backPressed, newIntent, initialized, stopped))
        dest.writeInt(resumeCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthState> = object : Parcelable.Creator<AuthState> {
            override fun createFromParcel(source: Parcel): AuthState {
                val state = AuthState(source.readString(), source.createStringArrayList(), source.readString())
                val flags = BooleanArray(5)
                source.readBooleanArray(flags)
                state.cancelled = flags[0]
                state.backPressed = flags[1]
                state.newIntent = flags[2]
                state.initialized = flags[3]
                state.stopped = flags[4]
                state.resumeCount = source.readInt()
                return state
            }

            override fun newArray(size: Int): Array<AuthState?> = arrayOfNulls(size)
        }
    }
}
