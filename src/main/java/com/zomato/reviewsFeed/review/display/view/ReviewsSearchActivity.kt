/*
 * Hosts ReviewSearchFragment under a fixed tag and gives it this activity's intent extras as its
 * arguments. finish looks the fragment up by that tag. When the fragment is found, finish returns
 * the view model's selectedTags under "key_selected_tags" with RESULT_OK, so the current selection
 * is returned however the screen is closed.
 */
package com.zomato.reviewsFeed.review.display.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.lib.molecules.toolbar.ZToolBar

class ReviewsSearchActivity : ZToolBarActivity() {

    override fun finish() {
        val reviewSearchFragment = supportFragmentManager.findFragmentByTag(
            "ReviewSearchFragment") as? ReviewSearchFragment
        // If no fragment is found under the tag, no result is set here and finish proceeds anyway.
        reviewSearchFragment?.let {
            val result = Intent().apply {
                putExtra("key_selected_tags", it.viewModel.selectedTags)
            }
            setResult(Activity.RESULT_OK, result)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_reviews)

        setupSingleTitleToolbar(ResourceUtils.getString(R.string.Reviews),
            1
            , null)
        val toolbar = supportActionBar?.customView as ZToolBar
        toolbar.setToolBarType(ZToolBar.ZToolbarType.SINGLE_TITLE_ICON_ACTION)

        val tag = "ReviewSearchFragment"
        // After recreation the fragment manager already holds the fragment under this tag, so it
        // is reused with the arguments it was given at first.
        var fragment = supportFragmentManager.findFragmentByTag(tag) as? ReviewSearchFragment

        if (fragment == null) {
            fragment = ReviewSearchFragment().apply {
                // Arguments are set only on a newly created fragment.
                arguments = intent.extras
            }
        }

        ActivityUtils.addFragment(fragment, R.id.fragment_container, supportFragmentManager, tag)
    }

    companion object ReviewsSearchActivityCompanion {
    }
}
