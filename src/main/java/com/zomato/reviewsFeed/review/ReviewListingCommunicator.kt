/*
 * Turns review list interactions into actions: opening likes and the action sheet runs directly on
 * the hosting activity, while like and follow changes are queued and passed to FeedActionManager
 * one at a time on a background coroutine. The activity is held weakly and checked before each
 * use, and the queue is drained only if a coroutine scope was supplied. Gallery, skip, comment
 * edit and reply callbacks do nothing here.
 */
package com.zomato.reviewsFeed.review

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.bottomsheets.ActionsBottomSheet
import com.zomato.reviewsFeed.feed.models.FeedActionManager
import com.zomato.reviewsFeed.feed.ui.activity.FeedPeopleActivity
import com.zomato.reviewsFeed.feed.ui.fragment.FeedPeopleFragment
import com.zomato.reviewsFeed.feed.ui.interactions.FeedInteractionListener
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ReviewListingCommunicator(
    activity: FragmentActivity,
    private val actionManager: FeedActionManager,
    private val coroutineScope: CoroutineScope? = null
) : FeedInteractionListener {

    /**
     * Weak so this listener does not keep a closed activity in memory; a cleared reference makes
     * runWithActivity skip the work.
     */
    private val activityRef = WeakReference(activity)

    // Tasks sent here are run one after another by the consumer started in init
    private val taskChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        // One consumer on Dispatchers.IO runs tasks strictly in send order, so a slow manager call
        // delays later taps; it stops when the scope is cancelled, and if a task throws,
        // consumeEach cancels the channel and later trySend calls fail.
        coroutineScope?.launch(Dispatchers.IO) {
            taskChannel.consumeEach {
                it()
            }
        }
    }

    override fun onViewAllLikesClicked(postId: String, trackingData: List<TrackingData>?) {
        val typeData = FeedPeopleFragment.TypeData(3, postId)
        runWithActivity { activity ->
            val viewLikesIntent = Intent(activity, FeedPeopleActivity::class.java)
            viewLikesIntent.putExtra("extra_type_data", typeData)
            activity.startActivity(viewLikesIntent)
        }
    }

    override fun onOpenGallery(postMediaList: ArrayList<ZPhotoDetails?>, clickedImagePosition: Int) {
        runWithActivity { }
    }

    override fun onSkip() = Unit

    override fun onEditComment(comment: String, postId: String, commentId: String) = Unit

    /**
     * Runs function synchronously on the caller's thread, and only while the activity is still
     * referenced and neither finishing nor destroyed; otherwise the request is dropped without
     * notice.
     */
    fun runWithActivity(function: (activity: FragmentActivity) -> Unit) {
        activityRef.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let(function)
    }

    override fun onOpenActionSheet(data: NextPageActionSheetData) {
        runWithActivity {
            // The data travels in the fragment's arguments under model_data, which the fragment
            // manager restores if the sheet is recreated.
            ActionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("model_data", data)
                }
            }.show(it.supportFragmentManager, "ActionsBottomSheet")
        }
    }

    override fun onReplyToComment(text: String, commentId: String, reviewId: String) {
    }

    override fun onLikeDislikeClicked(isSelected: Boolean?, postId: String) {
        // trySend never suspends the caller. The task is queued until the consumer takes it; if
        // coroutineScope was null it is never run, and the send result is ignored. A
        // null isSelected makes the task do nothing.
        taskChannel.trySend {
            isSelected?.let { isSelected ->
                actionManager.handleLikeDislikeEvent(postId, isSelected)
            }
        }
    }

    override fun onFollowUnfollowClicked(isSelected: Boolean?, userId: String) {
        taskChannel.trySend {
            // Both checks happen when the task runs, not when it is queued; a blank userId or a
            // null isSelected makes the task a no-op.
            if (userId.isNotBlank()) {
                isSelected?.let { isSelected ->
                    actionManager.handleFollowUnfollowEvent(
                        userId,
                        isSelected
                    )
                }
            }
        }
    }
}
