package com.zomato.ui.lib.organisms.snippets.onboarding

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * What an onboarding snippet's config takes over from the snippet that carries it: its title,
 * subtitle, tap action and background. The curation step copies these (and the radii and border
 * from the snippet config) onto the config before showing it, so they are not read from the
 * config's own JSON.
 */
open class OnboardingSnippetType1BaseData : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {
    open var titleData: TextData? = null
    open var subtitleData: TextData? = null
    open var clickAction: ActionItemData? = null
    override var bgColor: ColorData? = null
}
