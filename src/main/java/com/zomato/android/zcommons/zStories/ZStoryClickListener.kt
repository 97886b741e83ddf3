/*
 * Handles clicks by kind. Kind 0 treats target as a ZStoryFragmentType2 and payload as its
 * ZStoryType2Data, and acts on the bottom container's click action only while the fragment's
 * activity is alive. A "screenshot" action first gets a hidden copy of the story, built from
 * MirrorView copies of the fragment's background, top image, title, tag and snippet list. That
 * copy is added to the fragment's container and stored weakly in the ScreenshotActionData, and the
 * action then goes to the fragment's own handler. Other actions go to a
 * CommonsSnippetInteractionProvider. Every other kind treats target as a ChatBaseAction and
 * payload as a ChatMainWindowFragment, tracks the click and passes the action on.
 */
package com.zomato.android.zcommons.zStories

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UiTrackingProviderHolder
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import java.lang.ref.WeakReference

class ZStoryClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val fragment = (target as ZStoryFragmentType2)
                // Nothing happens once the activity is finishing or destroyed, so a late click
                // cannot build views or run actions on a dead screen.
                fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    val data = payload as ZStoryType2Data?
                    if (v.a != null) {
                        UiTrackingProviderHolder.trackingListener.trackItem(data?.bottomContainer)
                    }
                    // actionType may be null; the nullable equals then returns false, and the
                    // click goes to the snippet provider branch.
                    if (data!!.bottomContainer.clickAction?.actionType.equals("screenshot")) {
                        val screenshotActionData =
                            data.bottomContainer.clickAction?.actionData as? ScreenshotActionData
                        // Runs only when the action data really is a ScreenshotActionData;
                        // otherwise the action is handled without a prepared view.
                        screenshotActionData?.apply {
                            // Copy of the story views drawn off screen for the shared screenshot
                            val layout: FrameLayout? = if (fragment.isAdded &&
                                fragment.activity?.isFinishing != true &&
                                fragment.activity?.isDestroyed != true
                            ) fragment.activity?.let { fragmentActivity ->
                                FrameLayout(fragmentActivity).apply {
                                    // The copy spans the parent's width and wraps its content in
                                    // height; this FrameLayout holds the background mirror beneath
                                    // the vertical column built next.
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // Vertical column for the foreground mirrors, centred
                                    // vertically in the frame, with its children centred
                                    // horizontally.
                                    val ll = LinearLayout(fragmentActivity).apply {
                                        orientation = LinearLayout.VERTICAL
                                        layoutParams = FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.MATCH_PARENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            gravity = Gravity.CENTER_VERTICAL
                                        }
                                        gravity = Gravity.CENTER_HORIZONTAL
                                    }
                                    removeAllViews()
                                    ll.removeAllViews()
                                    // Added to the frame before the column, so the background
                                    // mirror is drawn first and sits under the other copies. Each
                                    // mirror's measured size is its source view's current size, so
                                    // the layout params here mainly decide position and margins.
                                    fragment.backgroundImageView?.let {
                                        addView(
                                            MirrorView(
                                                it,
                                                it.context
                                            ).apply {
                                                layoutParams = LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.MATCH_PARENT
                                                )
                                            })
                                    }
                                    // Column order follows the addView calls: top image, title,
                                    // tag, then the snippet list; a missing source view simply
                                    // leaves its slot out. The top image mirror asks for size_40
                                    // height, but its measured size still comes from the source
                                    // view.
                                    fragment.topImageView?.let {
                                        ll.addView(
                                            MirrorView(
                                                it,
                                                it.context
                                            ).apply {
                                                layoutParams = LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    fragment.resources.getDimensionPixelSize(R.dimen.size_40)
                                                ).apply {
                                                    topMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                                                    leftMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                    rightMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                }
                                            })
                                    }
                                    // The title mirror sits sushi_spacing_extra below the top
                                    // image, with the same sushi_spacing_base side margins the top
                                    // image uses.
                                    fragment.titleView?.let {
                                        ll.addView(
                                            MirrorView(
                                                it,
                                                it.context
                                            ).apply {
                                                layoutParams = LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                                ).apply {
                                                    topMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                                                    leftMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                    rightMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                }
                                            })
                                    }
                                    // The tag and snippet list mirrors take sushi_spacing_loose as
                                    // their top margin instead of sushi_spacing_extra.
                                    fragment.tagView?.let {
                                        ll.addView(
                                            MirrorView(
                                                it,
                                                it.context
                                            ).apply {
                                                layoutParams = LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                                ).apply {
                                                    topMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                                                    leftMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                    rightMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                }
                                            })
                                    }
                                    // Only the snippet list mirror adds a bottom margin, which
                                    // leaves sushi_spacing_base of space under the last item in
                                    // the column.
                                    fragment.snippetRecyclerView?.let { recyclerView ->
                                        ll.addView(
                                            MirrorView(
                                                recyclerView, recyclerView.context
                                            ).apply {
                                                layoutParams = LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                                ).apply {
                                                    topMargin =
                                                        fragment.resources.getDimensionPixelSize(
                                                            R.dimen.sushi_spacing_loose
                                                        )
                                                    leftMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                    rightMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                    bottomMargin =
                                                        fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                }
                                            })
                                    }
                                    // The column goes in last, so it is drawn above the background
                                    // mirror.
                                    addView(ll)
                                    // Fully transparent, so the copy can be attached to the
                                    // container and laid out without appearing over the live
                                    // story.
                                    alpha = 0f
                                }
                                    .also { fragment.containerLayout?.addView(it) }
                            }
                            else null
                            // A weak reference, so the action data does not keep the copy, and
                            // through it the activity, alive; when the fragment checks fail, the
                            // reference holds null.
                            view = WeakReference(layout)
                            shouldShare = true
                        }
                        // Called after view and shouldShare are set on the action data, so the
                        // fragment's handler receives the prepared copy along with the action.
                        fragment.handleClickAction(
                            data.bottomContainer.clickAction,
                            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                            null
                        )
                    } else {
                        // requireActivity is reached only after the activity was found non-null
                        // and alive at the top of this branch.
                        val provider = CommonsSnippetInteractionProvider(
                            fragment.commonsKitTag,
                            fragment.requireActivity(),
                            "key_interaction_source_story_type_2"
                        )
                        // Only a non-null click action is passed on; without one the click does
                        // nothing.
                        data.bottomContainer?.clickAction?.let { provider.handleClickAction(it) }
                    }
                }
            }
            else -> {
                // Every kind other than 0 expects target to be a ChatBaseAction and payload to be
                // a ChatMainWindowFragment; the casts throw for anything else.
                val action = target as ChatBaseAction
                val mainWindowActivity = payload as ChatMainWindowFragment
                // The click is tracked with the action's map before it is handled, so the event is
                // logged even if handling fails; handling uses the NO_PROGRESS origin.
                ChatTracker.trackEventWithMetadata("CLOSED_BANNER_CLICK_ACTION", ActionUtils.buildActionMap(action))
                mainWindowActivity.handleActions(listOf(action), ActionOrigin.NO_PROGRESS)
            }
        }
    }
}
