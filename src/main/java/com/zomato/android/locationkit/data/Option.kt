package com.zomato.android.locationkit.data

import java.io.Serializable

/** One choice a profile section offers under "options"; no screen reads its fields yet. */
class Option : Serializable
