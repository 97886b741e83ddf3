package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.atoms.data.ChatFormButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

// A button of a form's media field (add photo, add file ...) as a row of its list
data class ChatFormButtonItemData(
    val buttonData: ChatFormButtonData
) : UniversalRvData, Serializable
