package com.zomato.ui.lib.data.ztiptagview

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The coin animation a tip pill plays when tapped: whether to play and how many copies of the
 * pill image fly. The tapped pill fills in where they start, what flies and the layout they fly in.
 */
class TipsAnimationData(
    @Expose @SerializedName("should_show_animation") val shouldShowAnimation: Boolean? = null,
    @Expose @SerializedName("duplicate_view_count") val duplicateViewCount: Int? = null,
) : Serializable {

    @Transient private var containerView: ViewGroup? = null
    @Transient private var animatedImageView: View? = null
    @Transient private var start: Point? = null

    val container: ViewGroup? get() = containerView
    val animatedView: View? get() = animatedImageView
    val startPoint: Point? get() = start

    fun setContainer(container: ViewGroup?) {
        containerView = container
    }

    fun setAnimatedView(view: View?) {
        animatedImageView = view
    }

    fun setStartPoint(point: Point?) {
        start = point
    }
}
