package com.zomato.android.zcommons.legacyViews.editText

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.ZTextButton

/** The views of layout_zedit_text_final_commons, looked up once when the field is set up. */
class ZEditTextFinalViewHolder(root: View) {
    val textInputLayout: ZTextInputLayout = root.findViewById(R.id.zedit_text_final_input_layout)
    val editText: ZTextInputEditText = root.findViewById(R.id.zedit_text_final_edit_text)
    val underlineView: View = root.findViewById(R.id.zedit_text_final_underline)
    val errorView: TextView = root.findViewById(R.id.zedit_text_final_error)
    val rightAction: TextView = root.findViewById(R.id.zedit_text_final_right_action)
    val rightActionButton: ZTextButton = root.findViewById(R.id.zedit_text_final_right_button)
    val rightDrawableView: ImageView = root.findViewById(R.id.zedit_text_final_right_drawable)
    val loaderView: ProgressBar = root.findViewById(R.id.zedit_text_final_loader)

    // The right icon and the loader under the names the promo code field toggles them by.
    val rightIcon: ImageView
        get() = rightDrawableView
    val loader: ProgressBar
        get() = loaderView
}
