/*
 * Renders a horizontal pill with a title, an optional prefix image and an optional icon, and gives
 * it a rounded, bordered background styled from PillSnippetType1Data. setData stores the data,
 * fills the child views, derives the selection flag from the state string and then calls
 * applyStyle. applyStyle reads only the stored data, so it has no effect on the pill's contents
 * until data has been set. Clicks pass the stored data to the current PillInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.pill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data

class PillSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: PillInteraction? = null
) : LinearLayout(ctx, set, defStyleAttr),
    DataBindable<PillSnippetType1Data> {

    companion object {
        /**
         * Index into a border's colors list, so each style uses the first listed border color.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shared by setData, applyStyle, the selection accessors and the click handler; setIsSelected
     * and setData both write to it.
     */
    internal var data: PillSnippetType1Data? = null
    /**
     * Nullable because findViewById gives null when the inflated layout has no view with that id;
     * every use below is null-guarded.
     */
    private val titleView: ZTextView?
    private val prefixImageView: ZRoundedImageView?
    private val iconView: ZIconFontTextView?

    fun applyStyle() {
        // A "disabled" state takes precedence over the selection flag; any other state, including
        // null, chooses between the selected and unselected configs by isSelected. Each value
        // falls back to a resource default when its config or nested field is missing.
        val state = data?.selectionConfigData?.state
        when (state) {
            "disabled" -> {
                // Disabled and unselected backgrounds fall back to transparent with a grey border,
                // while the selected style falls back to a theme color with a red border.
                val backgroundColor =
                    ViewUtils2.resolveColor(context, data?.selectionConfigData?.disabledConfig?.bgColor)
                        ?: resources.getColor(R.color.color_transparent)
                val cornerRadius =
                    data?.selectionConfigData?.disabledConfig?.border?.radius?.let {
                        ViewUtils2.toPxFloat(it)
                    } ?: resources.getDimension(R.dimen.dimen_12)
                val borderColor =
                    ViewUtils2.resolveColor(
                        context,
                        data?.selectionConfigData?.disabledConfig?.border?.colors?.let {
                            AndroidUtils.safeGet(DEFAULT_VALUE, it)
                        }
                    )
                        ?: resources.getColor(R.color.sushi_grey_600)

                val borderWidth =
                    data?.selectionConfigData?.disabledConfig?.border?.width?.let {
                        ViewUtils2.toPxInt(
                            it
                        )
                    }
                        ?: resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)

                ViewUtils2.setRoundedBackground(
                    this,
                    backgroundColor,
                    cornerRadius,
                    borderColor,
                    borderWidth
                )
            }

            else -> {
                // Uses the isSelected flag rather than the state string, so a flag changed through
                // setIsSelected is honoured here on the next call.
                if (data?.isSelected == true) {
                    val backgroundColor =
                        ViewUtils2.resolveColor(
                            context,
                            data?.selectionConfigData?.selectedConfig?.bgColor
                        )
                            ?: ThemeUtils.getThemeColor(R.attr.themeColor200, context)
                    val cornerRadius =
                        data?.selectionConfigData?.selectedConfig?.border?.radius?.let {
                            ViewUtils2.toPxFloat(it)
                        } ?: resources.getDimension(R.dimen.dimen_12)
                    val borderColor =
                        ViewUtils2.resolveColor(
                            context,
                            data?.selectionConfigData?.selectedConfig?.border?.colors?.let {
                                AndroidUtils.safeGet(DEFAULT_VALUE, it)
                            }
                        )
                            ?: resources.getColor(R.color.sushi_red_500)

                    val borderWidth =
                        data?.selectionConfigData?.selectedConfig?.border?.width?.let {
                            ViewUtils2.toPxInt(it)
                        }
                            ?: resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)

                    ViewUtils2.setRoundedBackground(
                        this,
                        backgroundColor,
                        cornerRadius,
                        borderColor,
                        borderWidth
                    )
                } else {
                    val backgroundColor =
                        ViewUtils2.resolveColor(
                            context,
                            data?.selectionConfigData?.unselectedConfig?.bgColor
                        )
                            ?: resources.getColor(R.color.color_transparent)
                    val cornerRadius =
                        data?.selectionConfigData?.unselectedConfig?.border?.radius?.let {
                            ViewUtils2.toPxFloat(it)
                        } ?: resources.getDimension(R.dimen.dimen_12)
                    val borderColor =
                        ViewUtils2.resolveColor(
                            context,
                            data?.selectionConfigData?.unselectedConfig?.border?.colors?.let {
                                AndroidUtils.safeGet(DEFAULT_VALUE, it)
                            }
                        )
                            ?: resources.getColor(R.color.sushi_grey_600)

                    val borderWidth =
                        data?.selectionConfigData?.unselectedConfig?.border?.width?.let {
                            ViewUtils2.toPxInt(it)
                        }
                            ?: resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)

                    ViewUtils2.setRoundedBackground(
                        this,
                        backgroundColor,
                        cornerRadius,
                        borderColor,
                        borderWidth
                    )

                }
            }
        }
    }

    /**
     * Property to get the current state of the pill
     */
    val pillState: String?
        get() = data?.selectionConfigData?.state

    /**
     * Returns the current selection state of the pill
     */
    fun getIsSelected(): Boolean = data?.isSelected == true

    /**
     * Updates the selection state of the pill
     */
    fun setIsSelected(value: Boolean?) {
        // Only updates the flag and does not restyle, so call applyStyle afterwards to show the
        // change; passing null makes getIsSelected return false.
        data?.isSelected = value
    }

    fun setPillInteraction(interaction: PillInteraction?) {
        this.interaction = interaction
    }

    override fun setData(data: PillSnippetType1Data?) {
        this.data = data
        // With null data the stored data is cleared but the child views and background keep
        // whatever was last shown.
        if (data == null) {
            return
        }
        ViewUtils2.applyLayoutConfig(this, data.layoutConfigData)

        titleView?.let {
            ViewUtils2.setTextData(it, ZTextData.create(12, this.data?.titleData))
        }
        prefixImageView?.let {
            // Sizes the prefix image before its image data is bound.
            ViewUtils2.setImageDimensions(it, this.data?.titleData?.prefixImage, 1.0f, R.dimen.sushi_spacing_extra)
        }

        prefixImageView?.let {
            ViewUtils2.setImageData(it, this.data?.titleData?.prefixImage, null)
        }

        // The icon is shown only when iconData is present; its size is written onto the data
        // object itself, so the shared data keeps the 40-size dimension after binding.
        this.data?.iconData?.let {
            iconView?.visibility = View.VISIBLE
            iconView?.let { safeIconView ->
                it.size = resources.getDimensionPixelSize(R.dimen.size_40)
                ViewUtils2.setIcon(safeIconView, it)
            }
        } ?: run {
            iconView?.visibility = View.GONE
        }

        when (this.data?.selectionConfigData?.state) {
            "disabled" -> {
                applyStyle()
            }

            else -> {
                // Any state other than "disabled" overwrites the flag: state "selected" gives
                // true, while "unselected" or null gives false. This discards an earlier
                // setIsSelected call whenever the same data is bound again.
                this.data?.isSelected =
                    data.selectionConfigData?.state == "selected"
                applyStyle()
            }
        }

    }

    /**
     * Runs when the view is constructed, before any setData call, so data is still null at this
     * point.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pill_snippet_type_1, this, true)
        // Replaces any layout params from the constructor with wrap-content FrameLayout params; a
        // parent that adds this view may swap them for its own.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        titleView = findViewById(R.id.title)
        prefixImageView = findViewById(R.id.prefix_image)
        iconView = findViewById(R.id.icon)
        this.setPadding(
            resources.getDimensionPixelOffset(R.dimen.dimen_12),
            resources.getDimensionPixelOffset(R.dimen.dimen_12),
            resources.getDimensionPixelOffset(R.dimen.dimen_12),
            resources.getDimensionPixelOffset(R.dimen.dimen_12)
        )
        // The data argument here is the null value from construction time, but the lambda reads
        // the data field when the click happens, so a click sends the most recently bound data.
        // Nothing is sent before setData has stored non-null data.
        ViewUtils2.setClickListenerWithData({
            data?.let {
                interaction?.onPillSnippetType1Clicked(it)
            }
        }, this, data)
    }

    interface PillInteraction {
        /**
         * Receives the pill's bound data.
         */
        fun onPillSnippetType1Clicked(data: PillSnippetType1Data?)
    }

}
