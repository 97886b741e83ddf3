package com.zomato.android.zcommons.init

/** The commons kit's start-up state (communicator, application), under the name the payments pages use. */
typealias CommonsLibInit = ZCommonsInit
