/*
 * Draws an animated spinner of two concentric arcs on a Canvas. SushiLoader sets the test tag and
 * sizing, then passes the props to SushiLoaderImpl. SushiLoaderImpl resolves the colors and speed
 * and runs one infinite linear rotation. It redraws both arcs each frame from the animated angle.
 * The outer arc follows that angle and the inner arc derives its angle from it, so the two always
 * stay in step.
 */
package com.zomato.sushi.compose.atoms.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag

import com.zomato.sushi.compose.atoms.internal.SushiComponentBase
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme

import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Sizes itself to the intrinsic maximum in both axes and keeps at least LoaderDefaults.DefaultSize
 * where the incoming constraints allow; the canvas inside fills that box.
 */
@Composable
fun SushiLoader(props: SushiLoaderProps, modifier: Modifier = Modifier) {
  SushiComponentBase(
    modifier =
      modifier
        .testTag("SushiLoader")
        .height(IntrinsicSize.Max)
        .width(IntrinsicSize.Max)
        .defaultMinSize(
          minWidth = LoaderDefaults.DefaultSize,
          minHeight = LoaderDefaults.DefaultSize,
        ),
  ) {
    SushiLoaderImpl(props = props, modifier = Modifier.fillMaxSize())
  }
}

@Composable
private fun SushiLoaderImpl(props: SushiLoaderProps, modifier: Modifier = Modifier) {
  // Inside with(props), the local innerColor and outerColor below shadow the SushiColor properties
  // with resolved Color values.
  with(
    props,
  ) {
    val speedMultiplier = animationSpeedMultiplier ?: LoaderDefaults.DefaultSpeedMultiplier
    // Milliseconds per full turn: speed 1 gives 1000 ms, speed 5 gives 200 ms and speed 0.5 gives
    // 2000 ms.
    val animationDuration = (1000 / speedMultiplier).roundToInt()
    // With a null offset, the inner arc mirrors the outer angle with no shift.
    val innerOffset = innerAngleOffset ?: 0f

    // A resolved value of Color.Unspecified counts as no color, so the scheme's red.grey is used
    // instead; the outer color below follows the same rule.
    val innerColorValue = innerColor.resolve()
    val innerColor =
      if (innerColorValue != Color.Unspecified) {
        innerColorValue
      } else {
        LocalSushiColorScheme.current.red.grey.resolve()
      }

    val outerColorValue = outerColor.resolve()
    val outerColor =
      if (outerColorValue != Color.Unspecified) {
        outerColorValue
      } else {
        LocalSushiColorScheme.current.red.grey.resolve()
      }

    // Only outerStartAngle is animated, and the inner angle is recomputed from it whenever the
    // composition reads a new frame value.
    val transition = rememberInfiniteTransition(label = "transition")

    // Runs linearly from 0 to 360 degrees and jumps back to 0 each cycle; since 360 and 0 point
    // the same way, the restart shows no jump.
    val outerStartAngle by transition.animateFloat(
      initialValue = 0f,
      targetValue = 360f,
      animationSpec =
        infiniteRepeatable(
          tween(durationMillis = animationDuration, easing = LinearEasing),
          RepeatMode.Restart,
        ),
      label = "rotation",
    )

    // The inner arc turns against the outer one, shifted by the configured offset.
    val innerStartAngle = 360 - outerStartAngle - innerOffset

    Canvas(modifier) {
      // Uses the shorter side so the arcs stay circular on a non-square canvas; for example, 100
      // by 100 px gives a 10 px stroke, a 5 px inset and a 90 px outer diameter.
      val canvasDimenstion = min(size.height, size.width)
      val strokeWidth = canvasDimenstion / 10
      val startOffset = strokeWidth / 2
      // The stroke is centered on the arc path, so insetting by half the stroke on each side keeps
      // the outer edge inside the canvas.
      val outerSize = canvasDimenstion - startOffset - startOffset
      // The inner diameter is 0.71 of the outer one: 90 px gives about 63.9 px, which leaves a gap
      // of about 3 px between the two strokes.
      val innerSize = (outerSize * 0.71).toFloat()
      // Centered on the full canvas, so extra length on the longer side is split evenly on both
      // sides.
      val center = Offset(size.width / 2, size.height / 2)

      // A sweep of 310 degrees leaves a 50 degree opening that travels with the rotation.
      drawArc(
        color = outerColor,
        startAngle = outerStartAngle,
        sweepAngle = 310f,
        useCenter = false,
        topLeft = center - Offset(outerSize / 2, outerSize / 2),
        size =
          Size(
            width = outerSize,
            height = outerSize,
          ),
        style = Stroke(width = strokeWidth, cap = StrokeCap.Butt),
        blendMode = DrawScope.DefaultBlendMode,
      )
      // Draws a 90 degree arc on the smaller circle; at an outer angle of 90 and an offset of 0,
      // it starts at 270.
      drawArc(
        color = innerColor,
        startAngle = innerStartAngle,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = center - Offset(innerSize / 2, innerSize / 2),
        size =
          Size(
            width = innerSize,
            height = innerSize,
          ),
        style = Stroke(width = strokeWidth, cap = StrokeCap.Butt),
        blendMode = DrawScope.DefaultBlendMode,
      )
    }
  }
}
