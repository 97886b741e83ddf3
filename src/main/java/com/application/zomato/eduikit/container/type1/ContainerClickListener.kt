package com.application.zomato.eduikit.container.type1

import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import android.view.View
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.ZV2ImageTextSnippetType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetType59View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.RescardV2Type15View
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerItemHolder
import kotlin.jvm.internal.Ref

// Shared click listener: [type] selects the action, [target] is the object it acts on.
class ContainerClickListener(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * The cast in each branch must match the type passed in, or it throws ClassCastException at
     * click time; type values outside 0 to 5 all fall to the else branch.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val cont = target as ContainerSnippetType1
                cont.toggleIcon.dispatchClick()
            }
            1 -> {
                // The tooltip is reached through a Ref holder, so it can be set after this
                // listener is built; element must hold a NitroTooltip by the time of the click.
                val ref = target as Ref.ObjectRef<*>
                (ref.element as NitroTooltip).dismiss()
            }
            2 -> {
                val cont = target as InteractiveSnippetType3
                cont.showDropdown(cont.data?.radioDropdownObject, cont)
            }
            3 -> {
                val cont = target as ZV2ImageTextSnippetType82
                cont.listener?.onV2ImageTextSnippetType82Click(cont.data)
            }
            4 -> {
                val cont = target as V3ImageTextSnippetType59View
                cont.interaction?.onZV3ImageTextSnippetType59MiddleContainerButtonClicked(cont.snippetData)
            }
            5 -> {
                val cont = target as RescardV2Type15View
                // The second argument is always null here; only the secondary click action is
                // forwarded.
                cont.interaction?.onRestaurantClick(cont.currentData as? ZResCardBaseData, null, cont.currentData?.secondaryClickAction)
            }
            else -> {
                val cont = target as ViewPagerItemHolder
                cont.listener?.onZViewPagerSnippetType1ItemClicked(cont.item?.clickAction)
            }
        }
    }
}
