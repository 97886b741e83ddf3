/*
 * Shows snippet-rendered tooltip content in a PopupWindow next to an anchor view. The popup's
 * width comes from the config's width factor, and its height comes from the data when it can
 * report one. show then picks the side of the anchor with more room and hands that side to
 * TooltipView, so the arrow faces the anchor. Content is built only when a SnippetInteraction is
 * supplied. After showing, the popup either uses a default window animation or fades and rotates
 * in when a rotation is configured.
 */
package com.application.zomato.eduikit.tooltip

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.PopupWindow

import com.application.zomato.district.R
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.tooltip.base.TooltipView
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2.applyMarginsIfAllowed
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * When curator is null, show builds no content view and displays nothing.
 */
class TooltipPopupHelper(val curator: SnippetInteraction?) {
  /**
   * Shows the tooltip in a popup window above or below the anchor view.
   */
  fun show(
    context: Context,
    data: DTTooltipData,
    anchorView: View,
    arrowFraction: Float? = null,
  ) {
    val config = data.config
    // Returns without showing anything when the data holds no tooltip, for example an unsupported
    // proto type.
    val tooltipData = data.tooltipData ?: return
    val windowHeight = ViewUtils2.getScreenHeight() // Screen height
    val arrowHeight = R.dimen.size_6.getDimensionOffset()
    val arrowMargin = R.dimen.sushi_spacing_base.getDimensionOffset()
    // The height is known only when the data implements ViewHeightProvider, which is asked for it
    // at the popup width; otherwise it is 0, and placing above reserves only padding and the
    // arrow.
    val rawHeight =
      (tooltipData as? SnippetSizeUtils.ViewHeightProvider)?.provideViewHeight(
        R.dimen.size_150.getDimensionOffset()
          .coerceAtLeast((config?.widthFactor ?: 0.5f).times(ViewUtils2.getScreenWidth()).toInt()),
      ) ?: 0

    // Define the desired height for your popup window (including content and arrow height)
    val contentHeight = rawHeight
    val totalHeight =
      contentHeight + 2.times(R.dimen.dimen_16.getDimensionOffset()) + arrowHeight
    // The width is widthFactor (0.5 when unset) times the screen width, never below size_150; on a
    // 1080 px screen the default gives 540 px.
    val tooltipWith =
      R.dimen.size_150.getDimensionOffset()
        .coerceAtLeast((config?.widthFactor ?: 0.5f).times(ViewUtils2.getScreenWidth()).toInt())

    val anchorViewHeight = anchorView.height

    // Get location of anchor view in window
    val anchorViewLocationInWindow = IntArray(2)
    anchorView.getLocationInWindow(anchorViewLocationInWindow)

    // With the anchor top at 1500, height 100 and screen height 2000, only 400 px remain below, so
    // the popup's top goes to 1500 minus arrowMargin and totalHeight.
    val yOffset =
      if (anchorViewLocationInWindow[1] > windowHeight - (anchorViewLocationInWindow[1] + anchorViewHeight)) {
        // Place the popup above the anchor when there's more space above than below
        (anchorViewLocationInWindow[1] - (arrowMargin + totalHeight))
      } else {
        (anchorViewLocationInWindow[1] + anchorViewHeight + arrowMargin)
      }
    // Puts the left edge two base spacings plus one macro spacing left of the anchor's horizontal
    // center.
    val xOffset = ((anchorView.width / 2) + anchorViewLocationInWindow[0]) -
      R.dimen.sushi_spacing_base.getDimensionOffset() * 2 -
      R.dimen.sushi_spacing_macro.getDimensionOffset()

    anchorView.getLocationInWindow(anchorViewLocationInWindow)
    // A popup below the anchor gets BOTTOM, which TooltipView draws with the arrow on its top
    // edge; above gets TOP, with the arrow on the bottom edge.
    val tooltipDirection =
      if (yOffset > anchorViewLocationInWindow[1]) {
        TooltipDirection.BOTTOM
      } else {
        TooltipDirection.TOP
      }

    // Create popup content view
    val tooltipViewBgColor = (tooltipData as? BackgroundColorHolder)?.bgColor
    val tooltipView =
      TooltipView(
        context,
        anchorView = anchorView,
        direction = tooltipDirection,
        arrowFraction = arrowFraction,
        backgroundColor = tooltipViewBgColor,
      )

    tooltipView.layoutParams =
      ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
      )
    val popupView: View? =
      curator?.let { snippetInteraction ->
        tooltipView.apply {
          // Renderers are set before bindData so the bound tooltip data has renderers to draw it.
          setViewRendererList(buildAllSnippets(snippetInteraction).filterIsInstance<BaseViewRenderer2<*, *>>())
          bindData(tooltipData, null)
        }
      }

    popupView?.apply {
      // A transparent background leaves only the bubble and arrow that TooltipView paints.
      setBackgroundColor(R.color.color_transparent.getColor())
    }

    // Create the popup window with the specified width and height
    val popupWindow: PopupWindow? =
      popupView
        ?.let { view ->
          PopupWindow(
            view,
            (tooltipWith),
            (WindowManager.LayoutParams.WRAP_CONTENT),
            true,
          )
        }

    // Use the default animation style when no rotation is configured
    config?.rotationDegrees ?: run { popupWindow?.animationStyle = R.style.popup_window_enter_exit_bottom }

    // Show the popup window at the calculated location relative to the window
    popupWindow?.showAtLocation(
      anchorView,
      Gravity.NO_GRAVITY,
      xOffset,
      yOffset - R.dimen.sushi_spacing_extra.getDimensionOffset(),
    )

    popupWindow?.contentView?.applyMarginsIfAllowed(
      start = R.dimen.sushi_spacing_extra.getDimensionOffset(),
      end = R.dimen.sushi_spacing_extra.getDimensionOffset(),
    )

    // Apply overshooting fade-in and rotation animation
    config?.rotationDegrees?.let { rotationValue ->
      popupWindow?.contentView?.apply {
        alpha = 0f // Start with alpha 0 for animation
        // The view fades in over 500 ms while rotating to the configured angle; the overshoot
        // tension of 3 swings past the angle before it settles.
        animate()
          .alpha(1f)
          .rotation(rotationValue.toFloat())
          .setInterpolator(OvershootInterpolator(3f))
          .setDuration(500L)
      }
    }
  }
}
