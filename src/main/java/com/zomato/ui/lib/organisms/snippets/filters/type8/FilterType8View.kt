/*
 * Builds a filter card whose options are rows of a title and a radio button, stacked in the
 * inherited container as one rounded card, with dividers between rows and a header showing the
 * picked option's title. setData stores the data in currentData and passes it to the inherited
 * setup steps. setRadioContentData rebuilds all rows from a list and gives each row a
 * RadioClickListener; all of these listeners share two holders for the last picked button and
 * item. The listener uses those holders, the header text view and updateItemBackground to move the
 * selection and repaint every row.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type8

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.analytics.p
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.roundBottomCorners
import com.zomato.ui.atomiclib.utils.roundTopCorners
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.filters.FilterBaseView
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1View
import kotlin.jvm.internal.Ref

class FilterType8View : FilterBaseView, DataBindable<FilterDataType8> {

    /**
     * Each shorter constructor chains down to the four-argument one, filling in a null attrs, a
     * zero style and no interaction listener.
     */
    constructor(ctx: Context) : this(ctx, null, 0)
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        ctx,
        attrs,
        defStyleAttr,
        null
    )

    constructor(
        ctx: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        interaction: FilterType1View.FilterType1Interaction?
    ) : super(
        ctx,
        attrs,
        defStyleAttr,
        interaction
    )

    // Type 8 shows the picked option's title in its header (hidden in the shared layout for type 1).
    val selectedItemTextView: ZTextView? =
        findViewById<ZTextView>(R.id.selected_item_text)?.apply { visibility = View.VISIBLE }

    /**
     * Paints a row from its isApplied flag alone: true gives the selection surface colour, and
     * false or null gives the primary surface. A null container does nothing. It is called when
     * rows are built and again by RadioClickListener after each tap, each time with a row's outer
     * layout.
     */
    fun updateItemBackground(container: ViewGroup?, radioItemData: FilterType1RadioItemData) {
        if (radioItemData.isApplied == true) {
            container?.setBackgroundColor(
                context.getColorFromToken(
                    ColorToken.COLOR_SURFACE_SELECTION
                )
            )
        } else {
            container?.setBackgroundColor(
                context.getColorFromToken(
                    ColorToken.COLOR_SURFACE_PRIMARY
                )
            )
        }
    }

    /**
     * Clears the inherited container and refills it with one row per item, in list order, so child
     * index i of the container matches item i. RadioClickListener depends on that match when it
     * repaints. A null or empty list instead leaves the container empty and hidden.
     */
    override fun setRadioContentData(radioItemDataList: List<FilterType1RadioItemData>?) {
        container?.removeAllViews()
        container?.setMarginDimens(
            R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_base
        )

        // These mutable holders are shared by every row's listener from this build, so a tap can
        // reach the previously picked button and data. Each rebuild starts with fresh, empty
        // holders.
        val lastSelectedRadioButton = Ref.ObjectRef<ZRadioButton?>()
        val lastSelectedRadioItemData = Ref.ObjectRef<FilterType1RadioItemData?>()
        if (!radioItemDataList.isNullOrEmpty()) {
            for ((position, radioItemData) in radioItemDataList.withIndex()) {
                // Create parent container
                val container = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }

                // Add inner padding
                container.setPaddingDimens(
                    R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro
                )

                // Create items
                val checkbox = ZRadioButton(context)
                checkbox.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundColor(
                        context.getColorFromToken(
                            ColorToken.COLOR_BASE_TRANSPARENT
                        )
                    )
                }
                val text = StaticTextView(context)
                text.apply {
                    // Zero width with weight 1 lets the title take all spare width, which pushes
                    // the radio button added after it to the row's right end.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                    )
                    setMarginDimens(
                        R.dimen.sushi_spacing_base, null, R.dimen.sushi_spacing_base
                    )
                    StaticTextViewUtils.setTextData(
                        this, ZTextData.create(
                            13,
                            radioItemData.titleData,
                            textColorAttr = R.attr.color_text_default
                        )
                    )
                }

                // add views
                container.addView(text)
                container.addView(checkbox)

                // Rows that arrive applied start checked and become the remembered selection. If
                // several are applied, all show checked and the holders keep the last one, which
                // is the only one a later tap on another row unchecks.
                if (radioItemData.isApplied == true) {
                    checkbox.isChecked = true
                    lastSelectedRadioButton.element = checkbox
                    lastSelectedRadioItemData.element = radioItemData
                }

                // decorative view to add padding and visual effects
                val decorativeContainer = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                // The click listener sits on the outer layout, so a tap anywhere in the row,
                // divider included, selects the item.
                decorativeContainer.apply {
                    setOnClickListener(
                        RadioClickListener(
                            lastSelectedRadioButton,
                            checkbox,
                            this@FilterType8View,
                            radioItemData,
                            lastSelectedRadioItemData
                        )
                    )

                    // A tap on the radio button is handled like a tap on its row
                    checkbox.setOnClickListener { decorativeContainer.performClick() }

                    addView(container)
                }

                // avoid adding bottom divider for last element
                position
                    .takeIf {
                        // A divider goes on every row but the last: with three items, positions 0
                        // and 1 get one and position 2 does not.
                        it != radioItemDataList.count() - 1

                    }?.let {
                        val bottomDivider = View(context)
                        bottomDivider.apply {
                            val height =
                                p.d(bottomDivider, R.dimen.sushi_spacing_pico, "getContext(...)")
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                height
                            )
                            setBackgroundColor(
                                context.getColorFromToken(
                                    ColorToken.COLOR_BORDER_SUBTLE
                                )
                            )
                        }
                        // It is added after the content row inside the vertical layout, so it sits
                        // below that row.
                        decorativeContainer.addView(bottomDivider)
                    }

                // Set cardview params
                with(decorativeContainer) {
                    val contentCornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)
                    val cardCornerRadius =
                        resources.getDimension(R.dimen.sushi_spacing_base)

                    // Only the ends are rounded. With three items, position 0 gets top corners on
                    // both layouts, position 2 gets bottom corners and position 1 stays square;
                    // with a single item only the top branch runs.
                    when (position) {
                        0 -> {
                            roundTopCorners(contentCornerRadius, 0, container)
                            roundTopCorners(
                                cardCornerRadius,
                                0,
                                decorativeContainer
                            )
                        }
                        radioItemDataList.count() - 1 -> {
                            container.roundBottomCorners(contentCornerRadius)
                            decorativeContainer.roundBottomCorners(cardCornerRadius)
                        }
                    }

                    // Make it look as one card
                    this@FilterType8View.container?.let {
                        // This is reapplied on every pass with the same grey fill, corner radius
                        // and border colour, giving the whole stack one rounded outline.
                        it.setRoundedRectBackground(
                            ContextCompat.getColor(context, R.color.sushi_grey_100),
                            resources.getDimension(R.dimen.sushi_spacing_extra),
                            ContextCompat.getColor(context, R.color.sushi_grey_300)
                        )
                    }

                    // Sets the row's starting colour from isApplied, so preselected rows show
                    // highlighted before any tap.
                    updateItemBackground(
                        this@with,
                        radioItemData
                    )
                }

                // Rows are added in list order, which keeps the index match the listener relies
                // on.
                this@FilterType8View.container?.addView(decorativeContainer)
            }
        } else {
            container?.removeAllViews()
            container?.visibility = View.GONE
        }
    }

    /**
     * A null argument returns with currentData and the views unchanged. currentData is set before
     * the setup calls, so later taps can read their items from it.
     */
    override fun setData(data: FilterDataType8?) {
        data ?: return
        currentData = data
        setupTitle(data)
        setupRightButton(data)
        setupRightIcon(data)
        setupRadioItemData(data)
        setupBackground(data)
    }
}
