package androidx.appcompat.view.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** App code the shrinker placed in this package: the inflate helper of the location list's holders. */
object a_2 {
    /** Inflates [layout] with [parent]'s context into [root], attaching it only when [attach]. */
    @JvmStatic
    fun a(parent: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attach)
}
