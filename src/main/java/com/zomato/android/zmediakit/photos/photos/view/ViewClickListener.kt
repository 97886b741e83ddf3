/*
 * One click handler shared by unrelated views, choosing its action by an integer type and casting
 * target to the class that type expects; a mismatched target throws ClassCastException. Type 0
 * starts a photo capture from CameraActivity unless the selection limit is reached. Types 2, 3 and
 * 7 may send UI tracking, and types 5, 6 and 7 forward click actions to the owning view's
 * interaction or listener.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.init.MediaKitInit
import com.zomato.android.zmediakit.utils.ZMediaToaster
import com.zomato.restaurantkit.newRestaurant.view.ZMenuGallery
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getStringWithInt
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.ZRadioButton3View
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextType34BottomContainerItemView
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetType4ViewHolder
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType1VH
import java.io.File

class ViewClickListener(
    private val target: Any?,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity = target as CameraActivity
                val selectedCount = activity.viewModel?.selectedMediaList?.size ?: 0
                val viewModel = activity.viewModel
                // The check uses maxMediaCount but the toast shows mediaLimitCount, each
                // defaulting to 10; with a null maxMediaCount and 10 selected items, 10 >= 10
                // shows the toast.
                if (selectedCount >= (viewModel?.maxMediaCount ?: 10)) {
                    ZMediaToaster.showToast(activity, R.string.limit_exceeded.getStringWithInt(viewModel?.mediaLimitCount ?: 10))
                } else {
                    // The capture button is disabled before capture starts, and this handler never
                    // re-enables it.
                    activity.cameraButton?.isEnabled = false
                    // Fails when the media kit communicator was never initialised
                    MediaKitInit.communicator
                    try {
                        // The photo file is new in app-private filesDir, named by
                        // MediaUtils.generateFileName with "Camera"; takePhoto runs only when the
                        // view model's capturedMediaLiveData exists, and receives it with the
                        // file.
                        val file = File(activity.applicationContext.filesDir, MediaUtils.generateFileName("Camera"))
                        activity.viewModel?.capturedMediaLiveData?.let { liveData ->
                            activity.cameraController?.takePhoto(file, liveData)
                        }
                    } catch (e: Exception) {
                        // Any exception from building the file or starting the capture is wrapped
                        // with its message and cause and logged instead of propagating.
                        logException(activity.CameraTakePictureException(e.message, e.cause))
                    }
                }
            }
            1 -> {
                val gallery = target as ZMenuGallery
                // The menu-open event is tracked only for identifier 1 with a buttonType other
                // than "disabled"; a null actionButtonData fails the identifier check.
                if (gallery.actionButtonData?.identifier == 1 && gallery.actionButtonData?.buttonType != "disabled") {
                    Jumbo.trackEvent("opened_o2_menu", "menu_page", gallery.restaurantId.toString(), "", "button_tap")
                }
            }
            2 -> {
                val radioButtonView = target as ZRadioButton3View
                // Tracking runs only when atomicProvider is set; no other handling follows.
                if (atomicProvider != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl.instance, radioButtonView.data, null, 14)
                }
            }
            3 -> {
                val ratingView = target as AddRatingSnippetType3View
                if (atomicProvider != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl.instance, ratingView.currentData?.viewAllConfig?.bottomButton, null, 14)
                }
                val ratingData = ratingView.currentData
                // Passing the full item count (0 when data or items are null) lets every item
                // become visible.
                ratingView.populateChildren(ratingData, ratingData?.items?.size ?: 0)
                // The view-all button (the clicked view) is hidden once everything is visible.
                view?.visibility = View.GONE
            }
            4 -> {
                // An image-text type 20 deep link: nothing builds this kind (the view runs its own
                // click actions) and startDeepLinkForEToE exists nowhere, so it does nothing.
            }
            5 -> {
                val snippetView = target as V2ImageTextSnippetView
                // A null interaction skips the call; null data or button passes a null action.
                snippetView.interaction?.onActionItemClick(snippetView.currentData?.bottomButton?.clickAction)
            }
            6 -> {
                val itemView = target as V3ImageTextType34BottomContainerItemView
                // Nothing happens without an interaction; otherwise the current data and its
                // parentSnippetId go to the callback, and either may be null.
                itemView.interaction?.let {
                    val itemData = itemView.currentData
                    it.onV3ImageTextSnippetType34BottomContainerRightIconClicked(itemData, itemData?.parentSnippetId)
                }
            }
            7 -> {
                val planView = target as PlanWidgetSnippetType4ViewHolder
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl.instance, planView.currentData?.bottomContainer?.rightButton, null, 14)
                }
                // The right button's clickAction goes to the listener after any tracking; a null
                // listener skips it.
                planView.listener?.onBottomRightButtonClicked(planView.currentData?.bottomContainer?.rightButton?.clickAction)
            }
            else -> {
                // Every type outside 0 to 7 lands here and flips the checkbox on each tap.
                val checkBox = (target as TipsSnippetType1VH).checkBox
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }
}
