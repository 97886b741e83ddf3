package com.application.zomato.eduikit.viewpager

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * taskId selects how primary and secondary are cast, so a mismatched pair throws
 * ClassCastException. Any id other than 0 to 3 takes the dialog branch.
 * (Ids 1 and 2, facebook-core's install ping and a firestore/grpc call, were those libraries' own
 * lambdas pooled here by the shrinker; the libraries run them themselves and no app code posts them.)
 */
class PagerTask(val taskId: Int, val primary: Any?, val secondary: Any?) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val pagerView = secondary as PagerCarouselView
                val viewData = primary as PagerCarouselData
                val currentData = pagerView.currentData
                val vp = pagerView.viewPager
                // A null isCircular counts as not circular.
                if (viewData.isCircular ?: false) {
                    // In circular mode position 0 is replaced by adapter?.P(), and currentPos is
                    // rewritten to the same value so the stored position matches the page set.
                    // Both fall back to 0 without an adapter.
                    if (currentData?.currentPos == 0) {
                        vp?.setCurrentItem(pagerView.adapter?.P() ?: 0,false)
                        currentData?.currentPos = pagerView.adapter?.P() ?: 0
                    } else {
                        vp?.setCurrentItem(currentData?.currentPos ?: 0,false)
                    }
                } else {
                    vp?.setCurrentItem(currentData?.currentPos ?: 0,false)
                }
                // Re-applies the page transformer to the pages at the restored position.
                vp?.requestTransform()
            }
            3 -> {
                val metrics = primary as AppRequestMetric
                val id = secondary as String
                try {
                    Jumbo.sendEventNow("app_request_metrics", JumboHelper.requestMetricToJson(metrics),id,false)
                } catch (e: Throwable) {
                    Jumbo.reportException(e)
                }
            }
            else -> {
                // The dialog is dismissed only if its activity is not destroyed and it is showing.
                // A null secondary does nothing.
                val context = primary as Context
                val activity = ViewUtils2.findActivity(context)
                if (!AndroidUtils.isActivityDestroyed(activity)) {
                    val dialog: Dialog? = secondary as AlertDialog?
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

}
