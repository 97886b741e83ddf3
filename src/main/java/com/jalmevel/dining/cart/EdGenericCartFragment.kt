/*
 * Adapts the shared generic cart screen to the dining flow by subclassing its fragment and
 * overriding the hooks the parent calls. The parent drives layout and data loading. This class
 * restyles the location bar and checkout button, supplies per-position decoration and border
 * lookups, and provides its own view model, payment helper, spacing config, shimmer and error
 * overlay. Every decoration lookup reads the item at the given position from the adapter's current
 * list, so styling follows whatever list the parent has bound. Actions from the extra snippet
 * renderers pass through an inner handler that sends offer-wall actions to the cart's own click
 * handling.
 */
package com.jalmevel.dining.cart

import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.cartkit.genericcartV2.GenericCartActivity
import android.os.Bundle
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import android.content.Context
import android.graphics.PathEffect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.buildSnippetRenderers
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.cartkit.genericcartV2.GenericCartActions
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartManager
import com.zomato.cartkit.genericcartV2.GenericCartPaymentHelperImpl
import com.zomato.cartkit.genericcartV2.GenericCartViewModel
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.BorderDecorationHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import java.lang.ref.WeakReference

class EdGenericCartFragment : GenericCartFragment() {

    companion object {
        // Takes the same arguments as the generic cart's own fragment: the init model and the
        // commons kit tag.
        fun newInstance(initModel: GenericCartInitModel?, commonsKitTag: String): EdGenericCartFragment =
            EdGenericCartFragment().apply {
                // The init model is stored under the generic cart activity's key even when it is
                // null, alongside the commons kit tag.
                arguments = Bundle().apply {
                    putSerializable(GenericCartActivity.INIT_MODEL, initModel)
                    CommonsKitBottomSheetProviderFragment.putCommonsKitTag(this, commonsKitTag)
                }
            }
    }

    /**
     * Declared inner so it can reach the enclosing fragment's handleClickAction. A null action, or
     * any other action type, falls through to the base handler.
     */
    inner class ActivityRefHelper(activityRef: WeakReference<FragmentActivity?>) :
        BaseInteractionHandler(activityRef) {
        // The offer wall returns its promo to this cart as an activity result, so the cart's own handler opens it.
        override fun dispatchAction(actionItemData: ActionItemData?) =
            if (actionItemData?.actionType == "open_offer_wall") this@EdGenericCartFragment.handleClickAction(actionItemData)
            else super.dispatchAction(actionItemData)
    }

    // Built at first use (the renderers, once attached), so the weak reference holds the host activity.
    val activityRefHelper by lazy { ActivityRefHelper(WeakReference(activity)) }


    /**
     * Runs the parent's setup first and then adjusts the views it exposes; every binding access is
     * null-safe, so nothing happens when the binding is absent.
     */
    override fun setupLocationView() {
        super.setupLocationView()

        // Padding is asymmetric: size16 on the left, dimen_12 on the top, right and bottom.
        binding?.container?.setPadding(
            ResourceUtils.h(R.dimen.size16),
            ResourceUtils.h(R.dimen.dimen_12),
            ResourceUtils.h(R.dimen.dimen_12),
            ResourceUtils.h(R.dimen.dimen_12),
        )

        // The checkout button is restyled in place: its container gets rounded corners, and its
        // title, subtitle and payment texts get new text types.
        binding?.cartButton?.let { button ->
            button.viewHolder.let { holder ->

                val radius = button.resources.getDimension(R.dimen.dimen_12)
                // getDimension returns pixels already, so the radius is passed without conversion.
                ViewUtils2.setCornerRadius(radius, 0, holder.checkoutContainer)

                // Applies to the subtitle whatever its view class is; the text-type calls below
                // only affect holders that are ZTextView, and other views keep their styling.
                holder.checkoutSubtitle.setIncludeFontPadding(false)
                (holder.checkoutTitle as? ZTextView)?.isAllCaps = false

                (holder.checkoutTitle as? ZTextView)?.setTextViewType(20)
                (holder.checkoutActionText as? ZTextView)?.setTextViewType(33)
                (holder.checkoutSubtitle as? ZTextView)?.setTextViewType(35)

                (holder.paymentTitle as? ZTextView)?.setTextViewType(20)

                (holder.paymentSubtitle1 as? ZTextView)?.setTextViewType(33)
                (holder.paymentSubtitle2 as? ZTextView)?.setTextViewType(20)
                (holder.paymentRightSubtitle2 as? ZTextView)?.setTextViewType(20)

                (holder.paymentTitle as? ZTextView)?.setTextDrawableEnd(
                    button.resources.getString(R.string.icon_font_chevron_down)
                )
            }
        }
    }

    /**
     * Each lookup resolves only from the item's own data, and several return null outright, so
     * that aspect gets no per-position value from here.
     */
    override fun createSnippetHelper() = SnippetHelper(
        object : SnippetHelper.DecorationProvider {

            // Only items that implement GradientDataItem give gradient data; any other item, or no
            // item at that position, gives null.
            override fun getGradientData(pos: Int): GradientDataItem? =
                getOrNull(pos, adapter?.items) as? GradientDataItem

            // Margins come from a separate provider that is handed this fragment.
            override fun getMarginProvider(): SnippetHelper.MarginProvider = SnippetMarginProvider(this@EdGenericCartFragment)

            // Top and bottom radii come only from items that implement CornerRadiusHolder.
            override fun getTopRadius(pos: Int): Float? {
                val item = getOrNull(pos, adapter?.items) as? CornerRadiusHolder
                return item?.topRadius
            }

            override fun isDecorationEnabled(pos: Int): Boolean? = null

            // Alignment and color both come from the item's highlight data. When the item has
            // none, the result is null.
            override fun getHighlightAlignment(pos: Int): String? {
                val item = getOrNull(pos, adapter?.items) as? HighlightDataHolder
                return item?.highlightData?.highlightAlignment
            }

            override fun getBottomRadius(pos: Int): Float? {
                val item = getOrNull(pos, adapter?.items) as? CornerRadiusHolder
                return item?.bottomRadius
            }

            override fun getItemData(pos: Int): SnippetFooterData? = null

            // The color is resolved only while a context is attached; when it is detached, the
            // result is null even if the item has a highlight color.
            override fun getHighlightColor(pos: Int): Int? {
                val highlightItem = getOrNull(pos, adapter?.items) as? HighlightDataHolder
                return highlightItem?.highlightData?.highlightColor?.let { color ->
                    context?.let { ctx -> ViewUtils2.resolveColor(ctx, color) }
                }
            }

            override fun getDividerData(pos: Int): DividerData? = null

            // Picks one of three outcomes, in order. An item with a bgColor that is not a type-32
            // snippet flagged shouldIgnoreDecoration gets that color resolved. Otherwise, an item
            // carrying gradient data gets null. Anything else gets transparent. For example, a
            // type-32 snippet with bgColor and shouldIgnoreDecoration true skips the first branch
            // and ends up transparent unless it carries gradient data.
            override fun getBgColor(pos: Int): Int? {
                val item = getOrNull(pos, adapter?.items)

                val bgColorHolder = item as? BackgroundColorHolder
                if (bgColorHolder?.bgColor != null &&
                    ((item as? V2ImageTextSnippetDataType32)?.shouldIgnoreDecoration != true)
                ) {
                    val bgColor = (getOrNull(pos, adapter?.items) as? BackgroundColorHolder)?.bgColor
                    return context?.let { ctx -> ViewUtils2.resolveColor(ctx, bgColor) }
                }

                val gradientHolder = item as? GradientDataItem

                // Returning null here rather than transparent leaves the background to the
                // gradient.
                if (gradientHolder?.gradientColorData != null) {
                    return null
                }

                return ResourceUtils.a(R.color.color_transparent)
            }

            override fun getCornerRadiusData(pos: Int): CornerRadiusData? = null
        }
    )

    /**
     * The border values come from items that implement BorderHolder. Widths and radii are stored
     * in dp and converted to pixels here.
     */
    override fun createBorderStyler() = BorderDecorationHelper(
        object : BorderDecorationHelper.BorderProvider {
            override fun getBorderWidth(pos: Int): Float? {
                return (getOrNull(pos, adapter?.items) as? BorderHolder)?.border?.width?.let {
                    ViewUtils2.dpToPxFloat(it)
                }
            }

            override fun getMarginProvider(): BorderDecorationHelper.MarginProvider {
                return object : BorderDecorationHelper.MarginProvider {

                    /**
                     * Top margin is dimen_16 only for a BaseSnippetData whose border config has
                     * top set to true; every other item gets 0. Without a context the margin is
                     * also 0.
                     */
                    override fun getTopMargin(pos: Int): Int {
                        return when {
                            adapter?.getItemOrNull(
                                pos
                            ) is BaseSnippetData && (
                                (adapter?.getItemOrNull(
                                    pos
                                ) as? BaseSnippetData)?.border?.config?.top == true
                                ) -> {
                                context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
                            }

                            else -> 0
                        }
                    }

                    /**
                     * The bottom margin is always 0, whatever the item.
                     */
                    override fun getBottomMargin(pos: Int): Int {
                        return 0
                    }

                    /**
                     * Left and right margins follow the same rules. A separator-type item with a
                     * border gets size_4. Failing that, a BaseSnippetData with shouldAddOffset
                     * true gets size_4. Anything else gets 0. The first matching branch wins, and
                     * the cast in the first branch runs only after its type check passes, because
                     * && short-circuits.
                     */
                    override fun getRightMargin(pos: Int): Int {
                        return when {
                            adapter?.getItemOrNull(
                                pos
                            ) is SnippetConfigSeparatorType && (
                                adapter?.getItemOrNull(
                                    pos
                                ) as SnippetConfigSeparatorType
                                )?.border != null -> {
                                context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
                            }

                            adapter?.getItemOrNull(
                                pos
                            ) is BaseSnippetData && (
                                adapter?.getItemOrNull(
                                    pos
                                ) as? BaseSnippetData
                                )?.shouldAddOffset == true -> {
                                context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
                            }

                            else -> 0
                        }
                    }

                    override fun getLeftMargin(pos: Int): Int {
                        return when {
                            adapter?.getItemOrNull(
                                pos
                            ) is SnippetConfigSeparatorType && (
                                adapter?.getItemOrNull(
                                    pos
                                ) as SnippetConfigSeparatorType
                                )?.border != null -> {
                                context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
                            }

                            adapter?.getItemOrNull(
                                pos
                            ) is BaseSnippetData && (
                                adapter?.getItemOrNull(
                                    pos
                                ) as? BaseSnippetData
                                )?.shouldAddOffset == true -> {
                                context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
                            }

                            else -> 0
                        }
                    }
                }
            }

            // A radius of 8 dp becomes 8 times the display density in pixels. It is null when the
            // item has no border or no radius.
            override fun getBorderRadius(pos: Int): Float? {
                return (getOrNull(pos, adapter?.items) as? BorderHolder)?.border?.radius?.let {
                    ViewUtils2.dpToPxFloat(it)
                }
            }

            // The config is passed through unchanged; the margin provider above reads its top flag
            // for the same item.
            override fun getBorderConfig(pos: Int): Border.Config? {
                return (getOrNull(pos, adapter?.items) as? BorderHolder)?.border?.config
            }

            // Uses only the first entry of the color list. It falls back to transparent when there
            // is no context, no border, no colors, or a color that does not resolve.
            override fun getBorderColor(pos: Int): Int {
                val ctx = context ?: return ResourceUtils.a(R.color.color_transparent)
                val color = (getOrNull(pos, adapter?.items) as? BorderHolder)?.border?.colors?.let {
                    getOrNull(0, it)
                }
                return ViewUtils2.resolveColor(ctx, color) ?: ResourceUtils.a(R.color.color_transparent)
            }

            // Gives a list only when the border has at least two colors. A single color gives
            // null, so that case is served by getBorderColor. Each color is resolved through the
            // context, and unresolved ones are dropped. For example, three colors where one fails
            // to resolve give a list of two. With no context attached, the list is empty rather
            // than null.
            override fun getBorderColors(pos: Int): List<Int>? {
                return (getOrNull(pos, adapter?.items) as? BorderHolder)?.border?.colors?.
                    takeIf { colors -> colors.size > 1 }?.
                    mapNotNull { color ->
                    context?.let { ctx ->
                        ViewUtils2.resolveColor(ctx, color)
                    }
                }?.toList()
            }

            override fun getDividerData(pos: Int): DividerData? = null
            override fun getPathEffect(pos: Int): PathEffect? = null
        }
    )

    /**
     * The spacing under the list is fixed at size_4, whatever the content.
     */
    override fun getBottomSpacing(): Int = ResourceUtils.h(R.dimen.size_4)

    /**
     * The page side spacing is read as a dimension and handed, together with the adapter, to this
     * module's spacing config.
     */
    override fun getSpacingConfig(adapter: UniversalAdapter) = EdGenericCartSpacingConfig(
        ResourceUtils.i(R.dimen.sushi_spacing_page_side),
        adapter
    )

    /**
     * The renderers are given activityRefHelper as their interaction handler, so actions they
     * dispatch through it pass the offer-wall check in ActivityRefHelper.
     */
    override fun getExtraViewRenderers() = buildSnippetRenderers(activityRefHelper).also {
        // Built but not added to the returned list
        HorizontalListVR(
            buildSnippetRenderers(
                activityRefHelper,
                buildSnippetRenderers(activityRefHelper, spanCount = 2),
                2
            )
        )
    }

    /**
     * The helper gets the commons kit tag, a weak reference to the fragment's current context, and
     * the parent's repository.
     */
    override fun createPaymentHelper() = GenericCartPaymentHelperImpl(
        commonsKitTag,
        WeakReference(this.context),
        repository
    )

    /**
     * ViewModelProvider is scoped to this fragment, so the factory runs only when no
     * EdGenericCartViewModel exists yet for it. Later calls return the same instance, built from
     * the repository, payment helper and init model present at that first call.
     */
    override fun createViewModel(): GenericCartViewModel {
        return ViewModelProvider(
            this,
            EdGenericCartViewModel.Factory(
                repo = repository,
                paymentHelper = paymentHelper,
                initModel = initModel
            )
        )[EdGenericCartViewModel::class.java]
    }

    /**
     * The same primary background color is used for the no-content view and for the overlay
     * container behind it.
     */
    override fun getOverlayBackgroundColor(): Int {
        return ColorTokenResolver.resolveColor(
            context,
            ColorToken.COLOR_BACKGROUND_PRIMARY
        )
    }

    /**
     * Inflating with a null root gives the view no layout params from a parent, so it is given
     * match-parent FrameLayout params explicitly.
     */
    override fun getShimmerView(ctx: Context): View {
        val rootLayout: View? =
            LayoutInflater.from(context).inflate(
                /* resource = */ R.layout.layout_ed_shimmer_zomato_pay_v3,
                /* root = */ null,
                /* attachToRoot = */ false
            )
        rootLayout?.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return rootLayout!!
    }

    /**
     * Only overlay types 0 and 1 are handled. Type 0 hides the overlay container; type 1 shows an
     * error no-content view. Any other type, or null data, leaves the overlay as it is.
     */
    override fun setOverlay(data: NitroOverlayData?) {
        when (data?.overlayType) {
            0 -> {
                binding?.overlayContainer?.visibility = View.GONE
            }

            1 -> {
                // The view is built only while a context is attached. Without one, every step
                // below is skipped and nothing is shown.
                val noContentView =
                    context?.let {
                        NoContentView(it).apply {
                            layoutParams = RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.MATCH_PARENT
                            )
                        }
                    }
                noContentView?.setState(
                    NoContentView.NCVState.TypeError(),
                )
                // Retry asks the cart view model to fetch the cart again, passing true. Showing
                // the view reports an app error event with a fixed code and name.
                noContentView?.showShimmerDefaults(retryAction = object : NoContentView.Listener {
                    override fun onRetryClicked() {
                        getCartViewModel().fetchCart(true)
                    }

                    override fun onNcvShown() {
                        AppErrorReporter.reportAppErrorDefaults(
                            14,
                            "EVENT_NAME_NCV_ON_GENERIC_CART_DINING_SHOWN",
                            null,
                            null
                        )
                    }


                })
                (noContentView)?.setBackgroundColor(getOverlayBackgroundColor())
                // The overlay container is shown with the same background, the no-content view is
                // added to it, and the loader is hidden so it is not drawn over the error.
                noContentView?.let {
                    binding?.overlayContainer?.visibility = View.VISIBLE
                    binding?.overlayContainer?.setBackgroundColor(getOverlayBackgroundColor())
                    binding?.overlayContainer?.addView(it)
                    binding?.loaderView?.visibility = View.GONE

                }
            }
        }
    }
}
