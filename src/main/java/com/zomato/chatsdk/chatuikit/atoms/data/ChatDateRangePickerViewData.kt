/*
 * Serializable chat input model for a date range picker, holding an id, a title, a mutable button
 * and optional error text.
 */
package com.zomato.chatsdk.chatuikit.atoms.data

import com.zomato.chatsdk.chatuikit.rv.data.ChatBaseInput
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ChatDateRangePickerViewData(
    override val id: String?,
    val title: TextData?,
    var buttonData: ChatFormButtonData?,
    var errorText: TextData? = null,
) : Serializable,
    ChatBaseInput
