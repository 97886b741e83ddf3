/*
 * Renders a generic button row and chooses between two ways of drawing its icons. With continuous
 * icons, the holder builds a single styled text that holds the label and the icon codes in one
 * colour, and the separate icon drawables are cleared. Otherwise the prefix and suffix icons are
 * set as drawables on the button. A ButtonChangePayload allows a partial rebind that only toggles
 * enabled state and then re-applies the holder's current data.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButtonIcons
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.buttons.ButtonOverrides
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ButtonInteractionListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZButtonViewHolder

class ZButtonItemVR(
    val actionListener: ButtonInteractionListener? = null
) : DataAwareViewRenderer<ZButtonItemRendererData, ZButtonViewHolder>(ZButtonItemRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ZButtonViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_res_zbutton_generic, parent, false)
        return ZButtonViewHolder(view, actionListener)
    }

    override fun bindViewHolder(data: ZButtonItemRendererData, holder: ZButtonViewHolder?) {
        super.bindViewHolder(data, holder)
        holder?.button?.button?.let { button ->
            if (data.zButtonItemData.isIconContinuous) {
                var color = ThemeUtils.getColorFromStyle(R.attr.themeColor500, button.context)
                if (data.zButtonItemData.buttonColor != null) {
                    // buttonColor takes priority over staticColor, and the theme colour is used
                    // when neither is set. A non-null buttonColor that cannot be resolved keeps
                    // the theme colour.
                    color = ViewUtils2.getColorFromData(button.context, data.zButtonItemData.buttonColor) ?: color
                } else if (data.zButtonItemData.staticColor != null) {
                    // The non-null check just above makes this assertion hold.
                    color = data.zButtonItemData.staticColor!!
                }

                (holder.button?.button?.currentData)?.modifiedCharsequence = (
                    holder.buildButtonText(
                        if (data.zButtonItemData.isEnabled == false) ContextCompat.getColor(
                            button.context,
                            R.color.z_color_button_grey
                        ) else color, data.zButtonItemData.text?.text,
                        data.zButtonItemData.suffixIcon?.code, data.zButtonItemData.prefixIcon?.code
                    )
                )
                // The icons are already part of the built text, so the drawable icons are cleared
                // to avoid drawing them twice.
                ZButtonIcons.setTrailingIcon(button, null)
                ZButtonIcons.clearLeadingDrawable(button)
            } else {
                // A null icon code is passed through unchanged.
                ButtonOverrides.setSuffixIcon(
                    button,
                    button,
                    data.zButtonItemData.suffixIcon?.code
                )
                ButtonOverrides.setPrefixIcon(
                    button,
                    button,
                    data.zButtonItemData.prefixIcon?.code
                )
            }
        }
    }

    override fun bindViewHolderWithPayloads(
        data: ZButtonItemRendererData,
        holder: ZButtonViewHolder?,
        payloads: List<Any>
    ) {
        super.bindViewHolderWithPayloads(data, holder, payloads)
        // Payloads of any other type are ignored here.
        payloads.forEach {
            when (it) {
                is ButtonChangePayload -> {
                    holder?.button?.button?.isEnabled = it.enabled
                    // Re-applying the holder's own data lets the button redraw for its new enabled
                    // state without a full bind.
                    holder?.setData(holder.data)
                }
            }
        }
    }

    class ButtonChangePayload(
        text: String? = null,
        val enabled: Boolean
    )

    /**
     * Accessibility focus goes to the inner button, not the whole row, and is null when no view is
     * given.
     */
    override fun getAccessibilityView(view: View?): View? {
        return view?.findViewById(R.id.zButton)
    }
}
