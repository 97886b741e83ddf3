/*
 * Opens a people list for the feed, such as foodies to follow or post likes, chosen by a
 * serialized TypeData extra. onCreate checks the extra, titles the toolbar by its type, builds the
 * repository, curator and view model factory, and creates the activity-scoped view model. It then
 * attaches FeedPeopleFragment with the same TypeData. A missing or wrongly typed extra closes the
 * screen.
 */
package com.zomato.reviewsFeed.feed.ui.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.application.zomato.district.R
import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.events.EventBus
import com.zomato.reviewsFeed.feed.data.curator.DefaultFeedDataCurator
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.repo.FeedPeopleRepoImpl
import com.zomato.reviewsFeed.feed.ui.fragment.FeedPeopleFragment
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedPeopleViewModel
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedPeopleViewModelFactory
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable

import kotlinx.coroutines.Dispatchers

/**
 * Activity for showing feed people lists, such as foodies to follow or post likes
 */
class FeedPeopleActivity : BaseFeedActivity() {
    companion object {
        const val EXTRA_TYPE_DATA = "extra_type_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feed_people)

        // FeedPeopleFragment launched only when the type data is passed
        val typeDataSerializable = intent.getSerializableExtra(EXTRA_TYPE_DATA) ?: run {
            finish()
            return
        }

        (typeDataSerializable as? FeedPeopleFragment.TypeData)?.let {
            setupSingleTitleToolbar(
                when (it.type) {
                    TYPE_FOODIES_TO_FOLLOW -> getString(R.string.foodies_to_follow)
                    TYPE_POST_LIKES -> getString(R.string.likes_screen_header)
                    else -> getString(R.string.foodies_to_follow) // Default fallback for the screen
                },
                0,
                null,
            )

            val feedPeopleApiInterface = EditionServices.createService(FeedApiService::class.java)
            val actionHandler = FeedPeopleRepoImpl(feedPeopleApiInterface)
            val feedDataCurator = DefaultFeedDataCurator(it.type)
            val eventManager = EventBus
            val viewModelFactory = FeedPeopleViewModelFactory(
                actionHandler,
                feedDataCurator,
                eventManager,
                reviewUserActionObservable = ReviewUserActionObservable.getInstance(),
                Dispatchers.IO,
            )

            // Creates the feed people view model
            ViewModelProvider(this, viewModelFactory)[FeedPeopleViewModel::class.java]

            // commitAllowingStateLoss does not throw if state was already saved, but in that case
            // the transaction can be lost.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FeedPeopleFragment.newInstance(it))
                .commitAllowingStateLoss()
        } ?: run {
            finish()
        }
    }
}
