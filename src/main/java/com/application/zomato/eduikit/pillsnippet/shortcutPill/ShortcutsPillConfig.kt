package com.application.zomato.eduikit.pillsnippet.shortcutPill

import java.io.Serializable

/** How one shortcut pill is drawn in its list: with a separator after it, and at which size. */
data class ShortcutsPillConfig(
    val showSeparator: Boolean? = null,
    val size: ShortcutsPillSize? = null,
) : Serializable
