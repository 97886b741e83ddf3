package com.library.zomato.jumbo2.pref

import android.content.Context

/** Whatever hands Jumbo's network layer the context its preferences live in. */
interface PreferenceOwner {
    fun context(): Context
}
