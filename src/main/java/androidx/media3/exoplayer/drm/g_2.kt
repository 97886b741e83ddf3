package androidx.media3.exoplayer.drm

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import net.bytebuddy.description.type.TypeDescription

class g_2 : f_2.b_2, FeatureManager.a_2 {

    // When the feature is enabled, registers an app settings callback and triggers the settings load
    override fun c(enabled: Boolean) {
        if (enabled) {
            // The load is skipped when a_2.b reports true for n, and a throw is handed to a_2.a.
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.n::class.java)) {
                try {
                    // The callback is added before c() so it is already registered when the
                    // settings load runs.
                    FetchedAppSettingsManager.e.add(com.facebook.appevents.m_2())
                    FetchedAppSettingsManager.c()
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.n::class.java)
                }
            }
        }
    }

    override fun release() {
    }

    companion object {
        /**
         * Helper to append a String and a TypeDescription.
         */
        @JvmStatic // Annotation for Java interop
        fun a(sb: String, description: TypeDescription?): String {
            // A null description is appended as the text "null".
            return sb + description
        }

        /**
         * Helper to append the class name of the given object to a String.
         */
        @JvmStatic
        fun b(prefix: String, value: org.bouncycastle.crypto.h_2): String {
            return prefix + value.javaClass.name
        }

        /**
         * Helper to append an image, a text, an action and another text to a builder.
         */
        @JvmStatic
        fun d(builder: StringBuilder, image: ImageData?, text: String?, action: ActionItemData?, suffix: String?) {
            // StringBuilder.append writes null arguments as the text "null"; the order is image,
            // text, action, suffix.
            builder.append(image)
            builder.append(text)
            builder.append(action)
            builder.append(suffix)
        }
    }
}
