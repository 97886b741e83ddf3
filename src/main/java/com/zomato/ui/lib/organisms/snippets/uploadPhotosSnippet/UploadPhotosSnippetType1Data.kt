package com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A form field for attaching photos: its title, whether it may be left empty, and the ids of the
 * photos uploaded and of the options picked, which the form posts, and the api that gives the
 * upload urls.
 */
data class UploadPhotosSnippetType1Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("is_optional") val isOptional: Boolean? = null,
    @Expose @SerializedName("uploaded_photos_id") var uploadedPhotosId: HashMap<String, String>? = HashMap(),
    @Expose @SerializedName("options_selected_id") var optionsSelectedID: String? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    // Where the form asks for presigned upload urls (url and the body to post).
    @Expose @SerializedName("api_data") val apiData: ApiCallActionData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder
