package com.application.zomato.eduikit.navigation.type1

/** How a page was opened: pushed on the stack (back arrow) or presented over it (close icon). */
enum class LaunchMode {
    PUSH,
    PRESENT,
}
