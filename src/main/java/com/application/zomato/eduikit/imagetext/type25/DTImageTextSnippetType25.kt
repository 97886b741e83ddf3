/*
 * Shows a card with a top image, a top title, a title, a subtitle, two buttons and a background
 * image, all taken from a DTImageTextSnippetDataType25. onViewInflated looks up the child views
 * once and attaches the click listeners. setData then stores the data in currentData, binds each
 * view and calls render to draw the card's rounded, stroked background. The listeners read
 * currentData at tap time, so each tap sends the latest bound action to the InteractionListener.
 * refresh works apart from this flow and only changes the root view's height mode.
 */
package com.application.zomato.eduikit.imagetext.type25

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.utils.bindButton
import com.application.zomato.eduikit.utils.bindImage
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.clipOutline
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class DTImageTextSnippetType25 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: InteractionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType25>,
    Refreshable {

    companion object {
        /**
         * Zero fallback for the corner radius and for the background image's margins when the data
         * gives no radius or no border width.
         */
        const val defaultValue = 0
    }

    private var topImageView: ZRoundedImageView? = null
    private var topTitleView: StaticTextView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var bgImageView: ZRoundedImageView? = null
    private var button: ZButton? = null
    private var bottomButton: ZButton? = null
    /**
     * Holds the last value passed to setData, including null; the click handlers read it, so after
     * null data every tap does nothing.
     */
    var currentData: DTImageTextSnippetDataType25? = null

    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_25
    }

    override fun refresh() {
        // Give the root view the same wrap/match height mode as this view
        val parentRoot = this.rootView
        val parentLayoutParams = layoutParams
        // Any height other than WRAP_CONTENT, including a fixed size, is mapped to MATCH_PARENT.
        val prevHeight = if (parentLayoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        // The root is written only when it has no layout params or its height mode differs, so
        // repeated refreshes leave a root that already matches alone.
        if (parentRoot?.layoutParams == null || parentRoot.layoutParams.height != prevHeight) {
            if (parentRoot != null) {
                SnippetViewUtils.setViewHeight(parentRoot, prevHeight)
            }
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        topImageView = findViewById(R.id.top_image)
        topTitleView = findViewById(R.id.top_title)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        bgImageView = findViewById(R.id.bg_image)
        button = findViewById(R.id.button)
        bottomButton = findViewById(R.id.bottom_button)

        // A tap on the cell itself sends the snippet's clickAction; if there is no action or no
        // listener, nothing happens.
        setOnClickListener {
            currentData?.clickAction?.let { action -> interaction?.onActionItemClick(action) }
        }
        // The lambdas read currentData at click time, so listeners attached once at inflation
        // follow whatever setData bound last.
        button?.let { buttonView ->
            setTrackedClickListenerWithData(
                { currentData?.button?.clickAction?.let { action -> interaction?.onActionItemClick(action) } },
                buttonView,
                { currentData?.button }
            )
        }
        bottomButton?.let { buttonView ->
            setTrackedClickListenerWithData(
                { currentData?.bottomButton?.clickAction?.let { action -> interaction?.onActionItemClick(action) } },
                buttonView,
                { currentData?.bottomButton }
            )
        }
    }

    /**
     * For null data, currentData is cleared but the views keep showing what was bound before,
     * because all binding runs inside the let.
     */
    override fun setData(data: DTImageTextSnippetDataType25?) {
        currentData = data
        data?.let {
            topImageView.bindRoundedImage(
                it.topImage,
                topMargin = context.resources.getDimensionPixelOffset(R.dimen.size_20),
            )
            bgImageView.bindImage(it.bgImage)
            // The background image's outline is rounded by the same radius render gives the card,
            // so the image corners follow the card; with no cornerRadius the radius is 0.
            clipOutline(
                it.cornerRadius?.dpToPxFloat() ?: defaultValue.toFloat(),
                0,
                bgImageView
            )
            // The background image is inset by the border width on every side so it sits inside
            // the stroke that render draws. For example, a width of 2 gives each margin the pixel
            // value of 2 dp, and no border gives margins of 0.
            bgImageView.setMargins(
                start = it.snippetBorder?.width?.dpToPx() ?: defaultValue,
                top = it.snippetBorder?.width?.dpToPx() ?: defaultValue,
                end = it.snippetBorder?.width?.dpToPx() ?: defaultValue,
                bottom = it.snippetBorder?.width?.dpToPx() ?: defaultValue,
            )
            topTitleView.bindStaticTextView(it.topTitle)
            titleView.bindStaticTextView(it.title)
            subtitleView.bindStaticTextView(it.subtitle)
            button.bindButton(it.button)
            bottomButton.bindButton(it.bottomButton)
            // render runs after all child views are bound and only sets this view's own
            // background.
            render(it)
        }
    }

    private fun render(data: DTImageTextSnippetDataType25) {
        // The background falls back to the transparent color token when snippetItemBgColor is
        // missing or getColorFromData returns null.
        val bgColor = getColorFromData(context, data.snippetItemBgColor)
            ?: ColorTokenResolver.resolveColor(
                context,
                ColorToken.COLOR_BASE_TRANSPARENT
            )
        // Only the first entry of the border's colors list is used for the stroke; a missing
        // border or a colour that can't be resolved gives a transparent stroke.
        val strokeColor = getColorFromData(context, getOrNull(0, data.snippetBorder?.colors))
            ?: ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BASE_TRANSPARENT)

        val radius = data.cornerRadius?.dpToPxFloat() ?: defaultValue.toFloat()

        // The margins in setData fall back to 0, but a missing border width falls back to the
        // sushi_spacing_femto dimension here, so a card without a border still gets a stroke of
        // that width, transparent because its colour is also missing.
        val stroke = data.snippetBorder?.width?.dpToPx()
            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

        setRoundedStrokedBackgroundDefault(
            bgColor = bgColor,
            cornerRadius = radius,
            strokeColor = strokeColor,
            strokeWidth = stroke
        )
    }

    /**
     * One callback serves all three click sources: the cell, the button and the bottom button,
     * each passing its own ActionItemData.
     */
    interface InteractionListener {
        fun onActionItemClick(item: ActionItemData?)
    }

}
