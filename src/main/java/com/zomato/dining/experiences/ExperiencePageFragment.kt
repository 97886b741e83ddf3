/*
 * Hosts an experience page whose content comes from a view model and is shown in a recycler view
 * under a collapsing app bar. The fetcher, repository and view model are built lazily in a chain,
 * and the repository captures initModel when it is first built. onViewBound therefore reads
 * initModel from the arguments before it first touches the view model, then starts the fetch and
 * subscribes to six view-model streams. onAttach picks the completion callback, and onDetach
 * releases the media listener.
 */
package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type8.ClickDispatcher
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.databinding.ExperiencePageBinding
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.lifecycle.observeInLifecycle
import com.zomato.dining.commons.ExperienceItemsFactory

class ExperiencePageFragment : LazyStubFragment() {

    /**
     * Assigned only in onViewBound, and setupRecyclerView reads binding.appBar, so the recycler
     * setup has to run after this assignment.
     */
    lateinit var binding: ExperiencePageBinding
    var headerLayout: ConstraintLayout? = null

    var callback: Callback? = null
    var mediaVideoListener: MediaVideoListener? = null
    var initModel: ExperiencePageInitModel? = null
    var scrollOffset: Int = 0
    var toggleButtonData: ToggleButtonData? = null
    var actionButton: ZButton? = null
    var selectedIndex: Int = -1

    // The header's top-right icon views, restyled with the back button as the toolbar collapses.
    val items = ArrayList<ZIconFontTextView>()
    val defaultValue: Int = -1
    var iconColor: Int = Color.BLACK
    val playbackInfo = PlaybackInfo()

    init {
        // Results are not kept
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    }

    /**
     * Holds a dimension resource id, not a pixel size.
     */
    val extraSpacing = R.dimen.sushi_spacing_extra


    /**
     * Built on first access from a Retrofit service for ExperiencePageApi, created with the name
     * string as given.
     */
    val fetcher: ExperiencePageFetcher by lazy {
        ExperiencePageServiceImpl(RetrofitHelper.createService(ExperiencePageApi::class.java, "DiningSdk"))
    }

    /**
     * Captures initModel once, on first access. If this runs before onViewBound assigns initModel,
     * the repository keeps null for good.
     */
    val repo: ExperiencePageRepo by lazy {
        ExperiencePageRepoImpl(initModel, this.fetcher)
    }

    /**
     * The factory is built with repo, so the first access here also builds the repository and the
     * fetcher. ViewModelProvider hands back the instance already stored for this fragment when one
     * exists.
     */
    val viewModel: ExperiencePageViewModelImpl by lazy {
        ViewModelProvider(this, ExperiencePageViewModelImpl.RepositoryViewModelFactory(this.repo)).get(
            ExperiencePageViewModelImpl::class.java
        )
    }

    /**
     * requireActivity throws when the fragment is not attached, so the first access has to happen
     * while it is attached, as it does in setupRecyclerView.
     */
    val universalAdapter: UniversalAdapter by lazy {
        val provider = ExperienceItemsAdapterProvider(this, requireActivity())
        ExperienceUniversalAdapter(ExperienceItemsFactory.buildRenderers(provider)).apply {
            setAdapterCallback(ExperienceUniversalAdapterCallback())
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_experience_page


    override fun createBinding(inflatedView: View): ViewBinding {
        return ExperiencePageBinding.bind(inflatedView)
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // When no binding is available, the method returns before anything is fetched or observed,
        // and binding stays unassigned.
        val b = getBinding<ExperiencePageBinding>() ?: return
        this.binding = b
        (arguments?.getSerializable("init_model") as? ExperiencePageInitModel).also {
            this.initModel = it
        }
        // This must follow the initModel assignment, because this first use of viewModel builds
        // the repository from it.
        this.viewModel.fetchExperiencePage(null)
        this.headerLayout = b.header.root

        b.headerIcons.toolbarIcon.setOnClickListener(ClickDispatcher(this, 4))
        setupRecyclerView(b.rvExperiencePage)

        // Each stream is observed against viewLifecycleOwner, so its handler stops when the view
        // is destroyed, even if the fragment lives on.
        this.viewModel.itemsLiveData.observeInLifecycle(viewLifecycleOwner, Observer(ObserveEvents1(this)))
        this.viewModel.headerLiveData.observeInLifecycle(viewLifecycleOwner, Observer(ObserveEvents2(this)))
        this.viewModel.bottomContainerLiveData.observeInLifecycle(viewLifecycleOwner, Observer(ObserveEvents3(this)))
        this.viewModel.loaderLiveData.observeInLifecycle(viewLifecycleOwner, Observer(ObserveEvents4(this)))
        this.viewModel.overlayLiveData.observeInLifecycle(viewLifecycleOwner, Observer(ObserveEvents5(this)))
        this.viewModel.pageConfigLiveData.observeInLifecycle(viewLifecycleOwner, Observer(ObserveEvents6(this)))
    }

    private fun setupRecyclerView(rv: Container) {
        // The adapter is set first because the spacing decoration below reads this same adapter
        // instance.
        rv.setAdapter(this.universalAdapter)

        rv.setLayoutManager(
            SpanLayoutConfigGridLayoutManager(
                spanLayoutConfigProvider = ExperienceItemProvider(this),
                context = rv.context
            )
        )
        
        rv.addItemDecoration(SpacingItemDecoration(ExperiencePageSpacingConfigurationProvider(this.universalAdapter)))
        rv.addItemDecoration(BorderItemDecoration(ExperienceBorderProvider(this, rv)))
        val context = rv.context
        rv.addItemDecoration(
            SnippetHelper(
                ExperienceBackgroundProvider(this, rv),
                accentColor = com.zomato.commons.helpers.ResourceUtils.getColor(rv.context, R.color.sushi_white),
                context = context
            )
        )
        // iconColor is only replaced while the fragment is added and its activity is neither
        // finishing nor destroyed; otherwise it stays Color.BLACK.
        val fragment = if (isAdded) this else null
        val parentFragmentManager = fragment
        val activity: Activity? = parentFragmentManager?.getActivity()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            this.iconColor = ViewUtils.getColorFromToken(getContext(), ColorToken.COLOR_ICON_DEFAULT)
        }
        binding.appBar.addOnOffsetChangedListener(ExperienceAppBarOffsetListener(this))
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment takes precedence over the host context. If the chosen one does not
        // implement Callback, callback becomes null rather than failing.
        val parentFragment = getParentFragment()
        val parent: Any = parentFragment ?: context
        this.callback = parent as? Callback
    }

    override fun onDetach() {
        super.onDetach()
        // Copied to a local so the null check holds for the mutable property. The listener is
        // removed from the lifecycle before release, and the field is then cleared so a later
        // detach does nothing.
        val veComponent = this.mediaVideoListener
        if (veComponent != null) {
            lifecycle.removeObserver(veComponent)
        }
        this.mediaVideoListener?.release()
        this.mediaVideoListener = null
    }

    interface Callback {
        fun onCompleted()
    }

    companion object {
        // The page reads its init model back from the "init_model" argument.
        @JvmStatic
        fun newInstance(initModel: ExperiencePageInitModel?): ExperiencePageFragment =
            ExperiencePageFragment().apply {
                // A null init model is stored as null and read back as null by onViewBound.
                arguments = Bundle().apply { putSerializable("init_model", initModel) }
            }

        @JvmStatic
        fun handleActionClick(data: ActionItemData?, activity: FragmentActivity?) {
            // The click is dropped when data or its actionType is null. Otherwise it goes to the
            // dining handler, with an activity that may itself be null.
            if (data != null && data.actionType != null) {
                val type = data.actionType
                DiningClickActionHandler.handleClickAction(
                    data,
                    activity
                )
            }
        }
    }
}
