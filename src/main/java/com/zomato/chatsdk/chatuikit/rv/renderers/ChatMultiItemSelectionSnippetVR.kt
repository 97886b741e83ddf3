/*
 * Renders a snippet that holds several selection sections, each holding item snippets with a
 * stepper. Partial binds take ItemSelectionPayload values and update one stepper count in place,
 * without a full rebind. The lookup relies on the child views of the sections layout and each
 * sections container being in the same order as the lists in the bound data.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ChatMultiItemSelectionSnippetData
import com.zomato.chatsdk.chatuikit.snippets.ChatItemSelectionSectionView
import com.zomato.chatsdk.chatuikit.snippets.ChatMultiItemSelectionView
import com.zomato.chatsdk.chatuikit.snippets.ItemSelectionSnippetView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewRenderer

class ChatMultiItemSelectionSnippetVR(
    private val interaction: ChatMultiItemSelectionView.ChatMultiItemSelectionInteraction? = null,
    spanCount: Int = 1
) : SpacedViewRenderer<ChatMultiItemSelectionSnippetData>(
    ChatMultiItemSelectionSnippetData::class.java,
    spanCount = spanCount
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ChatMultiItemSelectionView(parent.context, interaction = interaction).let {
            SpacedViewHolder<ChatMultiItemSelectionSnippetData>(it, it)
        }

    override fun bindWithPayloads(
        item: ChatMultiItemSelectionSnippetData,
        holder: SpacedViewHolder<ChatMultiItemSelectionSnippetData>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Without the expected root view there is nothing to update.
        val snippetView = holder?.itemView as? ChatMultiItemSelectionView ?: return

        // Locate the section and the snippet the payload points to, then update that snippet's stepper count
        payloads.forEach {
            if (it is ItemSelectionPayload) {
                val sectionId = it.sectionId

                // Example: with sections whose ids are a and b, a payload for section b gives
                // index 1 and so the second child view; an unknown id gives -1.
                val sectionIndex = snippetView.snippetData
                    ?.itemSelectionSections
                    ?.indexOfFirst { it.id == sectionId }
                    ?: -1

                // ViewGroup.getChildAt returns null for -1 or any other out-of-range index, so an
                // unmatched section skips this payload.
                val sectionView = snippetView.sectionsLayout
                    ?.getChildAt(sectionIndex)
                    ?.let { it as? ChatItemSelectionSectionView }
                    ?: return@forEach

                val snippetIndex = sectionView.sectionData
                    ?.itemSelectionSnippetsData
                    ?.indexOfFirst { snippetData -> snippetData.snippetId == it.snippetId }
                    ?: -1

                // The explicit check covers a snippet id that is not in the section's data.
                if (snippetIndex == -1) {
                    return@forEach
                }

                // A payload with no count changes nothing.
                val count = it.count ?: return@forEach

                // This local shadows the outer snippetView and refers to the single item snippet
                // inside the section.
                val snippetView = sectionView.sectionsContainer
                    ?.getChildAt(snippetIndex)
                    ?.let { it as? ItemSelectionSnippetView }
                    ?: return@forEach

                snippetView.stepper?.setCount(count)
            }
        }
    }
}
