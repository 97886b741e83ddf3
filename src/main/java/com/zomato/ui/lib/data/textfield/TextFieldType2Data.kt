/*
 * Holds a text-field snippet parsed from JSON: labels, placeholder, value, length limits, format
 * and colors. It can serve as a list item, a form field, and a spacing and background holder. When
 * Gson filters by @Expose, only annotated properties are read or written. spacingConfiguration and
 * isEditedByUser carry no annotation, so they come only from code.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class TextFieldType2Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean? = null,
    @Expose @SerializedName("is_optional") val isOptional: Boolean? = null,
    @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
    @Expose @SerializedName("value") var text: TextData? = null,
    @Expose @SerializedName("min_text_length") val minTextLength: Int? = null,
    @Expose @SerializedName("max_text_length") val maxTextLength: Int? = null,
    @Expose @SerializedName("id") override var id: String? = null,
    @Expose @SerializedName("format") val format: String? = null,
    @Expose @SerializedName("error_text") val errorText: TextData? = null,
    @Expose @SerializedName("bg_color") var snippetBgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("should_use_container") val shouldUseContainer: Boolean? = true,
    override val spacingConfiguration: SpacingConfiguration? = null,
    @Expose @SerializedName("snippet_bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(),
    UniversalRvData,
    FormFieldData,
    SpacingConfigurationHolder,
    BackgroundColorHolder {
    /**
     * A client-side flag marking that the user changed the value. It is never read from or written
     * to JSON when exposure filtering is on.
     */
    var isEditedByUser: Boolean = false

    @Expose
    @SerializedName("should_reset_value")
    var shouldResetValue: Boolean = false
        /**
         * The private setter lets only this class change the flag, so outside code just reads the
         * server-sent value. Gson still fills it reflectively.
         */
        private set
}
