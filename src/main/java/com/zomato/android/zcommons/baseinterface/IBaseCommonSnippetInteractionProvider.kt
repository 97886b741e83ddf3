package com.zomato.android.zcommons.baseinterface

import com.zomato.ui.atomiclib.utils.ActionClickHandler
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7View
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2Interaction
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8View
import com.zomato.ui.lib.organisms.snippets.giftcard.TransactionItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.savings.type2.ZSavingSnippetType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6ViewHolder
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabLayout

/**
 * Every snippet interaction the commons screens hand to their renderers, as one type: the sheets
 * and filters take a provider of this type and pass it to each snippet's view renderer.
 */
interface IBaseCommonSnippetInteractionProvider :
    ActionClickHandler,
    AccordionSnippetType1ViewHolder.AccordionInteraction,
    AccordionSnippetType7View.AccordionInteraction,
    AddRatingSnippetType2Interaction,
    CheckBoxSnippetType4View.CheckBoxInteraction,
    CheckboxSnippetType8View.Interaction,
    TransactionItemView.TransactionClickListener,
    V3ImageTextSnippetInteraction,
    ZSavingSnippetType2.SavingSnippetInteraction,
    TextButtonType3View.Listener,
    ZTextSnippetType6ViewHolder.Type10ClickListener,
    TransactionTabLayout.TransactionTabInteraction
