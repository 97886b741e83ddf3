package com.zomato.android.locationkit.data

import java.io.Serializable

/** How the tag picker's chips look per state; the app reads none of it yet, so it holds no fields. */
class TagStateConfig : Serializable
