package com.zomato.ui.atomiclib

/**
 * The app's themes; FOLLOW_SYSTEM picks LIGHT or DARK from the system setting. [type] is the key
 * the server's appearance actions and the stored preference use: the name in lower case.
 */
enum class AppThemeType(val type: String) {
    DEFAULT("default"),
    LIGHT("light"),
    DARK("dark"),
    FOLLOW_SYSTEM("follow_system"),
    GREEN("green"),
    GREEN_TYPE_1("green_type_1");

    // Some callers read the key under this name.
    val types: String get() = type
}
