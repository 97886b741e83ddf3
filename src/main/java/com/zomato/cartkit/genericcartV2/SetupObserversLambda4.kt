/*
 * Shows or hides the loading container from the view model's UI state. Only LoadingState emissions
 * have any effect, so other states and null leave the container as it is.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import kotlin.jvm.internal.Lambda

internal class SetupObserversLambda4(private val fragment: GenericCartFragment) :
    Lambda<Unit>(1), (GenericCartViewModel.UiState?) -> Unit {

    override fun invoke(uiState: GenericCartViewModel.UiState?) {
        if (uiState is GenericCartViewModel.UiState.LoadingState) {
            val isLoading = uiState.isLoading
            fragment.binding?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
