/*
 * Describes one type-3 ticket snippet as parsed by Gson: a top info section, a bottom detail
 * section, an optional brand strip, a click action, and the card's corner radius, border color and
 * background color. TicketSnippetType3View reads it in setData and in dispatchDraw, and as
 * UniversalRvData it can be an item in a recycler list. Every field is nullable with a null
 * default, so any key may be missing from the JSON.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import java.io.Serializable

data class TicketSnippetType3Data(

    @Expose
    @SerializedName("info_container")
    val topContainer: V2ImageTextSnippetDataType58? = null,

    @Expose
    @SerializedName("detail_container")
    val bottomContainer: MultilineTextSnippetType4Data? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("brand_container")
    val brandContainer: BrandContainer? = null,

    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    @Expose
    // A var so a holder can swap the background after parsing; a later change alters this item's
    // equals and hashCode.
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,

) : Serializable, BackgroundColorHolder, UniversalRvData, ClickActionProvider {

    /**
     * Compares all seven fields in declaration order and returns false at the first mismatch; two
     * nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketSnippetType3Data) return false

        if (topContainer != other.topContainer) return false
        if (bottomContainer != other.bottomContainer) return false
        if (clickAction != other.clickAction) return false
        if (brandContainer != other.brandContainer) return false
        if (cornerRadius != other.cornerRadius) return false
        if (borderColor != other.borderColor) return false
        if (bgColor != other.bgColor) return false

        return true
    }

    /**
     * Folds each field into a 31-multiplier hash, and a null field adds 0. For example, an item
     * with only cornerRadius = 8 gives 8 after that step, 248 after borderColor, and 7688 after
     * bgColor.
     */
    override fun hashCode(): Int {
        var result = topContainer?.hashCode() ?: 0
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (brandContainer?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all seven fields by name, and missing ones print as null.
     */
    override fun toString(): String {
        return "TicketSnippetType3Data(topContainer=$topContainer, bottomContainer=$bottomContainer, clickAction=$clickAction, brandContainer=$brandContainer, cornerRadius=$cornerRadius, borderColor=$borderColor, bgColor=$bgColor)"
    }
}
