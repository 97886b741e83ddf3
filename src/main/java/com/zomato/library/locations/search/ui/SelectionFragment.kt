/*
 * Shows a list of selectable page items loaded by a view model, with a loading and error overlay,
 * an empty-state block and a bottom button. onCreate reads the page data from the arguments and
 * builds the view model, giving it the repository. onViewCreated binds the views and sets up an
 * adapter whose checkbox callback forwards toggles to the view model. It then observes two
 * streams. selectionData decides which of the overlay, the list and the bottom container are
 * visible and fills them, while items enables or disables the button. The view model must exist
 * before onViewCreated registers its observers, which is why it is created in onCreate.
 */
package com.zomato.library.locations.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.chatsdk.init.getRvDataList
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.search.SelectionViewModel
import com.zomato.library.locations.search.api.SelectionPageApi
import com.zomato.library.locations.search.api.SelectionRepository
import com.zomato.library.locations.search.api.SelectionRepositoryImpl
import com.zomato.library.locations.search.model.OpenSelectionPageData
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR

class SelectionFragment : BaseFragment() {

    /**
     * Null when the argument is missing or is not an OpenSelectionPageData, because the as? cast
     * yields null instead of throwing; it is handed unchanged to the view model factory.
     */
    private var pageData: OpenSelectionPageData? = null

    /**
     * Assigned in onCreate; the checkbox callback, the refresh listeners and both observers read
     * it, so touching it before onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: SelectionViewModel

    /**
     * Null until onViewCreated; the layout manager's span lookup reads it on every call, so it
     * always sees the items installed by the latest replaceItems.
     */
    internal var adapter: UniversalAdapter? = null

    /**
     * These view references stay null until onViewCreated assigns them, and every later use goes
     * through a safe call.
     */
    private var recyclerView: ZTouchInterceptRecyclerView? = null
    private var bottomContainer: FrameLayout? = null
    private var button: ZButtonWithLoader? = null
    private var overlay: NitroOverlay<NitroOverlayData>? = null
    private var noSelectionLayout: LinearLayout? = null
    private var noSelectionImage: ZLottieImageView? = null
    private var noSelectionTitle: StaticTextView? = null
    private var noSelectionSubtitle: StaticTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageData = arguments?.getSerializable("KEY_OPEN_SELECTION_PAGE_DATA") as? OpenSelectionPageData
        // ViewModelProvider scoped to this fragment returns the existing instance after a
        // configuration change, so the factory and its arguments are used only when no instance
        // exists yet.
        viewModel = ViewModelProvider(
            this,
            SelectionViewModel.Factory(
                pageData,
                repository,
            ),
        ).get(SelectionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(
            R.layout.fragment_selection,
            container,
            false,
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recyclerView)
        bottomContainer = view.findViewById(R.id.bottom_container)
        button = view.findViewById(R.id.button)
        overlay = view.findViewById(R.id.parent_overlay)
        noSelectionLayout = view.findViewById(R.id.no_selection_layout)
        noSelectionImage = view.findViewById(R.id.no_selection_image)
        noSelectionTitle = view.findViewById(R.id.no_selection_title)
        noSelectionSubtitle = view.findViewById(R.id.no_selection_subtitle)

        // Inside run, this is the activity, which the interaction receives together with
        // FRAGMENT_TAG; with no activity attached, the adapter is built from an empty list.
        val emptyList = activity?.run {
            val vrActions = arrayListOf(EmptySnippetVR())
            InteractionUtils.createRendererList(object : BaseCommonsSnippetInteraction(
                FRAGMENT_TAG,
                this,
            ) {
                // Only the type-8 checkbox toggle is overridden, and a null item is ignored rather
                // than passed on to toggleSelection.
                override fun onZCheckBoxType8CheckboxToggled(
                    isChecked: Boolean,
                    item: CheckboxSnippetType8Data?,
                ) {
                    item?.let { data ->
                        viewModel.toggleSelection(data, isChecked)
                    }
                }
            }, vrActions)
        } ?: arrayListOf()

        adapter = UniversalAdapter(emptyList)
        // getOrNull returns null for a position outside the adapter's item list, so the span
        // lookup never indexes past the end.
        recyclerView?.layoutManager = object : SelectionLayoutManager(
            context,
            spanConfigProvider = { position -> adapter?.items?.getOrNull(position) },
        ) {}
        recyclerView?.adapter = adapter

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed; a
        // recreated view registers again and receives the latest value.
        viewModel.selectionData.observe(
            viewLifecycleOwner,
        ) { resource ->
            when (resource.status) {
                // While loading, only the overlay is visible, configured to show a progress state.
                Resource.Status.LOADING -> {
                    overlay?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                    bottomContainer?.visibility = View.GONE

                    overlay?.let {
                        val nitroOverlayData = NitroOverlayData()
                        nitroOverlayData.sizeType = 1
                        nitroOverlayData.overlayType = 2
                        nitroOverlayData.progressBarType = 1
                        it.setItem(nitroOverlayData)
                    }
                }

                Resource.Status.SUCCESS -> {
                    overlay?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE

                    // Every renderable snippet is taken from the page items
                    val items = v.a?.getRvDataList(
                        resource.data?.items,
                        mapper = {
                            val list = ArrayList<UniversalRvData>()
                            val snippetData = it.snippetData
                            if (snippetData is UniversalRvData) {
                                list.add(snippetData)
                            }
                            list
                        },
                    )

                    // When the mapped list is null, the adapter keeps whatever items it already
                    // had.
                    items?.let { adapter?.replaceItems(it) }

                    // The empty-state block is filled and made visible only when the response
                    // carries a bgContainer.
                    resource.data?.run {
                        bgContainer?.let { data ->
                            noSelectionImage?.setData(
                                ZImageData.fromImageData(
                                    data.image?.apply {
                                        // apply changes the response's image object in place, and
                                        // only the missing dimensions are filled: height 100 with
                                        // width null gives 100 by 240.
                                        if (height == null) {
                                            height = DEFAULT_IMAGE_SIZE
                                        }
                                        if (width == null) {
                                            width = DEFAULT_IMAGE_SIZE
                                        }
                                    },
                                ),
                            )
                            noSelectionTitle?.setData(
                                ZTextData.build(
                                    35,
                                    data.title,
                                    colorAttr = R.attr.color_text_primary,
                                ),
                            )
                            noSelectionSubtitle?.setData(
                                ZTextData.build(
                                    12,
                                    data.subtitle,
                                    colorAttr = R.attr.color_text_secondary,
                                ),
                            )
                            noSelectionLayout?.visibility = View.VISIBLE
                        }
                    }

                    // The bottom container is shown only when the response has bottomContainer
                    // data and is hidden otherwise.
                    val bottomContainerData = resource.data?.bottomContainer
                    if (bottomContainerData != null) {
                        button?.updateButtonData(bottomContainerData.button)

                        // With a context, the colour comes from the response's bgColor; without
                        // one, it falls back to the surface-primary token.
                        bottomContainer?.setBackgroundColor(
                            context?.let { ctx ->
                                ViewUtils2.resolveColor(ctx, bottomContainerData.bgColor)
                            } ?: ViewUtils2.getColorFromToken(
                                context,
                                ColorToken.COLOR_SURFACE_PRIMARY,
                            ),
                        )

                        bottomContainer?.let {
                            // With a context the radius comes from the spacing dimension,
                            // otherwise it is 12dp. Both null arguments are passed straight
                            // through to applyCornerRadius.
                            // ViewUtils2 has only the (radius, corners, view) form: all corners.
                            ViewUtils2.applyCornerRadius(
                                context?.let { ctx ->
                                    ViewUtils2.getDimension(R.dimen.sushi_spacing_base, ctx)
                                } ?: ViewUtils2.dpToPx(12f).toFloat(),
                                view = it,
                            )
                        }

                        bottomContainer?.visibility = View.VISIBLE
                    } else {
                        bottomContainer?.visibility = View.GONE
                    }

                    // LiveData calls this observer only while the view lifecycle is at least
                    // started, so the view and context required here exist.
                    requireView().setBackgroundColor(
                        ViewUtils2.getColor(requireContext(), resource.data?.bgColor) ?: run {
                            ViewUtils2.getColorFromToken(
                                requireContext(),
                                ColorToken.COLOR_BACKGROUND_PRIMARY,
                            )
                        },
                    )

                    // A new listener is installed on every SUCCESS emission and captures that
                    // emission's resource. A click hands its bottom button to handleButtonClick,
                    // and the trailing lambda supplies the same button data for tracking.
                    button?.let {
                        ViewUtils2.setClickListenerWithTracking(
                            { viewModel.handleButtonClick(resource.data?.bottomContainer?.button) },
                            it,
                        ) { resource.data?.bottomContainer?.button }
                    }
                }

                // On error, the list and the bottom container are hidden and the overlay shows a
                // refresh view whose listener refetches the data.
                Resource.Status.ERROR -> {
                    overlay?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                    bottomContainer?.visibility = View.GONE

                    overlay?.let {
                        val nitroOverlayData = NitroOverlayData()
                        // Both branches retry through fetchData(). They differ only in ncvType,
                        // depending on whether the device reports a network connection.
                        if (NetworkUtils.isConnectedToNetwork()) {
                            nitroOverlayData.ncvType = 1
                            nitroOverlayData.setNcvRefreshClickListener(object : ActionListener {
                                override fun onClick(v: View?) = viewModel.fetchData()
                            })
                        } else {
                            nitroOverlayData.ncvType = 0
                            nitroOverlayData.setNcvRefreshClickListener(object : ActionListener {
                                override fun onClick(v: View?) = viewModel.fetchData()
                            })
                        }
                        nitroOverlayData.sizeType = nitroOverlayData.sizeType
                        nitroOverlayData.overlayType = 1
                        it.setItem(nitroOverlayData)
                    }
                }

                else -> {
                    // ignore
                }
            }
        }

        // The button follows the selection only once the adapter holds rows. With 5 rows, an empty
        // selection disables it and one selected item enables it. While the adapter is empty, the
        // button's state is left untouched.
        viewModel.items.observe(
            viewLifecycleOwner,
        ) {
            adapter?.items?.run {
                if (isNotEmpty()) {
                    button?.setButtonEnabled(it!!.isNotEmpty())
                }
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG: String = "SELECTION_FRAGMENT_TAG"
        const val FRAGMENT_NAME: String = "SelectionFragment"
        /**
         * Used for each image dimension that arrives null in the empty-state image.
         */
        const val DEFAULT_IMAGE_SIZE = 240
    }

    /**
     * The Factory argument in onCreate is evaluated eagerly, so this lazy value is created on the
     * first onCreate even when an existing view model is returned.
     */
    private val repository: SelectionRepository by lazy { SelectionRepositoryImpl(EditionServices.createService(SelectionPageApi::class.java)) }
}
