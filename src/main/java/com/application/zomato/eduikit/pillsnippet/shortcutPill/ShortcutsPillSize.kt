package com.application.zomato.eduikit.pillsnippet.shortcutPill

/** Layout of a shortcut pill: a small rounded chip, or the wide one. */
enum class ShortcutsPillSize {
    COMPACT,
    WIDE,
}
