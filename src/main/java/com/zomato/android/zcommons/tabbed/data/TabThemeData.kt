package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/** The body of a tab theme, parsed with the edition's Gson; nothing reads its fields yet. */
class TabThemeData : Serializable
