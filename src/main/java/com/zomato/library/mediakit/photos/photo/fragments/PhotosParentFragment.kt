/*
 * Hosts a tabbed photo pager for one restaurant: onActivityCreated copies the restaurant and
 * category arguments into a PhotoListPresenter and asks it to load, and results come back through
 * the PhotoListView callbacks. showPhotos builds one PhotoFragment per album, adds it and its
 * title to the pager adapter, wires the tabs to the pager and selects the requested category.
 * setLoading and showError switch the empty-state views between progress and error, and the
 * error's refresh action reloads through the presenter. addPhoto opens the media picker for an
 * upload.
 */
package com.zomato.library.mediakit.photos.photo.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.library.mediakit.photos.photo.PhotoConstants
import com.zomato.library.mediakit.photos.photo.PhotoLayoutHolder
import com.zomato.library.mediakit.photos.photo.PhotoListPresenter
import com.zomato.library.mediakit.photos.photo.PhotoListView
import com.zomato.library.mediakit.photos.photo.PhotoPagerAdapter
import com.zomato.ui.android.tabs.TabData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse

class PhotosParentFragment : BaseFragment(), PhotoListView
{

    var rootView: View? = null

    var photoLayoutHolder: PhotoLayoutHolder? = null

    var presenter: PhotoListPresenter? = null

    var pagerAdapter: PhotoPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        rootView = inflater.inflate(R.layout.photos_parent_fragment, container, false)
        return rootView
    }

    // Runs after onCreateView, so rootView is set; arguments must be present, as they are asserted
    // non-null. Without a res_id key nothing is loaded and the error state is shown.
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        photoLayoutHolder = PhotoLayoutHolder(rootView?.findViewById(R.id.root))
        presenter = PhotoListPresenter(this)
        val args = arguments
        if (args!!.containsKey("res_id"))
        {
            // page holds the restaurant id; showPhotos passes it on to every album fragment as
            // res_id.
            presenter!!.page = args.getInt("res_id")
            presenter!!.resName = args.getString("res_name")
            presenter!!.resLocality = args.getString("res_locality_verbose")
            presenter!!.thumbUrl = args.getString("res_thumb_image")
            presenter!!.position = args.getInt("position", 0)
            presenter!!.categoryId = args.getString("category")
            presenter!!.categoryName = args.getString("photo_type", "")
            presenter!!.queryParams = args.getString("query_param", "")
            presenter!!.loadPhotos()
        }
        else
        {
            presenter!!.view.showError()
        }

        pagerAdapter = PhotoPagerAdapter(childFragmentManager)
    }


    /** Adds a photo tab for each album and selects the requested category. */
    override fun showPhotos(categoryPhotoResponse: CategoryPhotoResponse, position: Int)
    {
        // Starts at the caller's position and is replaced by the index of any album whose id
        // equals currentCategoryId; if several match, the last one wins. Example: album ids a, b,
        // c with current category b gives 1.
        var changedPosition = position
        val categoryId = categoryPhotoResponse.currentCategoryId ?: ""

        val resourcesIterator = categoryPhotoResponse.albums.orEmpty()
        var size = 0
        for (resource in resourcesIterator)
        {
            // Land on the tab whose category id was requested.
            if (categoryId == resource.id)
            {
                changedPosition = size
            }
            val photoFragment = PhotoFragment()
            val args = Bundle()
            // Each album fragment gets the album itself plus the restaurant details the presenter
            // took from onActivityCreated's arguments.
            args.putSerializable("photo_fragment_data", resource)
            args.putInt("total_photo_count", resource.totalPhotoCount)
            args.putInt("res_id", presenter?.page ?: 0)
            args.putString("res_name", presenter?.resName)
            args.putString("res_locality_verbose", presenter?.resLocality)
            args.putString("res_thumb_image", presenter?.thumbUrl)
            args.putSerializable("photo_fragment_source", PhotoConstants.Source.PHOTO)
            args.putSerializable("photo_type", presenter?.categoryName)

            photoFragment.arguments = args
            // add fragments to the pager adapter
            if (this.pagerAdapter != null)
            {
                val name = resource.name
                TabData(resource.name, null, null)
                // fragments and titles are appended in step, so the tab at index i shows the title
                // of album i.
                pagerAdapter!!.fragments.add(photoFragment)
                pagerAdapter!!.titles.add(name)
            }
            size++
        }

        // Set up the ViewPager with the sections adapter.
        if (this.photoLayoutHolder != null)
        {
            // size now equals the album count, so every album page stays alive once created and
            // switching tabs does not rebuild it.
            photoLayoutHolder!!.pager?.offscreenPageLimit = size
            photoLayoutHolder!!.pager?.addOnPageChangeListener(PageChangeListener(this, categoryPhotoResponse))

            photoLayoutHolder!!.pager?.swipeable = true
            photoLayoutHolder!!.pager?.setAdapter(this.pagerAdapter)
        }

        //setting the viewpager indicator with the viewpager
        photoLayoutHolder?.let { it.tabs?.setupWithViewPager(it.pager) }
        // Select the given position as the selected category
        photoLayoutHolder?.pager?.setCurrentItem(if (pagerAdapter != null && changedPosition < pagerAdapter!!.fragments.size && changedPosition >= 0) changedPosition else 0, true)
    }

    /** Shows the error state with a refresh action. */
    override fun showError()
    {
        // Leaves the progress bar shown and the network frame hidden before turning the error view
        // on.
        photoLayoutHolder?.emptyState?.progressBar?.setVisibility(View.VISIBLE)
        photoLayoutHolder?.emptyState?.networkFrame?.setVisibility(View.GONE)
        photoLayoutHolder?.emptyState?.setErrorVisible(true)
        photoLayoutHolder?.emptyState?.noInternetErrorView?.setOnRefreshClickListener(object : ActionListener {
            // Refresh reloads through the same presenter, which onActivityCreated sets, so the
            // assertion holds once that has run.
            override fun onClick(v: View?) = presenter!!.loadPhotos()
        })
    }

    /**
     * Handles the progress bar lifecycle
     * @param show if true, show, else hide
     */
    override fun setLoading(show: Boolean)
    {
        photoLayoutHolder?.emptyState?.progressBar?.setVisibility(if (show) View.VISIBLE else View.GONE)
        // Every call clears the error, so both starting and ending a load hide a previous error
        // state.
        photoLayoutHolder?.emptyState?.setErrorVisible(false)
        photoLayoutHolder?.emptyState?.networkFrame?.setVisibility(if (show) View.VISIBLE else View.GONE)
        // The no-internet view is hidden only when showing; hiding the loader leaves it as it was.
        if (show)
            photoLayoutHolder?.emptyState?.noInternetErrorView?.setVisibility(View.GONE)
        val context = context
        if (context != null)
        {
            // The colour is applied only while the fragment is attached, since context is null
            // otherwise.
            val bgColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
            photoLayoutHolder?.emptyState?.progressBar?.setBackgroundColor(bgColor)
        }
    }

    /**
     * The add-photo action: opens the picker for a photo upload with the screen's extras; the
     * result comes back to the activity under request code 2331, as ClickDispatcher does.
     */
    fun addPhoto(extras: Bundle)
    {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val intent = Intent(requireActivity(), SelectMediaActivity::class.java)
        // extras is changed in place, so the caller's bundle also gains the source entry.
        extras.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
        intent.putExtras(extras)
        requireActivity().startActivityForResult(intent, 2331)
    }
}
