/*
 * Inflates the payments_divider layout and sizes its divider FrameLayout from a SectionDivider
 * model. Factory.create builds the holder, and bind must run before the divider is shown. bind
 * sets the frame's height from DividerSize.size, then its start and end margins. It mutates the
 * existing layout params in place and assigns them back to the frame.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R

import payments.zomato.paymentkit.ui.bindView

class SectionDividerViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
    val dividerHolder by view.bindView<FrameLayout>(R.id.divider)

    fun bind(sectionDivider: SectionDivider) {
        // Each branch assigns its own enum's size, so the height always equals
        // sectionDivider.size.size, used as pixels.
        when (sectionDivider.size) {
            DividerSize.THIN -> getDividerLayout().layoutParams.height = DividerSize.THIN.size
            DividerSize.REGULAR -> getDividerLayout().layoutParams.height = DividerSize.REGULAR.size
            DividerSize.FAT -> getDividerLayout().layoutParams.height = DividerSize.FAT.size
        }
        // Only an explicit true gives the page-side margins; both false and null fall to the femto
        // spacing.
        if (sectionDivider.sideMargins == true) {
            // The cast requires the divider's parent layout to supply MarginLayoutParams.
            val params = getDividerLayout().layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            params.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            // Reassigning the params, rather than only mutating them, makes the view pick up the
            // new margins.
            getDividerLayout().layoutParams = params
        } else {
            val params = getDividerLayout().layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            params.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            getDividerLayout().layoutParams = params
        }
    }

    fun getDividerLayout(): FrameLayout {
        return dividerHolder
    }

    companion object Factory {
        fun create(parent: ViewGroup): SectionDividerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.payments_divider, parent, false)
            return SectionDividerViewHolder(view)
        }
    }
}
