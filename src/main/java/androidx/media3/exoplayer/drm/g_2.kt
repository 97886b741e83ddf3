package androidx.media3.exoplayer.drm

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

// The shrinker merged here media3's DRM session reference, Facebook's feature-enabled settings load and
// byte-buddy/bouncycastle string outlines: they read those libraries' internal state and nothing in the app
// builds or calls them (their jars run their own copies), so those roles are left out; the app's outline stays.
class g_2 {

    companion object {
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
