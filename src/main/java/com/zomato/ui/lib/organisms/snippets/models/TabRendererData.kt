package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One tab of a two-way switch: its label, the list rows it shows and the button beside the switch. */
class TabRendererData : TitleDataProvider {
    override var titleData: TextData? = null
    var rvItemList: List<UniversalRvData>? = null
    var endButton: ButtonData? = null
}
