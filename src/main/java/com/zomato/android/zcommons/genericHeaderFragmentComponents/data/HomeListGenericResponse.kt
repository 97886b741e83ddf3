package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** A page with a collapsible header: the header snippet, the list under it, a footer and a sticky bottom. */
class HomeListGenericResponse(
    @Expose @SerializedName("header") val header: SnippetResponseData? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("footer") val footer: SnippetResponseData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: SnippetResponseData? = null,
) : BaseTrackingData(), Serializable
