package com.application.edition.crystal.ui

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Observes changes to [CrystalResponse.BottomContainer] responses and updates UI elements accordingly.
 *
 * @param fragment Reference to [CrystalFragment] for view binding access.
 */
class BottomContainerObserver(
    private val fragment: CrystalFragment
) : (CrystalResponse.BottomContainer?) -> Unit {
    /**
     * Shows the bottom container with the buttons of the provided [CrystalResponse.BottomContainer]
     * data. If [container] is null, hides the container. In both cases the bottom padding of the
     * list is adjusted.
     *
     * @param container The new [CrystalResponse.BottomContainer] model, or null.
     */
    override fun invoke(container: CrystalResponse.BottomContainer?) {
        // A null container falls through to the apply branch, which hides the container instead of
        // leaving stale buttons visible.
        container?.let {
            with(fragment.binding) {
                bottomContainer.visibility = View.VISIBLE

                // A missing button model yields null data, which updateButtonDataAndVisibility is
                // given as-is for that button.
                val button1Data =
                    container.button1?.let { buttonModel1 ->
                        SnippetDataConverter.toButtonData(buttonModel1)
                    }
                val button2Data =
                    container.button2?.let { buttonModel2 ->
                        SnippetDataConverter.toButtonData(buttonModel2)
                    }
                ZButtonWithLoader.updateButtonDataAndVisibility(primaryButton, button1Data)
                // The click listeners are replaced on every emission, so each button acts on the
                // data of the latest container rather than an earlier one.
                primaryButton.setOnClickListener(CrystalClickListener(0, fragment, button1Data))

                ZButtonWithLoader.updateButtonDataAndVisibility(
                    secondaryButton,
                    button2Data
                )
                secondaryButton.setOnClickListener(CrystalActionClickListener(fragment, button2Data, 0))

                // The list's bottom padding grows by size_100 while the bar is shown and shrinks
                // to dimen_56 when it is hidden. Both add headerPadding, so the last rows stay
                // reachable either way.
                ViewUtils2.updatePadding(
                    recyclerView,
                    bottom = fragment.headerPadding + AtomicInitKt.getDimensionOffset(R.dimen.size_100)
                )
            }
        } ?: apply {
            with(fragment.binding) {
                bottomContainer.visibility = View.GONE
                ViewUtils2.updatePadding(
                    recyclerView,
                    bottom = fragment.headerPadding + AtomicInitKt.getDimensionOffset(R.dimen.dimen_56)
                )
            }
        }
    }
}
