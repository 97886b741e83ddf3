/*
 * Holds the state of one text input of the address form as a recycler row: fixed settings from the
 * constructor, a mutable text that starts as tagText, and LiveData the caller keeps to drive
 * focus, enabling and shaking. Read-only getters expose the same values under the names its
 * binders read.
 */
package com.zomato.library.locations.address.v2.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import androidx.lifecycle.MutableLiveData
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * One text input of the address form. [tagId] keys the value sent for the field and [tagText] is
 * what the user typed; [title] is the floating hint.
 */
class AddressField(
    tagText: String = "",
    val tagId: String = "",
    val errorText: String? = null,
    val title: String? = null,
    val isOptional: Boolean = false,
    var showError: Boolean = false,
    val helperText: String? = null,
    val shouldShakeEditText: MutableLiveData<Boolean>? = null,
    val isActive: MutableLiveData<Boolean>? = null,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val imeOptions: Int = EditorInfo.IME_ACTION_NEXT,
    val isFocused: MutableLiveData<Boolean> = MutableLiveData(false),
    val textHint: String? = null,
    val hintEnabled: Boolean = true,
    val inactiveBgColor: ColorData? = null,
    val rightButton: ZButton? = null
) : UniversalRvData {

    /**
     * Starts as tagText and changes through setText or by direct assignment.
     */
    var text: String? = tagText

    val identifier: String get() = tagId

    val hint: String? get() = title

    /**
     * A blank helper text, such as "  ", gives no subtitle at all rather than an empty one.
     */
    val subtitle: TextData? get() = helperText?.takeIf { it.isNotBlank() }?.let { TextData(it) }

    val enabledLD: MutableLiveData<Boolean>? get() = isActive

    val shakeLD: MutableLiveData<Boolean>? get() = shouldShakeEditText

    val imeAction: Int get() = imeOptions

    /**
     * The property text already has a JVM setter named setText(String?), so this function needs
     * another JVM name to avoid a clash; Kotlin callers still call it setText.
     */
    @JvmName("setTextValue")
    fun setText(value: String?) {
        text = value
    }
}
