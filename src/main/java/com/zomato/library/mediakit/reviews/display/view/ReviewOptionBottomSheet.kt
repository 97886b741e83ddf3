/*
 * Bottom sheet that shows the review action options through data binding. onCreateView builds a
 * ReviewActionsView whose three callbacks each dismiss the sheet. It passes that view to a
 * ReviewActionsViewModel and sets the view model on the inflated ReviewActionsBinding. The
 * binding's root becomes the fragment's view.
 */
package com.zomato.library.mediakit.reviews.display.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.library.mediakit.databinding.ReviewActionsBinding
import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewActionsViewModel

class ReviewOptionBottomSheet : BaseBottomSheetProviderFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.getBoolean(
            /* key = */ "user_review")
        // Every action just closes the sheet, so whatever the view model does for an action ends
        // with the sheet dismissed.
        val viewImpl = object : ReviewActionsView {
            override fun onFirstAction() {
                dismiss()
            }
            override fun onSecondAction() {
                dismiss()
            }
            override fun onThirdAction() {
                dismiss()
            }
        }
        val client = ReviewActionsViewModel(viewImpl)
        // attachToParent is true, so the inflated layout is added to container; binding.root is
        // still the layout's own root view.
        val binding = ReviewActionsBinding.inflate(LayoutInflater.from(context), container, true)
        // The layout reaches the view model, and through it viewImpl, via this binding variable.
        binding.viewModel = client
        return binding.root
    }
    companion object { const val sentinel: Int = 0 }
}
