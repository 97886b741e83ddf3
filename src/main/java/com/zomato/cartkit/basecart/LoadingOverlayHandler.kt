/*
 * Callback that switches the cart between loading and idle. It posts one CartUiState that sets the
 * loading flag and the matching overlay together. It also locks or unlocks the dialog so the user
 * can't dismiss it mid-load.
 */
package com.zomato.cartkit.basecart

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.android.zcommons.utils.CommonsUtils

class LoadingOverlayHandler(
    private val model: BaseCartViewModel,
    private val fragment: BaseCartFragment
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        val shouldDisable = shouldShow
        // Loading state and overlay are posted as a single value, so observers never see one
        // updated without the other.
        model.cartState.postValue(
            BaseCartViewModel.CartUiState(
                loadingState = BaseCartViewModel.LoadingStatus.LoadingState(
                    shouldDisable
                ),
                overlayData = if (shouldDisable) {
                    // The progress overlay is fetched fresh on each call, and its type is set
                    // before posting.
                    CommonsUtils.getProgressOverlayData().apply {
                        overlayType = 4
                    }
                } else {
                    // The empty overlay (type 0) is the hidden one.
                    CommonsUtils.getEmptyOverlayData()
                }
            )
        )
        fragment.dialog.let { dialog ->
            (dialog as? BottomSheetDialog)?.behavior?.let {
                // invoke(true) leaves the bottom sheet undraggable and not cancelable by an
                // outside tap; invoke(false) restores both.
                it.isDraggable = !shouldDisable
            }
            fragment.dialog?.setCanceledOnTouchOutside(!shouldDisable)
        }
    }
}
