package com.zomato.ui.lib.organisms.snippets.inforail.type18

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromColorData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Can be inflated from XML with attrs only. The click listener and renderer list can only be given
 * in code.
 */
class ZInfoRailType18 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    clickListener: ClickListener? = null,
    val list: List<
        @JvmSuppressWildcards
        BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>
        >? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZInfoRailType18Data> {
    private val defaultCornerRadius: Float =
        getDimenPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat()

    private val defaultStrokeWidth: Int =
        getDimenPixelOffset(R.dimen.sushi_spacing_pico, context)

    private val titleView: StaticTextView?
    private val rightButton: ZButton?
    @JvmField
    var data: ZInfoRailType18Data? = null
    private val recyclerView: ZTouchInterceptRecyclerView?
    internal val adapter: UniversalAdapter?

    interface ClickListener {
        fun onZInfoRailType18Clicked(data: ZInfoRailType18Data)

        fun onZInfoRailType18RightButtonClicked(data: ZInfoRailType18Data?)
    }

    init {
        inflate(context, R.layout.layout_info_rail_type_18, this)

        titleView = findViewById(R.id.title)
        rightButton = findViewById(R.id.right_button)
        recyclerView = findViewById(R.id.recycler_view)

        // Without renderers there is no adapter, so the recycler and the spacing configuration
        // both get null.
        var adapter: UniversalAdapter? = null
        if (list != null) {
            adapter = UniversalAdapter(list)
        }
        this.adapter = adapter
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(
                context = context, orientation = LinearLayoutManager.HORIZONTAL, spanLayoutProvider = ZInfoRailType18ItemProvider(this)
        ).apply {
            this.Y = true
        }
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
                SpacingItemDecoration(
                        ZInfoRailType18SpacingConfiguration(
                                adapter, context
                        )
                )
        )
        // Clicks on the whole rail only reach the listener once data has been bound.
        setOnClickListener {
            data?.let { clickListener?.onZInfoRailType18Clicked(it) }
        }

        rightButton?.let { button ->
            setClickListenerWithTracking(
                {
                    data?.let {
                        clickListener?.onZInfoRailType18RightButtonClicked(it)
                    }
                },
                button
            ) {
                // tracking data for the right button click
                data?.rightButton
            }
        }

        // Applies a 16dp corner radius when the view is built. setupBackground draws its own
        // rounded background later using the data's radius.
        applyCornerRadius(context.resources.getDimension(R.dimen.dimen_16), 0, this)
    }

    private fun setupBackground(data: ZInfoRailType18Data?) {
        // set corner radius
        val cornerRadius = data?.cornerRadius?.let {
            dpToPxFloat(it)
        } ?: defaultCornerRadius

        // set stroke width
        val strokeWidth = data?.strokeWidth?.let {
            dpToPx(it)
        } ?: defaultStrokeWidth

        // set background colour
        val bgColor =
            getColorFromColorData(context, data?.bgColor) ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

        // set border colour
        val borderColor =
            getColorFromColorData(context, data?.borderColor) ?: getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE)

        setRoundedRectBackground(this, bgColor, cornerRadius, borderColor, strokeWidth)
    }

    private fun setupRightButton(data: ZInfoRailType18Data?) {
        rightButton?.apply {
            setButtonData(data?.rightButton, R.dimen.dimen_0)
        }
    }

    private fun setupTitle(data: ZInfoRailType18Data?) {
        val textData = ZTextData.create(
                33, data?.title, colorAttr = R.attr.color_text_default
        )

        titleView.setTextData(textData)
        titleView?.compoundDrawablePadding = getDimenPixelOffset(R.dimen.sushi_spacing_micro, context)
    }

    private fun setupRvItems(data: ZInfoRailType18Data?) {
        recyclerView?.removeAllViews()
        // Clears stale child views before the rail is rebound, so views left over from earlier
        // data don't stay shown.
        data?.snippets?.takeIf { it.isNotEmpty() }?.let {
            recyclerView?.visibility = View.VISIBLE
            // An empty or missing snippet list hides the rail. If there is no adapter (no
            // renderers were given), the rail is still made visible but its items are never
            // replaced.
            adapter?.apply {
                replaceItems(it)
                return@let
            }
        } ?: kotlin.run { recyclerView?.visibility = View.GONE }
    }

    override fun setData(data: ZInfoRailType18Data?) {
        // A null bind is ignored, so the view keeps showing the last data and its click callbacks
        // still fire with that data.
        if (data == null) return
        this.data = data
        setupTitle(data)
        setupRightButton(data)
        setupRvItems(data)
        // Runs after the children are bound, and sets this view's own background from the data's
        // values or the theme defaults.
        setupBackground(data)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
