package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/** Where a curtain hangs from, as the server sends it under "anchor"; nothing reads it yet. */
class CurtainAnchorData : Serializable
