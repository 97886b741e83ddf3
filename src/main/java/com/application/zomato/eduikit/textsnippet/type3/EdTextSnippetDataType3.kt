/*
 * Holds the three optional texts of a type-3 text snippet and builds them from a
 * TextSnippetType3.Item proto. The view renderer is registered for this class, and the view holder
 * binds its fields to text views.
 */
package com.application.zomato.eduikit.textsnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType3
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType3(val titleData: ZTextData? = null,
                                  val subtitleData: ZTextData? = null,
                                  val bottomContainerTitleData: ZTextData? = null) :

    DTBaseSnippetData(),
    UniversalRvData {

        companion object{
            /**
             * Each proto field is null-checked before toZTextData runs, so a missing title or
             * subtitle leaves that field null. A missing bottom_container, or a bottom container
             * without a title, leaves bottomContainerTitleData null.
             */
            fun create(snippetData: TextSnippetType3.Item): EdTextSnippetDataType3?{
                return EdTextSnippetDataType3(
                    titleData = snippetData.title?.toZTextData(),
                    subtitleData = snippetData.subtitle?.toZTextData(),
                    bottomContainerTitleData = snippetData.bottom_container?.title?.toZTextData()
                )
            }
        }
}
