package com.zomato.ui.lib.data.textfield

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One field of a server form: its type ("textfield", "dropdown", "phone_number" ...), id and the
 * typed data parsed for that type (see FormFieldDeserializer). replacementId names the value the
 * field's input replaces in the page's request.
 */
@JsonAdapter(FormFieldDeserializer::class)
data class FormField(
    val type: String? = null,
    val id: String? = null,
    val icon: IconData? = null,
    var isHidden: Boolean? = null,
    val formFieldInfo: String? = null,
    val formFieldData: Any? = null,
    val replacementId: String? = null,
) : UniversalRvData, Serializable
