/*
 * Turns a form-field JSON object into a FormField. It reads the shared keys (type, id, icon,
 * is_hidden, form_field_info, replacement_id), then parses the payload stored under the key named
 * by the type value itself. Each known type picks a Gson TypeToken, and the three dropdown
 * variants share one ZDropdownLayoutData path. All parsing uses the Gson from atomicProvider, so
 * if it is absent the icon and the payload come back null. The outer id is then copied onto the
 * payload when that payload implements FormFieldData.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

class FormFieldDeserializer : JsonDeserializer<FormField> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FormField {
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get("type")
        val id = jsonObject?.get("id")
        val formFieldInfo = jsonObject?.get("form_field_info")
        val replacementId = jsonObject?.get("replacement_id")

        // The icon is read from the top-level object, independent of the field type.
        val iconData = atomicProvider?.getGson()?.fromJson(jsonObject?.get("icon"), IconData::class.java)
        val isHidden = jsonObject?.get("is_hidden")

        val data = json?.asJsonObject

        val typeStr = type?.asString
        // For example, {"type":"phone_number","phone_number":{...}} parses the object under
        // "phone_number" as PhoneNumberData. An unknown or missing type yields null data, yet a
        // FormField is still built.
        val typedData = when(typeStr) {
            "textfield", "multi_line_textfield" -> {
                val typeToken = TextFieldDataTypeToken().type
                atomicProvider?.getGson()?.let {
                    it.fromJson(data?.get(typeStr), typeToken)
                }
            }
            "textbox" -> {
                val typeToken = TextBoxFieldDataTypeToken().type
                atomicProvider?.getGson()?.let {
                    it.fromJson(data?.get(typeStr), typeToken)
                }
            }
            "dropdown_search" -> {
                dropdownSearchDeserializer(data, typeStr)
            }
            "dropdown" -> {
                dropdownSearchDeserializer(data, typeStr)
            }
            "multi_selection_dropdown_search" -> {
                dropdownSearchDeserializer(data, typeStr)
            }
            "phone_number" -> {
                val typeToken = PhoneNumberDataTypeToken().type
                atomicProvider?.getGson()?.let {
                    it.fromJson(data?.get(typeStr), typeToken)
                }
            }
            "checkbox_layout" -> {
                val typeToken = CheckBoxModelTypeToken().type
                atomicProvider?.getGson()?.let {
                    it.fromJson(data?.get(typeStr), typeToken)
                }
            }
            "radio_button_layout" -> {
                val typeToken = RadioButtonLayoutDataTypeToken().type
                atomicProvider?.getGson()?.let {
                    it.fromJson(data?.get(typeStr), typeToken)
                }
            }
            "multi_checkbox" -> {
                val typeToken = MultiCheckboxTypeToken().type
                atomicProvider?.getGson()?.let {
                    it.fromJson(data?.get(typeStr), typeToken)
                }
            }
            "label" -> {
                val typeToken = TextDataTypeToken().type
                atomicProvider?.getGson()?.let {
                    it.fromJson(data?.get(typeStr), typeToken)
                }
            }
            else -> null
        }
        
        // The outer id overwrites any id inside the payload, so FormField and its data carry the
        // same id. A missing outer id leaves the payload's own id as parsed.
        if (typedData is FormFieldData && id != null) {
            typedData.id = id.asString
        }
        
        // Missing optional keys become null fields here rather than errors.
        return FormField(typeStr, id?.asString, iconData, isHidden?.asBoolean, formFieldInfo?.asString, typedData, replacementId?.asString)
    }

    /**
     * Shared by dropdown, dropdown_search and multi_selection_dropdown_search. The payload is
     * still read from the key that matches typeStr.
     */
    private fun dropdownSearchDeserializer(data: JsonObject?, typeStr: String?): Any? {
        val typeToken = ZDropdownLayoutDataTypeToken().type
        return atomicProvider?.getGson()?.let {
            it.fromJson(data?.get(typeStr), typeToken)
        }
    }
}
