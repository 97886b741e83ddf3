/*
 * Serializable header model pairing title text data with an optional subtitle, a right icon and
 * optional highlight configuration, keyed by id.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.textheader

import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.lib.organisms.snippets.crystal.type6.HighlightConfigData

import java.io.Serializable

data class TextHeaderV2(
    val id : Long,
    val zTextRvData: ZTextRvData,
    val subtitleData: String?,
    val rightIconData: ZIconData,
    val highlightConfigData: HighlightConfigData?
) : Serializable
