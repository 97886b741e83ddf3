package com.zomato.reviewsFeed.chooserestaurant

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.photos.photos.view.ToolbarObserver
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.databinding.ActivityChooseRestaurantBinding

/**
 * The restaurant picker: a search field over the list of restaurants ChooseRestaurantViewModel
 * loads; the field shows its loader while a search runs, and a "no results" line when a search
 * finds nothing.
 */
class ChooseRestaurantActivity : ZToolBarActivity() {

    /** What the view model needs of its screen: the activity while it is alive. */
    interface ChooseRestaurantHost {
        val activity: Activity?
    }

    // Read by ToolbarObserver (Java) as a field.
    @JvmField
    var binding: ActivityChooseRestaurantBinding? = null
    var viewModel: ChooseRestaurantViewModel? = null

    // A class can't implement its own nested interface, so the screen hands the view model this.
    private val host = object : ChooseRestaurantHost {
        override val activity: Activity?
            get() = this@ChooseRestaurantActivity.takeIf { !it.isFinishing && !it.isDestroyed }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChooseRestaurantBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.loaderButton.setEditTextHint(ResourceUtils.getString(R.string.select_restaurant))
        val vm = ChooseRestaurantViewModel(host, intent.extras)
        viewModel = vm
        binding.contentView.layoutManager = vm.getLayoutManager(this)
        binding.contentView.adapter = vm.getAdapter()
        binding.contentView.addOnScrollListener(vm.getScrollListener())
        binding.loaderButton.setTextWatcher(vm.searchTextWatcher)
        // Any mode but 0 makes the observer drive this screen's search loader.
        vm.loadingState.observe(this, ToolbarObserver(this, 1))
        vm.noResultsState.observe(this, Observer2 { noResults ->
            binding.emptyView.visibility = if (noResults == true) View.VISIBLE else View.GONE
        })
    }

    override fun onDestroy() {
        viewModel?.onDestroy()
        viewModel = null
        super.onDestroy()
    }
}
