/*
 * Routes one click to one of many unrelated views, view holders and an activity, chosen by the
 * integer clickType fixed at construction. Each branch casts target to the type its kind expects,
 * then calls that object's own method, view model or interaction listener. The kind and target
 * must be paired correctly, because a mismatched target makes the `as` cast throw
 * ClassCastException. Any kind outside 0..10, including negative values, falls to the else branch
 * and needs a TipsSnippetType3.
 */
package com.application.edition.login.ui.fragment

import android.os.AsyncTask
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.application.zomato.eduikit.imagetext.type24.ImageTextType24Snippet
import com.zomato.android.zcommons.aerobar.AeroBarViewHolder
import com.zomato.android.zmediakit.init.MediaKitInit
import com.zomato.android.zmediakit.photos.photos.tasks.CameraPhotosTask
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.view.ExpandableFormSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetType1View
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3

/**
 * Click listener shared by several views; [clickType] selects which handler runs for [target].
 */
class FragmentClickListener(val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                (target as LoginPhoneNumberInputBottomSheet).let {
                    // TextUtils.isEmpty is true for both null and "", so an OTP resend only
                    // happens once a number has been typed. PhoneNumberTextWatcher2 keeps
                    // phoneNumber up to date.
                    if (!TextUtils.isEmpty(it.viewModel.phoneNumber)) {
                        it.viewModel.resendOtp()
                    } else
                        Toast.makeText(it.activity, "Enter no.", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                (target as ImageTextType24Snippet).let {
                    // The click action is forwarded even when null, for example when data is
                    // unset, so the listener has to handle a null action.
                    it.interaction?.onSecondaryAction(it.data?.clickAction)
                }
            }
            2 -> {
                (target as AeroBarViewHolder).resetState()
            }
            3 -> {
                (target as CameraActivity).let {
                    // Closes the camera without returning anything when the drawer is disabled, or
                    // when photoPaths is null or empty.
                    if (MediaKitInit.communicator.disableDrawer() || it.viewModel?.photoPaths.isNullOrEmpty()) {
                        it.finish()
                    } else {
                        // The progress view is shown before either branch below, so it stays up
                        // while photos are processed or the result is returned.
                        it.progressContainer?.visibility = View.VISIBLE
                        if (it.viewModel?.shouldProcessPhotos == true) {
                            // The photos are processed on the shared thread-pool executor, off the
                            // main thread, so repeated clicks can start tasks that run in
                            // parallel.
                            CameraPhotosTask(
                                it.viewModel?.photoPaths,
                                it.cameraHelper,
                                it.applicationContext
                            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        } else {
                            // The empty-list fallback only matters if viewModel or photoPaths read
                            // as null here, since the check above already required a non-empty
                            // list.
                            val imagePathArrayList = it.viewModel?.photoPaths ?: ArrayList()
                            it.returnResult(imagePathArrayList)
                        }
                    }
                }
            }
            4 -> {
                (target as AgentDetailsView).listener?.onSecondaryClick()
            }
            5 -> {
                (target as LocationListAdapter).interaction?.onAddressTagClicked("location_page")
            }
            6 -> {
                (target as ExpandableFormSnippetType1).let { currentView ->
                    if (currentView.snippetData?.expandCollapseAnimationInProgress != true) {
                        currentView.snippetData?.apply {
                            // `!= true` turns both null and false into true, and true into false,
                            // so an unset state expands on the first click.
                            isExpanded = isExpanded != true
                        }
                        // The view is rebound with the toggled data before the listener is told,
                        // so the listener sees the view in its new state.
                        currentView.setData(currentView.snippetData)
                        currentView.interactionListener?.onExpandableFormSnippetType1Clicked(currentView.snippetData)
                    }
                }
            }
            // ImageTextSnippetType23View and ImageTextSnippetType52 exist nowhere in the tree and
            // no caller builds kinds 7 or 8, so nothing happens for them.
            7 -> Unit
            8 -> Unit
            9 -> {
                (target as ZV3ImageTextSnippetType34).let {
                    it.interaction?.onButtonClicked(it.currentData?.rightButton2)
                }
            }
            10 -> {
                (target as ScratchCardSnippetType1View).let { scratchCardSnippetType1View ->
                    scratchCardSnippetType1View.interaction?.onButtonClick(scratchCardSnippetType1View.data?.button, scratchCardSnippetType1View.data)
                }
            }
            else -> {
                (target as TipsSnippetType3).let { tipsSnippetType3 ->
                    val suffixIconData: IconData? = tipsSnippetType3.data?.topContainerData?.titleData?.suffixIcon
                    // If data, topContainerData, titleData or suffixIcon is missing, the listener
                    // gets a null click action.
                    tipsSnippetType3.interaction?.onTipsSnippetType3SuffixIconClicked(suffixIconData?.clickAction)
                }
            }

        }
    }

}
