package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.exoplayer.source.MediaSource
import com.facebook.internal.j_2
import com.google.common.collect.ImmutableList
import org.json.JSONObject

class k0(
    val applicationId: Any?,
    val type: Int,
    val context: Any?,
    val key: Any?
) : Runnable {
    override fun run() {
        // Type 0 treats the fields as a listener, builder and item; any other value reads them as
        // application id, Context and preferences key.
        when (type) {
            0 -> {
                (applicationId as l0).c.u5((context as ImmutableList.Builder<MediaSource.MediaPeriodId>).build(), key as MediaSource.MediaPeriodId)
            }
            else -> {
                (applicationId as String)
                (context as Context)
                (key as String)
                val gatekeepersJSONObject: JSONObject = j_2.a()
                // An empty response leaves the stored copy and timestamp untouched.
                if (gatekeepersJSONObject.length() != 0) {
                    j_2.d(applicationId, gatekeepersJSONObject)
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(key, gatekeepersJSONObject.toString()).apply()
                    j_2.e = System.currentTimeMillis()
                }
                j_2.e()
                // Cleared last so a new load cannot start while this one is still writing.
                j_2.b.set(false)
            }
        }
    }
}
