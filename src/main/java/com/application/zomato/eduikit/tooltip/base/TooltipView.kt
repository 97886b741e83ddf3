/*
 * Draws a filled rounded bubble with a curved arrow around snippet content, with the arrow on the
 * edge that faces the anchor. The constructor reserves padding on the arrow side and records the
 * anchor's window position. onDraw insets the bubble, leaves an arrowHeight strip for the arrow
 * and fills both shapes with one paint before the base layout draws. The arrow's x comes from
 * arrowFraction, or else from the anchor's center relative to this view.
 */
package com.application.zomato.eduikit.tooltip.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2

class TooltipView
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val anchorView: View? = null,
    val direction: TooltipDirection = TooltipDirection.UNSPECIFIED,
    val anchorRect: Rect? = null,
    val arrowFraction: Float? = null,
    backgroundColor: ColorData? = null,
  ) : SingleSnippetLayout(
      context,
      attrs,
      defStyleAttr,
    ) {
    private val paint =
      Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Falls back to sushi_grey_700 when the supplied color resolves to null.
        color = ViewUtils2.getColorFromData(context, backgroundColor)
          ?: R.color.sushi_grey_700.getColor()
        style = Paint.Style.FILL
      }

    private val arrowHeight = R.dimen.size_6.getDimensionOffset()
    private val arrowWidth = R.dimen.dimen_16.getDimensionOffset()
    private val arrowMargin = R.dimen.sushi_spacing_micro.getDimensionOffset()
    private val arrowOffset = R.dimen.dimen_2.getDimensionOffset()
    private val sidePadding = R.dimen.sushi_spacing_base.getDimensionOffset()
    private val bounds = RectF()
    private val arrowPath = Path()
    private val anchorLocation = IntArray(2)

    init {
      // The horizontal padding keeps content inside the bubble, which is inset by sidePadding. The
      // arrow side gets arrowHeight extra (top for BOTTOM, bottom for TOP). The anchor position
      // below is read once, at construction.
      setPadding(
        (sidePadding + R.dimen.sushi_spacing_base.getDimensionOffset()),
        R.dimen.sushi_spacing_base.getDimensionOffset()
          .plus(
            when (direction) {
              TooltipDirection.BOTTOM -> {
                arrowHeight
              }

              else -> {
                0
              }
            },
          ),
        sidePadding +
          R.dimen.sushi_spacing_base.getDimensionOffset(),
        R.dimen.sushi_spacing_base.getDimensionOffset()
          .plus(
            when (direction) {
              TooltipDirection.TOP -> {
                arrowHeight
              }

              else -> {
                0
              }
            },
          ),
      )
      // Get anchorView location in window
      anchorView?.getLocationInWindow(anchorLocation)
    }

    override fun onDraw(canvas: Canvas) {
      // Draw rounded rectangle
      when (direction) {
        // TOP leaves the bottom arrowHeight strip for the arrow and BOTTOM leaves the top strip;
        // corners use a fixed 30 px radius.
        TooltipDirection.TOP -> {
          bounds.set(sidePadding.toFloat(), 0f, (width - sidePadding).toFloat(), (height - arrowHeight).toFloat())
        }

        TooltipDirection.BOTTOM -> {
          bounds.set(sidePadding.toFloat(), arrowHeight.toFloat(), (width - sidePadding).toFloat(), height.toFloat())
        }

        TooltipDirection.UNSPECIFIED -> {
          bounds.set(sidePadding.toFloat(), 0f, (width - sidePadding).toFloat(), height.toFloat())
        }

        else -> {}
      }
      canvas.drawRoundRect(bounds, 30f, 30f, paint)

      // The path is reset on each draw so arrows don't accumulate; without an anchor it stays
      // empty and no arrow is drawn.
      arrowPath.reset()

      anchorView?.let {
        // This holds the tooltip's own screen position, used to turn the anchor's window x into an
        // x inside this view.
        val anchorLocationOnScreen =
          IntArray(2).also {
            this.getLocationOnScreen(it)
          }

        val totalArrowSlotWidth = width
        // The result is the arrow's left x. With arrowFraction, a 400 px width, fraction 0.5 and a
        // 16 px arrow give 184, unclamped. Otherwise the anchor's center minus half the arrow is
        // clamped between paddingStart plus arrowMargin and width minus paddingEnd, arrowWidth and
        // arrowMargin. coerceIn throws if that range is empty.
        val computedArrowPositionWidth =
          arrowFraction?.let { arrowFraction -> (totalArrowSlotWidth.toFloat() * arrowFraction) - arrowWidth }
            ?: run {
              val originalArrowPositionWidth =
                (anchorRect?.width() ?: it.width) / 2f + anchorLocation[0] - arrowWidth / 2f -
                  anchorLocationOnScreen[0]
              originalArrowPositionWidth.coerceIn(
                paddingStart.toFloat() + arrowMargin,
                (totalArrowSlotWidth - paddingEnd - arrowWidth - arrowMargin).toFloat(),
              )
            }

        when (direction) {
          // The base sits arrowOffset below the bubble's top edge, so the arrow overlaps it. Both
          // control points sit at the arrow center on y 0, so at t=0.5 the apex reaches a quarter
          // of the base's y.
          TooltipDirection.BOTTOM -> {
            val endX =
              PointF(
                computedArrowPositionWidth,
                0f + arrowHeight + arrowOffset,
              )

            // Calculate control points for the Bezier curve
            val controlPoint1 =
              PointF(
                endX.x + (arrowWidth / 2),
                0f,
              )

            val controlPoint2 =
              PointF(
                endX.x + (arrowWidth / 2),
                0f,
              )

            arrowPath.moveTo(endX.x, endX.y)

            arrowPath.cubicTo(
              controlPoint1.x,
              controlPoint1.y,
              controlPoint2.x,
              controlPoint2.y,
              (computedArrowPositionWidth) + arrowWidth,
              endX.y,
            )
            arrowPath.lineTo(endX.x, endX.y)
          }

          TooltipDirection.TOP -> {
            // The control points lie arrowOffset below the view's height, at 58% and 42% of the
            // arrow width, so the apex lands at the arrow's center, 0.75 times (arrowHeight +
            // arrowOffset) below the base.
            arrowPath.moveTo(computedArrowPositionWidth, (height - arrowHeight).toFloat())
            // Calculate control points for the Bezier curve
            val controlPoint1 =
              PointF(
                computedArrowPositionWidth + ((1 - 0.42f) * arrowWidth),
                (height - arrowHeight).toFloat() + arrowHeight + arrowOffset,
              )
            val controlPoint2 =
              PointF(
                computedArrowPositionWidth + (0.42f * arrowWidth),
                (height - arrowHeight).toFloat() + arrowHeight + arrowOffset,
              )

            arrowPath.cubicTo(
              controlPoint1.x,
              controlPoint1.y,
              controlPoint2.x,
              controlPoint2.y,
              computedArrowPositionWidth + arrowWidth,
              (height - arrowHeight).toFloat(),
            )
            arrowPath.lineTo(computedArrowPositionWidth, (height - arrowHeight).toFloat())
          }

          else -> {}
        }
      }
      canvas.drawPath(arrowPath, paint)
      // Drawn after the bubble and arrow, so the base layout's drawing sits on top.
      super.onDraw(canvas)
    }
  }
