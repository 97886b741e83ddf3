package com.application.zomato.gooutandroid

/**
 * App-wide marker read by BaseAppCompactActivity: while an instance is set, activities drop
 * their saved fragment state on restore and save none, so screens are rebuilt fresh. No code sets
 * it yet, so activities keep the platform's state handling.
 */
class StateHolder {
    companion object {
        @JvmStatic
        var instance: StateHolder? = null
    }
}
