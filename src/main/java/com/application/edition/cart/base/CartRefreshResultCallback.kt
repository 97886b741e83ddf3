/*
 * Refreshes the owning GenericCartFragment's cart only when the launched screen returns RESULT_OK,
 * so cancelled or other results leave the cart unchanged.
 */
package com.application.edition.cart.base

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CartRefreshResultCallback(val fragment: GenericCartFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            this.fragment.refreshCart()
        }
    }
}
