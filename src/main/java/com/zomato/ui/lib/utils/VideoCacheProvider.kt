package com.zomato.ui.lib.utils

/** The shared video cache under the name the restaurant page players use. */
typealias VideoCacheProvider = VideoCacheHelper
