/*
 * Fills each field once, at construction, by looking up its id under the given root; the fields
 * are typed non-null, so the root is expected to be the inflated edit-text layout holding every
 * one of these ids. Later code reads these fields rather than searching the view tree again, and
 * the Java subclasses reach them directly as plain fields.
 */
package com.zomato.android.zcommons.legacyViews.editText

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.ZTextButton

/** The views of layout_zedit_text_final_commons, looked up once when the field is set up; fields for the Java subclasses. */
class ZEditTextFinalViewHolder(root: View) {
    @JvmField
    val textInputLayout: ZTextInputLayout = root.findViewById(R.id.zedit_text_final_input_layout)
    @JvmField
    val editText: ZTextInputEditText = root.findViewById(R.id.zedit_text_final_edit_text)
    @JvmField
    val underlineView: View = root.findViewById(R.id.zedit_text_final_underline)
    @JvmField
    val errorView: TextView = root.findViewById(R.id.zedit_text_final_error)
    @JvmField
    val rightAction: TextView = root.findViewById(R.id.zedit_text_final_right_action)
    @JvmField
    val rightActionButton: ZTextButton = root.findViewById(R.id.zedit_text_final_right_button)
    /**
     * The rightIcon property below returns this same ImageView, so changes made through either
     * name land on one view.
     */
    @JvmField
    val rightDrawableView: ImageView = root.findViewById(R.id.zedit_text_final_right_drawable)
    @JvmField
    val loaderView: ProgressBar = root.findViewById(R.id.zedit_text_final_loader)
    @JvmField
    val rightActionContainer: View = root.findViewById(R.id.zedit_text_final_right_container)
    @JvmField
    val editTextContainer: View = root.findViewById(R.id.zedit_text_final_edit_text_container)
    @JvmField
    val leftIconContainer: View = root.findViewById(R.id.zedit_text_final_left_icon_container)
    @JvmField
    val leftIcon: ImageView = root.findViewById(R.id.zedit_text_final_left_icon)
    @JvmField
    val subtextView: TextView = root.findViewById(R.id.zedit_text_final_subtext)

    // The right icon and the loader under the names the promo code field toggles them by.
    val rightIcon: ImageView
        get() = rightDrawableView
    /**
     * Returns the same ProgressBar as loaderView, so showing or hiding the loader through either
     * name affects the one view.
     */
    val loader: ProgressBar
        get() = loaderView
}
