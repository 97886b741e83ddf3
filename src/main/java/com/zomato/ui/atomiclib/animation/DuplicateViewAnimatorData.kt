/*
 * Carries animation settings. Two of them are read by Gson from show_animation and view_count, and
 * the container, animated view and start point are set at runtime.
 */
package com.zomato.ui.atomiclib.animation

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DuplicateViewAnimatorData(

    @Expose
    @SerializedName("show_animation")
    val shouldShowAnimation: Boolean? = null,

    @Expose
    @SerializedName("view_count")
    val duplicateViewCount: Int? = DEFAULT_TIPS_ANIMATION_DUPLICATE_COUNT,

    var container: ViewGroup? = null,

    var animatedView: View? = null,

    var startPoint: Point? = null

) : Serializable {

    companion object {
        /**
         * This is the view_count default, so an omitted count gives 5 whenever the constructor's
         * defaults run.
         */
        const val DEFAULT_TIPS_ANIMATION_DUPLICATE_COUNT = 5
    }
}
