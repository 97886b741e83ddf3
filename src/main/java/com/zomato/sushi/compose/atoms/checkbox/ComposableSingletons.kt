/*
 * Four shared ComposableLambdaImpl values, each rendering a preview pair of SushiCheckBox widgets
 * inside one node: first a Default-size checkbox, then a Mini one. Each lambda keeps one Boolean
 * state. It is built with M0.f(false) only when the slot read by w() still holds the sentinel
 * h_2.a_2.a. Both checkboxes in a lambda read that one state and get a callback that negates it,
 * so either callback changes the checked value that both props are built from. Every lambda
 * follows the same order: a skip test, the state lookup, node setup through Updater.b, the two
 * SushiCheckBox calls, then p(). The samples differ only in the SushiCheckboxProps they pass (sub
 * text, enabled, vertical alignment, direction) and in one modifier argument.
 */
package com.zomato.sushi.compose.atoms.checkbox

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.M0
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Z
import androidx.compose.runtime.e_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import com.zomato.sushi.compose.atoms.text.SushiTextProps

object ComposableSingletons {

  /**
   * The four lambda values are built once, when this object is first initialised, and are then
   * shared by every caller instead of being rebuilt.
   */
  object SushiCheckBoxKt {

    /**
     * `instance` refers back to this same object, not to a new copy.
     */
    val `instance` = ComposableSingletons.SushiCheckBoxKt
    /**
     * Default and Mini checkboxes with the same single-line text and no other options set; the
     * measure policy uses c_2.a_2.n with flag 0.
     */
    val basicSample: ComposableLambdaImpl = ComposableLambdaImpl(
      1337823827,
      false,
      { composer: h_2, changed: Int ->
        if (changed and 11 != 2 || !composer.h()) {
          val composerKey = m_2.a
          composer.L(-800191371)
          // Only when the value read back equals the sentinel is a new false state made with M0.f
          // and handed to o; otherwise the object read back is used as it stands, so the cast
          // below sees whichever object that slot yields.
          var rememberedState = composer.w()
          // The sentinel is kept in a local so both slot checks in this lambda compare against the
          // same value.
          val empty = h_2.a_2.a
          if (rememberedState == empty) {
            rememberedState = M0.f(false)
            composer.o(rememberedState)
          }
          val checkedState = rememberedState as Z<Boolean>
          composer.F()
          val modifier = Modifier.a_2.a
          // Built with c_2.a_2.n and flag 0 here; endDirectionSample and modifiedSample pass
          // c_2.a_2.p and 48 instead.
          val measurePolicy =
            androidx.compose.foundation.layout.m_2.a(g_2.c, c_2.a_2.n, composer, 0)
          val compositeKeyHash = composer.G()

          val localMap = composer.m()

          val materialized = ComposedModifierKt.c(composer, modifier)

          val factory = ComposeUiNode.Companion.b
          // When i() is not an e_2, only f_2.a() runs, and the node setup and both checkboxes
          // below are skipped entirely.
          if (composer.i() !is e_2) {
            f_2.a()
          } else {
            composer.B()
            // e() chooses the path: when true, the factory is passed to C; when false, n() is
            // called and no factory is used.
            if (composer.e()) {
              composer.C(factory)
            } else {
              composer.n()

            }
            // Measure policy, local map, key hash and modifier are applied in that order through
            // Updater.b with the matching ComposeUiNode.Companion setter, all before either
            // checkbox is emitted.
            Updater.b(
              composer,
              measurePolicy,
              ComposeUiNode.Companion.f
            )
            Updater.b(
              composer,
              localMap,
              ComposeUiNode.Companion.e
            )
            val setCompositeKeyHash =
              ComposeUiNode.Companion.g
            // The hash setter runs when e() is true or when the slot value differs from
            // compositeKeyHash; an existing node whose stored value already matches skips the
            // call.
            if (composer.e() ||
              composer.w() != compositeKeyHash
            ) {
              androidx.compose.animation.n.c(
                compositeKeyHash,
                composer,
                compositeKeyHash,
                setCompositeKeyHash
              )
            }
            Updater.b(
              composer,
              materialized,
              ComposeUiNode.Companion.d
            )
            // Read at this point, so the props carry the checked value current when this lambda
            // runs.
            val checked = checkedState.value
            val text = SushiTextProps(
              text = "I recommend this restaurant to my friends"
            )
            val checkboxSize = SushiCheckboxSize.Default
            val props = SushiCheckboxProps(
              checked = checked,
              text = text,
              size = checkboxSize
            )
            // A separate slot lookup, opened by L with its own key and closed by F, holds the
            // toggle lambda, so a new lambda is built only when the slot still holds the sentinel.
            composer.L(-977660236)
            var onChecked = composer.w()
            if (onChecked == empty) {
              // Flips checkedState: a false value becomes true and a true value becomes false.
              val function1 = { newValue: Boolean ->
                checkedState.value =
                  !checkedState.value
              }
              composer.o(function1)
              onChecked = function1
            }
            val function: (Boolean) -> Unit = onChecked as (Boolean) -> Unit
            composer.F()
            // 48 and 28 are passed by every call here that gives null as the third argument; only
            // the modifiedSample call that passes SizeKt.a uses 432 and 24.
            SushiCheckBox(props, function, null, null, null, composer, 48, 28)
            // Read again for the Mini checkbox from the same state object, so both widgets are
            // given the same checked value.
            val checked2 = checkedState.value
            val text2 = SushiTextProps(
              text = "I recommend this restaurant to my friends"
            )
            val checkboxSize2 = SushiCheckboxSize.Mini
            val props2 = SushiCheckboxProps(
              checked = checked2,
              text = text2,
              size = checkboxSize2
            )
            composer.L(-977649452)
            var onChecked2 = composer.w()
            if (onChecked2 == empty) {
              // Same toggle rebuilt for the Mini checkbox; it negates the same checkedState, so
              // the two checkboxes always change together.
              onChecked2 = { newValue: Boolean ->
                checkedState.value =
                  !checkedState.value
              }
              composer.o(onChecked2)
            }
            val function2: (Boolean) -> Unit = onChecked2 as (Boolean) -> Unit
            composer.F()
            SushiCheckBox(props2, function2, null, null, null, composer, 48, 28)
            // Matches the B() call above; both SushiCheckBox calls happen between the two.
            composer.p()
          }
        } else {
          // Skip path, taken only when the test above fails.
          composer.D()
        }
      }
    )
    /**
     * The first checkbox adds "SubText" and alignment c_2.a_2.k; the second is Mini, disabled, has
     * no sub text and is aligned by c_2.a_2.m; both use three newline-separated lines of text.
     */
    val subTextSample: ComposableLambdaImpl = ComposableLambdaImpl(
      382302548,
      false,
      { it: h_2, changed: Int ->
        if (changed and 11 != 2 || !it.h()) {
          val composerKey = m_2.a
          it.L(707388406)
          var rememberedState = it.w()
          // Same sentinel check as in basicSample, read inline each time instead of from a local.
          if (rememberedState == h_2.a_2.a) {
            rememberedState = M0.f(false)
            it.o(rememberedState)
          }
          val checkedState = rememberedState as Z<Boolean>
          it.F()
          val companion =
            Modifier.a_2.a
          val columnMeasurePolicy =
            androidx.compose.foundation.layout.m_2.a(g_2.c, c_2.a_2.n, it, 0)
          val compositeKeyHash = it.G()

          val currentCompositionLocalMap = it.m()

          val child = ComposedModifierKt.c(it, companion)

          val constructor = ComposeUiNode.Companion.b
          if (it.i() !is e_2) {
            f_2.a()
          } else {
            it.B()
            if (it.e()) {
              it.C(constructor)
            } else {
              it.n()

            }
            Updater.b(
              it,
              columnMeasurePolicy,
              ComposeUiNode.Companion.f
            )
            Updater.b(
              it,
              currentCompositionLocalMap,
              ComposeUiNode.Companion.e
            )
            val setCompositeKeyHash =
              ComposeUiNode.Companion.g
            if (it.e() ||
              it.w() != compositeKeyHash
            ) {
              androidx.compose.animation.n.c(
                compositeKeyHash,
                it,
                compositeKeyHash,
                setCompositeKeyHash
              )
            }
            Updater.b(
              it,
              child,
              ComposeUiNode.Companion.d
            )
            val isChecked = checkedState.value
            val text = SushiTextProps(
              text = "I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"
            )
            val bpid = SushiTextProps(text = "SubText")
            val checkboxSize = SushiCheckboxSize.Default
            // Passed as verticalAlignment to the first checkbox only; the second one receives
            // c_2.a_2.m.
            val startStartEndEndDistributionMap = c_2.a_2.k
            val checkboxProps = SushiCheckboxProps(
              checked = isChecked,
              text = text,
              subText = bpid,
              size = checkboxSize,
              verticalAlignment = startStartEndEndDistributionMap
            )
            it.L(-16011659)
            var brandColor = it.w()
            if (brandColor == h_2.a_2.a) {
              val eventType = { newValue: Boolean ->
                checkedState.value =
                  !checkedState.value
              }
              it.o(eventType)
              brandColor = eventType
            }
            val checked: (Boolean) -> Unit = brandColor as (Boolean) -> Unit
            it.F()
            SushiCheckBox(checkboxProps, checked, null, null, null, it, 48, 28)
            val isChecked2 = checkedState.value
            val text2 = SushiTextProps(
              text = "I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"
            )
            val checkboxSize2 = SushiCheckboxSize.Mini
            val startStartEndEndDistributionMap2 = c_2.a_2.m
            // The only checkbox in this lambda built with enabled = false; it still receives a
            // toggle callback bound to the shared state.
            val checkboxProps2 = SushiCheckboxProps(
              checked = isChecked2,
              text = text2,
              enabled = false,
              size = checkboxSize2,
              verticalAlignment = startStartEndEndDistributionMap2
            )
            it.L(-15995083)
            var invoke2 = it.w()
            // Each toggle slot has its own L key (-16011659 and -15995083), so the two callbacks
            // are held separately even though they do the same thing.
            if (invoke2 == h_2.a_2.a) {
              val onChecked = { newValue: Boolean ->
                checkedState.value =
                  !checkedState.value
              }
              it.o(onChecked)
              invoke2 = onChecked
            }
            val checked2: (Boolean) -> Unit = invoke2 as (Boolean) -> Unit
            it.F()
            SushiCheckBox(checkboxProps2, checked2, null, null, null, it, 48, 28)
            // Ends the node opened by B(), after both checkboxes.
            it.p()
          }
        } else {
          it.D()
        }
      }
    )
    /**
     * Both checkboxes use CheckBoxDirection.End; size is the only difference between them.
     */
    val endDirectionSample: ComposableLambdaImpl = ComposableLambdaImpl(
      -573218731,
      false,
      { composer: h_2, changed: Int ->
        if (changed and 11 == 2 && composer.h()) {
          composer.D()
        } else {
          val composerKey = m_2.a
          composer.L(-2079986729)
          var rememberedState = composer.w()
          if (rememberedState == h_2.a_2.a) {
            rememberedState = M0.f(false)
            composer.o(rememberedState)
          }
          val checkedState = rememberedState as Z<Boolean>
          composer.F()
          // Uses c_2.a_2.p with flag 48, unlike the first two samples, which use c_2.a_2.n with 0.
          val measurePolicy =
            androidx.compose.foundation.layout.m_2.a(
              g_2.c,
              c_2.a_2.p,
              composer,
              48
            )
          val compositeKeyHash = composer.G()

          val localMap = composer.m()

          val materialized = ComposedModifierKt.c(composer, Modifier.a_2.a)

          val factory = ComposeUiNode.Companion.b
          if (composer.i() !is e_2) {
            f_2.a()
          } else {
            composer.B()
            if (composer.e()) {
              composer.C(factory)
            } else {
              composer.n()

            }
            Updater.b(
              composer,
              measurePolicy,
              ComposeUiNode.Companion.f
            )
            Updater.b(
              composer,
              localMap,
              ComposeUiNode.Companion.e
            )
            val setCompositeKeyHash =
              ComposeUiNode.Companion.g
            if (composer.e() ||
              composer.w() != compositeKeyHash
            ) {
              androidx.compose.animation.n.c(
                compositeKeyHash,
                composer,
                compositeKeyHash,
                setCompositeKeyHash
              )
            }
            Updater.b(
              composer,
              materialized,
              ComposeUiNode.Companion.d
            )
            val checked = checkedState.value
            val text = SushiTextProps(
              text = "I recommend this restaurant to my friends"
            )
            val checkboxSize = SushiCheckboxSize.Default
            val checkBoxDirection = CheckBoxDirection.End
            val props = SushiCheckboxProps(
              checked = checked,
              text = text,
              size = checkboxSize,
              direction = checkBoxDirection
            )
            composer.L(945639094)
            var onChecked = composer.w()
            if (onChecked == h_2.a_2.a) {
              // Uses not() to invert the state, with the same effect as the ! used in the first
              // two samples.
              val function1 = { newValue: Boolean ->
                checkedState.value =
                  checkedState.value.not()
              }
              composer.o(function1)
              onChecked = function1
            }
            val function: (Boolean) -> Unit = onChecked as (Boolean) -> Unit
            composer.F()
            SushiCheckBox(props, function, null, null, null, composer, 48, 28)
            val checked2 = checkedState.value
            val text2 = SushiTextProps(
              text = "I recommend this restaurant to my friends"
            )
            val checkboxSize2 = SushiCheckboxSize.Mini
            // A new End value is created for the second props rather than reusing
            // checkBoxDirection, but it carries the same direction.
            val checkBoxDirection2 = CheckBoxDirection.End
            val props2 = SushiCheckboxProps(
              checked = checked2,
              text = text2,
              size = checkboxSize2,
              direction = checkBoxDirection2
            )
            composer.L(945651638)
            var onChecked2 = composer.w()
            if (onChecked2 == h_2.a_2.a) {
              onChecked2 = { newValue: Boolean ->
                checkedState.value =
                  checkedState.value.not()
              }
              composer.o(onChecked2)
            }
            val function2: (Boolean) -> Unit = onChecked2 as (Boolean) -> Unit
            composer.F()
            SushiCheckBox(props2, function2, null, null, null, composer, 48, 28)
            composer.p()
          }
        }
      }
    )

    /**
     * Combines the options of the other samples: End direction with c_2.a_2.k alignment on both
     * checkboxes, a modifier on the first, and sub text plus enabled = false on the second.
     */
    val modifiedSample: ComposableLambdaImpl = ComposableLambdaImpl(
      -1528740010,
      false,
      { it: h_2, changed: Int ->
        if (changed and 11 != 2 || !it.h()) {
          val composerKey = m_2.a
          it.L(-572402216)
          var rememberedState = it.w()
          if (rememberedState == h_2.a_2.a) {
            rememberedState = M0.f(false)
            it.o(rememberedState)
          }
          val checkedState = rememberedState as Z<Boolean>
          it.F()
          // Same c_2.a_2.p and 48 measure policy as endDirectionSample.
          val measurePolicy = androidx.compose.foundation.layout.m_2.a(
            g_2.c,
            c_2.a_2.p,
            it,
            48
          )
          val compositeKeyHash = it.G()

          val localMap = it.m()

          val materialized = ComposedModifierKt.c(
            it, Modifier.a_2.a
          )

          val factory = ComposeUiNode.Companion.b
          if (it.i() !is e_2) {
            f_2.a()
          } else {
            it.B()
            if (it.e()) {
              it.C(factory)
            } else {
              it.n()

            }
            Updater.b(
              it,
              measurePolicy,
              ComposeUiNode.Companion.f
            )
            Updater.b(
              it,
              localMap,
              ComposeUiNode.Companion.e
            )
            val setCompositeKeyHash =
              ComposeUiNode.Companion.g
            if (it.e() ||
              it.w() != compositeKeyHash
            ) {
              androidx.compose.animation.n.c(
                compositeKeyHash,
                it,
                compositeKeyHash,
                setCompositeKeyHash
              )
            }
            Updater.b(
              it,
              materialized,
              ComposeUiNode.Companion.d
            )
            val checked = checkedState.value
            val text = SushiTextProps(
              text = "I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"
            )
            val checkboxSize = SushiCheckboxSize.Default
            // Declared once and reused by both props, together with checkBoxDirection, so both
            // checkboxes share this alignment and the End direction.
            val verticalCrossAxisAlignment = c_2.a_2.k
            val checkBoxDirection = CheckBoxDirection.End
            val props = SushiCheckboxProps(
              checked = checked,
              text = text,
              size = checkboxSize,
              verticalAlignment = verticalCrossAxisAlignment,
              direction = checkBoxDirection
            )
            it.L(1907290295)
            var onChecked = it.w()
            if (onChecked == h_2.a_2.a) {
              onChecked = { newValue: Boolean ->
                checkedState.value =
                  checkedState.value.not()
              }
              it.o(onChecked)
            }
            val checked2: (Boolean) -> Unit = onChecked as (Boolean) -> Unit
            it.F()
            // The only SushiCheckBox call in this object that passes a third argument, SizeKt.a;
            // the trailing integers change to 432 and 24 along with it.
            SushiCheckBox(
              props,
              checked2,
              SizeKt.a,
              null,
              null,
              it,
              432,
              24
            )
            val checked3 = checkedState.value
            val text2 = SushiTextProps(
              text = "I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"
            )
            val bpid = SushiTextProps(text = "SubText")
            val _size = SushiCheckboxSize.Mini
            // The second checkbox combines sub text, enabled = false, Mini size and the shared
            // alignment and direction, but gets null where the first gets SizeKt.a.
            val props4 = SushiCheckboxProps(
              checked = checked3,
              text = text2,
              subText = bpid,
              enabled = false,
              size = _size,
              verticalAlignment = verticalCrossAxisAlignment,
              direction = checkBoxDirection
            )
            it.L(1907311895)
            var invoke = it.w()
            if (invoke == h_2.a_2.a) {
              val function1 = { newValue: Boolean ->
                checkedState.value =
                  checkedState.value.not()
              }
              it.o(function1)
              invoke = function1
            }
            // The cast holds because the slot value is either the lambda just stored through o or
            // the value read back from that same slot.
            val checked4: (Boolean) -> Unit = invoke as (Boolean) -> Unit
            it.F()
            SushiCheckBox(props4, checked4, null, null, null, it, 48, 28)
            // Closes the node after both checkboxes, mirroring the p() at the end of each other
            // sample.
            it.p()
          }
        } else {
          // Taken when changed and 11 is 2 and h() returns true; nothing in this sample runs.
          it.D()
        }
      }
    )
  }

}
