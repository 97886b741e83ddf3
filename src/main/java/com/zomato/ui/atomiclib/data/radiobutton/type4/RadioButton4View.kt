/*
 * Builds a radio row in code and binds ZRadioButton4Data to it. setData writes the data's
 * isSelected into the button under the isBinding flag, so only a user change reaches
 * onCheckedChanged. There, config decides what happens. An allowed value goes into data and back
 * to config through onRadioButtonSnippet4SelectedChanged; any other value sets the button back to
 * the data's value. With no config, every change is undone.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader

/**
 * A type 4 radio row: the radio button, an optional image, and the title with the subtitle under
 * it. Checking the button asks config whether the new value is allowed; an allowed change is
 * written to the data and reported, a refused one is undone.
 */
class RadioButton4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val config: RadioButton4ViewConfig? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZRadioButton4Data> {

    interface RadioButton4ViewConfig {
        fun isRadioButtonSnippet4NewSelectedValueAllowed(selected: Boolean): Boolean

        fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?)
    }

    var data: ZRadioButton4Data? = null
        private set

    val radioButton = RadioButton(context)
    private val image = ImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    // Set while the view itself changes the button, so that change is not taken for a tap.
    private var isBinding = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        addView(radioButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val imageSize = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        addView(image, LayoutParams(imageSize, imageSize).apply {
            marginEnd = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        })
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        // Zero width with weight 1 lets the texts take the rest of the row after the button and
        // the image.
        addView(texts, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        radioButton.setOnCheckedChangeListener { _, isChecked -> onCheckedChanged(isChecked) }
        // A tap anywhere on the row only checks the button, never unchecks it, and runs the same
        // config check as tapping the button itself.
        setOnClickListener { if (!radioButton.isChecked) radioButton.isChecked = true }
    }

    override fun setData(t: ZRadioButton4Data?) {
        data = t
        ViewUtils2.setTextData(title, t?.titleData)
        ViewUtils2.setTextData(subtitle, t?.subtitleData)
        val imageUrl = t?.imageData?.url
        image.visibility = if (imageUrl.isNullOrEmpty()) GONE else VISIBLE
        ZImageLoader.loadImageBasic(image, imageUrl, null)
        // Without the flag, binding a selected row would ask config and report the bound value as
        // a user change.
        isBinding = true
        radioButton.isChecked = t?.isSelected == true
        isBinding = false
    }

    private fun onCheckedChanged(isChecked: Boolean) {
        if (isBinding) return
        val current = config
        if (current != null && current.isRadioButtonSnippet4NewSelectedValueAllowed(isChecked)) {
            // The value is written before the callback so that config reads the new value from
            // data.
            data?.isSelected = isChecked
            current.onRadioButtonSnippet4SelectedChanged(data)
        } else {
            // The revert is itself a checked change, and the flag keeps it from calling config
            // again.
            isBinding = true
            radioButton.isChecked = data?.isSelected == true
            isBinding = false
        }
    }
}
