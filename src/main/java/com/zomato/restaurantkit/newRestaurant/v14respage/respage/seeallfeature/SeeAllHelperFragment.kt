/*
 * Shows a list of mixed items, taken from its arguments, in a grid RecyclerView driven by a
 * UniversalAdapter with a fixed set of renderers. In bottom-sheet mode it fills its own title,
 * name and address views from the arguments; otherwise it hides them, since the activity header
 * carries that text. onViewBound builds everything in order: views, header, item check, layout
 * manager, adapter, spacing decoration, data. The layout manager's span lookup and the spacing
 * provider both read items back from the adapter field, so they see data only once it is assigned
 * and filled. Item interactions arrive through the implemented interfaces, and event clicks open
 * their deeplink.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.databinding.SeeAllFragmentBinding
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResEventItemVH
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ActionItemListener
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ParagraphItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ResPostItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RestaurantDailyMenuItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RestaurantEventItemRenderer
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.separator.resseparator.SeperatorItemVR
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ImageTextSnippetType27View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ImageTextV2Type51Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3ImageTextViewRendererType40
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type27
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type51
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import com.zomato.zdatakit.utils.Utils

class SeeAllHelperFragment :
    LazyStubFragment(),
    ResEventItemVH.EventActionListener,
    ActionItemListener,
    ImageTextV2Type51Interaction,
    ImageTextSnippetType27View.Interaction,
    ImageTextInteraction {

    /**
     * Null until onViewBound creates it, and stays null if that method returns early because there
     * are no items.
     */
    private var adapter: UniversalAdapter? = null
    /**
     * Set in onAttach only when the host implements SeeAllHelperListener; otherwise it is null.
     */
    private var listener: SeeAllHelperListener? = null

    /**
     * Has no members; the hosting activity implements it, which is all onAttach checks for.
     */
    interface SeeAllHelperListener

    /**
     * Argument keys; the activity reads the title, name and bottom-sheet keys from the same extras
     * it forwards here.
     */
    companion object {
        const val BUNDLE_KEY_ITEMS = "ITEMS"
        const val BUNDLE_KEY_PAGE_TYPE = "PAGE_TYPE"
        const val BUNDLE_KEY_PAGE_TITLE = "PAGE_TITLE"
        const val BUNDLE_KEY_IS_BOTTOM_SHEET_MODE = "IS_BOTTOM_SHEET_MODE"
        const val BUNDLE_KEY_RESTAURANT_NAME = "RESTAURANT_NAME"
        const val BUNDLE_KEY_RESTAURANT_ADDRESS = "RESTAURANT_ADDRESS"
    }

    /**
     * Assigned at the start of onViewBound; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var restaurantAddress: ZTextView
    private lateinit var restaurantItemTitle: ZTextView
    private lateinit var restaurantName: ZTextView
    private lateinit var seeAllRecyclerView: RecyclerView

    override fun createBinding(inflatedView: View): ViewBinding = SeeAllFragmentBinding.bind(inflatedView)

    override fun getLayoutResId() =
        R.layout.see_all_fragment

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        restaurantAddress = view.findViewById(R.id.restaurantAddress)
        restaurantItemTitle = view.findViewById(R.id.restaurantItemTitle)
        restaurantName = view.findViewById(R.id.restaurantName)
        seeAllRecyclerView = view.findViewById(R.id.seeAllRecyclerView)

        // Comparing with true makes missing arguments count as not bottom-sheet mode.
        val isBottomSheet = arguments?.getBoolean(BUNDLE_KEY_IS_BOTTOM_SHEET_MODE, false) == true

        if (isBottomSheet) {
            arguments?.getString(BUNDLE_KEY_PAGE_TYPE)
            // "Details" is used only when the title key is absent. An explicitly empty title still
            // hides the view below. Name and address default to empty, so a missing key hides its
            // view.
            val resolvedPageTitle = arguments?.getString(BUNDLE_KEY_PAGE_TITLE) ?: "Details"
            val resolvedRestaurantName = arguments?.getString(BUNDLE_KEY_RESTAURANT_NAME) ?: ""
            val resolvedRestaurantAddress = arguments?.getString(BUNDLE_KEY_RESTAURANT_ADDRESS) ?: ""

            if (resolvedRestaurantName.isEmpty()) {
                restaurantName.visibility = View.GONE
            } else {
                restaurantName.text = resolvedRestaurantName
            }

            if (resolvedRestaurantAddress.isEmpty()) {
                restaurantAddress.visibility = View.GONE
            } else {
                restaurantAddress.text = resolvedRestaurantAddress
            }

            if (resolvedPageTitle.isEmpty()) {
                restaurantItemTitle.visibility = View.GONE
            } else {
                restaurantItemTitle.text = resolvedPageTitle
            }
        } else {
            // Outside bottom-sheet mode the activity header already shows the title and restaurant
            // name.
            restaurantName.visibility = View.GONE
            restaurantAddress.visibility = View.GONE
            restaurantItemTitle.visibility = View.GONE
        }

        // The as? cast yields null when the stored value is not a List, and element types are not
        // checked at runtime.
        val items = arguments?.getSerializable(BUNDLE_KEY_ITEMS) as? List<UniversalRvData>

        // Nothing to show, so leave this screen
        if (items.isNullOrEmpty()) {
            // Returning here skips all list setup, so the adapter and its providers are never
            // created.
            activity?.supportFragmentManager?.popBackStack()
            return
        }

        // The span lookup asks the adapter by position; getItemOrNull returns null for positions
        // outside the current list.
        val layoutManager = SpanLayoutConfigGridLayoutManager(
            context,
            spanLayoutConfigProvider = object : SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {
                override fun getItemAtPosition(position: Int): UniversalRvData? {
                    val item = adapter?.getItemOrNull(position)
                    return if (item != null) item else null
                }
            }
        )
        // When the RecyclerView is detached from its window, its child views are recycled into the
        // pool rather than kept.
        layoutManager.recycleChildrenOnDetach = true

        seeAllRecyclerView.layoutManager = layoutManager

        // Each renderer draws one item data type. Those built with this fragment send their clicks
        // to the matching handler below.
        val dataList = arrayListOf(
            ResPostItemVR(),
            RestaurantEventItemRenderer(this),
            RestaurantDailyMenuItemVR(),
            ZTextViewItemVR(null),
            ParagraphItemVR(this),
            SeperatorItemVR(),
            ImageTextViewRendererV2Type51(this),
            ImageTextViewRendererV2Type27(this),
            V3ImageTextViewRendererType40(this)
        )
        adapter = UniversalAdapter(dataList)

        // Passing sushi_spacing_base overrides the provider's default page-side spacing.
        val spacingProvider = SeeAllSpacingConfigurationProvider(
            spacingBase = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
            adapter = adapter
        )

        seeAllRecyclerView.addItemDecoration(
            SpacingItemDecoration(spacingProvider)
        )
        seeAllRecyclerView.adapter = adapter
        // Items are loaded only while the fragment is attached to an activity.
        if (activity != null && items != null) {
            adapter?.replaceItems(items)
        }
    }

    override fun onActionItemClick(actionItemData: ActionItemData?) {
        context?.let {
            throw NullPointerException()
        }
    }

    fun onActionItemClick2(actionItemData: ActionItemData?) {
        actionItemData?.let {
            requireContext()
            throw NullPointerException()
        }
    }

    /**
     * Opens the event's deeplink only while the fragment has a context; a click after detaching is
     * ignored.
     */
    override fun onEventClicked(deeplink: String) {
        context?.let {
            Utils.openDeeplink(it, deeplink)
        }
    }

    override fun handleZV2ImageTextSnippetType27ViewClick(
        itemData: ActionItemData?,
        imageTextZV2Type27TypeData: ZV2ImageTextSnippetDataType27?
    ) {
        itemData?.let {
            requireContext()
            throw NullPointerException()
        }
    }

    override fun onV3ImageTextSnippetType40Click(itemData: ActionItemData?) {
        itemData?.let {
            requireContext()
            throw NullPointerException()
        }
    }

    fun onToggleInteracted(id: ToggleButtonData?, sourceId: String, position: View?) {
        // Toggle interactions are not handled on this screen
    }

    override fun onZV2ImageTextSnippetType27StepperIncrease(dataLightSnippet: ZV2ImageTextSnippetDataType27?) {
        dataLightSnippet?.stepper?.clickAction?.let {
            requireContext()
            throw NullPointerException()
        }
    }

    override fun onZV2ImageTextSnippetType27StepperDecrease(dataLightSnippet: ZV2ImageTextSnippetDataType27?) {
        dataLightSnippet?.stepper?.clickAction?.let {
            requireContext()
            throw NullPointerException()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement SeeAllHelperListener leaves the field null, with no
        // error.
        listener = context as? SeeAllHelperListener
    }
}
