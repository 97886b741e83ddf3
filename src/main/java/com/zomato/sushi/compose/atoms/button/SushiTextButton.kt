package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.text.SushiTextType
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.internal.SushiPreview

/**
 * A Sushi text button.
 *
 * The background uses the resting color and switches to the tapped color while the
 * button is pressed (not when disabled); a color set in [SushiButtonProps] is used for both.
 *
 * @param props    Visual properties of the button.
 * @param onClick  Called when the user clicks the button.
 * @param modifier [Modifier] for the root [Box].
 * @param interactionSource [MutableInteractionSource] passed to the click handling.
 * @param content  Optional content override, run inside the button's row. When null, the
 *                 default content from [SushiButtonProps] is rendered.
 */
@Composable
fun SushiTextButton(
  props: SushiButtonProps,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: (@Composable ButtonScope.() -> Unit)? = null,
) {
  // Keyed on props, so passing new props creates a fresh state and clears any pressed flag left
  // over from the old props.
  val isTapped = remember(props) { mutableStateOf(false) }
  // Only an explicit false disables the button; any other value leaves it clickable.
  val isDisabled = props.enabled == false

  // Background color: tapped color while pressed, unless disabled
  val textColor = props.color.takeIf { it.color != Color.Unspecified } ?: LocalSushiColorScheme.current.button.text
  // A color set in props wins over the scheme; Color.Unspecified counts as unset and falls back to
  // the scheme's button surface color.
  val surfaceColor = props.color.takeIf { it.color != Color.Unspecified } ?: LocalSushiColorScheme.current.button.surface
  // The disabled check comes first, so pressing a disabled button keeps the resting color even
  // though the gesture loop still sets isTapped.
  val bgColor = when {
    isDisabled -> textColor
    isTapped.value -> surfaceColor
    else -> textColor
  }

  Box(
    modifier = modifier
      .semantics { role = Role.Button }
      .pointerInput(isTapped) {
        // Track the pressed state for the tapped background color
        while (true) {
          // This loop runs next to the clickable, not instead of it, so it sees every press even
          // when clicks are disabled. The pointerInput block restarts only if the isTapped state
          // object changes, which happens when props change.
          awaitPointerEventScope {
            awaitFirstDown(requireUnconsumed = false)
            isTapped.value = true
            // Both a normal release and a cancellation, such as the pointer leaving or a parent
            // taking the gesture, end the wait, so the flag is always reset after a press.
            waitForUpOrCancellation(PointerEventPass.Main)
            isTapped.value = false
          }
        }
      }
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = !isDisabled,
        onClick = onClick,
      )
      .background(bgColor.color, RectangleShape),
    contentAlignment = Alignment.Center,
  ) {
    // fillMaxSize makes the row take the Box's size, so centered content stays centered inside the
    // clickable area.
    Row(
      modifier = Modifier
        .fillMaxSize(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Keyed on the state object, so the scope keeps its identity across recompositions. It holds
      // the RowScope from the composition that created it.
      val buttonScope = remember(isTapped) {
        // The state is copied to a local first because inside the object body the name isTapped
        // means the override being declared.
        val tappedState = isTapped
        object : ButtonScope, RowScope by this@Row {
          override val isTapped: MutableState<Boolean> = tappedState
        }
      }
      // Custom content reads pressed state through ButtonScope.isTapped and is not told whether
      // the button is disabled.
      if (content != null) {
        buttonScope.content()
      } else {
        // The pressed value passes through unchanged, so the default content can get true while
        // the button is disabled.
        SushiTextButtonContent(props, isDisabled, isTapped.value, Modifier.fillMaxSize())
      }
    }
  }
}

@Composable
fun RowScope.SushiTextButtonContent(
  props: SushiButtonProps,
  isDisabled: Boolean,
  isTapped: Boolean,
  modifier: Modifier = Modifier,
) {
  // The border always comes from the scheme. A text color set in props overrides both primary and
  // secondary text, while Color.Unspecified falls back to the scheme's colors for each.
  SushiButtonContent(
    props = props,
    isDisabled = isDisabled,
    isTapped = isTapped,
    borderColor = LocalSushiColorScheme.current.button.border,
    primaryTextColor = props.textColor.takeIf { it.color != Color.Unspecified } ?: LocalSushiColorScheme.current.button.primaryText,
    secondaryTextColor = props.textColor.takeIf { it.color != Color.Unspecified } ?: LocalSushiColorScheme.current.button.secondaryText,
    modifier = modifier,
  )
}

// =============================================================================
// Preview — 5 examples
// =============================================================================

/** Example 1: Basic text button. */
@Preview(name = "Text - Basic", showBackground = true)
@Suppress("unused")
@Composable
fun SushiTextButtonPreview1() {
  SushiPreview {
    SushiTextButton(
      props = SushiButtonProps(
        text = ButtonText(textData = TextData("Forgot Password")),
        size = SushiSize.MEDIUM,
        textType = SushiTextType.HEADING_2,
      ),
      onClick = {},
      modifier = Modifier.padding(16.dp),
    )
  }
}

/** Example 2: Text button with an action text type. */
@Preview(name = "Text - Icon Left", showBackground = true)
@Suppress("unused")
@Composable
fun SushiTextButtonPreview2() {
  SushiPreview {
    SushiTextButton(
      props = SushiButtonProps(
        text = ButtonText(textData = TextData("Learn More")),
        size = SushiSize.MEDIUM,
        textType = SushiTextType.ACTION_3,
      ),
      onClick = {},
      modifier = Modifier.padding(16.dp),
    )
  }
}

/** Example 3: Text button with a smaller heading text type. */
@Preview(name = "Text - Two Labels", showBackground = true)
@Suppress("unused")
@Composable
fun SushiTextButtonPreview3() {
  SushiPreview {
    SushiTextButton(
      onClick = {},
      props = SushiButtonProps(
        text = ButtonText(textData = TextData("Privacy Policy")),
        size = SushiSize.MEDIUM,
        textType = SushiTextType.HEADING_3,
      ),
      modifier = Modifier.padding(16.dp),
    )
  }
}

/** Example 4: Text button disabled state. */
@Preview(name = "Text - Disabled", showBackground = true)
@Suppress("unused")
@Composable
fun SushiTextButtonPreview4() {
  SushiPreview {
    SushiTextButton(
      onClick = {},
      props = SushiButtonProps(
        text = ButtonText(textData = TextData("Disabled Link")),
        size = SushiSize.MEDIUM,
        textType = SushiTextType.HEADING_2,
        enabled = false,
      ),
      modifier = Modifier.padding(16.dp),
    )
  }
}

/** Example 5: Text button with custom color override. */
@Preview(name = "Text - Custom Color", showBackground = true)
@Suppress("unused")
@Composable
fun SushiTextButtonPreview5() {
  SushiPreview {
    SushiTextButton(
      onClick = {},
      props = SushiButtonProps(
        text = ButtonText(textData = TextData("Custom Color")),
        size = SushiSize.MEDIUM,
        textType = SushiTextType.HEADING_2,
        color = SushiColor.INTERACTIVE,
      ),
      modifier = Modifier.padding(16.dp),
    )
  }
}
