/*
 * Creates the RecyclerView holder for CartDeliveryInstructionData rows by building an
 * InstructionsSnippet wired to the v1 action listener, the optional v2 callback (passed as its
 * audioPlayerViewModel) and the lifecycle owner.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.InstructionActionListener
import com.zomato.ui.lib.organisms.snippets.instructions.v1.InstructionsSnippet
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallback

class CartDeliveryInstructionRenderer(
    private val interaction: InstructionActionListener,
    private val v2Interaction: InstructionsCallback?,
    private val lifecycleOwner: LifecycleOwner
) : SnippetHeightViewRenderer<CartDeliveryInstructionData>(CartDeliveryInstructionData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet =
            InstructionsSnippet(parent.context, interaction = interaction, audioPlayerViewModel = v2Interaction, lifecycleOwner = lifecycleOwner).apply {
                // The width matches the parent and the height wraps its content, so each
                // instruction row spans the list and grows with its text.
                layoutParams= ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        // The same snippet is passed as both arguments of ViewRendererHolder.
        return ViewRendererHolder(snippet, snippet)
    }
}
