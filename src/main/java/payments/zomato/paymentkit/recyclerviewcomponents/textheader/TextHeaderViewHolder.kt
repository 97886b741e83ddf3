/*
 * Binds a TextHeaderData model onto the payments_text_header_item row: a title, a subtitle, a
 * right icon and optional styling. create inflates the row, and bind fills the views found through
 * bindView. Each styling override applies only when its model field is non-null or its flag is
 * set. The right icon's click hands the same data back to the caller's listener.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.textheader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.setZIconData
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.atomiclib.utils.setVisibility

import payments.zomato.paymentkit.ui.BindingAdapters
import payments.zomato.paymentkit.ui.bindView

class TextHeaderViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    private val titleView by view.bindView<View>(R.id.section_title)
    private val subtitleView by view.bindView<View>(R.id.section_subtitle)
    private val rightIconView by view.bindView<View>(R.id.section_right_icon)
    private val textContainer by view.bindView<View>(R.id.text_container)

    interface ItemClickListener {
        fun onItemClick(data: TextHeaderData)
    }

    fun bind(data: TextHeaderData?, listener: ItemClickListener?) {
        // A null model leaves the row exactly as it was before this call.
        if (data == null) return
        // zTextData wins when present; otherwise the plain title string is bound.
        data.zTextData?.let {
            getTitleView().setZTextData(it)
        } ?: BindingAdapters.bindText(getTitleView(), data.title, null)
        BindingAdapters.bindText(
            subtitleView as ZTextView,
            data.subtitle,
            null
        )
        (rightIconView as ZIconFontTextView).setZIconData(
            ZIconData.create(
                icon = data.rightIconText
            )
        )

        // The appearance is applied before the colour calls, so those explicit colours override
        // any colour the appearance carries.
        data.textAppearance?.let {
            getTitleView().setTextAppearance(data.textAppearance)
        }
        data.textColor?.let {
            getTitleView().setTextColor(data.textColor)
        }
        // This runs after textColor, so when both are set the colour resolved from the token is
        // what shows.
        data.titleColorToken?.let {
            getTitleView().setTextColor(ColorTokenResolver.resolveColor(itemView.context, data.titleColorToken))
        }
        data.letterSpacing?.let {
            getTitleView().letterSpacing = data.letterSpacing
        }
        // Compact mode clears both minimum heights of the text container and caps its height at
        // the size_30 dimension.
        if (data.compactHeight) {
            itemView.findViewById<ConstraintLayout>(R.id.text_container).apply {
                minHeight = 0
                minimumHeight = 0
                maxHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.size_30)
            }
        }

        // Drops the title's left and bottom padding while keeping its top and right padding as
        // they are.
        if (data.removeLeftPadding) {
            getTitleView().setPadding(
                0,
                getTitleView().paddingTop,
                getTitleView().paddingRight,
                0
            )
        }

        // Visibility follows rightIconVisible, while the click listener below is set either way.
        rightIconView.setVisibility(data.rightIconVisible)

        (rightIconView as ZIconFontTextView).setOnClickListener {
            // With a null listener the tap does nothing.
            listener?.onItemClick(data)
        }

    }

    /**
     * The layout must provide a ZTextView at section_title for this cast to succeed.
     */
    fun getTitleView(): ZTextView {
        return titleView as ZTextView
    }

    companion object {
        // Inflates the section header row into the list.
        @JvmStatic
        fun create(parent: ViewGroup): TextHeaderViewHolder =
            TextHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.payments_text_header_item, parent, false)
            )
    }
}
