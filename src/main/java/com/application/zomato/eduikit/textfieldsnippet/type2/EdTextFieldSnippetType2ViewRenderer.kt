/*
 * Creates and updates EdTextFieldSnippetType2 cells inside a RecyclerView. createViewHolder builds
 * each view with the shared Interaction, sizes it and inflates it before wrapping it in a holder,
 * and bindPayloads applies partial updates without a full rebind, writing a picked id and its
 * display text straight into the cell.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextFieldSnippetType2ViewRenderer(
        val interaction: EdTextFieldSnippetType2.Interaction,
        dividerOffset: Int = 1,
        orientation: Int = 3
) : BaseSnippetViewRenderer<EdTextFieldSnippetDataType2>(
        EdTextFieldSnippetDataType2::class.java,
        dividerOffset,
        orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = EdTextFieldSnippetType2(context, null, 0, interaction)
        view.minimumHeight =
            ViewUtils2.getDimenPixelOffset(R.dimen.size_20, context)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, if (orientation == 1) {
                FrameLayout.LayoutParams.MATCH_PARENT
            } else {
                FrameLayout.LayoutParams.WRAP_CONTENT
            }
        )
        view.inflate {}
        return ViewRendererHolder(
            view, view
        )
    }

    override fun bindPayloads(
            item: EdTextFieldSnippetDataType2,
            holder: ViewRendererHolder<EdTextFieldSnippetDataType2>?,
            payloads: List<Any>
    ) {
        super.bindPayloads(item, holder, payloads)
        // Payloads of any other type are ignored here.
        payloads.forEach { payload ->
            when (payload) {
                is TextFieldUpdatePayload -> {
                    (holder?.itemView as? EdTextFieldSnippetType2)?.apply {
                        // currentValue is set before setText because the text change fires
                        // TextChangeWatcher, which keeps a non-null currentValue for dropdown and
                        // bottom-sheet fields, so the host receives the id rather than the display
                        // text.
                        this.currentValue = payload.id
                        this.inputField?.setText(payload.value)
                    }
                }
            }
        }
    }

}
