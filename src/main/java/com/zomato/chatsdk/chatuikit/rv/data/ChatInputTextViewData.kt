package com.zomato.chatsdk.chatuikit.rv.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A text field of a support form as the form list draws it; valueText is updated as the user
 * types, errorText when validation fails.
 */
data class ChatInputTextViewData(
    val id: String?,
    val label: TextData? = null,
    val hint: TextData? = null,
    val inputType: String? = null,
    val isDisabled: Boolean? = null,
    var valueText: TextData = TextData(null),
    val minLines: Int? = null,
    val maxLines: Int? = null,
    val helperText: TextData? = null,
    var errorText: TextData? = null
) : UniversalRvData, Serializable
