/*
 * Click handler shared by several screens, in which actionType decides how data and target are
 * cast. Each branch forwards the click to one of four places: a container listener, a fragment's
 * interaction handler, the story mute state or a snippet's action listener. The casts use as, so a
 * data or target of the wrong type throws ClassCastException on click.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryTypePiggybackData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

class ContainerClickListener(val actionType: Int, val data: Any?, val target: Any?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            // Type 0: data may be null. The click is dropped when the holder's adapterPosition is
            // NO_POSITION, so a holder that no longer sits at an adapter position does not report
            // its container.
            0 -> {
                val holder = target as ContainerViewHolder
                val filterContainer = data as FilterObject.FilterContainer?
                filterContainer?.let {
                    val containerItem = filterContainer.takeUnless {
                        holder.adapterPosition == RecyclerView.NO_POSITION
                    }
                    containerItem?.let {
                        holder.listener?.onContainerClicked(containerItem)
                    }
                }
            }

            // Type 1: hands the button's clickAction to the fragment's interaction handler, if the
            // fragment has one.
            1 -> {
                val fragment = data as GenericListingFragment
                fragment.interactionHandler?.handleClickAction(
                    (target as ButtonData).clickAction
                )
            }

            // Type 2: autoplay is toggled only when the fragment has a viewModel, but isMuted is
            // always the inverse of the resulting setting. For example, autoplay true with a
            // viewModel becomes false, which gives isMuted true; that value is then tracked and
            // applied.
            2 -> {
                val fragment = data as ZStoriesParentFragment
                fragment.run {
                    if(viewModel != null) {
                        VideoPreferences.autoPlayEnabled = !VideoPreferences.autoPlayEnabled
                    }
                    val isMuted = !VideoPreferences.autoPlayEnabled
                    val trackingData =
                        ((this@ContainerClickListener.target as Resource<*>).data as ZStoryTypePiggybackData?)
                            ?.trackingDataProvider
                    // The tap event, tagged mute_toggled with the new mute flag, is sent only when
                    // v.a is non-null. trackingData is null if the resource holds no data.
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.provider.trackByType(
                            trackingData,
                            "tap",
                            mapOf(
                                "actionType" to "mute_toggled",
                                "is_mute" to isMuted,
                            )
                        )
                    }
                    fragment.updateMuteState(isMuted)
                }
            }

            else -> {
                // Any other actionType: data is the snippet and target is its data, the reverse of
                // the roles in ActionClickListener's last branch.
                val filterImageSnippet = data as ZV2ImageTextSnippetType10
                filterImageSnippet.actionListener?.onImageTextType7V10ActionClick(target as V2ImageTextSnippetDataType10)
            }
        }
    }
}
