/*
 * Shows one pill with a title and a selected or unselected look, on top of an asynchronously
 * inflated cell. Once the layout inflates, the title view is looked up and a toggle click
 * dispatcher is attached. setData then stores the item, writes the title, applies the selection
 * look and sets the padding. applyState can run again later, as the renderer does for selection
 * payloads. It reads the stored item, so before any data is set it falls back to the default grey
 * colours.
 */
package com.application.zomato.eduikit.pillsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.bottomsheet.SnippetToggleClickDispatcher
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.PillStateConfig
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class PillSnippetType2View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_STYLE,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<PillSnippetDataType2> {

    private var data: PillSnippetDataType2? = null
    // The click dispatchers read the bound data under this name.
    val currentData: PillSnippetDataType2? get() = data
    private var titleView: ZTextView? = null

    override fun getLayoutId() = R.layout.pill_snippet_type_2

    override fun onViewInflated(inflatedView: View) {
        super.onViewInflated(inflatedView)
        titleView = inflatedView.findViewById(R.id.title)
        // The listener is attached only after inflation, and the dispatcher is given this view
        // itself rather than the data.
        setOnClickListener(SnippetToggleClickDispatcher(this, 2))
    }

    override fun setData(data: PillSnippetDataType2?) {
        // A null item returns early, so the view keeps whatever it showed from the previous
        // binding.
        data ?: return
        this.data = data
        titleView?.let { ViewUtils2.setZTextData(it, data.titleData) }
        applyState(this.data?.isSelected == true)
        when {
            // When a layout config is present, each missing padding side becomes 0 rather than the
            // default spacing. For example, paddingStart 8 with the rest null gives padding (8, 0,
            // 0, 0).
            data.layoutConfigData != null -> {
                val configData = data.layoutConfigData
                setPadding(
                    configData?.paddingStart?:0,
                    configData?.paddingTop?:0,
                    configData?.paddingEnd?:0,
                    configData?.paddingBottom?:0
                )
            }
            else -> setPadding(
                getDimensionOffset(R.dimen.sushi_spacing_extra),
                getDimensionOffset(R.dimen.sushi_spacing_macro),
                getDimensionOffset(R.dimen.sushi_spacing_extra),
                getDimensionOffset(R.dimen.sushi_spacing_macro)
            )
        }
    }

    fun applyState(isSelected: Boolean) {
        if (isSelected) {
            setStateConfig(stateConfig = data?.selectedStateConfig)
        } else {
            setStateConfig(stateConfig = data?.unselectedStateConfig)
        }
    }

    private fun setStateConfig(stateConfig: PillStateConfig?) {
        // The border is converted once and supplies two values. Its first colour becomes the
        // border colour, and its width, given in dp, is converted to pixels. Missing values fall
        // back to a grey_700 fill, a grey_500 border and the femto spacing width.
        val border = stateConfig?.border?.let { SnippetDataConverter.toBorder(it) }
        ViewUtils.setBackgroundForView(
            this,
            color = ViewUtils2.resolveColor(
                context,
                stateConfig?.bg_color?.let { SnippetDataConverter.toColorData(it) }
            ) ?: getColor(R.color.sushi_grey_700),
            borderColor = ViewUtils2.resolveColor(
                context,
                border?.colors?.firstOrNull()
            ) ?: getColor(R.color.sushi_grey_500),
            cornerRadius = 500f,
            borderWidth = border?.width
                ?.let { ViewUtils2.dpToPx(it) }
                ?: getDimensionOffset(R.dimen.sushi_spacing_femto)
        )
    }

    interface Interaction {
        /**
         * Use this method to pass events from this pill snippet to the callback handler.
         */
        fun onItemAction(actionItemData: ActionItemData?, data: PillSnippetDataType2?)
    }

    companion object {
        /**
         * Zero as defStyleAttr means no default style attribute is looked up.
         */
        const val DEFAULT_STYLE = 0
    }
}
