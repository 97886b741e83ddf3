/*
 * Binds an EdSpotlightSnippetDataType1 into an inflated layout with a top tag, titles, two
 * buttons, a horizontal card list, a gradient container, a bottom container and a blurred
 * background image. onViewInflated looks up the views once and wires click tracking and the
 * RecyclerView, then setData fills those views on each bind. The click handlers read the data
 * field when clicked, so they always act on the last bound data without being registered again.
 * The blurred background is loaded with Glide into a CustomTarget kept in containerBgTarget, and
 * that target is cleared before each new load or when the data has no image. The bitmap height is
 * estimated by adding up the measured heights of each section.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.hlvh.BorderDecorationProvider
import com.application.zomato.eduikit.base.hlvh.createDecorationHelper
import com.application.zomato.eduikit.base.hlvh.getSpacingDecoration
import com.application.zomato.eduikit.bitmaps.BlurTransformation
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.TrackingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.CardsDataProvider
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.BaseLayoutView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Clicks on either button are passed to interaction, which may be null. The renderer list is only
 * read when the lazy adapter is first accessed.
 */
class EdSpotlightSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdSpotlightSnippetType1.ActionCallback? = null,
    var list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null,
) : BaseLayoutView(mContext, attrs, defStyleAttr),
    DataBindable<EdSpotlightSnippetDataType1>{

    /**
     * Set by setData and read by the click and tracking lambdas from onViewInflated when they run.
     */
    internal var data: EdSpotlightSnippetDataType1? = null


    override val layoutId: Int
        get() = R.layout.spotlight_snippet_type_1


    private var bgImage: ZRoundedImageView? = null
    private var containerBgImage: ZRoundedImageView? = null
    /**
     * Holds the Glide target of the current background load, so a later bind or a bind without an
     * image can cancel it.
     */
    private var containerBgTarget: CustomTarget<Bitmap>? = null

    private var container: ViewGroup? = null
    private var topTag: ZTag? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    private var subtitle2: StaticTextView? = null
    private var snippetHeaderTitle: StaticTextView? = null
    private var snippetHeaderButton: ZButton? = null
    private var recyclerView: ZTouchInterceptRecyclerView? = null
    private var button: ZButton? = null
    private var bottomContainer: ViewGroup? = null
    private var bottomContainerTitle: StaticTextView? = null




    /**
     * Built from list on first access; if list is null then, the adapter stays null for the life
     * of the view, and both the RecyclerView setup and list binding are skipped. Reassigning list
     * afterwards has no effect.
     */
    private val adapter: UniversalAdapter? by lazy {
        list?.let { UniversalAdapter(it) }
    }



    /**
     * Runs once per inflation, so the lookups and the one-time RecyclerView setup are done here
     * rather than in setData. setData reads these fields and skips any that are null.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        bgImage = view.findViewById(R.id.bg_image)
        containerBgImage = view.findViewById(R.id.container_bg_image)
        container = view.findViewById(R.id.container)
        topTag = view.findViewById(R.id.topTag)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        subtitle2 = view.findViewById(R.id.subtitle2)
        snippetHeaderTitle = view.findViewById(R.id.snippet_header_title)
        snippetHeaderButton = view.findViewById(R.id.snippet_header_button)
        recyclerView = view.findViewById(R.id.recycler_view)
        button = view.findViewById(R.id.button)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomContainerTitle = view.findViewById(R.id.bottomContainerTitle)

        // The first lambda resolves the click action from the current data at click time, and the
        // trailing lambda gives the button data for tracking, also read from the current data.
        button?.let {
            TrackingUtils.bindTracking({ interaction?.onActionClick(data?.containerData?.button?.clickAction) }, it) {
                data?.containerData?.button
            }
        }
        snippetHeaderButton?.let {
            TrackingUtils.bindTracking({ interaction?.onActionClick(data?.containerData?.snippetContainerHeader?.button?.clickAction) }, it) {
                data?.containerData?.snippetContainerHeader?.button
            }
        }

        adapter?.let { rvAdapter ->
            recyclerView?.apply {

                // The same spacing value feeds all three decorations below, so the gaps they draw
                // stay consistent.
                val itemSpacing = this@EdSpotlightSnippetType1.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra_negative)
                val spacingItemDecoration = getSpacingDecoration({ rvAdapter }, itemSpacing)
                val decorationHelper = createDecorationHelper(itemSpacing, this) { rvAdapter }
                // Wraps a BorderDecorationProvider that reads the same adapter through a lambda,
                // in the same way as the other two decorations.
                val custom_helper = SnippetHelper(
                    BorderDecorationProvider(
                        itemSpacing,
                        this
                    ) { rvAdapter
                    }
                )
                adapter = rvAdapter
                // A horizontal grid whose span per item comes from AdapterSpanLookup over the same
                // adapter.
                layoutManager =  SpanLayoutConfigGridLayoutManager(this@EdSpotlightSnippetType1.context,
                    orientation = RecyclerView.HORIZONTAL,
                    spanLayoutConfigProvider = AdapterSpanLookup(rvAdapter))
                // addItemDecoration adds another decoration on every call, so doing this in
                // setData would stack duplicate spacing on each rebind.
                addItemDecoration(spacingItemDecoration)
                addItemDecoration(decorationHelper)
                addItemDecoration(custom_helper)

            }
        }
    }

    /**
     * A null bind returns early and leaves every view showing the previous data.
     */
    override fun setData(data: EdSpotlightSnippetDataType1?) {
        if(data == null) return
        this.data = data

        SnippetDataConverter.setImageData(bgImage, data.bgImage)

        // Width divided by height of bgImage, for example 300 by 500 gives 0.6. If either value is
        // missing, 0.6f is used.
        val containerRatio = data.bgImage?.height?.let { height ->
            data.bgImage?.width?.let { width -> width.toFloat() / height }
        } ?: 0.6f
        // An explicit aspectRatio takes priority over the ratio worked out from the size.
        val ratio = data.bgImage?.aspectRatio  ?: containerRatio

        // The background bitmap is built only when there is a container background image.
        // Otherwise any pending load is cleared and containerBgImage is emptied.
        if (data.containerData?.containerBgImage != null) {
            containerBgImage?.let {
                val containerData = data.containerData

                // Screen width is used as the available width for measuring text and tags, not the
                // view's own laid-out width.
                val width = ViewUtils2.screenWidth()
                // Estimated height of the container content, used to size the background bitmap
                var height = containerData?.let {
                    val containerTag = SnippetSizeUtils.measureTagWidth(
                        it.topContainerData?.topTag,
                        width,
                        getDimensionOffset(R.dimen.size_6)
                    )
                    val containerTitle = SnippetSizeUtils.measureTextHeight(
                        it.topContainerData?.title,
                        width,
                        verticalMargin = getDimensionOffset(
                            R.dimen.sushi_spacing_macro
                        )
                    )
                    val containerSubTitle = SnippetSizeUtils.measureTextHeight(
                        it.topContainerData?.subtitle,
                        width,
                        verticalMargin = getDimensionOffset(
                            R.dimen.sushi_spacing_base
                        )
                    )
                    val containerSubTitle2 = SnippetSizeUtils.measureTextHeight(
                        it.topContainerData?.subtitle2,
                        width,
                        verticalMargin = getDimensionOffset(
                            R.dimen.sushi_spacing_base
                        )
                    )
                    val snippetHeaderHeight = SnippetSizeUtils.measureTextHeight(
                        it.snippetContainerHeader?.title,
                        width,
                        verticalMargin = getDimensionOffset(
                            R.dimen.size_20
                        )
                    )
                    val snippetHeaderButtonHeight = SnippetSizeUtils.measureButtonHeight(
                        it.snippetContainerHeader?.button,
                        padding = getDimensionOffset(R.dimen.sushi_spacing_extra)
                    )
                    // The first entry that is a CardsDataProvider sets how many cards are visible.
                    // With none, 1f is assumed.
                    val snippetList = it.snippetList?.firstOrNull { data -> data is CardsDataProvider } as? CardsDataProvider
                    val visibleCards = snippetList?.visibleCards ?: 1f
                    // Tallest item height for the visible card count, plus base spacing and the
                    // list's extra spacing. It is 0 when snippetList is null.
                    val snippetListHeight = it.snippetList?.let { items -> SnippetSizeUtils.maxViewHeight(items, visibleCards) }
                        ?.plus(getDimensionOffset(R.dimen.sushi_spacing_base))?.plus(
                            getDimensionSize(R.dimen.sushi_spacing_extra_negative)) ?: 0
                    val buttonHeight = SnippetSizeUtils.measureButtonHeight(
                        it.button,
                        padding = getDimensionOffset(
                            R.dimen.sushi_spacing_loose
                        ) + getDimensionOffset(R.dimen.size_20)
                    )
                    // The margin is doubled to cover both above and below the bottom title.
                    val bottomContainerTitle = SnippetSizeUtils.measureTextHeight(
                        it.bottomContainer?.title,
                        width,
                        verticalMargin = getDimensionOffset(
                           R.dimen.dimen_10
                        ) * 2
                    )

                    // The section heights are added up with one more size_20 gap. The total is 0
                    // when containerData is null.
                    containerTag
                        .plus(containerTitle)
                        .plus(containerSubTitle)
                        .plus(containerSubTitle2)
                        .plus(snippetHeaderHeight)
                        .plus(snippetListHeight)
                        .plus(buttonHeight)
                        .plus(snippetHeaderButtonHeight)
                        .plus(getDimensionOffset(R.dimen.size_20))
                        .plus(bottomContainerTitle)


                } ?: 0

                // If the estimate is 0 or less, half the width divided by ratio is used. For
                // example, width 1080 and ratio 0.6 give 1080 / 1.2 = 900.
                height = height.takeIf { it > 0 } ?: (width.div(2*ratio)).toInt()

                // For example, width 1080 and ratio 0.6 give 1800f, which is passed with radius
                // 25f and the height above.
                val width2 = width / ratio
                val cb = BlurTransformation(mContext, 25f, height, width2)

                // The loaded bitmap is applied through the view field when it is ready.
                // A load still running from an earlier bind is cleared first, and a cleared load
                // removes its bitmap from the view.
                containerBgTarget?.let { target -> Glide.with(it).clear(target) }
                // DiskCacheStrategy.NONE keeps this request out of Glide's disk cache in both
                // directions.
                containerBgTarget = Glide.with(it).asBitmap().load(containerData?.containerBgImage?.url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).apply(RequestOptions().transform(cb)).into(object : CustomTarget<Bitmap>() {
                        // Glide calls this when the target is cleared. The view must drop the
                        // bitmap here because Glide may reuse or recycle it afterwards.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            containerBgImage?.setImageDrawable(placeholder)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Applied only when the load finishes, so the view keeps its previous
                            // content until then.
                            containerBgImage?.setImageBitmap(resource)
                        }

                    })

            }
        } else {
            // With no container image, any running load is cancelled and the view is emptied, so
            // an old bitmap does not remain after a rebind.
            containerBgTarget?.let { target -> containerBgImage?.let { Glide.with(it).clear(target) } }
            containerBgTarget = null
            containerBgImage?.setImageDrawable(null)
        }

        // The gradient is applied only when present. Without it, the container keeps whatever
        // background it already had.
        data.containerData?.bgGradientColorData?.let { gradient ->
            container?.let { SnippetDataConverter.setBackgroundData(it, null, gradient, 0f) }
        }

        AtomicViewBinder.bindStaticTextView(title, data.containerData?.topContainerData?.title)
        AtomicViewBinder.bindStaticTextView(subtitle, data.containerData?.topContainerData?.subtitle)
        AtomicViewBinder.bindStaticTextView(subtitle2, data.containerData?.topContainerData?.subtitle2)
        // The third argument passed to setTagData is null.
        topTag?.let { SnippetDataConverter.setTagData(it, data.containerData?.topContainerData?.topTag, null) }
        AtomicViewBinder.bindStaticTextView(snippetHeaderTitle, data.containerData?.snippetContainerHeader?.title)

        // The header button takes its data and click target from snippetContainerHeader, matching
        // the click handler set up in onViewInflated.
        snippetHeaderButton?.setButtonData(data.containerData?.snippetContainerHeader?.button, R.dimen.dimen_0)


        // Each entry decides the list's state, so only the last entry wins. A non-HorizontalRvData
        // entry, or an empty or null item list, clears and hides the list. A null or empty
        // snippetList does the same.
        data.containerData?.snippetList?.takeIf { it.isNotEmpty() }?.forEach {
            if(it is  HorizontalRvData){
                val list = it.horizontalListItems?.takeIf { item -> item.isNotEmpty() }
                list?.let { list ->
                    adapter?.replaceItems(list)
                    recyclerView?.visibility = View.VISIBLE
                } ?: run {
                    adapter?.clearItems()
                    recyclerView?.visibility = View.GONE
                }
            }else {
                adapter?.clearItems()
                recyclerView?.visibility = View.GONE
            }
        } ?: run {
            adapter?.clearItems()
            recyclerView?.visibility = View.GONE
        }


        // Bound with the same dimen_0 argument as the header button. Its click resolves
        // containerData.button when pressed.
        button?.setButtonData(data.containerData?.button, R.dimen.dimen_0)

        // The background is set before visibility is decided. The container is shown only when
        // bottomContainer data exists, and hidden otherwise.
        bottomContainer?.run {
            SnippetDataConverter.setBackgroundData(
                this,
                data.containerData?.bottomContainer?.bgColorData,
                data.containerData?.bottomContainer?.bgGradientColorData,
                0f)
            if(data.containerData?.bottomContainer != null){
                visibility  = View.VISIBLE
            } else {
                visibility  = View.GONE
            }
        }

        // Bound even when the bottom container is hidden, so its text follows the current data.
        AtomicViewBinder.bindStaticTextView(bottomContainerTitle, data.containerData?.bottomContainer?.title)
    }

    /**
     * Receives the clickAction of the main button or the header button, which is null when the
     * button data or its action is missing.
     */
    interface ActionCallback {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    companion object {
        const val defaultValue = 0

    }

}
