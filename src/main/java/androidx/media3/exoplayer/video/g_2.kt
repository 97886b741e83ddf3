package androidx.media3.exoplayer.video

import android.content.SharedPreferences
import android.text.TextUtils
import com.amazonaws.mobileconnectors.remoteconfiguration.Attributes
import com.amazonaws.mobileconnectors.remoteconfiguration.ConfigurationSyncCallback
import com.amazonaws.mobileconnectors.remoteconfiguration.RemoteConfigurationManager
import com.amazonaws.mobileconnectors.remoteconfiguration.exceptions.ConfigurationNotFoundException
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.ConfigurationImpl
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.gear.LocalConfigInstanceIdGenerationHelper
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.model.RemoteConfiguration
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.model.RemoteConfigurationImpl
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.net.RequestThrottledException
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.UUID

/**
 * kind 0 calls b() on the payload, kind 1 syncs the remote configuration, and any other kind hands
 * both values to l_2.c.
 */
class g_2(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val t = target as VideoSink
                val k = payload as VideoSink.Listener
                k.onFrameDropped(t)
            }
            1 -> {
                val t = target as RemoteConfigurationManager
                val k = payload as ConfigurationSyncCallback
                var remoteConfiguration: RemoteConfiguration? = null
                val configurationDb = t.b
                // A missing stored configuration counts as none. One that is not valid JSON is
                // deleted, so no entity tag is sent and it is never reused below.
                if (configurationDb != null) {
                    try {
                        remoteConfiguration = configurationDb.readRemoteConfiguration(t.a)
                        if (remoteConfiguration != null) {
                            // Parsed only to make sure the stored configuration is valid JSON.
                            JSONObject(remoteConfiguration.getConfiguration().getAsJsonString())
                        }
                    } catch (e: ConfigurationNotFoundException) {
                        remoteConfiguration = null
                    } catch (e2: JSONException) {
                        t.b.deleteConfiguration()
                        remoteConfiguration = null
                    }
                }
                val storedConfiguration = remoteConfiguration
                // The attribute snapshot, the throttle check and the update of t.f happen under
                // the manager's lock, so syncs holding the same lock cannot interleave.
                synchronized(t) {
                    // The clone and its hash fix the exact attributes sent, so later changes to
                    // t.d cannot affect this fetch or the hash saved in t.f.
                    val attributes: Attributes = t.d.clone()
                    val attributesHashCode: Int = attributes.hashCode()
                    // When a sync is not allowed now, it still goes ahead only if getCause() is 10
                    // and the attributes hash equals t.f. Otherwise the callback only gets the
                    // wait time.
                    if (!t.g.isSyncAllowedRightNow() && (t.g.getCause() != 10 || t.f != attributesHashCode)) {
                        k.onThrottle(t.g.getTimeToNextSyncInMS())
                    } else {
                        var localConfigurationInstanceId: String? = null
                        // Null when nothing is stored. Otherwise the stored tag goes with the
                        // request, which may then return a result that is not an update.
                        val entityTag: String? = storedConfiguration?.getEntityTag()
                        var localConfigurationInstanceId2: String? = null
                        localConfigurationInstanceId =
                            t.e.getString("localConfigurationInstanceId", localConfigurationInstanceId2)
                        // The instance id is made once from a random UUID and persisted; later
                        // syncs reuse the stored value. apply() writes asynchronously.
                        if (TextUtils.isEmpty(localConfigurationInstanceId)) {
                            localConfigurationInstanceId2 = UUID.randomUUID().toString()
                            localConfigurationInstanceId =
                                LocalConfigInstanceIdGenerationHelper.generateLocalConfigInstanceId(
                                    localConfigurationInstanceId2
                                )
                            val e: SharedPreferences.Editor = t.e.edit()
                            e.putString("localConfigurationInstanceId", localConfigurationInstanceId)
                            e.apply()
                        }
                        val fetchResult: RemoteConfiguration = try {
                            t.c.fetch(
                                t.a,
                                attributes,
                                entityTag,
                                localConfigurationInstanceId
                            )
                        } catch (e3: RequestThrottledException) {
                            // Both failure paths return before t.f is set, so the next attempt is
                            // compared against the last successful attributes.
                            t.g.updateSyncTimeAfterThrottle(0L)
                            k.onThrottle(t.g.getTimeToNextSyncInMS())
                            return
                        } catch (e4: Exception) {
                            t.g.updateSyncTimeAfterFailure()
                            k.onFailure(e4)
                            return
                        }
                        // The hash is recorded only after a fetch has succeeded.
                        t.f = attributesHashCode
                        t.g.updateSyncTimeAfterSuccess()
                        if (fetchResult.isUpdate()) {
                            t.b.saveConfiguration(fetchResult)
                            k.onConfigurationModified(fetchResult.getConfiguration())
                        } else {
                            // The not-updated branch assumes a stored configuration was read; if
                            // none was, !! throws NullPointerException.
                            val cachedConfiguration = storedConfiguration!!
                            // The cached configuration is rebuilt with the current Date() and
                            // saved again, keeping its id, origin and entity tag.
                            val unmodifiedConfig: RemoteConfiguration =
                                RemoteConfigurationImpl(
                                    ConfigurationImpl(
                                        cachedConfiguration.getConfiguration().getAsJsonString(),
                                        Date()
                                    ),
                                    cachedConfiguration.getAppConfigurationId(),
                                    cachedConfiguration.getOrigin(),
                                    cachedConfiguration.getEntityTag(),
                                    false
                                )
                            t.b.saveConfiguration(unmodifiedConfig)
                            k.onConfigurationUnmodified(unmodifiedConfig.getConfiguration())
                        }
                    }
                }
            }
            else -> {
                val t = target as kotlinx.coroutines.channels.q
                val k = payload as com.google.firebase.remoteconfig.a_2
                kotlinx.coroutines.channels.l_2.c(t, k)
            }
        }
    }
}
