package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

// The sheet's views and adapter under the names its observers and listeners use.

/** The adapter of the sheet's snippet list. */
internal var BaseGenericBottomSheet.adapter: UniversalAdapter?
    get() = snippetAdapter
    set(value) {
        snippetAdapter = value
    }

internal val BaseGenericBottomSheet.rvOverlayBGImageView: ZRoundedImageView
    get() = rvOverlayBgImageView

internal val BaseGenericBottomSheet.bottomSheetSnackbar: ZTextView
    get() = snackbarText

internal fun BaseGenericBottomSheet.getRecyclerView(): RecyclerView = recyclerView

/** The colour overlay drawn behind the snippet list. */
internal fun BaseGenericBottomSheet.overlayView(): View = rvOverlayBGView

/** The container the sheet's content (header, list and bottom container) is laid out in. */
internal fun BaseGenericBottomSheet.contentView(): View = dataContainer
