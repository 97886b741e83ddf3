package com.zomato.ui.lib.utils

/** The shared video cache under the name the story players use. */
typealias VideoCacheUtils = VideoCacheHelper
