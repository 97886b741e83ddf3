/*
 * Hosts a full-screen media gallery. When the caller passes a list of images, it shows them in one
 * photo view; otherwise it pages through tabs fetched over the network. A Retrofit service,
 * fetcher and repository are built lazily in a chain and handed to an activity-scoped view model
 * in onCreate. onViewBound then reads the arguments, picks one of the two layouts, starts the
 * fetch and subscribes to four view model streams, with tab responses filling the pager adapter
 * and content, overlay and loading updates going to separate handler objects. Opening a photo
 * pushes photo fragments onto other pages' child back stacks and locks swiping, and the back
 * callback pops those stacks and unlocks it, or finishes the activity when nothing was popped.
 */
package com.zomato.dining.zGalleryV2.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.application.zomato.eduikit.button.type1.ActionClickListener
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.ExperienceItemsFactory
import com.zomato.dining.databinding.FragmentZGalleryV2Binding
import com.zomato.dining.zGalleryV2.data.ConfigData
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.dining.zGalleryV2.data.State
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.network.fetcher.GalleryFetcher
import com.zomato.dining.zGalleryV2.network.fetcher.GalleryFetcherImpl
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepo
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepoImpl
import com.zomato.dining.zGalleryV2.network.service.GalleryService
import com.zomato.dining.zGalleryV2.view.adapter.ZGalleryViewPagerAdapter
import com.zomato.dining.zGalleryV2.viewmodel.ZGalleryViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.android.zcommons.overlay.NitroOverlayData

open class ZGalleryV2Fragment :
    LazyStubFragment(),
    ZGalleryGridFragment.GridFragmentListener {
    /**
     * Stays null when the activity is already finishing or destroyed at onCreate, and every view
     * model call below is then skipped.
     */
    internal var viewModel: ZGalleryViewModel? = null
    /**
     * Set in onViewBound and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    internal var binding: FragmentZGalleryV2Binding? = null
    private var tabSnippet: ZTabSnippetType7? = null
    private var initModel: GalleryV2InitModel? = null
    internal var imageDataList: java.util.ArrayList<ZGalleryImageData>? = null
    private var state = State.EXPANDED
    private var startY: Float = 0F
    internal var endY: Float = 0F
    private val backgroundColor = ResourceUtils.getColor(context, R.color.sushi_night_100)

    companion object {
        // The images to show (when the caller has them) and the model to page more by travel in
        // the arguments; onViewBound reads both back.
        fun newInstance(
            imageData: java.util.ArrayList<ZGalleryImageData>?,
            initModel: GalleryV2InitModel?,
        ): ZGalleryV2Fragment = ZGalleryV2Fragment().apply {
            arguments = Bundle().apply {
                putSerializable("image_data", imageData)
                putSerializable("init_model", initModel)
            }
        }
    }

    final override fun createBinding(inflatedView: View): ViewBinding {
        return FragmentZGalleryV2Binding.bind(inflatedView)
    }

    final override fun getLayoutResId(): Int {
        return R.layout.fragment_z_gallery_v2
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize ViewModel
        (if (isAdded) this else null)?.activity?.let { activity ->
            if (!activity.isFinishing and !activity.isDestroyed) {
                // Scoped to the activity, so other fragments of that activity asking the same
                // provider share this instance. Reading the repository here forces the lazy chain
                // of service, fetcher and repository to be built in onCreate.
                viewModel = ViewModelProvider(
                    activity,
                    ZGalleryViewModel.ViewModelFactory(repository)
                ).get(ZGalleryViewModel::class.java)
            }
        }

        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                var handled = false
                // Each child fragment whose own back stack has entries pops one, so a single back
                // press can pop several pages at once. Swiping is switched back on because
                // onPhotoPageSelected switched it off when those entries were pushed.
                childFragmentManager.fragments?.forEach {
                    @Suppress("SENSELESS_COMPARISON")
                    if (it != null && it.childFragmentManager.backStackEntryCount > 0) {
                        it.childFragmentManager.popBackStack()
                        handled = true
                        setSwipeEnabled(true)
                    }
                }

                // Nothing was popped, so back leaves the gallery by finishing the whole activity.
                if (!handled) {
                    activity?.finish()
                }
            }
        })
    }


    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        binding = getBinding() as FragmentZGalleryV2Binding?
        (arguments?.getSerializable("init_model") as? GalleryV2InitModel).also {
            initModel = it
        }
        (arguments?.getSerializable("image_data") as? java.util.ArrayList<ZGalleryImageData>).also {
            imageDataList = it
        }

        binding?.background?.setBackgroundColor(backgroundColor)

        viewModel?.apply {
            // The position the gallery was opened at becomes the start of the first request; it is
            // null without an init model.
            lastRequestedStart = initModel?.imagePosition
        }

        // Without a caller-supplied list the tabbed pager is used. Its user input starts disabled
        // and is only switched on through setSwipeEnabled, and up to five pages on each side of
        // the current one are kept alive.
        if (imageDataList.isNullOrEmpty()) {
            binding?.pager?.apply {
                offscreenPageLimit = 5
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                isUserInputEnabled = false
                adapter = viewPagerAdapter
                registerOnPageChangeCallback(TabPageChangeListener(this@ZGalleryV2Fragment))
            }
        } else {
            // With a list, the pager is bypassed and a single photo fragment at index 0 shows the
            // given images.
            binding?.fragmentContainer?.visibility = View.VISIBLE
            binding?.fragmentContainer?.id?.let {
                // Added to childFragmentManager so it is restored and removed along with this
                // fragment; it is only added when the container does not already hold one.
                if (childFragmentManager.findFragmentById(it) == null) {
                    childFragmentManager.beginTransaction()
                        .add(
                            it,
                            ZPhotoFragment.newInstance(0, null, null, true, imageDataList), null
                        )
                        .commit()
                }
            }
        }

        binding?.snippet?.apply {
            // Only the factory's renderers that are BaseViewRenderer2 are kept. Choosing a ZDYS
            // snippet forwards its config to onConfigReceived, the same hook the tab response
            // feeds.
            setViewRendererList(
                ExperienceItemsFactory.getExperienceV2Factory(
                    object : ZSnippetSelectionListener(requireActivity()) {
                        override fun onZDYSSelected(snippetData: ZDetailsPageZDYS) {
                            onConfigReceived(ConfigData((snippetData.data as ZDetailsAddStepsSnippetData).config))
                        }

                        override fun onZDYSRestored(
                            snippetData: ZDetailsPageZDYS,
                            currentState: String?
                        ) {
                        }

                        override fun onStepCompleted(position: Int?, isCorrect: Boolean) {

                        }
                    }
                ).filterIsInstance<BaseViewRenderer2<*, *>>() as ArrayList<BaseViewRenderer2<*, *>>
            )
        }

        // The fetch starts before the observers attach; LiveData hands the latest value to an
        // observer when it becomes active, so a result that arrives first is still seen.
        fetchData()

        viewModel?.tabResponse?.observe(viewLifecycleOwner, observeLiveData1())
        viewModel?.contentItems?.observe(viewLifecycleOwner, observeLiveData2())
        viewModel?.overlayEvent?.observe(viewLifecycleOwner, observeLiveData3())
        viewModel?.isLoading?.observe(viewLifecycleOwner, observeLiveData4())

        binding?.bottomButton?.setOnClickListener(
            ActionClickListener(
                this,
                4
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding calls become no-ops until the view is bound again.
        binding = null
    }

    /**
     * Created on first use in onViewBound, tied to the child fragment manager and this fragment's
     * lifecycle, and given this fragment as its third argument.
     */
    internal val viewPagerAdapter: ZGalleryViewPagerAdapter by lazy {
        ZGalleryViewPagerAdapter(childFragmentManager, lifecycle, this)
    }


    //Api, Fetcher and Repository
    internal val api: GalleryService by lazy {
        RetrofitHelper.createService(GalleryService::class.java, "DiningSdk")
    }

    private val fetcher: GalleryFetcher by lazy {
        createFetcher()
    }

    /**
     * Open so a subclass can supply another fetcher. It is first called from onCreate through the
     * repository, before any view exists.
     */
    open fun createFetcher(): GalleryFetcher {
        return api.let { GalleryFetcherImpl(it) }
    }

    private val repository: ZGalleryRepo by lazy {
        ZGalleryRepoImpl(fetcher)
    }

    /**
     * Called with false when a photo page is opened and with true when back pops it.
     */
    final override fun setSwipeEnabled(isVisible: Boolean) {
        binding?.pager?.isUserInputEnabled = isVisible
    }

    // The answer's tabs become the pager's pages; each page's photo view finds its tab in the view model's list.
    private fun observeLiveData1() = object : Observer<ZGalleryTabResponse?> {
        override fun onChanged(t: ZGalleryTabResponse?) {
            // A null response or null medias drops the whole update, config included.
            val medias = t?.medias ?: return
            viewModel?.mediaList = medias
            // The list is replaced in place and every page is rebound, so tab indices line up with
            // the adapter's page keys, which onPhotoPageSelected relies on.
            viewPagerAdapter.tabs.apply { clear(); addAll(medias) }
            viewPagerAdapter.notifyDataSetChanged()
            t.config?.let { onConfigReceived(it) }
        }
    }

    private fun observeLiveData2() = object : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // Values that are not UniversalRvData reach the handler as null.
            ObserveLiveDataSnippetHandler(this@ZGalleryV2Fragment).invoke(t as? UniversalRvData)
        }
    }

    /**
     * Only NitroOverlayData values are passed on; anything else is dropped.
     */
    private fun observeLiveData3() = object : Observer<Any?> {
        override fun onChanged(t: Any?) {
            (t as? NitroOverlayData)?.let { ObserveLiveDataOverlayHandler(this@ZGalleryV2Fragment).invoke(it) }
        }
    }
    private fun observeLiveData4() = object : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            ObserveLiveDataVisibilityHandler(this@ZGalleryV2Fragment).invoke(t)
        }
    }




    /**
     * For example, with pages 0, 1 and 2 registered and position 1 selected, pages 0 and 2 each
     * get a photo fragment for tabs[0].id and tabs[2].id pushed on their own child back stack, and
     * page 1 is left as is. Swiping stays locked until back pops them.
     */
    final override fun onPhotoPageSelected(position: Int) {
        viewPagerAdapter.apply {
            listener.setSwipeEnabled(false)
            val fragmentMap = fragmentsMap.value
            for (index in 0 until fragmentMap.size()) {
                val key = fragmentMap.keyAt(index)
                val fragment = fragmentMap.valueAt(index)
                if(key != position){
                    val transaction = fragment.childFragmentManager.beginTransaction()
                    // tabs is indexed by the page key, so every registered key must be a valid
                    // index into tabs.
                    val mediaId = tabs[key].id
                    val photoFragment =
                        ZPhotoFragment.newInstance(
                            key,
                            null,
                            mediaId,
                            null,
                            null
                        )
                    transaction.replace(R.id.fragment_container, photoFragment, "ZPhotoFragment")
                    transaction.addToBackStack("ZPhotoFragment")
                    // Allowing state loss lets the push go through even after the fragment's state
                    // has been saved, though such a push is not restored.
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }

    open fun onImageSelected(bitmap: Bitmap?, keyword: String, imageData: ZGalleryImageData) {}

    /**
     * The tab is selected by the media's id, not by its position.
     */
    fun updateTabSnippet(mediaPosition: Int) {
        tabSnippet?.selectTabById(
            viewModel?.tabResponse?.value?.medias?.get(mediaPosition)?.id
        )
    }

    /**
     * A null height falls back to the size_38 dimension.
     */
    open fun setContainerHeight(height: Int?) {
        binding?.tabs?.let {
            SnippetViewUtils.setHeight(
                it,
                height ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_38)
            )
        }
    }

    open fun onConfigReceived(configData: ConfigData) {

    }

    open fun fetchData() {
        // The init model's map is copied into a new HashMap, and null is sent when there is no
        // model or no map.
        viewModel?.fetchInitData(initModel?.map?.let { HashMap<String, Any?>(it) })
    }

    fun handleClickActions(clickAction: ActionItemData?) {
        // The click is only handled while the activity is neither finishing nor destroyed;
        // otherwise it is dropped.
        activity?.let { activity ->
            if (!activity.isFinishing and !activity.isDestroyed) activity else null
        }?.let {
            DiningClickActionHandler.handleClickAction(clickAction, it)
        }
    }

}
