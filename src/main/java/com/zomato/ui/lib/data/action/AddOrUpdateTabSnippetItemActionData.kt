/*
 * Holds the tab_id, add_data and remove_existing_snippets keys for a tab snippet action, typed as
 * an AddSnippetItemActionData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; Gson building through it
 * leaves removeExistingSnippets true when the key is absent, while an explicit JSON null still
 * sets it to null.
 */
data class AddOrUpdateTabSnippetItemActionData(@Expose
                                               @SerializedName("tab_id")
                                               val tabId:String? = null,
                                               @Expose
                                               @SerializedName("add_data")
                                               val addData: SnippetResponseData? = null,
                                               @Expose
                                               @SerializedName("remove_existing_snippets")
                                               val removeExistingSnippets:Boolean? = true
):AddSnippetItemActionData()
