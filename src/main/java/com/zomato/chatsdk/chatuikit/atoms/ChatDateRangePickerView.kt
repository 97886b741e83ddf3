package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A date range field of a support form: its title, a button showing the picked range (or the
 * prompt while none is picked) and the field's error. Tapping the button asks the listener to open
 * the picker for this field.
 */
class ChatDateRangePickerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    interface DateRangeSelectionListener {
        fun onDateRangeSelected(id: String)
    }

    var viewData: ChatDateRangePickerViewData? = null
        private set
    var listener: DateRangeSelectionListener? = null

    private val titleView = TextView(ctx)
    private val buttonView = TextView(ctx)
    private val errorView = TextView(ctx)

    init {
        orientation = VERTICAL
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        addView(titleView)
        buttonView.gravity = Gravity.CENTER_VERTICAL
        buttonView.setPadding(spacing * 2, spacing, spacing * 2, spacing)
        addView(buttonView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacing
        })
        errorView.setTextColor(ContextCompat.getColor(ctx, R.color.sushi_red_500))
        addView(errorView)
        buttonView.setOnClickListener {
            viewData?.id?.let { id -> listener?.onDateRangeSelected(id) }
        }
    }

    fun setData(data: ChatDateRangePickerViewData?) {
        viewData = data
        setText(titleView, data?.title)
        val button = data?.buttonData
        buttonView.text = button?.text
        button?.color?.let { color -> ViewUtils2.getColorFromData(context, color)?.let { buttonView.setTextColor(it) } }
        // The button is drawn as a rounded box in the server's colours, the accent colour by default
        buttonView.background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.sushi_spacing_macro)
            setColor(button?.bgColorData?.let { ViewUtils2.getColorFromData(context, it) } ?: 0)
            setStroke(
                resources.getDimensionPixelOffset(R.dimen.border_stroke_width),
                button?.borderColorData?.let { ViewUtils2.getColorFromData(context, it) }
                    ?: ChatUiKit.resolveThemeColor(null)
            )
        }
        updateError()
    }

    // Shows the error the data holds now; called again when validation changes it
    fun updateError() {
        setText(errorView, viewData?.errorText)
    }

    private fun setText(view: TextView, data: TextData?) {
        view.text = data?.text
        view.visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
