/*
 * Serves several kinds of views with one click listener: caseIndex picks the branch, and that
 * branch casts target to the type it expects, so a target that does not match its index throws
 * ClassCastException on tap. Each branch reads the target's data at click time, not when the
 * listener was built, and passes the result to that target's interaction, listener or click-action
 * handler.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.fragment.BaseCommonsKitLazyStubFragment
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ZV3ImageTextSnippetType81

class ClickDispatcher(val target: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val tracker = UIKitDataTrackerProviderImpl
        when (caseIndex) {
            0 -> {
                val fragment = target as HomeListGenericHeaderFragment

                val clickAction = fragment.button?.currentData?.clickAction

                if (clickAction != null) {
                    // A fragment that is not added is treated as having no activity, so the action
                    // is skipped.
                    val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                    val activity = addedFragment?.activity
                    // Only resolve the action while the hosting activity is still alive
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // run makes BaseCommonsKitLazyStubFragment the receiver, which brings
                        // handleClickAction into scope for the call on the fragment.
                        BaseCommonsKitLazyStubFragment.run {
                            fragment.handleClickAction(clickAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                        }
                    }
                }

                // Tracking does not depend on the action branch above: it runs whenever v.a is
                // non-null, even if there was no click action or the activity was finishing.
                if (v.a != null) {
                    tracker.trackViewWithDefaults(fragment.button?.currentData)
                }
            }
            1 -> {
                val vh = target as CartLocationVH
                val clickActionForItem = vh.cartLocationData?.infoSelectionContainer?.checkBoxData?.clickActionData
                // When the checkbox is enabled and has a click action, the tap toggles it. An
                // enabled checkbox without an action matches neither branch, so nothing happens.
                if (clickActionForItem != null && vh.cartLocationData?.infoSelectionContainer?.checkBoxData?.isDisabled != true) {
                    vh.infoSelectionCheckBox.toggle()
                } else if (vh.cartLocationData?.infoSelectionContainer?.checkBoxData?.isDisabled == true) {
                    // The disabled checkbox's click action goes to the listener.
                    vh.listener?.let {
                        it.onActionClick(vh.cartLocationData?.infoSelectionContainer?.checkBoxData?.clickActionData)
                    }
                }
            }
            2 -> {
                (target as Function0<*>).invoke()
            }
            3 -> {
                val holder = target as AccordionSnippetType1ViewHolder
                // Nothing is reported while the holder has no snippetData bound.
                holder.snippetData?.let { holder.interaction.onAccordionSnippetType1ExpandClicked(it) }
            }
            4 -> {
                // A type 23 image-text button tap: its holder class exists nowhere and nothing
                // builds this kind, so it does nothing.
            }
            5 -> {
                val type = target as ZV3ImageTextSnippetType82
                // interaction is nullable, so the tap is dropped when no interaction is set;
                // snippetData is passed on even when it is null.
                type.interaction?.onV3ImageTextSnippetType82RightTagClicked(type.snippetData)
            }
            6 -> {
                val type = target as ZV3ImageTextSnippetType81
                // Only the snippet's clickAction is passed on, and it may be null.
                type.interaction?.onV3ImageTextSnippetType81ButtonClicked(type.snippetData?.clickAction)
            }
            else -> {
                // A tab holder tap (TabSnippetHolder, which exists nowhere): nothing builds this
                // kind, so it does nothing.
            }
        }
    }
}
