package androidx.compose.material3.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** App code the shrinker placed in this package: the inflate helper of the app's view holders. */
object ViewHolderInflater {
    /**
     * Inflates [layout] with [parent]'s context into [root], attaching it only when [attach]; [parent] is
     * the caller's argument, checked for null under [name] first.
     */
    @JvmStatic
    fun inflate(layout: Int, parent: ViewGroup?, root: ViewGroup?, name: String, attach: Boolean): View {
        requireNotNull(parent) { "Parameter specified as non-null is null: $name" }
        return LayoutInflater.from(parent.context).inflate(layout, root, attach)
    }
}
