package com.application.zomato.zfe

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetVM
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.zfekit.FormSheetListener

/**
 * The ZFE kit's form sheet: the generic form driven by [ZFEFormBottomSheetVMImpl] (dropdown search,
 * photo uploads), holding the photos picked for the form's upload snippet.
 */
class ZFEFormBottomSheet : GenericFormBottomSheet() {

    companion object {
        fun newInstance(actionData: GenericFormBottomSheetData, screenName: String): ZFEFormBottomSheet =
            ZFEFormBottomSheet().apply {
                arguments = Bundle().also {
                    it.putSerializable(GenericFormBottomSheet.INIT_MODEL, actionData)
                    putCommonsKitTag(it, screenName)
                }
            }
    }

    /** Told of the form's result; set by the kit once the sheet is shown. */
    var formSheetListener: FormSheetListener? = null

    /** Photos picked for the upload snippet, in the order the snippet shows them. */
    var selectedPhotos: ArrayList<Photo>? = null

    /** Sent with the photos to the upload snippet as the payload's extra data. */
    var selectedMediaMeta: Any? = null

    /** True while the camera is open for a new photo; submitting waits for it. */
    var isUploading: Boolean = false

    override val viewModel: GenericFormBottomSheetVM by lazy {
        ViewModelProvider(
            this,
            ZFEFormBottomSheetVMImpl.ViewModelFactory(
                CommonsSnippetInteractionProvider(
                    commonsKitTag,
                    requireActivity(),
                    "key_interaction_source_generic_form_bottomsheet",
                )
            ),
        )[ZFEFormBottomSheetVMImpl::class.java].also { it.commonsKitTag = commonsKitTag }
    }

    val vmImpl: ZFEFormBottomSheetVMImpl?
        get() = viewModel as? ZFEFormBottomSheetVMImpl

    // The upload listener turns the button off through the view model too, so a later form
    // change does not turn it back on while a photo is being taken.
    val genericVm: ZFEFormBottomSheetVMImpl?
        get() = vmImpl

    fun setSubmitEnabled(enabled: Boolean) {
        bottomButton.isEnabled = enabled
    }

    /** Failed uploads first, so the user sees what has to be retried; the sort is stable otherwise. */
    fun uploadFailComparator(): Comparator<Photo> =
        compareBy { it.uploadStatus != UploadStatus.Failed }

    /** Drops the photo at [position] (if there is one), refreshes the snippet and rechecks submit. */
    fun removePhoto(position: Int) {
        val photos = selectedPhotos ?: return
        if (position !in photos.indices) return
        photos.removeAt(position)
        adapter?.let {
            AdapterUtils.updateWithPayload(it, SelectedMediaPayload(photos, selectedMediaMeta), onUploadFinishCallback(this))
        }
        vmImpl?.toggleSubmitButton()
    }
}

/** Picks the form's upload-photos snippet to receive a fresh selection after uploads finish. */
fun onUploadFinishCallback(bottomSheet: ZFEFormBottomSheet): (UniversalRvData) -> Boolean = { item -> item is UploadPhotosSnippetType1Data }

/** Picks the upload-photos snippet to show which of its photos failed to upload. */
fun onUploadFailCallback(bottomSheet: ZFEFormBottomSheet): (UniversalRvData) -> Boolean = { item -> item is UploadPhotosSnippetType1Data }
