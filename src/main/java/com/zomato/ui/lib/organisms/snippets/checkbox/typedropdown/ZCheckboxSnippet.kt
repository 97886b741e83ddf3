/*
 * Binds a ZCheckboxSnippetData onto an inflated row with a title, a subtitle, a checkbox and a
 * right icon. It also styles the row's background. A recycler or parent calls setData, which
 * stores the data in snippetData and then pushes each part into its child view. After that, it
 * builds a rounded, bordered background from the same data. The checkbox listener is handed this
 * view, so it can reach snippetData and interaction after binding.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A LinearLayout that renders one checkbox row. The interaction passed to the constructor is
 * copied into the mutable interaction property during init.
 */
class ZCheckboxSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZCheckboxSnippetData> {
    /**
     * The child views are nullable because findViewById can return null, so every later use goes
     * through a safe call and silently skips a missing view.
     */
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val checkBox: ZCheckBox?
    private val rightIconView: StaticIconView?
    internal var snippetData: ZCheckboxSnippetData? = null
    var interaction: Interaction? = null

    init {
        this.interaction = interaction
        // Inflating with this as the parent attaches the layout's children directly to this
        // LinearLayout, so root is this view.
        val root = inflate(context, R.layout.chat_checkbox_snippet, this)
        root.findViewById<LinearLayout>(R.id.left_container)
        titleView = root.findViewById(R.id.title)
        subtitleView = root.findViewById(R.id.subtitle)
        root.findViewById<LinearLayout>(R.id.right_container)
        checkBox = root.findViewById<ZCheckBox>(R.id.checkbox)
        rightIconView = root.findViewById<StaticIconView>(R.id.right_icon)
    }

    private fun setCheckBoxButtonTint(colorData: ColorData?) {
        // Uses the data's color when it resolves, and otherwise uses the theme's themeColor500
        // attribute.
        val colorInt = colorData?.let { ViewUtils.resolveColor(context, it) }
            ?: ViewUtils.getThemeColor(R.attr.themeColor500, context)
        checkBox?.let {
            // A single empty state set matches every state, so the checkbox gets the same tint
            // whether it is checked, unchecked or disabled.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(colorInt)
            )
            it.buttonTintList = colorStateList
        }
    }

    private fun setCheckboxData(checkbox: CheckBoxData?) {
        // Each bind installs a new CheckboxCheckedChangeListener, which replaces the one from any
        // earlier bind so callbacks carry the current checkbox data.
        checkBox?.setCheckBoxData(ZCheckboxData.create(checkbox))
        checkBox?.setOnCheckedChangeListener(CheckboxCheckedChangeListener(this, checkbox))
    }

    private fun setRightIconData(iconData: IconData?) {
        rightIconView?.apply {
            StaticTextViewUtils.setIconData(
                this,
                ZIconData.createWithDefaults(iconData)
            )
        }
    }

    private fun setSubtitleData(subtitleData: TextData?) {
        subtitleView?.apply {
            // The subtitle uses style type 12 and falls back to sushi_grey_400 and
            // color_text_default for color, while the title below uses type 33 and sushi_black.
            StaticTextViewUtils.setTextData(
                this,
                ZTextData.create(
                    type = 12,
                    data = subtitleData,
                    colorAttr = R.attr.color_text_default,
                    colorRes = R.color.sushi_grey_400,
                )
            )
        }
    }

    private fun setTitleData(titleData: TextData?) {
        titleView?.apply {
            StaticTextViewUtils.setTextData(
                this,
                ZTextData.create(
                    type = 33,
                    data = titleData,
                    colorAttr = R.attr.color_text_default,
                    colorRes = R.color.sushi_black,
                )
            )
        }
    }

    override fun setData(data: ZCheckboxSnippetData?) {
        // A null bind returns early, so the views keep whatever the previous data put there.
        data ?: return
        this.snippetData = data

        setTitleData(data.titleData)

        setSubtitleData(snippetData?.subtitleData)

        setCheckboxData(snippetData?.checkbox)

        // The tint is applied after the checkbox data is set, so it overrides any tint that data
        // setup leaves on the button.
        setCheckBoxButtonTint(snippetData?.checkbox?.color)

        setRightIconData(snippetData?.rightIcon)

        // When a layoutConfigData is present, it drives the layout, and spacingConfigData is then
        // the fallback for when it is absent.
        snippetData?.layoutConfigData?.let { layoutConfigData ->
            ViewUtils.applyLayoutConfig(this, layoutConfigData)
        } ?: run {
            ViewUtils.applySpacingConfig(this, snippetData?.spacingConfigData)
        }

        // With no snippetBGColor, or one that does not resolve, the background falls back to the
        // theme's color_surface_primary.
        val snippetBGColor = ViewUtils.resolveColor(context, snippetData?.snippetBGColor)
            ?: ViewUtils.getThemeColor(R.attr.color_surface_primary, context)

        // Each corner uses its own radius when set, otherwise the shared corner radius.
        val radii = floatArrayOf(
            if(snippetData?.snippetCornerRadiusData?.topLeftRadius == null) {
                // Each corner fills two adjacent entries with the same value. For example, with
                // cornerRadius 8 and only topLeftRadius 16 set, the first two entries come from 16
                // and the other six come from 8. If neither radius is set, the corner gets 0f and
                // stays square.
                snippetData?.cornerRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            } else {
                snippetData?.snippetCornerRadiusData?.topLeftRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            },
            if(snippetData?.snippetCornerRadiusData?.topLeftRadius == null) {
                snippetData?.cornerRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            } else {
                snippetData?.snippetCornerRadiusData?.topLeftRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            },
            if(snippetData?.snippetCornerRadiusData?.topRightRadius == null) {
                snippetData?.cornerRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            } else {
                snippetData?.snippetCornerRadiusData?.topRightRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            },
            if(snippetData?.snippetCornerRadiusData?.topRightRadius == null) {
                snippetData?.cornerRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            } else {
                snippetData?.snippetCornerRadiusData?.topRightRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            },
            if(snippetData?.snippetCornerRadiusData?.bottomLeftRadius == null) {
                snippetData?.cornerRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            } else {
                snippetData?.snippetCornerRadiusData?.bottomLeftRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            },
            if(snippetData?.snippetCornerRadiusData?.bottomLeftRadius == null) {
                snippetData?.cornerRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            } else {
                snippetData?.snippetCornerRadiusData?.bottomLeftRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            },
            if(snippetData?.snippetCornerRadiusData?.bottomRightRadius == null) {
                snippetData?.cornerRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            } else {
                snippetData?.snippetCornerRadiusData?.bottomRightRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            },
            if(snippetData?.snippetCornerRadiusData?.bottomRightRadius == null) {
                snippetData?.cornerRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            } else {
                snippetData?.snippetCornerRadiusData?.bottomRightRadius?.let { ViewUtils.toPxFloat(it) } ?: 0f
            })

        // Only the element at index 0 of the border colors is used for the stroke, and any further
        // colors are ignored.
        val strokeColorData = snippetData?.border?.colors?.let { ListUtils.safeGet(0, it) }
        // If there is no first color, or it does not resolve, the stroke uses the theme's
        // color_base_grey_050.
        val strokeColor = ViewUtils.resolveColor(context, strokeColorData) ?: ViewUtils.getThemeColor(
            R.attr.color_base_grey_050, context)

        ViewUtils.setBackground(
            this,
            snippetBGColor,
            radii,
            strokeColor,
            snippetData?.border?.width?.let { ViewUtils.dpToPx(it) } ?: 0,
            null,
            null
        )
    }

    /**
     * A callback that carries the snippet data, and it is exposed through the public interaction
     * property for a host to set.
     */
    interface Interaction {
        fun onInteraction(data: ZCheckboxSnippetData?)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
