package com.zomato.library.mediakit.reviews.display.viewmodel

import androidx.databinding.BaseObservable
import com.zomato.library.mediakit.reviews.display.view.ReviewActionsView

/**
 * Backs the review options sheet; its binding hands each of the three option clicks to
 * [actionsView].
 */
class ReviewActionsViewModel(
    @JvmField val actionsView: ReviewActionsView?,
) : BaseObservable()
