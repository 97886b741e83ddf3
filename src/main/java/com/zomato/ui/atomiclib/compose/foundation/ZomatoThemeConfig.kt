package com.zomato.ui.atomiclib.compose.foundation

/**
 * Where the Compose theme learns which color theme the app runs in; the app sets communicator at
 * start, and until then the default red theme is used.
 */
object ZomatoThemeConfig {

    interface Communicator {
        fun getThemeType(): ZomatoThemeType
    }

    @JvmStatic
    var communicator: Communicator = object : Communicator {
        override fun getThemeType(): ZomatoThemeType = ZomatoThemeType.Red
    }
}
