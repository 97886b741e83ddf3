package com.zomato.ui.lib.organisms.snippets.form.customFormSnippetType1.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentityProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Form snippet holding a list of child rows plus up to three bottom buttons. Only items is
 * required; the other fields default to null. The class is mutable: items, id, bgColor and the
 * expandable count can all be reassigned after construction.
 */
data class ZCustomFormSnippetType1Data(
    override val titleData: TextData? = null,
    val bottomButton1: ButtonData? = null,
    val bottomButton2: ButtonData? = null,
    val bottomButton3: ButtonData? = null,
    override val clickAction: ActionItemData? = null,
    var items: List<UniversalRvData>,
    override var id: String? = null,
    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, TitleDataProvider, ClickActionProvider, IdentityProvider, BackgroundColorHolder {

    /**
     * An empty companion object, declared so that extension functions can be attached to the type.
     */
    companion object

    /*
    Indicates the number of items initially displayed in an expandable view within a UI component.
    Value N (set to 2) signifies
    that only the first N items in the list should be visible on the screen from starting.
    */
    var currentExpandableSnippetViewCount = 2
}
