/*
 * Button data that adds badge data and an icon on top of ButtonData.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ActionItemHighlightData
import com.zomato.ui.atomiclib.data.button.ButtonData

class ZButtonFontWithBadgeCountData : ButtonData() {

    @Expose
    @SerializedName("badge_data")
    var actionItemHighlightData: ActionItemHighlightData? = null
        /**
         * The setter is private, so other code can only read the badge data after it is built.
         */
        private set

    @Expose
    @SerializedName("icon")
    var iconData: IconData? = null
}
