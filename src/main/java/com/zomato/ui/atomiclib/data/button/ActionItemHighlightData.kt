package com.zomato.ui.atomiclib.data.button

import java.io.Serializable

/**
 * The badge drawn on a button (key "badge_data"); no field of it is read yet.
 */
class ActionItemHighlightData : Serializable
