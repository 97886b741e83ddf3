/*
 * Renders a selectable card with a title, a subtitle, a right icon and a vertical list of strip
 * rows under a separator; the icon switches between a selected and a non-selected config. setData
 * stores the data object and seeds its hasDataActiveSelection flag. Clicks and selection payloads
 * then set or flip that same flag on the shared data object, and they redraw only the icon. The
 * text, separator and strip rows are rebuilt only in setData.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type11

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setLayoutConfigData
import com.zomato.ui.atomiclib.utils.setSeparatorData

class CrystalSnippetType11View
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val crystalSnippetType11Interaction: CrystalSnippetType11Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<CrystalSnippetType11Data> {

    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val rightIconView: StaticIconView
    private val stripsSeparator: ZSeparator
    private val stripsContainer: LinearLayout
    // Holds the very object passed to setData, so selection changes are written straight into that
    // data item and are still there when the same item is bound again.
    var currentData: CrystalSnippetType11Data? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_snippet_type_11, this, true)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightIconView = findViewById(R.id.right_icon)
        stripsSeparator = findViewById(R.id.strips_container_separator)
        stripsContainer = findViewById(R.id.strips_container)
        // The interaction receives the data before the local toggle runs, so it sees the selection
        // state from before the click; when no data is bound, the click does nothing at all, not
        // even the toggle.
        setOnClickListener {
            crystalSnippetType11Interaction?.onCrystalSnippetType11Clicked(currentData ?: return@setOnClickListener)
            updateSelection()
        }
    }

    // A null value toggles the current selection state.
    fun updateSelection(isSelected: Boolean? = null) {
        currentData?.let {
            it.hasDataActiveSelection = isSelected ?: it.hasDataActiveSelection?.not()
        }
        updateSelectedIcon()
    }

    // Picks the selected config only when the flag is exactly true. Both false and null show the
    // non-selected config, and a missing rightIconConfig passes null to the icon view.
    private fun updateSelectedIcon() {
        val currSelIconData =
            if (currentData
                    ?.hasDataActiveSelection == true
            ) {
                currentData?.rightIconConfig?.selectedSnippetIconConfig
            } else {
                currentData?.rightIconConfig?.nonSelectedSnippetIconConfig
            }
        rightIconView.setIconData(currSelIconData)
    }

    override fun setData(data: CrystalSnippetType11Data?) {
        if (data == null) return
        this.currentData = data
        // An existing flag wins over isSelected, so a state toggled earlier is kept when the same
        // object is bound again. Otherwise the flag is seeded from isSelected, where a null
        // isSelected gives false. Since currentData was just set to data, this reads
        // data.isSelected.
        data.hasDataActiveSelection = data.hasDataActiveSelection ?: (currentData?.isSelected == true)
        titleView.setTextData(
            ZTextData.create(
                11,
                data.titleData,
                colorToRegister = R.attr.color_text_default,
            ),
            hideIfEmpty = true,
            applyColor = true,
        )
        subtitleView.setTextData(
            ZTextData.create(
                11,
                data.subtitleData,
                colorToRegister = R.attr.color_text_default,
            ),
            hideIfEmpty = true,
            applyColor = true,
        )
        stripsSeparator.setSeparatorData(data.listItemsSeparator)
        updateSelectedIcon()
        stripsContainer.apply {
            // Rows are rebuilt only for a non-empty list. For a null or empty list, the container
            // is just hidden, and any rows from an earlier bind stay as its children.
            val stripList = currentData?.listItems?.takeIf { it.isNotEmpty() }
            stripList?.let { snippets ->
                this.removeAllViews()
                // Each item gets a fresh row that is inflated without attaching and then added,
                // giving one child per list item in list order.
                snippets.forEach { snippet ->
                    val snippetView = LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.layout_horizontal_strip,
                            this,
                            false,
                        )
                    snippetView.findViewById<StaticTextView>(R.id.title).setTextData(
                        ZTextData.create(
                            11,
                            snippet.titleData,
                            colorToRegister = R.attr.color_text_default,
                        ),
                        hideIfEmpty = true,
                        applyColor = true,
                    )
                    snippetView.findViewById<StaticTextView>(R.id.subtitle).setTextData(
                        ZTextData.create(
                            11,
                            snippet.subtitleData,
                            colorToRegister = R.attr.color_text_default,
                        ),
                        hideIfEmpty = true,
                        applyColor = true,
                    )
                    addView(snippetView)
                }
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
        // Falls back to a bottom padding of dimen_12 when the data carries no layout config.
        setLayoutConfigData(
            currentData?.layoutConfigData ?: LayoutConfigData(paddingBottom = R.dimen.dimen_12),
        )
    }

    interface CrystalSnippetType11Interaction {
        fun onCrystalSnippetType11Clicked(item: CrystalSnippetType11Data)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
