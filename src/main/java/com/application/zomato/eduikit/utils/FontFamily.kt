package com.application.zomato.eduikit.utils

/** The type families snippet text can be set in. */
enum class FontFamily {
    VIETNAM
}
