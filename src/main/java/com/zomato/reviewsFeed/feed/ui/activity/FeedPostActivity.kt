/*
 * Shows a single feed post with a comment box below it. onCreate reads the post id, builds the
 * repository through the overridable createPostRepository, creates the activity-scoped view model
 * and attaches FeedPostFragment. It then styles the comment container and the comment input. The
 * lifecycle overrides clear focus and hide the keyboard when leaving, and onRetry, the
 * FeedPostRetryListener callback, focuses the comment field again.
 */
package com.zomato.reviewsFeed.feed.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.application.zomato.district.R
import com.makeramen.roundedimageview.RoundedImageView
import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.data.curator.DefaultFeedDataCurator
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.repo.FeedPostRepository
import com.zomato.reviewsFeed.feed.data.repo.FeedPostRepoImpl
import com.zomato.reviewsFeed.feed.ui.fragment.FeedPostFragment
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedPostViewModel
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedPostViewModelFactory
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.snippets.ToastDialog
import com.zomato.ui.atomiclib.utils.getColorFromToken

import kotlinx.coroutines.Dispatchers

/**
 * Activity for showing a feed post
 *
 * Extended with [BaseFeedActivity]
 */
open class FeedPostActivity : BaseFeedActivity(), FeedPostFragment.FeedPostRetryListener {
    companion object {
        /**
         * Intent keys: the post id is required, while the action type is optional and passed to
         * the fragment as is, possibly null.
         */
        const val EXTRA_POST_ID = "post_id"
        const val EXTRA_ACTION_TYPE = "action_type"
    }

    private lateinit var postLayout: View
    private var commentField: ZTextInputField? = null

    /**
     * Holds the id read from the intent; it stays null when the extra was missing.
     */
    internal var postId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feed_post)

        postLayout = findViewById(R.id.postLayout)

        // FeedPostFragment launched only when the post id is passed
        setupSingleTitleToolbar(ResourceUtils.getString(R.string.post_comment_review), 0, null)
        // With no post id, finish() is called but onCreate does not return, so the comment field
        // setup below still runs on the closing screen.
        val postId = intent.getStringExtra(EXTRA_POST_ID)
        if (postId != null) {
            this.postId = postId

            val actionHandler = createPostRepository()
            val feedDataCurator = DefaultFeedDataCurator(1)
            val eventManager = EventBus
            val viewModelFactory = FeedPostViewModelFactory(
                actionHandler,
                feedDataCurator,
                eventManager,
                reviewUserActionObservable = ReviewUserActionObservable.getInstance(),
                Dispatchers.IO,
            )

            // Creates the feed post view model
            val postViewModel = ViewModelProvider(this, viewModelFactory)[FeedPostViewModel::class.java]

            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    FeedPostFragment.newInstance(postId, intent.getStringExtra(EXTRA_ACTION_TYPE)),
                )
                .commitAllowingStateLoss()
        } else {
            finish()
        }

        // Gives the comment container a transparent rounded background with a grey border, using
        // size_20 as the corner radius and height1 as the stroke width.
        postLayout.findViewById<View>(R.id.commentFieldContainer).apply {
            val bgColor = ResourceUtils.getColor(context, R.color.color_transparent)
            val borderColor = ResourceUtils.getColor(context, R.color.sushi_grey_300)
            val cornerRadius = ResourceUtils.getDimension(R.dimen.size_20)
            val strokeSize = ResourceUtils.getDimension(R.dimen.height1).toInt()
            background = ViewUtils.getRoundedRectDrawable(
                bgColor,
                borderColor,
                cornerRadius,
                strokeSize,
            )
        }

        commentField = postLayout.findViewById(R.id.commentEditText)

        val managementMessageLayout = postLayout.findViewById<ViewGroup>(R.id.management_message_layout)
        val postCommentTextView = postLayout.findViewById<ZTextView>(R.id.postCommentTextView)
        val userImageView = postLayout.findViewById<RoundedImageView>(R.id.userImage)

        commentField?.let {
            // Removing the edit text's own background and padding leaves the rounded container
            // above as the only border. The text is kept on one line, and its size is set in
            // pixels because the resource is read as a pixel size.
            it.editText.background = null
            it.editText.setTextColor(getColorFromToken(it.context, ColorToken.COLOR_TEXT_DEFAULT))
            it.editText.setPadding(0, 0, 0, 0)
            it.editText.setSingleLine(true)
            it.editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_400).toFloat(),
            )
        }
    }

    /**
     * Creates the repository to be injected in the view model
     *
     * @return The post repository backed by the feed api service
     */
    open fun createPostRepository(): FeedPostRepository {
        val postApiInterface = EditionServices.createService(FeedApiService::class.java)

        return FeedPostRepoImpl(postApiInterface)
    }

    override fun onDestroy() {
        // The current toast dialog is dismissed before super.onDestroy so it closes together with
        // this screen.
        ToastDialog.dismissCurrent()
        super.onDestroy()
    }

    /**
     * Marked final so subclasses cannot skip the focus clearing and keyboard hiding done before
     * the normal back handling.
     */
    final override fun onBackPressed() {
        currentFocus?.run {
            clearFocus()
        }

        ActivityUtils2.hideKeyboardFromActivity(this)

        super.onBackPressed()
    }

    /**
     * Here the base pause runs first, and only then is focus cleared and the keyboard hidden.
     */
    final override fun onPause() {
        super.onPause()

        currentFocus?.run {
            clearFocus()
        }

        ActivityUtils2.hideKeyboardFromActivity(this)
    }

    final override fun onRetry() {
        commentField?.let {
            showKeyboard(it)
        }
    }

    /**
     * Focus is requested before toggling the keyboard so that typed input goes to the given view.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        ActivityUtils2.toggleKeyboard(this)
    }
}
