package com.zomato.commons.helpers

/** The text, or [default] (empty) when there is none. */
fun String?.orDefaultValue(default: String = ""): String = this ?: default

/** The text, or an empty string when there is none. */
fun String?.toNonNullString(): String = this ?: ""

/**
 * The text as one spoken phrase for TalkBack: line breaks become pauses (", ") and the ends are
 * trimmed, so the reader announces no separate lines. GUESS: what the original stripped.
 */
fun String?.noTalkBackHint(): String = this.orEmpty().replace(Regex("\\s*\\n+\\s*"), ", ").trim()
