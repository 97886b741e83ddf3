/*
 * Lays out one action item as a vertical, centred LinearLayout holding a circular icon over a
 * title, both inflated from a layout resource. setData styles the icon, background, elevation and
 * title spacing from the item, then stores the item. Clicks on the root, the icon or the title all
 * report that stored item to the listener. Attach and detach push visibility into the item's
 * visibleLD, and the first attach of an untracked item reports a view once.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircleIconView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZHorizontalListActionView : LinearLayout, DataBindable<ZHorizontalListActionData> {

    /**
     * This overload passes defStyleRes 0 and keeps the defaults, so the listener is null and
     * drawablePadding is 10. Views built this way report neither clicks nor views.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int,
        listener: ActionListener? = null,
        drawablePadding: Int = 10
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.listener = listener
        this.drawablePadding = drawablePadding

        // The lambda reads data when the click happens, so it reports the item last passed to
        // setData. Before the first bind, it reports null.
        val clickListener = View.OnClickListener {
            listener?.onHorizontalListActionClicked(data)
        }

        inflate(context, R.layout.layout_snippet_list_action, this)

        // These lookups only work after inflate has added the layout's children to this view.
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)

        orientation = VERTICAL
        gravity = Gravity.CENTER
        setOnClickListener(clickListener)
        icon?.setOnClickListener(clickListener)
        title?.setOnClickListener(clickListener)

        val sidePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)

        setPadding(sidePadding, 0, sidePadding, 0)
    }

    internal var data: ZHorizontalListActionData? = null
    internal val listener: ActionListener?
    private val drawablePadding: Int
    private val icon: ZCircleIconView
    private val title: ZTextView

    /**
     * visibleLD is set to true on every attach. A view is reported only when isTracked is exactly
     * false, because null skips it. The flag is then set to true, so detaching and reattaching the
     * same item does not report it again.
     */
    override fun onAttachedToWindow() {
        data?.visibleLD?.setValue(true)
        if (data?.isTracked == false) {
            listener?.onHorizontalListActionViewed(data)
            data?.isTracked = true
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        data?.visibleLD?.setValue(false)
        super.onDetachedFromWindow()
    }

    override fun setData(item: ZHorizontalListActionData?) {
        // A null item returns at once and leaves the previous item and styling in place.
        item ?: return
        val textData = ZTextData.build(
            23,
            item.titleData,
            trimLength = item.titleData?.maxCharLimit,
            textColor = android.R.attr.colorAccent
        )
        ViewUtils2.bindTextSimple(title, textData)
        val icon = icon
        if (icon != null) {
            val iconData = item.icon
            // The icon is hidden when its code is null or blank, but it is still styled below.
            icon.visibility = if (!iconData?.code.isNullOrBlank()) View.VISIBLE else View.GONE
            icon.setText(ViewUtils2.resolveIconCode(iconData?.code))
            // Type 0 is the solid look (the button kit's solid type names); anything else is 1.
            val iconType = if (iconData?.type in ZButton.SOLID_BUTTON_TYPES) 0 else 1
            val iconColor = icon.context?.let { ViewUtils2.resolveColorData(it, iconData?.color) }
                ?: ViewUtils2.getDefaultColor(icon.context)
            // The background colour comes from an explicit bgColor when one is given. Without it,
            // a solid icon fills with iconColor and any other type gets 0, which is transparent.
            // For example, an outlined icon with no colours gets a transparent fill and uses
            // iconColor for its text and border.
            val bgColor = icon.context?.let { ViewUtils2.resolveColorData(it, iconData?.bgColor) }
                ?: if (iconType == 0) iconColor else 0
            val textColor = if (iconType == 0) {
                ContextCompat.getColor(icon.context, R.color.sushi_white)
            } else {
                iconColor
            }
            val borderColor = icon.context?.let { ViewUtils2.resolveColorData(it, iconData?.borderColor) }
                ?: iconColor
            // These large-size values are the defaults. Size 1 switches to medium, size 2 switches
            // to small, and null or any other size keeps large.
            var strokeWidth = icon.resources.getDimensionPixelSize(R.dimen.sushi_stoke_width_small)
            var iconPadding = icon.resources.getDimensionPixelSize(R.dimen.circular_icon_padding_large)
            var textSize = icon.resources.getDimension(R.dimen.circular_icon_textsize_large)
            // The icon's size code as the server sends it.
            when (iconData?.size) {
                1 -> {
                    strokeWidth = icon.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                    iconPadding = icon.resources.getDimensionPixelSize(R.dimen.circular_icon_padding_medium)
                    textSize = icon.resources.getDimension(R.dimen.circular_icon_textsize_medium)
                }
                2 -> {
                    strokeWidth = icon.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                    iconPadding = icon.resources.getDimensionPixelSize(R.dimen.circular_icon_padding_small)
                    textSize = icon.resources.getDimension(R.dimen.circular_icon_textsize_small)
                }
            }
            icon.setTextColor(textColor)
            // A border width in the data, given in dp, replaces the stroke width from the size
            // step because it is applied after it.
            iconData?.border?.width?.let { strokeWidth = ViewUtils2.dpToPx(it) }
            icon.setBackgroundWithStroke(bgColor, borderColor, strokeWidth)
            icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        // When cornerRadius is set, the view gets a rounded primary-surface background with a
        // moderate border of dimen_point_five. When it is absent, any earlier background is
        // cleared so a reused view does not keep it.
        item.cornerRadius?.let {
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                this,
                ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                ViewUtils2.dpToPxInt(it),
                ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_MODERATE),
                context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        } ?: run { background = null }

        // A missing elevation falls back to the femto spacing dimension, not to zero.
        item.elevation?.let {
            elevation = it
        } ?: run {
            elevation = context.resources.getDimension(R.dimen.sushi_spacing_femto)
        }

        // With a config, the title's padding and margins come from it and the drawable padding
        // comes from the constructor. Without one, fixed spacing dimensions are used, which also
        // resets any values left from an earlier bind.
        item.titleLayoutConfigData?.let { titleLayoutConfigData ->
            ViewUtils2.setPaddingFromConfig(title, titleLayoutConfigData)
            ViewUtils2.applyLayoutMargins(title, titleLayoutConfigData)
            title.compoundDrawablePadding = drawablePadding
        } ?: run {
            ViewUtils2.applyDimenOffsets(
                title,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_between_large,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            ViewUtils2.setPaddingFromResources(
                title,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            title.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        }
        // The item is stored last. The click listener and onAttachedToWindow read this field.
        this.data = item
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both callbacks receive the stored item, which may be null if the view was never bound.
     */
    interface ActionListener {
        fun onHorizontalListActionClicked(data: ZHorizontalListActionData?)

        fun onHorizontalListActionViewed(data: ZHorizontalListActionData?)
    }
}
