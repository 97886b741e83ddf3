/*
 * Renders one payment option row inside a RecyclerView list and reports the row's taps to a
 * listener. The create factory inflates the row layout, and bind copies a PaymentOption's fields
 * into the row's child views, which it reads through their lazy handles. Order inside bind
 * matters: the general styling runs first (texts, images, dimming, divider, corner clipping,
 * margins). The tokenisation-page-flow block then overrides the divider, bottom padding, right
 * text and item background. Click listeners are attached last, and the right text gets none in
 * that flow.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.analytics.p
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applyLayoutConfigMargins
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadii
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadius
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setPadding
import com.zomato.ui.atomiclib.utils.setTextData
import payments.zomato.paymentkit.ui.BindingAdapters
import payments.zomato.paymentkit.ui.findLazyView
import payments.zomato.paymentkit.ui.utils.ClipUtils

/**
 * The constructor is private, so create is the only way to build a holder, and each holder is tied
 * to the payments_payment_option_item layout.
 */
class PaymentOptionViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each child view is looked up by its id through findLazyView and read with .value inside
     * bind; every access uses a safe call, so a view that resolves to null is simply skipped.
     */
    private val container: Lazy<ConstraintLayout> = findLazyView(view, R.id.container)
    private val optionLogo: Lazy<ZRoundedImageView> = findLazyView(view, R.id.option_logo)
    private val title: Lazy<ZTextView> = findLazyView(view, R.id.title)
    private val subtitle: Lazy<ZTextView> = findLazyView(view, R.id.subtitle)
    private val subtitle2: Lazy<ZTextView> = findLazyView(view, R.id.subtitle2)
    private val description: Lazy<ZTextView> = findLazyView(view, R.id.description)
    private val refreshLoader: Lazy<ProgressBar> = findLazyView(view, R.id.refresh_loader)
    private val rightIcon: Lazy<ZIconFontTextView> = findLazyView(view, R.id.right_icon)
    private val rightTv: Lazy<ZTextView> = findLazyView(view, R.id.right_tv)
    private val prefixIconRightTv: Lazy<ZIconFontTextView> = findLazyView(view, R.id.prefix_icon_right_tv)
    private val subtitleRightImage: Lazy<ZRoundedImageView> = findLazyView(view, R.id.subtitle_right_image)
    private val divider: Lazy<View> = findLazyView(view, R.id.divider)
    /**
     * This is the corner radius used for clipping whenever option.cornerRadius is null; it is
     * converted to Float before clipping.
     */
    private val defaultCornerRadius = p.d(view, R.dimen.sushi_spacing_femto, "getContext(...)")

    /**
     * A null option returns at once and leaves the views as they were; a null listener keeps the
     * click handlers attached, but they then do nothing.
     */
    fun bind(option: PaymentOption?, listener: PaymentOptionListener?) {
        option ?: return
        container.value?.contentDescription = option.contentDescription?.accessibilityTextToRead
        // The row is enabled only when status is true and an action exists. For example, status
        // true with a null action gives a disabled container whose children still show at full
        // alpha, because dimming depends on status alone.
        container.value?.isEnabled = option.status && option.action != null
        // The right icon follows status only, so it can stay enabled while the container is
        // disabled for lack of an action.
        rightIcon.value?.isEnabled = option.status

        // logo
        option.imageUrl?.let { optionLogo.value.setImageData(ZImageData.fromImageData(ImageData(it)), null) } ?: optionLogo.value?.setVisibility(View.GONE)

        //title
        option.titleData?.let { title.value?.setTextData(ZTextData.build(14, it, null, null, null,null,null,R.attr.color_text_primary)) } ?: BindingAdapters.setTextWithColor(title.value, option.title, null)

        //subtitle
        BindingAdapters.setTextWithColor(subtitle.value, option.subtitle, option.subtitleColour)

        //subtitle2
        BindingAdapters.setTextWithColor(subtitle2.value, option.subtitle2, option.subtitle2Colour)

        //description
        BindingAdapters.setTextWithColor(description.value, option.description, option.descriptionColour)

        //right icon
        rightIcon.value?.setIconData(ZIconData.createWithDefaults(icon = option.rightIcon, colorResId = R.attr.color_icon_tertiary))

        // refreshLoader
        refreshLoader.value?.setVisibility(if (option.refreshingLoader) View.VISIBLE else View.GONE)

        // subtitleRightImage
        option.subtitleRightImageUrl?.let { subtitleRightImage.value?.setImageData(ZImageData.fromImageData(ImageData(it)), null) } ?: subtitleRightImage.value?.setVisibility(View.GONE)

        // dim the children when the option is disabled
        repeat(container.value?.childCount ?: 0) {
            // With status false, every direct child of the container is drawn at 0.5 alpha, and
            // with status true at 1.0, so a row whose status changes is restored when it is bound
            // again.
            container.value?.getChildAt(it)?.alpha = if (option.status) 1.0f else 0.5f
        }

        // right tv tokenisation info code
        val tokenisationInfoData = option.extraData?.tokenisationInfoData
        // The right text appears only when tokenisation info exists. It is clickable only if that
        // info carries an action, and without an action its background is removed.
        rightTv.value?.apply {
            tokenisationInfoData?.let {
                visibility = View.VISIBLE
                text = it.title
                it.color?.let { color -> setTextColor(ClipUtils.parseColor(color)) }
                isClickable = it.action != null
                if (it.action == null) setBackground(null)
            } ?: setVisibility(View.GONE)
        }
        // The prefix icon comes from the same tokenisation info, so it can only show when the
        // right text has data to show.
        val prefixIcon = tokenisationInfoData?.prefixIcon
        prefixIconRightTv.value?.apply {
            prefixIcon?.let {
                visibility = View.VISIBLE
                // The icon's own colour string wins; without one, the text falls back to the green
                // colour resource.
                it.color?.let { color -> prefixIconRightTv.value?.setTextColor(ClipUtils.parseColor(color)) }
                    ?: prefixIconRightTv.value?.setTextColor(
                        itemView.context.resources.getColor(R.color.sushi_green_500))
                // The icon font draws the code as it comes.
                text = it.code
            } ?: setVisibility(View.GONE)
        }

        // divider
        if(option.shouldShowDivider) {
            // The divider is shown when shouldShowDivider is true.
            divider.value?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the divider's space, so the row height does not
            // change with shouldShowDivider.
            divider.value?.visibility = View.INVISIBLE
        }

        // corner clipping
        container.value?.let {
            // The option's four clip flags and stroke width are passed through unchanged. The
            // radius is the option's own value, or defaultCornerRadius when the option has none.
            ClipUtils.applyCornerClipping(
                it,
                shouldClipBottom = option.shouldClipBottom,
                shouldClipTop = option.shouldClipTop,
                shouldClipTopBottom = option.shouldClipTopBottom,
                noClip = option.noClip,
                cornerRadius = (option.cornerRadius ?: defaultCornerRadius).toFloat(),
                strokeWidth = option.strokeWidth,
                null
            )
        }

        // layout margins
        container.value?.applyLayoutConfigMargins(option.marginConfigLayoutData)

        // This block runs after the general divider and clipping steps on purpose, so in the
        // tokenisation page flow its divider, padding and background settings replace the earlier
        // ones.
        option.extraData?.let { extraData ->
            if (extraData.isTokenisationPageFlow()) {
                divider.value?.visibility = View.INVISIBLE
                container.value?.setPadding(null, null, null, R.dimen.dimen_16)
                // With an action present, the right text loses its background and its clickability
                // (undoing the earlier setting), and the whole item gets a ripple background
                // instead. The radii array holds eight values, an x and y radius for each of the
                // four corners, all set to size_12.
                if (tokenisationInfoData?.action != null) {
                    rightTv.value?.apply {
                        setBackground(null)
                        isClickable = false
                    }
                    val radius = itemView.context.resources.getDimensionPixelSize(R.dimen.size_12)
                        .toFloat()
                    ViewUtils2.setRippleBackgroundWithStroke(
                        view = itemView,
                        backgroundColor = itemView.context.resolveColor(ColorToken.COLOR_SURFACE_PRIMARY),
                        radii = floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius
                        ),
                        rippleColor = itemView.context.resources.getColor(R.color.sushi_grey_200),
                        strokeColor = itemView.context.resources.getColor(R.color.sushi_grey_200),
                        strokeWidth = itemView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                    )
                } else {
                    // Without an action, the item gets a plain rounded background with the same
                    // colour, radius and stroke but no ripple.
                    itemView.setBackgroundWithCornerRadius(
                        backgroundColor = itemView.context.resolveColor(ColorToken.COLOR_SURFACE_PRIMARY),
                        cornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.size_12).toFloat(),
                        strokeColor = itemView.context.resources.getColor(R.color.sushi_grey_200),
                        strokeWidth = itemView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                    )
                }
            }
        }

        // listeners
        container.value?.setOnClickListener {
            // The container view itself is passed back, so the listener can anchor UI to the
            // tapped row.
            listener?.onItemClick(container.value, option)
        }

        if(option.extraData?.isTokenisationPageFlow() != true) {
            rightTv.value?.setOnClickListener {
                listener?.onActionClick(option)
            }
        }

        // Taps on the right icon are reported through onItemLongClick together with the container
        // view.
        rightIcon.value?.setOnClickListener {
            listener?.onItemLongClick(container.value, option)
        }
    }

    /**
     * The callbacks a host implements to receive row taps, right-text action taps and right-icon
     * taps.
     */
    interface PaymentOptionListener {
         fun onItemClick(view: View, o: PaymentOption)
         fun onActionClick(o: PaymentOption)
         fun onItemLongClick(view: View, o: PaymentOption)
    }

    companion object {
        /**
         * The layout is inflated with attachToRoot false, leaving RecyclerView to attach the view
         * itself.
         */
        fun create(parent: ViewGroup): PaymentOptionViewHolder {
            return PaymentOptionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.payments_payment_option_item, parent, false)
            )
        }
    }
}
