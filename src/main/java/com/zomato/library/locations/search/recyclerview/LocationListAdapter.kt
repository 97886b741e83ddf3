/*
 * Builds and binds the rows of the location search list from one mutable list of
 * RecyclerViewItemData. Each row's type field picks a view and a model in onCreateViewHolder, and
 * most pairs are wrapped in a ViewModelViewHolder; a type with no branch gets an empty View. The
 * adapter hands itself to the listeners it builds and passes interaction and listener into some
 * views. For example, AddressSharingInfoInteraction and Type6SnippetClickListener report through
 * interaction. Binding first runs the base adapter's model binding, then gives the item to views
 * that bind themselves.
 */
package com.zomato.library.locations.search.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.FragmentClickListener
import com.application.edition.login.ui.fragment.TailTextClickListener
import com.application.edition.login.ui.fragment.ViewClickListener
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type21.circular.SwitchClickListener
import com.application.zomato.eduikit.imagetext.type24.DTImageTextSnippetClickListener
import com.application.zomato.eduikit.imagetext.type25.ClickDispatcher
import com.application.zomato.zfe.ZFEClickDispatcher
import com.google.android.gms.internal.mlkit_vision_barcode.NoActionSectionHeaderListener
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.init.AddressFormSource
import com.zomato.library.locations.search.recyclerview.data.ImageTextType33Data
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.recyclerview.data.PinnedLocationView
import com.zomato.library.locations.search.recyclerview.viewmodel.ErrorItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.HeaderLayoutVM
import com.zomato.library.locations.search.recyclerview.viewmodel.HeaderTagLayoutVM
import com.zomato.library.locations.search.recyclerview.viewmodel.ImageItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.LocationItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.NoMorePreferredLocationsVM
import com.zomato.library.locations.search.recyclerview.viewmodel.PinnedLocationItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.SearchLayoutVM
import com.zomato.library.locations.search.recyclerview.viewmodel.SeeMoreButtonVM
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSearchSnippetVM
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSearchSnippetV2VM
import com.zomato.library.locations.search.recyclerview.views.ErrorItemView
import com.zomato.library.locations.search.recyclerview.views.AddAddressItemView
import com.zomato.library.locations.search.recyclerview.views.CurrentLocationItemView
import com.zomato.library.locations.search.recyclerview.views.LocationImageItemView
import com.zomato.library.locations.search.recyclerview.views.LocationItemView
import com.zomato.library.locations.search.recyclerview.views.CurrentLocationV2ItemView
import com.zomato.ui.android.overlay.ZOverlayViewHolder
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.ui.atomiclib.utils.rv.ViewModelViewHolder
import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

/**
 * interaction and listener may be null. useCompactLayout is passed to the location row, the type-9
 * current-location row and the v2 top snippet.
 */
class LocationListAdapter(
    val interaction: LocationInteraction?,
    val listener: LocationAdapterListener? = null,
    val useCompactLayout: Boolean
) : RecyclerViewAdapter<RecyclerViewItemData>() {

    /**
     * These are events for the host screen. Callers here use interaction?., so a null interaction
     * drops them. The two methods with bodies are optional for implementers.
     */
    interface LocationInteraction : SnippetInteraction {
        fun onLocationSelected(location: LocationItemData)
        fun onLocationEdited(location: LocationItemData)
        fun onLocationDeleted(location: LocationItemData)
        fun onLocationShared(location: LocationItemData)
        fun onLocationFavoriteToggled(location: LocationItemData)
        fun onLocationTagSelected(location: LocationItemData, tag: String)
        fun onSearchTextChanged(text: String)
        fun onToggleStateChanged(isSelected: Boolean, isLocationEnabled: Boolean)
        fun onActionTriggered(actionItem: ActionItemData?, buttonState: Boolean)
        fun onAddressTagClicked(selectedTag: String)
        fun onSeeMoreClicked()
        fun onSharingInfoImpressed()
        fun onSharingInfoDismissed()
        fun onAddLocationClicked()
        fun getAddressFormSource(): AddressFormSource
        fun onItemRemoved(position: Int)
        fun onSnippetActionClicked(clickAction: ActionItemData?)

        /** The pin button of a saved address was tapped; hosts without pinning ignore it. */
        fun onLocationPinned(location: LocationItemData) {}

        /** The share button's left offset in its row, for the education tooltip; hosts without it ignore it. */
        fun onShareButtonPositionFetched(position: Int) {}
    }

    /**
     * Both colors are resolved once, when the adapter is built, through ResourceUtils rather than
     * through a view's context.
     */
    val grey400Color: Int = ResourceUtils.getColor(R.color.sushi_grey_400)
    val grey200Color: Int = ResourceUtils.getColor(R.color.sushi_grey_200)

    /** The rows shown, in order; the same list the adapter binds from. */
    val items: ArrayList<RecyclerViewItemData>
        get() = data

    /**
     * Swaps in the new rows without notifying, for callers that dispatch a computed diff
     * themselves.
     */
    fun replaceItems(newItems: List<RecyclerViewItemData>) {
        // clear runs first, so newItems must not be this same list, or it would already be empty
        // when addAll runs. addAll keeps the given order.
        data.clear()
        data.addAll(newItems)
    }

    /**
     * These are view-level callbacks, passed directly into the location and pinned location rows;
     * listener may be null.
     */
    interface LocationAdapterListener {
        fun onViewClicked(view: View)
        fun onViewLongClicked(view: View)
        fun onCancel()
        fun showBottomSheet(data: GenericBottomSheetData)
        // The share button of a saved location row was tapped; view is the row.
        fun onShareButtonClicked(view: View)
    }

    /**
     * A chain of checks on viewType, where each branch creates a fresh view and its model or
     * holder for that type. Most branches wrap both in ViewModelViewHolder, type 5 returns an
     * overlay holder directly, and any type without a branch ends in the blank fallback at the
     * bottom.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // error handler
        if (viewType == 3) {
            return ViewModelViewHolder(ErrorItemView(parent.context), ErrorItemVM())
        } else if (viewType == 2) {
            // The view and its model each get their own listener, and both listeners are built
            // around this adapter.
            val headerTagLayout = CurrentLocationItemView(parent.context, null, FragmentClickListener(this, 5))
            val headerTagLayoutVm = HeaderTagLayoutVM(DTImageTextSnippetClickListener(this, 3))
            return ViewModelViewHolder(headerTagLayout, headerTagLayoutVm)
        } else if (viewType == 9) {
            // The view gets the compact flag and a listener built around this adapter.
            val searchLayout = CurrentLocationV2ItemView(parent.context, null, useCompactLayout, ZFEClickDispatcher(this, 4))
            // Its secondary tap was an R8-merged textfield.a_2 kind 3 that exists nowhere: none.
            val searchLayoutVm = SearchLayoutVM()
            return ViewModelViewHolder(searchLayout, searchLayoutVm)
        } else if (viewType == 4) {
            val headerLayout = AddAddressItemView(parent.context, null, ClickDispatcher(this, 3))
            val headerLayoutVm = HeaderLayoutVM(TailTextClickListener(this, 4))
            return ViewModelViewHolder(headerLayout, headerLayoutVm)
        } else if (viewType == 0) {
            // attachToRoot is false: parent only supplies layout params, and the RecyclerView
            // attaches the view itself. This is the type that DEFAULT_VIEW_TYPE names.
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.location_header_v2, parent, false)
            // The holder gets the adapter as well as the view.
            val sectionHeaderSeparatorViewHolder = SectionHeaderSeparatorViewHolder(v, this)
            return ViewModelViewHolder(v, sectionHeaderSeparatorViewHolder)
        } else if (viewType == 18) {
            val zsectionHeaderType5 =
                ZSectionHeaderType5(parent.context, null, 0, NoActionSectionHeaderListener())
            // setPadding takes left, top, right, bottom, so this gives femto on both sides, loose
            // above and base below.
            val v5Ph = ViewUtils2.getDimenInPx(R.dimen.sushi_spacing_femto, zsectionHeaderType5.context)
            val v5Pv = ViewUtils2.getDimenInPx(R.dimen.sushi_spacing_loose, zsectionHeaderType5.context)
            val v5Phh = ViewUtils2.getDimenInPx(R.dimen.sushi_spacing_femto, zsectionHeaderType5.context)
            val v5Pvv = ViewUtils2.getDimenInPx(R.dimen.sushi_spacing_base, zsectionHeaderType5.context)
            zsectionHeaderType5.setPadding(v5Ph, v5Pv, v5Phh, v5Pvv)
            val sectionHeaderSeparatorViewHolder1 =
                SectionHeaderType5ViewHolder(zsectionHeaderType5)
            return ViewModelViewHolder(zsectionHeaderType5, sectionHeaderSeparatorViewHolder1)
        } else if (viewType == 1) {
            // location item viewHolder
            val locationVM = LocationItemVM()
            // The same locationVM goes to this listener and to the holder below, so both refer to
            // the one model instance.
            val switchClickListener = SwitchClickListener(2, locationVM, this)
            val buttonState = LocationItemView(
                parent.context,
                null,
                switchClickListener,
                listener,
                interaction,
                useCompactLayout
            )
            return ViewModelViewHolder(buttonState, locationVM)
        } else if (viewType == 15) {
            // pinned location item viewHolder
            val pinnedLocationItemVM = PinnedLocationItemVM()
            // Unlike the plain location row, the pinned view gets interaction and listener
            // directly, and no listener shares its model.
            return ViewModelViewHolder(
                PinnedLocationView(parent.context, null, 0, interaction, listener),
                pinnedLocationItemVM
            )
        } else if (viewType == 5) {
            // Returned as it is, not wrapped in ViewModelViewHolder like the other rows.
            return ZOverlayViewHolder(parent.context, 1)
        } else if (viewType == 6) {
            // See more viewHolder
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.location_see_more_button_layout, parent, false)
            // The whole inflated row is the tap target, and its listener is built around this
            // adapter.
            view.setOnClickListener(ViewClickListener(this, 6))
            val seeMoreViewHolder = SeeMoreButtonVM(view)
            return ViewModelViewHolder(view, seeMoreViewHolder)
        } else if (viewType == 7) {
            // topSnippet viewHolder
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.location_item_top_snippet, parent, false)
            val topSnippetItemVM = TopSearchSnippetVM(view)
            // The click listener gets the model as well as the adapter.
            view.setOnClickListener(
                SnippetClickListener(
                    0,
                    topSnippetItemVM,
                    this
                )
            )
            return ViewModelViewHolder(view, topSnippetItemVM)
        } else if (viewType == 8) {
            return ViewModelViewHolder(LocationImageItemView(parent.context), ImageItemVM())
        } else if (viewType == 10) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.location_item_top_snippet_v2, parent, false)
            val topSnippetV2VM = TopSearchSnippetV2VM(view, useCompactLayout)
            // The listener gets the model, the adapter and the row view.
            view.setOnClickListener(TopSnippetClickListener(topSnippetV2VM, this, view))
            return ViewModelViewHolder(view, topSnippetV2VM)
        } else if (viewType == 11) {
            // The offset is resolved once per holder and applied below to the left, right and
            // bottom of the inner container, with the top left at 0.
            val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            val imageTextType33ViewHolder = ZImageTextSnippetType33(parent.context)
            val holder = ImageTextType33ViewHolder(imageTextType33ViewHolder)
            val viewHolder =
                ViewModelViewHolder<ImageTextType33Data, ImageTextType33ViewHolder>(imageTextType33ViewHolder, holder)
            // Set only after viewHolder exists, because the interaction needs that holder to find
            // the card's position when it is dismissed.
            imageTextType33ViewHolder.interaction = AddressSharingInfoInteraction(this, viewHolder)
            // Full width, with height wrapping the content.
            imageTextType33ViewHolder.layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val containerView =
                imageTextType33ViewHolder.findViewById<LinearLayout>(R.id.snippet_container)
            // The padding goes on the inner snippet_container, not on the snippet root.
            containerView.setPadding(padding, 0, padding, padding)
            return viewHolder
        } else if (viewType == 12) {
            // A full-width separator coloured with z_color_separator, with margins taken from
            // sushi_spacing_base for three of the setMargins arguments.
            val separator = NitroZSeparator(parent.context)
            separator.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            separator.setZSeparatorType(0)
            separator.setSeparatorColor(
                ResourceUtils.getColorFromContext(
                    separator.context,
                    R.color.z_color_separator
                )
            )
            ViewUtils2.setMargins(
                separator,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_base,
                null
            )
            return ViewModelViewHolder(separator, SeparatorItemViewHolder())
        } else if (viewType == 14) {
            val separator = ZSeparator(parent.context)
            // -1 is MATCH_PARENT; the height is sushi_spacing_extra, filled with the secondary
            // background color.
            separator.layoutParams = ViewGroup.MarginLayoutParams(
                -1,
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            )
            separator.setSeparatorColor(
                ViewUtils2.getColorFromToken(
                    parent.context,
                    ColorToken.COLOR_BACKGROUND_SECONDARY
                )
            )
            ViewUtils2.setMargins(
                separator,
                R.dimen.sushi_spacing_base,
                null,
                R.dimen.sushi_spacing_base,
                null
            )
            // Unlike the other separator's holder, this one also gets the parent.
            return ViewModelViewHolder(separator, V2SeparatorViewHolder(separator, parent))
        } else if (viewType == 16) {

            val item = LayoutInflater.from(parent.context).inflate(R.layout.item_show_more_addresses, parent, false)

            val tv = item.findViewById<ZTextView>(R.id.title)

            // Only the title is adjusted here: its compound drawables sit sushi_spacing_micro away
            // from the text.
            tv.compoundDrawablePadding = ViewUtils2.getDimenInPx(R.dimen.sushi_spacing_micro, parent.context)


            // The holder gets the title, the row and the adapter.
            return ViewModelViewHolder(item, LocationSuggestionViewHolder(tv, item, this));
        } else if (viewType == 17) {
            // no more preferred locations message
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.location_no_more_preferred_locations_layout, parent, false)
            val noMorePreferredVM = NoMorePreferredLocationsVM(view)
            return ViewModelViewHolder(view, noMorePreferredVM)
        } else if (viewType == 19) {
            // Taps go to Type6SnippetClickListener, which reports them through interaction, and
            // Type6SnippetBinder fills the snippet on bind.
            val imageTextSnippetType6 = ZV4ImageTextSnippetType6(parent.context, null, 0, Type6SnippetClickListener(this))
            val holder = Type6SnippetBinder(imageTextSnippetType6)
            return ViewModelViewHolder(imageTextSnippetType6, holder)
        }

        // Fallback for any type without a branch above, such as 13: an empty View with no model,
        // so such a row shows nothing.
        val blankView = View(parent.context)
        return ViewModelViewHolder<Any, ItemViewModel<Any>>(blankView, null)
    }

    companion object {
        /**
         * Matches the branch that inflates location_header_v2.
         */
        const val DEFAULT_VIEW_TYPE: Int = 0
    }

    // Each row names its own view type (RecyclerViewItemData.type; the base adapter reads MvvmRecyclerItem's).
    override fun getItemViewType(position: Int): Int = data[position].type

    /**
     * The row models only keep the item; rows whose view binds itself (DataBindable) get it too.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // super runs first, so the model-based binding happens before the view's own setData. as?
        // skips views that are not DataBindable, and the unchecked cast does not check the type
        // argument at runtime.
        super.onBindViewHolder(holder, position)
        (holder.itemView as? DataBindable<RecyclerViewItemData>)?.setData(data[position])
    }
}
