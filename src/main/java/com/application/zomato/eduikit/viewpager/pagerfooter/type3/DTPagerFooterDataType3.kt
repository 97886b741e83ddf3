package com.application.zomato.eduikit.viewpager.pagerfooter.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A pager footer whose texts follow the selected page: each container names, by identity, the
 * page it belongs to.
 */
data class DTPagerFooterDataType3(
    val textContainers: List<TextContainer>? = null,
) : DTBaseSnippetData(), UniversalRvData {

    // The footer view looks the containers up under this name.
    val textContainer: List<TextContainer>? get() = textContainers

    data class TextContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val bubbleSnippet: EdIdentificationData? = null,
    ) : Serializable {
        // The page this container belongs to.
        val identity: EdIdentificationData? get() = bubbleSnippet
    }
}
