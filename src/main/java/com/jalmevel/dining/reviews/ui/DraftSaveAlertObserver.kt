/*
 * On each event either posts a draft-save alert to the view model's alertEvent or calls exit().
 * The alert is posted only when the rating is not 0 and the resource store's current value has
 * SUCCESS status; every other case exits. Nothing happens at all when the fragment has no view
 * model.
 */
package com.jalmevel.dining.reviews.ui

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData

internal class DraftSaveAlertObserver(private val fragment: DTFeedbackFragment) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        with(fragment) {
            val viewModel = viewModel ?: return
            // A null initModel also passes, since null is not equal to 0; only an explicit rating
            // of 0 goes straight to exit().
            if (initModel?.rating != 0) {
                // here, check for Resource.Status.SUCCESS
                val resource = viewModel.resourceStore.liveData.value
                // Example: rating 4 with a SUCCESS resource posts the alert; rating 4 with a null
                // or failed resource exits.
                if (resource?.status == Resource.Status.SUCCESS) {
                    // Only positive and negative actions are set, so the alert carries no neutral
                    // action.
                    val data = AlertData().apply {
                        bgColor = ColorData(bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY))
                        title = TextData(ResourceUtils.getString(R.string.post_the_progress),
                            font = TextSizeData("medium", "500"))
                        message = TextData(ResourceUtils.getString(R.string.draft_save_confirmation_msg),
                            font = TextSizeData("regular", "300"))
                        positiveAction = ButtonData().apply {
                            text = ResourceUtils.getString(R.string.submit__review)
                            size = "medium"
                            bgColor = ColorData("blue", "500")
                        }
                        negativeAction = ButtonData().apply {
                            text = ResourceUtils.getString(R.string.discard_and_exit)
                            size = "medium"
                            bgColor = ColorData("red", "500")
                        }
                        separator1ColorData = ColorData(bucket = BucketData(ColorToken.COLOR_BORDER_SUBTLE))
                        separator2ColorData = ColorData(bucket = BucketData(ColorToken.COLOR_BORDER_SUBTLE))
                    }
                    viewModel.alertEvent.value = data
                    return
                }
            }
            viewModel.exit()
        }
    }
}
