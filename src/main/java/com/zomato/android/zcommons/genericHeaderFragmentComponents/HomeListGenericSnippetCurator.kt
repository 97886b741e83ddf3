/*
 * Turns a home list response into recycler rows by passing its non-null results to
 * ChatSdkInitConfig.curate, then sets every HorizontalRvData row to clip to padding. An empty list
 * comes back when v.a is null or curate returns null; a null model passes null results to curate.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

open class HomeListGenericSnippetCurator {
    open fun curateSnippets(model: HomeListGenericResponse?): List<UniversalRvData> {
        return (v.a?.let {
            ChatSdkInitConfig.curate(
                it,
                model?.results?.filterNotNull()
            )
        })?.apply {
            forEachIndexed { _, item ->
                if (item is HorizontalRvData) {
                    item.shouldClipToPadding = true
                }
            }
        } ?: arrayListOf()
    }

    // The name the page view model reads the curated rows under.
    fun getRvData(model: HomeListGenericResponse?): List<UniversalRvData> = curateSnippets(model)
}
