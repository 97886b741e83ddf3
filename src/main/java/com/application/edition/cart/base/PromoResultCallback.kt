/*
 * On RESULT_OK, any promos returned under applied_promos are applied to the GenericCartFragment's
 * view model. The intent is then passed, with its request_code extra, to the fragment's activity
 * result handler. Results other than RESULT_OK are ignored entirely.
 */
package com.application.edition.cart.base

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PromoResultCallback(val fragment: GenericCartFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            val appliedPromos = data?.getParcelableArrayListExtra<com.quavaren.snippetregistrykt.protos.PromoData>("applied_promos")
            if (appliedPromos != null) {
                this.fragment.viewModel.applyPromos(appliedPromos)
            }
            // A missing request_code arrives as -1 and is still forwarded; only a null intent
            // skips the handler.
            data?.getIntExtra("request_code", -1)?.let { requestCode ->
                this.fragment.getActivityResultHandler().handleActivityResult(requestCode, activityResult.resultCode, data)
            }
        }
    }
}
