package com.zomato.android.zcommons.aerobar

import java.io.Serializable

/** One state of the checkout aerobar as the server lists it under "states"; nothing reads its fields yet. */
class MroAerobarCheckoutStates : Serializable
