/*
 * A cart footer view that inflates one layout, keeps its child views in a CartViewHolder, and
 * renders a checkout card, a payment section with a shimmer loader, a cart message, a tooltip with
 * its separator, and a list of sticky footer rows. bindData is the main entry point: it stores the
 * data and then calls the per-section setters in a fixed order. Several setters write the same
 * visibility or clickability flags, so the last call wins and the call order decides the final
 * state. setCartButtonListener wires the host callbacks onto three containers. The sticky footer
 * rows are rebuilt from scratch on every bind.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.application.edition.commons.filters.ButtonClickListener
import com.application.edition.commons.filters.FilterClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.edswitch.type2.EdSwitchClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.genericForm.GenericFormClickHandler
import com.zomato.android.zcommons.referralScratchCard.view.ClickDispatcher
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.AttrIds
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.zimageloader.ZImageLoader
import java.io.Serializable

/**
 * Cart footer view made of a checkout section, a payment section, a cart message,
 * an optional tooltip and a list of sticky footer items.
 */
 class GenericCartButton :FrameLayout {
    
    /**
     * Constructor for the view
     * Sets the context as well as inflates the view to be rendered
     * @param ctx Context for inflating
     * @param attributeSet Attributes of the view
     * @param style Default style
     */
    constructor(ctx: Context) : this(ctx, null)
    
    /**
     * DEFAULT_FLAG (0) is passed as the default style attribute, so Android looks up no theme
     * default style for this view.
     */
    constructor(ctx: Context, attributeSet: AttributeSet?) : this(ctx, attributeSet, DEFAULT_FLAG)
    
    /**
     * Kotlin runs the property initializers before this body, so buttonData is already null here;
     * accentColor, ctx and attrs get their values in this body.
     */
    constructor(ctx: Context, attributeSet: AttributeSet?, style: Int) : super(ctx, attributeSet, style) {
        this.ctx = ctx
        this.attrs = attributeSet
        // This is the fallback accent for when the theme is null; when the styled attributes are
        // read, it is overwritten below.
        accentColor = ThemeUtils.getThemeColor(R.attr.themeColor500,context)
        // The layout is inflated with attachToRoot true, so its views become children of this
        // FrameLayout. This must happen before CartViewHolder is built, because the holder looks
        // the views up by id in its field initializers.
        LayoutInflater.from(ctx).inflate(R.layout.generic_cart_button, this, true)
        viewHolder = CartViewHolder(this)
        val theme = ctx.theme
        theme?.let {
            // Reads the GenericCartButton attribute set. Index 0 below is read as the accent
            // colour and index 1 as the top-shadow flag.
            val styledAttrs: TypedArray? = theme.obtainStyledAttributes(attributeSet, AttrIds.GenericCartButton, style, 0)
            
            styledAttrs?.let {
                // When index 0 is absent, the theme's color_button_primary_background is used.
                // That value then becomes accentColor, the enabled colour that setCheckoutEnabled
                // restores.
                val common = styledAttrs.getInt(0, ThemeUtils.getThemeColor(R.attr.color_button_primary_background, context))
                accentColor = common
                // The default is false, so the top shadow stays GONE unless the attribute turns it
                // on.
                val shouldShowTopShadow = styledAttrs.getBoolean(1, false)
                // The checkout card is painted with the accent colour at construction, before any
                // data is bound.
                setCheckoutBackgroundColor(common)
                
                if (shouldShowTopShadow) {
                    viewHolder.cartTopShadow.visibility = View.VISIBLE
                } else {
                    viewHolder.cartTopShadow.visibility = View.GONE
                }
            }
        }
    }
    
    /**
     * Holds the last GenericCartButtonData passed to bindData. Only bindData writes it, and the
     * setters never read it back.
     */
    var buttonData: GenericCartButtonData? = null
        private set
    /**
     * Assigned once in the constructor, right after inflation. Every setter reaches its views
     * through this holder.
     */
    lateinit var viewHolder : CartViewHolder
    /**
     * The checkout card's background while enabled. setCheckoutEnabled swaps it for sushi_grey_400
     * while disabled and back again when re-enabled.
     */
    private var accentColor: Int
    
    /**
     * The callbacks the host implements. The wrappers that call them are the click handlers
     * attached in setCartButtonListener and in the sticky footer rows.
     */
    interface CartButtonListener {
        fun onCheckoutClicked()
        fun onPaymentClicked()
        fun onTooltipActionClicked(tooltipAction: ActionItemData?)
        fun onActionClicked(actionItem: ActionItemData?, nativeActionData: NativeActionData?)
    }
    
    /**
     * Kept on the view. The sticky footer handlers receive this view itself, not the listener.
     */
    internal var listener : CartButtonListener? = null
    /**
     * The constructor context. It is used for colour lookups in setCheckoutEnabled and
     * setCartMessageBackground.
     */
    val ctx: Context
    val attrs: AttributeSet?
    
    /**
     * Sets the listener for the checkout, payment and disabled checkout containers
     */
    fun setCartButtonListener(listener: CartButtonListener) {
        // The listener is stored first, then each container gets its own wrapper with a fixed
        // number. Calling this again replaces all three handlers. View.setOnClickListener also
        // makes a view clickable, so calling this after bindData can undo the clickability flags
        // that bindData set.
        this.listener = listener
        viewHolder.checkoutContainer.setOnClickListener(FilterClickListener(listener,8))
        viewHolder.paymentContainer.setOnClickListener(ButtonClickListener(listener,9))
        viewHolder.disabledCheckoutContainer.setOnClickListener(GenericFormClickHandler(listener,7))
    }
    
    /**
     * Enables or disables the checkout button and changes its background color accordingly.
     */
    // The same listener setter under the names the cart screens call.
    fun setListener(listener: CartButtonListener) = setCartButtonListener(listener)

    /**
     * Another alias of setCartButtonListener, with identical behaviour.
     */
    fun setCartButtonClickListener(listener: CartButtonListener) = setCartButtonListener(listener)

    /**
     * Another alias of setCartButtonListener, with identical behaviour.
     */
    fun setCartButtonCallback(listener: CartButtonListener) = setCartButtonListener(listener)

    /**
     * Sets the enabled state, clickability, card colour and the disabled overlay together, so
     * these four stay consistent with each other.
     */
    fun setCheckoutEnabled(isCheckoutButtonEnabled: Boolean) {
        // For example, false gives sushi_grey_400, and true gives accentColor from the theme or
        // the styled attribute.
        val color: Int = if (isCheckoutButtonEnabled)
            accentColor else ContextCompat.getColor(
            ctx,
            R.color.sushi_grey_400
        )
        // Clickability is set to match here, but a later setCheckoutClickable or
        // setCheckoutLoading call can change it again while the card stays disabled.
        viewHolder.checkoutContainer.isEnabled = isCheckoutButtonEnabled
        setCheckoutClickable(isCheckoutButtonEnabled)
        viewHolder.checkoutContainer.setCardBackgroundColor(color)
        // The disabled container is shown only while checkout is disabled. setCartButtonListener
        // gives it its own click handler, separate from the checkout card's.
        if (isCheckoutButtonEnabled) {
            viewHolder.disabledCheckoutContainer.visibility = View.GONE
        } else {
            viewHolder.disabledCheckoutContainer.visibility = View.VISIBLE
        }
    }
    
    /**
     * Method to hide payment section if not needed
     */
    fun setPaymentHidden(shouldHide: Boolean) {
        // Hiding the payment section centres the checkout action text, and showing it aligns that
        // text to END. bindData calls this after applying checkoutActionTextAlignment, so the
        // gravity set here is the one that stays.
        if (shouldHide) {
            viewHolder.paymentContainer.visibility = View.GONE
            setCheckoutActionTextAlignment(Gravity.CENTER)
        } else {
            viewHolder.paymentContainer.visibility = View.VISIBLE
            setCheckoutActionTextAlignment(Gravity.END)
        }
    }
    
    /**
     * Method to change the background color of checkout button.
     */
    fun setCheckoutBackgroundColor(@ColorInt color: Int) {
        // Takes a resolved colour int. setCardBackgroundColor does the same job for a ColorData.
        viewHolder.checkoutContainer.setCardBackgroundColor(color)
    }
    
    /**
     * Method to turn on or off the checkout loader.
     */
    fun setCheckoutLoading(isLoading: Boolean) {
        // The texts become INVISIBLE rather than GONE, so they keep their space and the card does
        // not change size while the progress bar shows.
        if (isLoading) {
            viewHolder.checkoutTitle.visibility = View.INVISIBLE
            viewHolder.checkoutSubtitle.visibility = View.INVISIBLE
            viewHolder.checkoutActionText.visibility = View.INVISIBLE
            // ProgressBar.VISIBLE and GONE are the inherited View constants.
            viewHolder.checkoutProgress.visibility = ProgressBar.VISIBLE
            setCheckoutClickable(false)
        } else {
            // Ending the loader makes the title and subtitle VISIBLE even if setCheckoutSection
            // made them INVISIBLE; they then show the empty text it set.
            viewHolder.checkoutTitle.visibility = View.VISIBLE
            viewHolder.checkoutSubtitle.visibility = View.VISIBLE
            viewHolder.checkoutActionText.visibility = View.VISIBLE
            viewHolder.checkoutProgress.visibility = ProgressBar.GONE
            // Leaving the loader always makes checkout clickable, whatever flag came before.
            // bindData therefore applies its own flag again right after this call.
            setCheckoutClickable(true)
        }
    }
    
    /**
     * The whole button loading (checkout loader and payment shimmer), as while the cart refreshes;
     * when it ends the payment views are drawn back for [paymentData].
     */
    fun setLoading(paymentData: GenericPaymentData?, isLoading: Boolean) {
        // Checkout first, then payment. Payment clickability ends up as !isLoading, and the data's
        // isPaymentSectionClickable is not consulted here.
        setCheckoutLoading(isLoading)
        updatePaymentSection(paymentData, isLoading)
    }

    /**
     * An inverted alias: setDisabled(true) is the same as setCheckoutEnabled(false).
     */
    fun setDisabled(disabled: Boolean) = setCheckoutEnabled(!disabled)

    /**
     * Shows the payment loader, or the payment views when the loader is off.
     */
    fun updatePaymentSection(paymentData: GenericPaymentData?, showLoader: Boolean) {
        // The payment card cannot be tapped while its shimmer shows. With the loader off it
        // becomes clickable, and bindData narrows that afterwards.
        setPaymentClickable(!showLoader)
        // The loader hides all five payment views and shows only the shimmer in their place.
        if (showLoader) {
            viewHolder.paymentIcon.visibility = View.GONE
            viewHolder.paymentTitle.visibility = View.GONE
            viewHolder.paymentSubtitle1.visibility = View.GONE
            viewHolder.paymentSubtitle2.visibility = GONE
            viewHolder.paymentRightSubtitle2.visibility = GONE
            viewHolder.paymentShimmer.visibility = View.VISIBLE
        } else {
            // The icon, title and subtitle1 are made VISIBLE without checking the data, even when
            // setPaymentSection hid subtitle1 for empty text.
            viewHolder.paymentIcon.visibility = View.VISIBLE
            viewHolder.paymentTitle.visibility = View.VISIBLE
            viewHolder.paymentSubtitle1.visibility = View.VISIBLE
            // Only the two secondary subtitles depend on the data here. A null paymentData or
            // empty strings leave them GONE.
            viewHolder.paymentSubtitle2.visibility = if (paymentData?.paymentSubTitle2.isNullOrEmpty()) GONE else View.VISIBLE
            viewHolder.paymentRightSubtitle2.visibility = if (paymentData?.paymentRightSubTitle2.isNullOrEmpty()) GONE else View.VISIBLE
            viewHolder.paymentShimmer.visibility = View.GONE
        }
    }

    /**
     * Updates the data in CartButton
     *
     * @param cartButtonData Used to update the data in cartButton
     */
    fun bindData(cartButtonData : GenericCartButtonData) {
        // Stored first, so buttonData already refers to the new data while the setters below run.
        buttonData = cartButtonData
        
        // A null section leaves the texts and image from the previous bind in place.
        cartButtonData.paymentData?.let {
            setPaymentSection(it)
        }
        
        cartButtonData.checkoutData?.let {
            setCheckoutSection(it)
        }
        
        // This runs after updatePaymentSection, so payment clickability follows the data flag
        // unless the loader is showing.
        updatePaymentSection(cartButtonData.paymentData, cartButtonData.shouldShowPaymentLoader)
        // For example, isPaymentSectionClickable true with no loader gives a clickable card, but
        // with shouldShowPaymentLoader true it stays unclickable.
        setPaymentClickable(cartButtonData.isPaymentSectionClickable && !cartButtonData.shouldShowPaymentLoader)
        // Overwritten by setPaymentHidden on the next line, which sets CENTER or END.
        setCheckoutActionTextAlignment(cartButtonData.checkoutActionTextAlignment)
        setPaymentHidden(cartButtonData.shouldHidePaymentSection)
        // Sets the card colour, overlay and enabled state. The clickability it sets is replaced by
        // the next call.
        setCheckoutEnabled(cartButtonData.isCheckoutButtonEnabled)
        setCheckoutClickable(cartButtonData.isCheckoutSectionClickable)
        // The loader runs after that; the data flag is then applied again unless the loader is
        // showing.
        setCheckoutLoading(cartButtonData.shouldShowCheckoutLoader)
        // For example, isCheckoutButtonEnabled false with isCheckoutSectionClickable true and no
        // loader leaves a grey, disabled card that is still marked clickable.
        setCheckoutClickable(cartButtonData.isCheckoutSectionClickable && !cartButtonData.shouldShowCheckoutLoader)
        // Only visibility depends on the flag; the text and background below are applied either
        // way.
        if (cartButtonData.shouldShowCartMessage) {
            viewHolder.cartMessage.visibility = View.VISIBLE
        } else viewHolder.cartMessage.visibility = View.GONE
        setCartMessageData(cartButtonData.cartButtonMessage)
        // A null colour falls back to menu_button_message_bg.
        setCartMessageBackground(cartButtonData.cartButtonBackgroundColor)
        // The footer is rebuilt from the list every time, with earlier rows removed first.
        setStickyFooter(cartButtonData.stickyFooterData)
        // The separator is bound before the tooltip, because setTooltip then forces it GONE when a
        // tooltip exists and VISIBLE when none does.
        setSeparator(cartButtonData.separator)
        setTooltip(cartButtonData.tooltip)
        // This must run after setStickyFooter, because it changes only children that already have
        // click listeners, which the new rows get during the rebuild.
        setClickableRecursively(viewHolder.stickyFooter, cartButtonData.isStickyFooterClickable)
    }

    /**
     * Method to change background of checkout button
     */
    fun setCardBackgroundColor(colorData: ColorData?) {
        // When ViewUtils2 resolves no colour, the card keeps its current background.
        context?.let {
            val color = ViewUtils2.resolveColorInt(it, colorData)
            color?.let {
                viewHolder.checkoutContainer.setCardBackgroundColor(it)
            }
        }
    }

    /**
     * Method to change the background color of the Cart Message.
     */
    fun setCartMessageBackground(colorData: ZColorData?) {
        // This colour is used when colorData is null, and it is also passed to getColor as that
        // call's fallback.
        val fallbackColor = ContextCompat.getColor(
            ctx,
            R.color.menu_button_message_bg
        )
        val color: Int
        color = colorData?.getColor(ctx, fallbackColor) ?: fallbackColor
        viewHolder.cartMessage.setBackgroundColor(color)
    }
    
    /**
     * Method to change the Cart Message String.
     */
    fun setCartMessageData(string: ZTextData?) {
        ViewUtils2.setTextData(viewHolder.cartMessage, string)
    }
    
    /**
     * Method to change the text color of the Cart Message String.
     */
    fun setCartMessageTextColor(@ColorInt color: Int) {
        viewHolder.cartMessage.setTextColor(color)
    }
    
    /**
     * Method to change the gravity of the checkout action text.
     */
    fun setCheckoutActionTextAlignment(gravity: Int) {
        // bindData and setPaymentHidden both call this; whichever runs last sets the final
        // gravity.
        viewHolder.checkoutActionText.gravity = gravity
    }
    
    /**
     * Method to change the state of clicking on the checkout button.
     */
    fun setCheckoutClickable(clickable: Boolean) {
        // Changes only clickability. isEnabled and the card colour stay as setCheckoutEnabled left
        // them.
        viewHolder.checkoutContainer.isClickable = clickable
    }
    
    /**
     * Method to change whole checkout container.
     */
    fun setCheckoutSection(checkoutData: GenericCheckoutData) {
        // An empty or null title clears the text and turns INVISIBLE, keeping the space so the
        // subtitle does not shift.
        val checkoutTitle = checkoutData.checkoutTitle
        if (!checkoutTitle.isNullOrEmpty()) {
            viewHolder.checkoutTitle.text = (checkoutTitle)
            viewHolder.checkoutTitle.visibility = View.VISIBLE
        } else {
            viewHolder.checkoutTitle.text = ("")
            viewHolder.checkoutTitle.visibility = View.INVISIBLE
        }
        // The subtitle follows the same rule as the title: the text is cleared and the view goes
        // INVISIBLE when it is null or empty.
        val checkoutDesc = checkoutData.checkoutSubTitle
        if (!checkoutDesc.isNullOrEmpty()) {
            viewHolder.checkoutSubtitle.text = (checkoutDesc)
            viewHolder.checkoutSubtitle.visibility = View.VISIBLE
        } else {
            viewHolder.checkoutSubtitle.text = ("")
            viewHolder.checkoutSubtitle.visibility = View.INVISIBLE
        }
        
        // A null action text leaves the previous text, while an empty string clears it.
        if(checkoutData.checkoutActionText!=null)
        viewHolder.checkoutActionText.setText(checkoutData.checkoutActionText)
    }
    
    /**
     * Method to change the string in the checkout title.
     */
    fun setCheckoutTitleText(text: String) {
        // Sets the text only, without touching visibility, so an INVISIBLE title stays hidden.
        viewHolder.checkoutTitle.text = (text)
    }
    
    /**
     * Method to change the left icon of Checkout section
     */
    fun setLeftIcon(iconResource: Int?) {
        // Null hides the icon. Any other value shows it and sets that resource.
        if(iconResource==null)
            viewHolder.leftIcon.visibility=GONE
        else {
            viewHolder.leftIcon.visibility = View.VISIBLE
            viewHolder.leftIcon.setImageResource(iconResource)
        }
    }
    
    /**
     * Method to change the state of clicking on the payment button.
     */
    fun setPaymentClickable(clickable: Boolean) {
        // Every clickability change to the payment container goes through here, including the ones
        // in updatePaymentSection and bindData.
        viewHolder.paymentContainer.isClickable = clickable
    }
    
    /**
     * Method to change whole payment container like title, subtitle, description
     */
    fun setPaymentSection(paymentData: GenericPaymentData) {
       /*---setImage---*/
        if (!TextUtils.isEmpty(paymentData.paymentImageURL)) {
            // The image is loaded from the URL only when it is non-empty. Otherwise the icon gets
            // whatever ViewUtils2.resolveDrawable returns for a null input.
            ZImageLoader.loadImageBasic(viewHolder.paymentIcon, paymentData.paymentImageURL,null)
        }
        else {
            viewHolder.paymentIcon.setImageDrawable(ViewUtils2.resolveDrawable(null,viewHolder.paymentIcon,false))
        }



       /*---setTitle---*/
        paymentData.paymentTitle?.let { viewHolder.paymentTitle.text=it }

       /*---setSubTitle1---*/
        if (!paymentData.paymentSubTitle1.isNullOrEmpty()) {
            // Shown only for non-empty text. bindData's later updatePaymentSection call makes it
            // VISIBLE again either way.
            viewHolder.paymentSubtitle1.visibility=VISIBLE
            viewHolder.paymentSubtitle1.text=paymentData.paymentSubTitle1
        }
        else
            viewHolder.paymentSubtitle1.visibility= GONE


       /*---setSubTitle2---*/
        if (!paymentData.paymentSubTitle2.isNullOrEmpty()) {
            // Shown only for non-empty text, and updatePaymentSection applies the same check
            // again.
            viewHolder.paymentSubtitle2.visibility=VISIBLE
            viewHolder.paymentSubtitle2.text=paymentData.paymentSubTitle2
        }
        else
            viewHolder.paymentSubtitle2.visibility= GONE

        /*---setRightSubTitle2---*/
        if (!paymentData.paymentRightSubTitle2.isNullOrEmpty()) {
            viewHolder.paymentRightSubtitle2.visibility=VISIBLE
            viewHolder.paymentRightSubtitle2.text=paymentData.paymentRightSubTitle2
            // The colour string is parsed, falling back to sushi_color_white when parsing gives no
            // colour.
            viewHolder.paymentRightSubtitle2.setTextColor(ViewUtils2.parseColorOr(resources.getColor(R.color.sushi_color_white),paymentData.paymentRightSubTitle2Color))
        }
        else
            viewHolder.paymentRightSubtitle2.visibility= GONE
    }
    
    /**
     * Method to change the Stroked line that is used to separate two sections
     */
    fun setSeparator(separator: SnippetConfigSeparator?) {
        // setTooltip may change this separator's visibility afterwards, depending on whether a
        // tooltip exists.
        ViewUtils2.bindSeparator(viewHolder.separator,separator)
    }

    /**
     * Adds items to the Sticky Footer of CartButton
     */
    fun setStickyFooter(stickyFooterData : List<CartButtonNetworkData.StickyFooterDataItem>?) {

        // Old rows are cleared first, so binding twice does not stack rows, and a null or empty
        // list leaves the footer empty and GONE.
        viewHolder.stickyFooter.removeAllViews()

        if (stickyFooterData.isNullOrEmpty()) {
            viewHolder.stickyFooter.visibility=GONE
            return
        }


        viewHolder.stickyFooter.visibility= VISIBLE

        stickyFooterData.forEach {
            // Each row is inflated against this view's parent so its layout params can be
            // resolved, but it is not attached yet; addView attaches it at the end of the loop.
            val layoutInflater = LayoutInflater.from(context)
            val stickyFooterItemView = layoutInflater.inflate(
                R.layout.generic_cart_sticky_footer_item,
                parent as? ViewGroup,
                false
            )
            // All lookups are inside the freshly inflated row, so each row has its own set of
            // views.
            val title = stickyFooterItemView.findViewById<ZTextView>(R.id.sticky_footer_view_title)
            val subtitle = stickyFooterItemView.findViewById<ZTextView>(R.id.sticky_footer_view_subtitle)
            val leftImageView = stickyFooterItemView.findViewById<ZRoundedImageView>(R.id.sticky_footer_view_left_image)
            val bottomSeparator = stickyFooterItemView.findViewById<ZSeparator>(R.id.sticky_footer_view_bottom_separator)
            val rightIconView = stickyFooterItemView.findViewById<ZIconFontTextView>(R.id.sticky_footer_view_right_icon)
            val checkBox = stickyFooterItemView.findViewById<ZCheckBox>(R.id.sticky_footer_view_checkbox)
            val checkBoxFrame = stickyFooterItemView.findViewById<FrameLayout>(R.id.sticky_footer_view_checkbox_frame)
            val titleImageSuffix =
                stickyFooterItemView.findViewById<ZRoundedImageView>(R.id.sticky_footer_view_title_suffix_image)
            val endBarrier = stickyFooterItemView.findViewById<Barrier>(R.id.end_barrier)

            // isTracked lives on the data item, so a given item object goes through this block at
            // most once, even across rebinds. The flag is set even when the tracking call is
            // skipped.
            if (!it.isTracked) {
                if (v.a != null)
                    UIKitDataTrackerProviderImpl.trackTapWithDefaults(it)
                it.isTracked = true
            }

            // The title is bound with grey_900 and the subtitle with grey_600 as their colour
            // resources.
            ViewUtils2.bindTextData(
                title, ZTextData.build(13, it.title, colorRes = R.color.sushi_grey_900)
            )

            ViewUtils2.bindTextData(
                subtitle,
                ZTextData.build(12, it.subtitle, colorRes = R.color.sushi_grey_600)
            )

            // A centred title constrains the suffix image's end to the parent, gives both views
            // chain style 2 and centres the title with bias 0.5. Any other alignment unsets these
            // and pins the title to the start with bias 0.
            val titleLP = title.layoutParams as? ConstraintLayout.LayoutParams
            val titleSuffixLP = titleImageSuffix.layoutParams as? ConstraintLayout.LayoutParams
            if (it.title?.alignment == "center") {
                titleSuffixLP?.endToEnd = ConstraintSet.PARENT_ID
                titleSuffixLP?.horizontalChainStyle = 2
                titleLP?.horizontalChainStyle = 2
                titleLP?.horizontalBias = 0.5f
            } else {
                titleLP?.horizontalChainStyle = ConstraintSet.UNSET
                titleLP?.horizontalBias = 0.0f
                titleSuffixLP?.horizontalChainStyle = ConstraintSet.UNSET
                titleSuffixLP?.endToEnd = ConstraintSet.UNSET
            }

            // The modified params are set back on the views so the new constraints are applied.
            title.layoutParams = titleLP
            titleImageSuffix.layoutParams = titleSuffixLP

            val subtitleLP = subtitle.layoutParams as? ConstraintLayout.LayoutParams

            // A centred subtitle starts after endBarrier at wrap_content width with bias 0.5.
            // Otherwise it starts with the title at width 0, meaning match constraints, with bias
            // 0.
            if (it.subtitle?.alignment == "center") {
                subtitleLP?.startToStart = ConstraintSet.UNSET
                subtitleLP?.startToEnd = endBarrier.id
                subtitleLP?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                subtitleLP?.horizontalBias = 0.5f
            } else {
                subtitleLP?.startToStart = title.id
                subtitleLP?.startToEnd = ConstraintSet.UNSET
                subtitleLP?.width = 0
                subtitleLP?.horizontalBias = 0.0f
            }

            subtitle.layoutParams = subtitleLP

            // The suffix image is sized with 2.25f and dimen_16, and the left image with 1f and
            // dimen_16, before their images are set.
            ViewUtils2.setImageDimensions(titleImageSuffix, it.title?.suffixImage, 2.25f, R.dimen.dimen_16)
            ViewUtils2.setImageData(titleImageSuffix, it.title?.suffixImage, null)
            ViewUtils2.setImageDimensions(leftImageView, it.leftImage, 1f, R.dimen.dimen_16)
            ViewUtils2.setImageData(leftImageView, it.leftImage, null)

            // With a separator, the row's bottom spacing is sushi_spacing_femto. Without one, the
            // separator is hidden and the spacing is sushi_spacing_base.
            it.bottomSeparator?.let { separatorData ->
                ViewUtils2.bindSeparator(bottomSeparator, separatorData)
                ViewUtils2.setSpacing(stickyFooterItemView, bottom = R.dimen.sushi_spacing_femto)
            } ?:kotlin.run {
                bottomSeparator.visibility = GONE
                ViewUtils2.setSpacing(stickyFooterItemView, bottom = R.dimen.sushi_spacing_base)
            }

            // The right icon falls back to sushi_grey_600 when the icon data carries no colour.
            ViewUtils2.setIconData(rightIconView, it.rightIcon,
                defaultColor = ContextCompat.getColor(
                    rootView.context,
                    R.color.sushi_grey_600
                )
            )

            // Background priority is gradient first, then bgColorData (or COLOR_SURFACE_PRIMARY
            // when it does not resolve), then no background at all.
            it.gradientColorData?.let {gradientColorData->
                ViewUtils2.setGradientBackground(stickyFooterItemView, gradientColorData, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
            } ?: kotlin.run {
                it.bgColorData?.let { colorData ->
                    context?.let { viewContext ->
                        val color = ViewUtils2.resolveColorInt(viewContext, colorData)
                            ?: ViewUtils2.colorNew(context, ColorToken.COLOR_SURFACE_PRIMARY)
                        stickyFooterItemView.setBackgroundColor(color)
                    } ?: stickyFooterItemView.setBackgroundColor(
                        ViewUtils2.colorNew(context, ColorToken.COLOR_SURFACE_PRIMARY)
                    )
                } ?: kotlin.run {
                    // With neither colour given, the row's background is removed entirely.
                    stickyFooterItemView.background = null
                }
            }
            // A row with checkBoxData shows the checkbox and its frame. Without it both are GONE
            // and the title padding depends on the left image.
            it.checkBoxData?.let { checkBoxData ->
                checkBox.visibility = VISIBLE
                checkBoxFrame.visibility = VISIBLE
                // The listener is removed before isChecked is set, so restoring the bound state
                // does not fire a change callback; the new listener is attached after.
                checkBox.setOnCheckedChangeListener(null)
                // Null values count as false, so a null isChecked leaves the box unchecked, and a
                // null isDisabled leaves it enabled and clickable.
                checkBox.isChecked = checkBoxData.isChecked == true
                checkBox.isEnabled = checkBoxData.isDisabled != true
                checkBox.isClickable = checkBoxData.isDisabled != true
                checkBox.setOnCheckedChangeListener(CheckBoxCheckedListener(checkBoxData, this))
                /*---checkbox-disabled---*/
                val disabled = checkBoxData.isDisabled == true
                val disabledColor = ContextCompat.getColor(checkBox.context, R.color.sushi_grey_200)
                // In the enabled branch all three states map to one colour, so for example a
                // colour of red tints the box red whether it is checked or not.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled)
                )
                if (!disabled) {
                    // Uses the item's checkbox colour, or the theme's themeColor500 when that
                    // colour is absent or does not resolve.
                    val color = ViewUtils2.resolveOptionalColor(
                        checkBox.context,
                        it.checkBoxData?.color
                    ) ?: ViewUtils2.getThemeAttrColor(R.attr.themeColor500, checkBox.context)
                    val colors = intArrayOf(color, color, color)
                    checkBox.buttonTintList = ColorStateList(states, colors)
                } else {
                    // The disabled tint has one state, not-enabled, which matches because
                    // isEnabled was set false above.
                    val states1 = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled)
                    )
                    val colors1 = intArrayOf(disabledColor)
                    checkBox.buttonTintList = ColorStateList(states1, colors1)
                }
                // Title padding is size_3 whenever a checkbox is shown.
                ViewUtils2.setPaddingRes(title, R.dimen.size_3)
            } ?: kotlin.run {
                // Larger title start padding only when a left image with a non-empty url may be shown
                if (it.leftImage != null && it.leftImage?.url?.isEmpty() != true)
                    // A null url also takes this branch: for example, leftImage present with url
                    // null gives null != true, which is true, so the padding is
                    // sushi_spacing_macro.
                    ViewUtils2.setPaddingRes(title, R.dimen.sushi_spacing_macro)
                else
                    ViewUtils2.setPaddingRes(title, R.dimen.sushi_spacing_femto)
                checkBox.visibility = GONE
                checkBoxFrame.visibility = GONE
            }
            // The whole row and the checkbox frame each get their own click handler, built from
            // this view and the current item.
            ViewUtils2.setClickWithData(ClickDispatcher(2,this, it), stickyFooterItemView, it)
            ViewUtils2.setClickWithData(
                EdSwitchClickListener(
                    this,
                    checkBox,
                    it,
                    1
                ), checkBoxFrame, it.checkBoxData
            )

            // Rows are added in list order, so the first item appears at the top.
            viewHolder.stickyFooter.addView(stickyFooterItemView)
        }
    }
    
    /**
     * Method to change whole tooltip container
     */
    fun setTooltip(tooltip: CartButtonNetworkData.TooltipContainerData?) {
        // A tooltip shows its title and both anchor views and hides the separator. A null tooltip
        // reverses all four visibilities.
        if(tooltip!=null){
            
            
            ViewUtils2.setTextData(viewHolder.tooltipTitle, ZTextData.build(11, tooltip.titleData, colorRes = R.color.sushi_yellow_800))
    
            // The gradient list holds bgColorData when present and is otherwise empty; the border
            // comes from the first border colour only.
            val colorsList = ArrayList<ColorData>()
            tooltip.bgColorData?.let { colorsList.add(it) }

            val borderColor = ZColorData.create(tooltip.borderData?.colors?.firstOrNull())

            
            ViewUtils2.setGradientWithRadius(
                viewHolder.tooltipTitle,
                GradientColorData(colorsList, borderColor = borderColor.colorData, borderWidth = 1f),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM, radiusRes = R.dimen.sushi_spacing_femto
            )
    
            // anchorView2 takes the background colour and anchorView1 the first border colour. A
            // colour that does not resolve leaves that anchor's previous colour.
            context?.let {
                ViewUtils2.resolveColorInt(it, tooltip.bgColorData)?.let {color ->
                    viewHolder.anchorView2.setBackgroundColor(color)
                }
            }
    
            context?.let {
                ViewUtils2.resolveColorInt(it, tooltip.borderData?.colors?.firstOrNull())?.let{color ->
                    viewHolder.anchorView1.setBackgroundColor(color)
                }
            }
            
            viewHolder.tooltipTitle.visibility=VISIBLE
            viewHolder.anchorView1.visibility=VISIBLE
            viewHolder.anchorView2.visibility=VISIBLE
            viewHolder.separator.visibility=GONE
        }
        else {
            viewHolder.tooltipTitle.visibility=GONE
            viewHolder.anchorView1.visibility=GONE
            viewHolder.anchorView2.visibility=GONE
            viewHolder.separator.visibility=VISIBLE
        }
    }
    


    /**
     * An inner class that resolves every view by id once. It must be built after inflation, or the
     * lookups find no views.
     */
    inner class CartViewHolder(view: View) {
        val cartTopShadow : View = view.findViewById(R.id.cart_top_shadow)
        val cartMessage : ZTextView = view.findViewById(R.id.tv_cart_message)
        val paymentContainer : ConstraintLayout = view.findViewById(R.id.cl_cart_payment)
        val paymentIcon : AppCompatImageView = view.findViewById(R.id.iv_payment_type)
        val paymentTitle : TextView = view.findViewById(R.id.tv_payment_title)
        val paymentSubtitle1 : TextView = view.findViewById(R.id.tv_payment_subtitle1)
        val paymentSubtitle2 : TextView = view.findViewById(R.id.tv_payment_subtitle2)
        val paymentRightSubtitle2 : TextView = view.findViewById(R.id.tv_payment_right_subtitle2)
        val paymentShimmer : ShimmerView = view.findViewById(R.id.shimmer_cart_payment)
        val disabledCheckoutContainer: FrameLayout = view.findViewById(R.id.disabled_checkout_container)
        val checkoutContainer : CardView = view.findViewById(R.id.cv_checkout_container)
        val checkoutSection : ConstraintLayout = view.findViewById(R.id.cl_cart_checkout)
        val checkoutTitle : TextView = view.findViewById(R.id.tv_checkout_title)
        /**
         * The type is inferred as ImageView from the explicit generic argument.
         */
        val leftIcon = view.findViewById<ImageView>(R.id.left_icon)
        val checkoutSubtitle : TextView = view.findViewById(R.id.tv_checkout_subtitle)
        val checkoutActionText : TextView = view.findViewById(R.id.tv_action_text)
        val checkoutProgress : ProgressBar = view.findViewById(R.id.pb_checkout_cart)
        val tooltipTitle : ZTextView = view.findViewById(R.id.tooltip_title_view)
        val anchorView1 : View = view.findViewById(R.id.anchor_view_1)
        val anchorView2 : View = view.findViewById(R.id.anchor_view_2)
        val stickyFooter : LinearLayout = view.findViewById(R.id.sticky_footer_view)
        val separator: ZSeparator = view.findViewById(R.id.separator)
    }
    
    /**
     * A container data class that has all the data needed to render a cart button.
     *
     * @property cartButtonMessage Text data of the cart message
     * @property checkoutData Contains some information that is specific to the checkout section
     * @property paymentData  Contains some information that is specific to the payment section
     */
    class GenericCartButtonData : BaseSnippetData(),
        UniversalRvData, BackgroundColorHolder, Serializable,
        GridItemData {

        override var cornerRadius: Int? = null
        var paymentData: GenericPaymentData? = null
        var checkoutData: GenericCheckoutData? = null
        override var bgColor: ColorData? = null
        var cartButtonMessage : ZTextData? = null
        var cartButtonBackgroundColor: ZColorData? = null
        /**
         * With no flags set, the data gives an enabled, clickable checkout, a visible but
         * unclickable payment section, no loaders, a hidden message and END-aligned action text.
         */
        var isCheckoutButtonEnabled : Boolean = true
        var shouldShowCheckoutLoader : Boolean = false
        var shouldShowPaymentLoader : Boolean = false
        var shouldHidePaymentSection : Boolean = false
        var shouldShowCartMessage : Boolean = false
        var isStickyFooterClickable : Boolean = true
        var isCheckoutSectionClickable : Boolean = true
        var dismissableTooltipData: TooltipActionData? = null
        var isPaymentSectionClickable : Boolean = false
        var checkoutActionTextAlignment : Int = Gravity.END
        var separator: SnippetConfigSeparator? = null
        var stickyFooterData: List<CartButtonNetworkData.StickyFooterDataItem>? = null
        var tooltip : CartButtonNetworkData.TooltipContainerData? =null

        // The names some callers use for the flags above; the setters get JVM names of their own
        // so they do not clash with those of the is-prefixed properties.
        var checkoutSectionClickable: Boolean
            get() = isCheckoutSectionClickable
            /**
             * The JVM name keeps this setter from clashing with the generated setter of
             * isCheckoutSectionClickable.
             */
            @JvmName("setCheckoutSectionClickableFlag")
            set(value) {
                isCheckoutSectionClickable = value
            }

        var paymentSectionClickable: Boolean
            get() = isPaymentSectionClickable
            /**
             * The JVM name keeps this setter from clashing with the generated setter of
             * isPaymentSectionClickable.
             */
            @JvmName("setPaymentSectionClickableFlag")
            set(value) {
                isPaymentSectionClickable = value
            }

        var checkoutButtonEnabled: Boolean
            get() = isCheckoutButtonEnabled
            /**
             * The JVM name keeps this setter from clashing with the generated setter of
             * isCheckoutButtonEnabled.
             */
            @JvmName("setCheckoutButtonEnabledFlag")
            set(value) {
                isCheckoutButtonEnabled = value
            }
    }

    /*----------------------------------------------------------------------------------------------*/
    /**
     * A model class that provides information that is specific to the checkout section.
     * Like the title, subtitle and actionText that is displayed on the checkout section.
     */
    class GenericCheckoutData(var checkoutTitle: String? = null, var checkoutSubTitle: String? = null,
                              var checkoutActionText: String? = null,
                              var clickAction: ActionItemData? = null, var checkoutActionData: TextData? = null) :
        BaseTrackingData()
    
    /**
     * A model class that provides information that is specific to the payment section.
     * Like the title, subtitle1, subtitle2 and paymentIcon that is displayed on the PaymentSection.
     */
    class GenericPaymentData(var paymentImageURL: String? = null, var paymentTitle: String? = null,
                             var paymentSubTitle1: String? = null, var paymentSubTitle2: String? = null,
                             var paymentRightSubTitle2: String? = null,
                             var paymentRightSubTitle2Color : String? = null,
                             var clickAction: ActionItemData? = null) :
        BaseTrackingData()
    
    /*----------------------------------------------------------------------------------------------*/
    /**
     * This methods finds and adjusts the clickable status on any viewgroup passed to it.
     *
     * @param viewGroup It is the view group on which the clickable status is to be changed.
     * @param status It holds the new status.
     */
    companion object GenericCartButtonCompanion {
        /**
         * Used as the default style attribute; zero tells Android to look up no default style in
         * the theme.
         */
        const val DEFAULT_FLAG = 0
        @JvmStatic
        fun setClickableRecursively(viewGroup: ViewGroup, status: Boolean){
            // Walks the tree depth first. For example, a row LinearLayout with a listener and a
            // nested ConstraintLayout child with a listener are both updated.
            for (i in 0 until viewGroup.childCount){
                val child = viewGroup.getChildAt(i)
                // Views without listeners keep their clickability, but nested view groups are
                // still searched, whether or not they have a listener.
                if(child.hasOnClickListeners())  child.isClickable = status
                if (child is ViewGroup) {
                    setClickableRecursively(child, status)
                }
            }
        }
    }


}
