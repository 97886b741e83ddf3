/*
 * Compound view for a location snippet that shows a title, a row of selectable tag pills and an
 * optional text field, bound from LocationSnippetInputType3Data. setData stores the data, mutes
 * text notifications, binds the title, rebuilds the pills, shows or hides the input, and then
 * unmutes. Pill taps and typed text are reported to the interaction along with the current data. A
 * tap does not change the selection here; the new selection arrives later through renderTags, for
 * example from the renderer's payload update. The muting flag lives on the data object, so anyone
 * holding the same instance shares it.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype3

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import java.lang.ref.WeakReference

class LocationSnippetInputType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: LocationSnippetInputType3Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<LocationSnippetInputType3Data> {

    val titleView: ZTextView
    val tagsContainer: LinearLayout
    val textInput: LocationSnippetInputType3TextInput
    /**
     * Pills built by the latest renderTags call, in tag order. The list is empty when the data has
     * no tags.
     */
    var pills: List<PillView> = emptyList()

    init {
        inflate(ctx, R.layout.location_snippet_input_type_3, this)
        titleView = findViewById(R.id.title)
        tagsContainer = findViewById(R.id.tags_container)
        textInput = findViewById(R.id.input)
        textInput.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val notifyTextChanges = currentData?.notifyTextChanges
                // A null flag counts as enabled, so data that never went through setData still
                // reports edits. Only an explicit false, set during binding, silences them.
                if (notifyTextChanges == null || notifyTextChanges == true)
                    interaction?.onLocationSnippetInputType3TextChanged(currentData, text.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }

    /**
     * Last data given to setData, and null after a null bind. The watcher, the pill clicks and the
     * renderer's payload update all read it.
     */
    var currentData: LocationSnippetInputType3Data? = null

    /**
     * Replaces the interaction passed to the constructor, so later callbacks go to the new
     * listener.
     */
    fun setClickListeners(listener: LocationSnippetInputType3Interaction) {
        interaction = listener
    }

    /**
     * Builds every pill from scratch on each call and swaps them into the container. Existing
     * pills are thrown away rather than updated.
     */
    fun renderTags(data: LocationSnippetInputType3Data) {
        pills = data.tags?.mapIndexed { index, tag ->
            val pill = PillView(context, null, 0, object : PillView.PillClickListener {
                override fun updateHorizontalPillViewScrollPosition(scrollToPosition: Int) {
                }

                override fun onPillClickListener(
                    data: ActionItemData?,
                    trackingDataProvider: FilterObject.FilterItem
                ) {

                }

                override fun onV2ModalFilterPillClicked(
                    modalType: String?,
                    filterDialogData: FilterObject.FilterItem?
                ) {
                }

                override fun onFilterButtonClicked(
                    type: FilterObject.FilterButtonState?,
                    actionItemData: ActionItemData?
                ) {
                }

                // Of all the pill callbacks, only this one acts. It reports the tag's value with
                // the current data and leaves the highlighting to a later renderTags call.
                override fun onFilterPillClicked(type: String?, trackingData: UiTrackingData?) {
                    interaction?.onLocationSnippetInputType3SelectionChanged(
                        this@LocationSnippetInputType3View.currentData,
                        tag.value
                    )
                }

                override fun onBottomSheetPillClicked(
                    filterDialogObject: SearchData.FilterDialogObject
                ) {
                }

                override fun onAppliedPillClicked(item: FilterObject.FilterItem) {
                }

                override fun onPillAttachToWindow(item: FilterObject.FilterItem) {}

                override fun onSuggestedPillClicked(item: FilterObject.FilterItem) {}

                override fun trackPillSnippetClickedWithPositionalData(
                    pillData: PillRenderer.PillData?,
                    trackingData: UiTrackingData?
                ) {
                }

                override fun showToolTip(
                    viewRef: WeakReference<View>,
                    toolTipData: ZTooltipDataContainer?,
                    id: String?
                ) {
                }

                override fun setUpOSTour(viewRef: WeakReference<View>, guidedTourData: GuidedTourData?) {
                }
            })
            pill.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only pills after the first get a sushi_spacing_macro margin, so the spacing falls
            // between pills and not before the first one.
            ViewUtils2.setMarginsFromDimen(
                pill,
                if (index == 0) null else R.dimen.sushi_spacing_macro,
                null,
                null,
                null
            )
            // Selection works by value equality. With selectedValue "home", only tags whose value
            // is "home" get the theme background and border. A null selectedValue matches tags
            // whose value is null.
            val isSelected = tag.value == data.selectedValue
            pill.setData(
                PillRenderer.PillData(
                    data = FilterObject.FilterButtonState(
                        titleData = tag.titleData?.also {
                            // An existing prefix icon wins, and tag.iconData fills it only when it
                            // is empty. Because also changes the tag's own title data, the filled
                            // icon stays across re-renders.
                            it.prefixIcon = it.prefixIcon ?: tag.iconData
                        }, subtitleData = tag.titleData,
                        textColor = ColorData("black", "900"),
                        bgColor = if (isSelected)
                            ColorData("theme", "050")
                        else
                            null,
                        borderColor = if (isSelected)
                            ColorData("theme", "500")
                        else
                            null
                    ),
                    // The pill's text gets a femto spacing above and below.
                    textExtraLayoutConfig = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto).let {
                        LayoutConfigData(paddingTop = it, paddingBottom = it)
                    }
                )
            )
            pill
        } ?: emptyList()

        // Old pills are removed before the new ones are added, so tags are never duplicated when
        // renderTags runs again.
        tagsContainer.removeAllViews()
        pills.forEach(tagsContainer::addView)
    }

    override fun setData(data: LocationSnippetInputType3Data?) {
        currentData = data
        // With null data the view keeps its previous content; only currentData is cleared.
        if (data == null) return
        // Text-change callbacks are muted while the snippet is being bound.
        data.notifyTextChanges = false
        ViewUtils2.bindTextSimple(
            titleView, ZTextData.build(13, data.titleData, colorResId = R.color.sushi_grey_600)
        )
        renderTags(data)

        data.bottomTextField?.let {
            textInput.visibility = View.VISIBLE
            textInput.setData(it)
        } ?: run {
            // GONE rather than INVISIBLE, so a snippet without a bottom field takes no space for
            // the input.
            textInput.visibility = View.GONE
        }
        // Unmutes through currentData, which is the same object as data here. Text-change
        // callbacks raised during binding are not reported, but edits made after binding are.
        this.currentData?.notifyTextChanges = true
    }

    /**
     * Callbacks to the host: a pill tap with the tag's value, and each edit of the input text.
     * Both carry the currently bound data, which may be null.
     */
    interface LocationSnippetInputType3Interaction {
        fun onLocationSnippetInputType3SelectionChanged(
            data: LocationSnippetInputType3Data?,
            value: String?
        )

        fun onLocationSnippetInputType3TextChanged(
            data: LocationSnippetInputType3Data?,
            text: String?
        )
    }
}
