/*
 * Fills one RecyclerView row from a CartLocationData item. The row has a main block (title,
 * subtitles, icons, images, a button, a checkbox and filter pills), three info containers, an
 * info-selection container and a bottom checkbox row. The init block finds every view once and
 * wires the click and animation handlers, which read the cartLocationData field only when they
 * fire, so they act on whatever item was bound last. bind() stores the item before anything else,
 * sets each section's visibility, content, one-time impression tracking and checkbox listeners,
 * and ends with updateBottomSpacing(), whose separator and padding choices replace the ones made
 * earlier. Taps and checkbox actions leave the row only through
 * CartLocationActionListener.onActionClick, and checkbox toggles are written back into the item's
 * CheckBoxData so that a later bind shows them again.
 */
package com.zomato.android.zcommons.location

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.applyIconData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.applyImageData
import com.zomato.ui.atomiclib.utils.applyImageDimensions
import com.zomato.ui.atomiclib.utils.applySeparatorData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getRoundedRectDrawable
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.setDescription
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setTrackedClickListener

/**
 * The listener is optional, and every handler reaches it through a null check or a null-safe call.
 * With null, the row still binds and shows its content, but taps, checkbox actions and exceptions
 * caught in animation callbacks go nowhere.
 */
class CartLocationVH(itemView: View, val listener: CartLocationActionListener?) :
    RecyclerView.ViewHolder(itemView) {
    // The listener under the name the notification click handler reads.
    val interaction: CartLocationActionListener?
        get() = listener
    /**
     * Every view field below is assigned once in init with findViewById and is declared non-null,
     * so the inflated layout needs every id looked up there.
     */
    val title: ZTextView
    val subtitle: ZTextView
    val subtitle2: ZTextView
    val subtitle3: ZTextView
    val subtitle4: ZTextView
    val titleIconFont: ZIconFontTextView
    val leftImage: ZRoundedImageView
    val subtitle2Image: ZRoundedImageView
    val subtitle3Image: ZRoundedImageView
    val primaryButton: ZButton
    val separator: ZSeparator
    val checkBox: ZCheckBox
    val checkBoxLottie: ZLottieAnimationView
    val subtitle3IconFont: ZIconFontTextView
    val filterPills: HorizontalPillView
    val subtitle5TopSeparator: ZSeparator
    val subtitle5Container: ConstraintLayout
    val subtitle5Image: ZRoundedImageView
    val subtitle5: ZTextView
    val subtitle6: ZTextView
    val subtitle5CheckBox: ZCheckBox
    val subtitle5CheckBoxLottie: ZLottieAnimationView
    /**
     * Holds the item from the latest bind() and is null before the first one. The click lambdas,
     * animation callbacks, setCheckBoxTint and updateBottomSpacing read this field rather than a
     * copy taken at bind time, so a recycled row acts on its new item. Before any bind, the click
     * lambdas find null and send nothing.
     */
    var cartLocationData: CartLocationData? = null
    val currentData: CartLocationData?
        get() = cartLocationData
    val infoContainerTitle: ZTextView
    val infoContainerLeftImage: ZRoundedImageView
    val infoContainerBottomSeparator: ZSeparator
    val infoContainer: View
    val infoContainerV2: View
    val infoContainerV2CheckBox: ZCheckBox
    val infoContainerV2CheckBoxFrame: FrameLayout
    val infoContainerV2Title: ZTextView
    val infoContainerV2Subtitle: ZTextView
    val infoContainerV2LeftImage: ZRoundedImageView
    val infoContainerV2BottomSeparator: ZSeparator
    val infoContainerV2RightIcon: ZIconFontTextView
    val infoSelectionContainer: View
    val infoSelectionTitle: ZTextView
    val infoSelectionSubtitle: ZTextView
    val infoSelectionLeftImage: ZRoundedImageView
    val infoSelectionBottomSeparator: ZSeparator
    val infoSelectionRightIcon: ZIconFontTextView
    val infoSelectionCheckBox: ZCheckBox
    val infoSelectionCheckBoxFrame: FrameLayout
    val infoSelectionTitleSuffixImage: ZRoundedImageView
    /**
     * Shown only when the selection data asks for a shadow. In that case it takes the item's
     * bgColor, just as the selection container does.
     */
    val bottomStickySnippetSeparator: View
    val infoContainerV3: View
    val infoContainerV3CheckBox: ZCheckBox
    val infoContainerV3CheckBoxFrame: FrameLayout
    val infoContainerV3Title: ZTextView
    val infoContainerV3Subtitle: ZTextView
    val infoContainerV3LeftImage: ZRoundedImageView
    val infoContainerV3BottomSeparator: ZSeparator
    val infoContainerV3RightIcon: ZIconFontTextView

    /**
     * The only way out of the row. onActionClick may receive null: for example, a tracked
     * container tap passes its clickAction even when that is null. logAndPrintException receives
     * exceptions caught in the animation start and reset callbacks.
     */
    interface CartLocationActionListener {
        fun onActionClick(data: ActionItemData?)

        fun logAndPrintException(e: Exception)
    }

    /**
     * Binds one item into a possibly recycled row. Each section sets its views both ways, visible
     * with content when its data is present and GONE otherwise, so nothing from a previous item
     * stays on screen. Several checks read view visibility after the calls that fill those views,
     * so the blocks must keep their order: content first, then the layout rules that test
     * visibility, and updateBottomSpacing() last.
     */
    fun bind(cartLocationData: CartLocationData) {
        val tracker: UIKitDataTrackerProviderImpl = UIKitDataTrackerProviderImpl
        // Stored first, because setCheckBoxTint, the applySnippetConfig calls for the selection
        // container and the checkbox blocks read this.cartLocationData rather than the parameter.
        // Without this step they would still see the previous item.
        this.cartLocationData = cartLocationData
        title.applyTextData(ZTextData.Companion.build(23, cartLocationData.title))
        subtitle.applyTextData(ZTextData.build(22, cartLocationData.subtitle))
        subtitle2.applyTextData(ZTextData.build(22, cartLocationData.subtitle2))
        subtitle3.applyTextData(ZTextData.build(23, cartLocationData.subtitle3))
        subtitle4.applyTextData(ZTextData.build(21, cartLocationData.subtitle4))
        val iconData = cartLocationData.subtitle3IconFont
        subtitle3IconFont.applyIconData(iconData)
        val separatorData = cartLocationData.subtitle5TopSeparator
        subtitle5TopSeparator.applySeparatorData(separatorData)
        val iconData1 = cartLocationData.titleIconfont
        titleIconFont.applyIconData(iconData1)
        // Sizes the title icon after the text calls above. Its width wraps the content only when
        // the title and at least one of subtitle or subtitle2 are visible; otherwise it is fixed
        // at dimen_16. Example: title and subtitle2 visible with subtitle gone gives WRAP_CONTENT,
        // while a visible title alone gives the fixed width.
        val layoutParams = titleIconFont.getLayoutParams()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (title.getVisibility() == VISIBLE && (subtitle.getVisibility() == VISIBLE || subtitle2.getVisibility() == VISIBLE)) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.width = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
        }
        // Setting the params again is what applies the new width, because changing fields on the
        // params object alone does not request a new layout.
        titleIconFont.setLayoutParams(layoutParams)
        val imageData = cartLocationData.leftImage
        // Dimensions are applied before the image data. Every sized image in bind follows this
        // order, and only the selection title's suffix image passes 2.25f instead of 1.0f.
        leftImage.applyImageDimensions(imageData, 1.0f, R.dimen.dimen_16)
        leftImage.applyImageData(cartLocationData.leftImage, null)
        // Both subtitle images come from the prefixImage of their subtitle's text data. A null
        // subtitle2 or subtitle3 therefore passes null here.
        subtitle2Image.applyImageData(cartLocationData.subtitle2?.prefixImage, null)
        subtitle3Image.applyImageData(cartLocationData.subtitle3?.prefixImage, null)
        primaryButton.setupButtonData(cartLocationData.primaryaction)

        // The v1 info container has only a title, a left image and an optional separator, with no
        // checkbox, right icon or gradient. Its tap is wired in init through
        // setTrackedClickListener and sends the container's clickAction.
        val infoContainerData = cartLocationData.infoContainer
        if (infoContainerData != null) {
            infoContainer.setVisibility(VISIBLE)
            // Impression is tracked only once per data item
            if (!infoContainerData.isTracked) {
                // The impression is sent only when atomicProvider is set, but isTracked becomes
                // true in both cases. An item bound while atomicProvider is null is therefore not
                // reported by a later bind of the same object. The other sections below follow the
                // same rule.
                if (atomicProvider != null) {
                    tracker.trackTapWithDefaults(infoContainerData)
                }
                infoContainerData.isTracked = true
            }
            infoContainerTitle.applyTextData(
                ZTextData.Companion.build(
                    23,
                    infoContainerData.title,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )
            infoContainerLeftImage.applyImageDimensions(
                infoContainerData.leftImage,
                1.0f,
                R.dimen.dimen_16
            )
            infoContainerLeftImage.applyImageData(infoContainerData.leftImage, null)
            val bottomSeparator = infoContainerData.bottomSeparator
            // A present separator gets its data, and the container keeps only femto bottom
            // padding. With no separator, the separator view is hidden explicitly, because the
            // recycled row may still show one from an earlier item, and the container gets base
            // bottom padding. The non-null branch sets no visibility itself.
            if (bottomSeparator != null) {
                infoContainerBottomSeparator.applySeparatorData(bottomSeparator)
                infoContainer.setPaddingDimens(
                    null,
                    null,
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_femto)
                )
            } else {
                infoContainerBottomSeparator.setVisibility(GONE)
                infoContainer.setPaddingDimens(
                    null,
                    null,
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_base)
                )
            }
        } else {
            infoContainer.setVisibility(GONE)
        }

        // The v2 container adds a subtitle, a right icon, an optional gradient and an optional
        // checkbox to the v1 layout. The v3 block below repeats these steps with its own views and
        // listener, so a change to one block does not reach the other.
        val infoContainerV2Data = cartLocationData.infoContainerV2
        if (infoContainerV2Data != null) {
            infoContainerV2.setVisibility(VISIBLE)
            if (!infoContainerV2Data.isTracked) {
                if (atomicProvider != null) {
                    tracker.trackTapWithDefaults(infoContainerV2Data)
                }
                infoContainerV2Data.isTracked = true
            }
            infoContainerV2Title.applyTextData(
                ZTextData.Companion.build(
                    13,
                    infoContainerV2Data.title,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )
            infoContainerV2Subtitle.applyTextData(
                ZTextData.Companion.build(
                    14,
                    infoContainerV2Data.subtitle,
                    defaultTextColor = R.color.sushi_grey_600
                )
            )
            infoContainerV2LeftImage.applyImageDimensions(
                infoContainerV2Data.leftImage,
                1.0f,
                R.dimen.dimen_16
            )
            infoContainerV2LeftImage.applyImageData(infoContainerV2Data.leftImage, null)
            val bottomSeparator = infoContainerV2Data.bottomSeparator
            if (bottomSeparator != null) {
                infoContainerV2BottomSeparator.applySeparatorData(bottomSeparator)
                infoContainerV2.setPaddingDimens(
                    null,
                    null,
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_femto)
                )
            } else {
                infoContainerV2BottomSeparator.setVisibility(GONE)
                infoContainerV2.setPaddingDimens(
                    null,
                    null,
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_base)
                )
            }
            infoContainerV2RightIcon.setIconData(
                infoContainerV2Data.rightIcon,
                defaultColor = ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
            )
            // With gradient data, the background runs left to right. Without it, the background is
            // cleared to null so that a gradient from an earlier item does not remain.
            val gradientColorData = infoContainerV2Data.gradientColorData
            if (gradientColorData != null) {
                infoContainerV2.setGradientBackground(
                    gradientColorData,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            } else {
                infoContainerV2.setBackground(null)
            }
            // The old listener is removed before setChecked, so showing the stored state does not
            // fire CheckBoxInfoV2Listener, which would write the state back and send
            // clickActionData as if the user had tapped. The new listener is attached only after
            // the state is set. A null isChecked shows the box unchecked, and a null isDisabled
            // leaves it enabled and clickable.
            val checkBoxData = infoContainerV2Data.checkBoxData
            if (checkBoxData != null) {
                // The box and its frame are toggled together, because init gives the frame its own
                // handler that forwards taps to the box.
                infoContainerV2CheckBox.setVisibility(VISIBLE)
                infoContainerV2CheckBoxFrame.setVisibility(VISIBLE)
                infoContainerV2CheckBox.setOnCheckedChangeListener(null)
                infoContainerV2CheckBox.setChecked(checkBoxData.isChecked == true)
                infoContainerV2CheckBox.setEnabled(checkBoxData.isDisabled != true)
                infoContainerV2CheckBox.setClickable(checkBoxData.isDisabled != true)
                infoContainerV2CheckBox.setOnCheckedChangeListener(
                    CheckBoxInfoV2Listener(
                        checkBoxData,
                        infoContainerV2Data,
                        this
                    )
                )
                setCheckBoxTint(checkBoxData.isDisabled != true)
                // The title's first margin depends only on whether the checkbox is shown: size_3
                // with it, dimen_10 without it.
                infoContainerV2Title.setMarginDimens(
                    Integer.valueOf(R.dimen.size_3),
                    null,
                    null,
                    null
                )
            } else {
                infoContainerV2Title.setMarginDimens(
                    Integer.valueOf(R.dimen.dimen_10),
                    null,
                    null,
                    null
                )
                infoContainerV2CheckBox.setVisibility(GONE)
                infoContainerV2CheckBoxFrame.setVisibility(GONE)
            }
        } else {
            infoContainerV2.setVisibility(GONE)
        }

        // Same steps as the v2 block, applied to the v3 views with CheckBoxInfoV3Listener.
        val infoContainerV3Data = cartLocationData.infoContainerV3
        if (infoContainerV3Data != null) {
            infoContainerV3.setVisibility(VISIBLE)
            if (!infoContainerV3Data.isTracked) {
                if (atomicProvider != null) {
                    tracker.trackTapWithDefaults(infoContainerV3Data)
                }
                infoContainerV3Data.isTracked = true
            }
            infoContainerV3Title.applyTextData(
                ZTextData.Companion.build(
                    13,
                    infoContainerV3Data.title,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )
            infoContainerV3Subtitle.applyTextData(
                ZTextData.Companion.build(
                    14,
                    infoContainerV3Data.subtitle,
                    defaultTextColor = R.color.sushi_grey_600
                )
            )
            infoContainerV3LeftImage.applyImageDimensions(
                infoContainerV3Data.leftImage,
                1.0f,
                R.dimen.dimen_16
            )
            infoContainerV3LeftImage.applyImageData(infoContainerV3Data.leftImage, null)
            val bottomSeparator = infoContainerV3Data.bottomSeparator
            if (bottomSeparator != null) {
                infoContainerV3BottomSeparator.applySeparatorData(bottomSeparator)
                infoContainerV3.setPaddingDimens(
                    null,
                    null,
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_femto)
                )
            } else {
                infoContainerV3BottomSeparator.setVisibility(GONE)
                infoContainerV3.setPaddingDimens(
                    null,
                    null,
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_base)
                )
            }
            infoContainerV3RightIcon.setIconData(
                infoContainerV3Data.rightIcon,
                defaultColor = ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
            )
            val gradientColorData = infoContainerV3Data.gradientColorData
            if (gradientColorData != null) {
                infoContainerV3.setGradientBackground(
                    gradientColorData,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            } else {
                infoContainerV3.setBackground(null)
            }
            val checkBoxData = infoContainerV3Data.checkBoxData
            if (checkBoxData != null) {
                infoContainerV3CheckBox.setVisibility(VISIBLE)
                infoContainerV3CheckBoxFrame.setVisibility(VISIBLE)
                infoContainerV3CheckBox.setOnCheckedChangeListener(null)
                infoContainerV3CheckBox.setChecked(checkBoxData.isChecked == true)
                infoContainerV3CheckBox.setEnabled(checkBoxData.isDisabled != true)
                infoContainerV3CheckBox.setClickable(checkBoxData.isDisabled != true)
                infoContainerV3CheckBox.setOnCheckedChangeListener(
                    CheckBoxInfoV3Listener(
                        checkBoxData,
                        infoContainerV3Data,
                        this
                    )
                )
                setCheckBoxTint(checkBoxData.isDisabled != true)
                infoContainerV3Title.setMarginDimens(
                    Integer.valueOf(R.dimen.size_3),
                    null,
                    null,
                    null
                )
            } else {
                infoContainerV3Title.setMarginDimens(
                    Integer.valueOf(R.dimen.dimen_10),
                    null,
                    null,
                    null
                )
                infoContainerV3CheckBox.setVisibility(GONE)
                infoContainerV3CheckBoxFrame.setVisibility(GONE)
            }
        } else {
            infoContainerV3.setVisibility(GONE)
        }

        // shouldShowShadow must be exactly true; null or false takes the else branch. With a
        // shadow, the separator is shown, both views take the item's bgColor through
        // applySnippetConfig, and the container gets a negative nano second margin. Without one,
        // the separator is hidden, the margin is femto and the background is set from the primary
        // colour token.
        val infoSelectionData = cartLocationData.infoSelectionContainer
        if (infoSelectionData != null) {
            infoSelectionContainer.setVisibility(VISIBLE)
            if (infoSelectionData.shouldShowShadow == true) {
                bottomStickySnippetSeparator.setVisibility(VISIBLE)
                infoSelectionContainer.applySnippetConfig(this.cartLocationData)
                bottomStickySnippetSeparator.applySnippetConfig(this.cartLocationData)
                infoSelectionContainer.setMarginDimens(
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_nano_negative),
                    null,
                    null
                )
            } else {
                bottomStickySnippetSeparator.setVisibility(GONE)
                infoSelectionContainer.setMarginDimens(
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_femto),
                    null,
                    null
                )
                infoSelectionContainer.setBackground(
                    getRoundedRectDrawable(
                        getColorFromToken(
                            infoSelectionContainer.context,
                            ColorToken.COLOR_BACKGROUND_PRIMARY
                        ),
                        0.0f
                    )
                )
            }
            // The selection container's impression comes after its background work, but it follows
            // the same once-per-item rule as the other sections.
            if (!infoSelectionData.isTracked) {
                if (atomicProvider != null) {
                    tracker.trackTapWithDefaults(infoSelectionData)
                }
                infoSelectionData.isTracked = true
            }
            infoSelectionTitle.applyTextData(
                ZTextData.Companion.build(
                    13,
                    infoSelectionData.title,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )
            infoSelectionSubtitle.applyTextData(
                ZTextData.Companion.build(
                    12,
                    infoSelectionData.subtitle,
                    defaultTextColor = R.color.sushi_grey_600
                )
            )
            // The suffix image belongs to the title data, so with no title data both of these
            // calls receive null.
            infoSelectionTitleSuffixImage.applyImageDimensions(
                infoSelectionData.title?.suffixImage,
                2.25f,
                R.dimen.dimen_16
            )
            infoSelectionTitleSuffixImage.applyImageData(
                infoSelectionData.title?.suffixImage,
                null
            )
            infoSelectionLeftImage.applyImageDimensions(
                infoSelectionData.leftImage,
                1.0f,
                R.dimen.dimen_16
            )
            infoSelectionLeftImage.applyImageData(infoSelectionData.leftImage, null)
            val bottomSeparator = infoSelectionData.bottomSeparator
            if (bottomSeparator != null) {
                infoSelectionBottomSeparator.applySeparatorData(bottomSeparator)
                infoSelectionContainer.setPaddingDimens(
                    null,
                    null,
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_femto)
                )
            } else {
                infoSelectionBottomSeparator.setVisibility(GONE)
                infoSelectionContainer.setPaddingDimens(
                    null,
                    null,
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_base)
                )
            }
            infoSelectionRightIcon.setIconData(
                infoSelectionData.rightIcon,
                defaultColor = ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
            )
            val gradientColorData = infoSelectionData.gradientColorData
            if (gradientColorData != null) {
                infoSelectionContainer.setGradientBackground(
                    gradientColorData,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            } else {
                infoSelectionContainer.setBackground(
                    getRoundedRectDrawable(
                        getColorFromToken(
                            infoSelectionContainer.context,
                            ColorToken.COLOR_BACKGROUND_PRIMARY
                        ),
                        0.0f
                    )
                )
            }
            // Same order as the v2 checkbox (detach, set state, reattach), here with
            // CheckBoxClickListener. Without a checkbox, the title's first margin is
            // sushi_spacing_macro, not the dimen_10 that the v2 and v3 blocks use.
            val checkBoxData = infoSelectionData.checkBoxData
            if (checkBoxData != null) {
                infoSelectionCheckBox.setVisibility(VISIBLE)
                infoSelectionCheckBoxFrame.setVisibility(VISIBLE)
                infoSelectionCheckBox.setOnCheckedChangeListener(null)
                infoSelectionCheckBox.setChecked(
                    checkBoxData.isChecked == true
                )
                infoSelectionCheckBox.setEnabled(
                    checkBoxData.isDisabled != true
                )
                infoSelectionCheckBox.setClickable(
                    checkBoxData.isDisabled != true
                )
                infoSelectionCheckBox.setOnCheckedChangeListener(
                    CheckBoxClickListener(
                        checkBoxData, this
                    )
                )
                setCheckBoxTint(checkBoxData.isDisabled != true)
                infoSelectionTitle.setMarginDimens(
                    Integer.valueOf(R.dimen.size_3),
                    null,
                    null,
                    null
                )
            } else {
                infoSelectionTitle.setMarginDimens(
                    Integer.valueOf(R.dimen.sushi_spacing_macro),
                    null,
                    null,
                    null
                )
                infoSelectionCheckBox.setVisibility(GONE)
                infoSelectionCheckBoxFrame.setVisibility(GONE)
            }
        } else {
            infoSelectionContainer.setVisibility(GONE)
        }

        // This listener holds the item from this bind. It is attached only when primaryaction is
        // present.
        if (cartLocationData.primaryaction != null) {
            primaryButton.setOnClickListener(DispatchClickListener(cartLocationData))
        }

        // A tap anywhere on the row sends the same primaryaction clickAction as the button. It
        // sends nothing when primaryaction is null.
        itemView.setOnClickListener(TicketClickListener(cartLocationData))
        // bgColor is used when getColorFromData resolves it. A null or unresolved value falls back
        // to the primary background token.
        itemView.setBackgroundColor(
            getColorFromData(
                itemView.context,
                cartLocationData.bgColor
            ) ?: getColorFromToken(itemView.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        )
        // One string formatted with the title data is the accessibility text shared by the row,
        // the button, the title, the title icon and the first two subtitles.
        val text =
            ResourceUtils.getString(R.string.accessibility_menu_location_snippet, cartLocationData.title)
        itemView.setContentDescription(text)
        primaryButton.setContentDescription(text)
        title.setContentDescription(text)
        titleIconFont.setContentDescription(text)
        subtitle.setDescription(text)
        subtitle2.setDescription(text)
        if (cartLocationData.hideSeparator) {
            separator.setVisibility(GONE)
        } else {
            separator.setVisibility(VISIBLE)
        }
        // Main checkbox. Its listener is cleared before setChecked below, so that showing the
        // stored state does not run CheckBoxListener while binding. CheckBoxListener is attached
        // again only after the state is in place.
        checkBox.setOnCheckedChangeListener(null)
        if (this.cartLocationData != null && this.cartLocationData?.checkBoxData != null) {
            val shouldAnimateCheckbox =
                this.cartLocationData?.checkBoxData?.shouldAnimateCheckbox == true
            if (shouldAnimateCheckbox && listener != null) {
                this.cartLocationData?.id
            }
            // On every bind that has checkbox data, the animation view is hidden and the plain box
            // is shown.
            checkBoxLottie.setVisibility(GONE)
            checkBox.setVisibility(VISIBLE)
            // The tint is checkBoxData.color resolved through getColorFromData, with grey 600 as
            // the fallback. Example: a null color takes the else branch and gives grey 600; a
            // colour that getColorFromData cannot resolve reaches the elvis and also gives grey
            // 600.
            val tintColor =
                if (this.cartLocationData?.checkBoxData != null && this.cartLocationData
                        ?.checkBoxData?.color != null
                )
                    getColorFromData(
                        itemView.context,
                        this.cartLocationData?.checkBoxData?.color
                    )
                        ?: ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
                else ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
            // A single empty state set matches every state, so the box shows this one tint whether
            // it is checked, unchecked or disabled.
            val states = arrayOf(IntArray(0))
            val compoundButton =
                checkBox
            compoundButton.setButtonTintList(ColorStateList(states, intArrayOf(tintColor)))
            checkBox.setOnCheckedChangeListener(null)
            // A null isDisabled leaves the box enabled, and a null isChecked shows it unchecked.
            val isDisabled =
                this.cartLocationData?.checkBoxData?.isDisabled == true
            checkBox.setEnabled(!isDisabled)
            val isChecked =
                this.cartLocationData?.checkBoxData?.isChecked == true
            checkBox.setChecked(isChecked)
            checkBox.setOnCheckedChangeListener(CheckBoxListener(this))
        } else {
            // Without checkbox data, both the box and its animation view are hidden.
            checkBox.setVisibility(GONE)
            checkBoxLottie.setVisibility(GONE)
        }
        // Replaces the description set from the formatted string above. The row itself therefore
        // announces accessibilityText, while the child views keep the formatted string.
        itemView.setContentDescription(cartLocationData.accessibilityText)
        // subtitle2's second margin is macro only when its image is visible and the row also shows
        // a title icon or a left image; otherwise it is spacing_between_3dp. Example: subtitle2
        // image and left image visible with the title icon gone gives macro, while a hidden
        // subtitle2 image gives 3dp whatever else is shown.
        if (subtitle2Image.getVisibility() == VISIBLE && (titleIconFont.getVisibility() == VISIBLE || leftImage.getVisibility() == VISIBLE)) {
            subtitle2.setMarginDimens(
                null,
                Integer.valueOf(R.dimen.sushi_spacing_macro),
                null,
                null
            )
        } else {
            subtitle2.setMarginDimens(
                null,
                Integer.valueOf(R.dimen.spacing_between_3dp),
                null,
                null
            )
        }
        // subtitle3's second margin is base only when both the subtitle3 and subtitle2 images are
        // visible, and macro in every other case.
        if (subtitle3Image.getVisibility() == VISIBLE && subtitle2Image.getVisibility() == VISIBLE) {
            subtitle3.setMarginDimens(
                null,
                Integer.valueOf(R.dimen.sushi_spacing_base),
                null,
                null
            )
        } else {
            subtitle3.setMarginDimens(
                null,
                Integer.valueOf(R.dimen.sushi_spacing_macro),
                null,
                null
            )
        }
        // The whole item's impression follows the same once-per-item rule as the containers. It is
        // sent after the rest of the item has been bound.
        if (!cartLocationData.isTracked) {
            if (atomicProvider != null) {
                tracker.trackTapWithDefaults(cartLocationData)
            }
            cartLocationData.isTracked = true
        }
        // The pill row is visible only when the item has filterData and hidden otherwise.
        if (cartLocationData.filterData != null) {
            filterPills.setVisibility(VISIBLE)
            val comm: ZCommonsCommunicatorImpl = CommunicatorHolder.communicator
            cartLocationData
                .filterData
            cartLocationData.bgColor
            filterPills.setData(null)
        } else {
            filterPills.setVisibility(GONE)
        }
        // The bottom checkbox row uses subtitle5 and subtitle6 with an optional checkbox. Its
        // impression is recorded once per container object. The row is shown whenever
        // bottomCheckboxContainer exists, even when it has no checkbox.
        val bottomCheckboxContainer = cartLocationData.bottomCheckboxContainer
        if (bottomCheckboxContainer != null) {
            if (!bottomCheckboxContainer.isTracked) {
                if (atomicProvider != null) {
                    tracker.trackTapWithDefaults(bottomCheckboxContainer)
                }
                bottomCheckboxContainer.isTracked = true
            }
            subtitle5Container.setVisibility(VISIBLE)
            subtitle5.applyTextData(
                ZTextData.Companion.build(23, bottomCheckboxContainer.titleData)
            )
            subtitle6.applyTextData(
                ZTextData.Companion.build(14, bottomCheckboxContainer.subtitleData)
            )
            subtitle5.setCompoundDrawablePadding(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
            // The image comes from the title data's prefixImage, so a null titleData passes null.
            subtitle5Image.applyImageData(bottomCheckboxContainer.titleData?.prefixImage, null)
            // Same order as the main checkbox: detach the listener, show the stored state, then
            // attach BottomCheckboxListener, so that binding writes nothing back into the data.
            subtitle5CheckBox.setOnCheckedChangeListener(null)
            if (this.cartLocationData != null && this.cartLocationData
                    ?.bottomCheckboxContainer != null && this.cartLocationData?.bottomCheckboxContainer?.checkBoxData != null
            ) {
                val shouldAnimateCheckbox =
                    (this.cartLocationData?.bottomCheckboxContainer?.checkBoxData != null
                            && this.cartLocationData
                        ?.bottomCheckboxContainer
                        ?.checkBoxData
                        ?.shouldAnimateCheckbox == true)
                if (shouldAnimateCheckbox && listener != null) {
                    this.cartLocationData?.bottomCheckboxContainer?.id
                }
                subtitle5CheckBoxLottie.setVisibility(GONE)
                subtitle5CheckBox.setVisibility(VISIBLE)
                // The tint follows the same rule as the main checkbox: the container's
                // checkBoxData.color when it resolves, and grey 600 otherwise.
                val tintColor =
                    if (this.cartLocationData?.bottomCheckboxContainer?.checkBoxData != null && this.cartLocationData
                            ?.bottomCheckboxContainer?.checkBoxData?.color != null
                    ) getColorFromData(
                        itemView.context,
                        this.cartLocationData?.bottomCheckboxContainer?.checkBoxData?.color
                    )
                        ?: ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
                    else ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
                subtitle5CheckBox.setButtonTintList(
                    ColorStateList(
                        arrayOf<IntArray?>(IntArray(0)),
                        intArrayOf(tintColor)
                    )
                )
                subtitle5CheckBox.setOnCheckedChangeListener(null)
                val isChecked =
                    this.cartLocationData?.bottomCheckboxContainer?.checkBoxData?.isChecked == true
                subtitle5CheckBox.setChecked(isChecked)
                subtitle5CheckBox.setOnCheckedChangeListener(BottomCheckboxListener(this))
            } else {
                subtitle5CheckBox.setVisibility(GONE)
                subtitle5CheckBoxLottie.setVisibility(GONE)
            }
        } else {
            subtitle5Container.setVisibility(GONE)
        }
        // The separator's second margin is femto under a visible bottom row and dimen_13
        // otherwise. updateBottomSpacing() makes the same choice again at the end, and for an item
        // with an empty main section it sets femto regardless.
        if (subtitle5Container.getVisibility() == VISIBLE) {
            separator.setMarginDimens(
                null, Integer.valueOf(R.dimen.sushi_spacing_femto), null, null
            )
        } else {
            separator.setMarginDimens(null, Integer.valueOf(R.dimen.dimen_13), null, null)
        }
        // The bottom row's bottom padding is mini only when titleData and checkBoxData are both
        // present and subtitleData is null; every other case gets base. Example: a title and a
        // checkbox with no subtitle gives mini, adding a subtitle gives base, and dropping the
        // checkbox gives base.
        if (cartLocationData.bottomCheckboxContainer?.titleData != null) {
            if (cartLocationData.bottomCheckboxContainer?.checkBoxData != null) {
                if (cartLocationData.bottomCheckboxContainer
                        ?.subtitleData == null
                ) {
                    subtitle5Container.setPaddingDimens(
                        null,
                        null,
                        null,
                        Integer.valueOf(R.dimen.sushi_spacing_mini)
                    )
                } else {
                    subtitle5Container.setPaddingDimens(
                        null,
                        null,
                        null,
                        Integer.valueOf(R.dimen.sushi_spacing_base)
                    )
                }
            } else {
                subtitle5Container.setPaddingDimens(
                    null,
                    null,
                    null,
                    Integer.valueOf(R.dimen.sushi_spacing_base)
                )
            }
        } else {
            subtitle5Container.setPaddingDimens(
                null,
                null,
                null,
                Integer.valueOf(R.dimen.sushi_spacing_base)
            )
        }
        // Runs last, so its separator margin and row padding replace anything set above.
        updateBottomSpacing()
    }

    /**
     * Sets the row padding and the separator margin from the stored cartLocationData, so it relies
     * on bind having stored the item. The main section counts as empty when the title and subtitle
     * text are null or empty and primaryaction, filterData and checkBoxData are all null. In that
     * case the row is made compact and the method returns. A null cartLocationData passes every
     * one of these checks and also takes the compact branch.
     */
    fun updateBottomSpacing() {
        // Shrink the item when there is nothing to show in its main section
        if (cartLocationData?.title?.text.isNullOrEmpty()
            && cartLocationData?.subtitle?.text.isNullOrEmpty()
            &&
            cartLocationData?.primaryaction == null && cartLocationData?.filterData == null && cartLocationData?.checkBoxData == null
        ) {
            // Compact case: femto for both the row's second padding and the separator's second
            // margin. applySnippetConfig is not called, so the background stays as bind set it.
            itemView.setPaddingDimens(
                null, Integer.valueOf(R.dimen.sushi_spacing_femto), null,
                null
            )
            separator.setMarginDimens(
                null,
                Integer.valueOf(R.dimen.sushi_spacing_femto),
                null,
                null
            )
            return
        }
        // Non-empty case: the separator margin follows the bottom row's visibility, as in bind,
        // and the row gets dimen_13 second padding. After that, bgColor is applied to the row
        // again when it resolves.
        if (subtitle5Container.getVisibility() == VISIBLE) {
            separator.setMarginDimens(
                null, Integer.valueOf(R.dimen.sushi_spacing_femto), null, null
            )
        } else {
            separator.setMarginDimens(null, Integer.valueOf(R.dimen.dimen_13), null, null)
        }
        itemView.setPaddingDimens(null, Integer.valueOf(R.dimen.dimen_13), null, null)
        itemView.applySnippetConfig(cartLocationData)
    }

    /**
     * Holds the item from the bind that created it instead of reading the field on click. A tap
     * sends primaryaction.clickAction, which reaches onActionClick as null when the button has no
     * click action.
     */
    inner class DispatchClickListener(data: CartLocationData?) : View.OnClickListener {
        var data: CartLocationData? = null

        init {
            this.data = data
        }

        override fun onClick(v: View) {
            val listener: CartLocationActionListener? = listener
            listener?.onActionClick(data?.primaryaction?.clickAction)
        }
    }

    /**
     * Copies each toggle of the main checkbox into the current item's checkBoxData.isChecked, so
     * the next bind of that item shows the user's choice. It sends no action. It reads the item
     * through the holder, so it updates whichever item is bound when the toggle happens.
     */
    inner class CheckBoxListener(private val cartLocationVH: CartLocationVH) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (cartLocationVH.cartLocationData != null && cartLocationVH.cartLocationData
                    ?.checkBoxData != null
            ) {
                cartLocationVH.cartLocationData
                    ?.checkBoxData?.isChecked = isChecked
            }
        }
    }

    /**
     * Holds the item from bind. Unlike DispatchClickListener, it checks primaryaction first, so a
     * row without one sends nothing at all.
     */
    inner class TicketClickListener(private val data: CartLocationData?) : View.OnClickListener {
        override fun onClick(v: View) {
            if (data?.primaryaction != null) {
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(data.primaryaction?.clickAction)
            }
        }
    }

    /**
     * Works like CheckBoxListener for the bottom row: it writes isChecked into
     * bottomCheckboxContainer.checkBoxData and sends nothing.
     */
    inner class BottomCheckboxListener(private val cartLocationVH: CartLocationVH) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (cartLocationVH.cartLocationData != null && cartLocationVH.cartLocationData
                    ?.bottomCheckboxContainer != null && cartLocationVH.cartLocationData
                    ?.bottomCheckboxContainer?.checkBoxData != null
            ) {
                cartLocationVH.cartLocationData
                    ?.bottomCheckboxContainer?.checkBoxData?.isChecked = isChecked
            }
        }
    }

    /**
     * First writes the new state into the CheckBoxData held since bind, then sends its
     * clickActionData through onActionClick. With no clickActionData, only the state is stored.
     * bind creates a new instance on every rebind that has checkbox data.
     */
    inner class CheckBoxInfoV2Listener(
        private val checkBoxData: CheckBoxData?,
        private val infoContainerV2: BottomStickySnippetData.InfoContainerV2?,
        private val cartLocationVH: CartLocationVH
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (checkBoxData != null) {
                checkBoxData.isChecked = isChecked
                if (checkBoxData.clickActionData == null) {
                    return
                }
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(checkBoxData.clickActionData)
            }
        }
    }

    /**
     * Behaves the same as CheckBoxInfoV2Listener, for the v3 checkbox.
     */
    inner class CheckBoxInfoV3Listener(
        private val checkBoxData: CheckBoxData?,
        private val infoContainerV3: BottomStickySnippetData.InfoContainerV3?,
        private val cartLocationVH: CartLocationVH
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (checkBoxData != null) {
                checkBoxData.isChecked = isChecked
                if (checkBoxData.clickActionData == null) {
                    return
                }
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(checkBoxData.clickActionData)
            }
        }
    }

    /**
     * Same behaviour for the selection container's checkbox: store the state, then send
     * clickActionData if it is present.
     */
    inner class CheckBoxClickListener(
        private val checkBoxData: CheckBoxData?,
        private val cartLocationVH: CartLocationVH
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (checkBoxData != null) {
                checkBoxData.isChecked = isChecked
                if (checkBoxData.clickActionData == null) {
                    return
                }
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(checkBoxData.clickActionData)
            }
        }
    }

    /**
     * Tints checkBox using cartLocationData.checkBoxData.color. When condition is true, the
     * checked, unchecked and enabled entries all map to that colour, or to the theme's
     * themeColor050 when the colour is missing or unresolved. When false, the list holds only a
     * not-enabled entry in grey 200. A ColorStateList returns the colour of the first entry that
     * matches the view's current state.
     */
    fun setCheckBoxTint(condition: Boolean) {
        val grey =
            ContextCompat.getColor(itemView.context, R.color.sushi_grey_200)
        val states = arrayOf<IntArray>(
            intArrayOf(android.R.attr.state_checked),  // Checked state
            intArrayOf(-android.R.attr.state_checked),  // Unchecked state
            intArrayOf(android.R.attr.state_enabled)
        )
        val tintList = checkBox
        if (condition) {
            val checkBoxColor: Int = getColorFromData(
                itemView.context,
                cartLocationData?.checkBoxData?.color
            )
                ?: ResourceUtils.getColorFromAttr(R.attr.themeColor050)
            tintList.setButtonTintList(
                ColorStateList(
                    states,
                    intArrayOf(checkBoxColor, checkBoxColor, checkBoxColor)
                )
            )
        } else {
            tintList.setButtonTintList(
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_enabled)
                    ), intArrayOf(grey)
                )
            )
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0

        /**
         * Hands the main checkbox back after its animation: it shows the box, hides the animation
         * view and sets isCheckboxAnimated, so the start callback in init cancels any later run
         * for this item. Both the end and the cancel callbacks call it, and repeating it gives the
         * same result. Exceptions go to logAndPrintException, or are dropped when there is no
         * listener.
         */
        fun resetCheckBoxAfterAnimation(cartLocationVH: CartLocationVH) {
            val listener = cartLocationVH.listener
            try {
                cartLocationVH.checkBox.setVisibility(VISIBLE)
                cartLocationVH.checkBoxLottie.setVisibility(GONE)
                if (cartLocationVH.cartLocationData != null && cartLocationVH.cartLocationData
                        ?.checkBoxData != null
                ) {
                    cartLocationVH.cartLocationData
                        ?.checkBoxData?.isCheckboxAnimated = true
                }
                if (listener != null) {
                    cartLocationVH.cartLocationData?.id
                }
            } catch (e: Exception) {
                listener?.logAndPrintException(e)
            }
        }

        /**
         * Does the same hand-back for the bottom row's checkbox and animation view, and marks
         * bottomCheckboxContainer.checkBoxData as animated.
         */
        fun resetBottomCheckBoxAfterAnimation(cartLocationVH: CartLocationVH) {
            val listener = cartLocationVH.listener
            try {
                cartLocationVH.subtitle5CheckBox.setVisibility(VISIBLE)
                cartLocationVH.subtitle5CheckBoxLottie.setVisibility(GONE)
                if (cartLocationVH.cartLocationData != null && cartLocationVH.cartLocationData
                        ?.bottomCheckboxContainer != null && cartLocationVH.cartLocationData
                        ?.bottomCheckboxContainer?.checkBoxData != null
                ) {
                    cartLocationVH.cartLocationData
                        ?.bottomCheckboxContainer?.checkBoxData?.isCheckboxAnimated = true
                }
                if (listener != null) {
                    cartLocationVH.cartLocationData?.bottomCheckboxContainer?.id
                }
            } catch (e: Exception) {
                listener?.logAndPrintException(e)
            }
        }
    }

    /**
     * Runs once per holder. The views are looked up first, because every listener added afterwards
     * refers to those fields.
     */
    init {
        title = itemView.findViewById<ZTextView>(R.id.title)
        subtitle = itemView.findViewById<ZTextView>(R.id.subtitle)
        subtitle2 = itemView.findViewById<ZTextView>(R.id.subtitle2)
        subtitle3 = itemView.findViewById<ZTextView>(R.id.subtitle3)
        subtitle4 = itemView.findViewById<ZTextView>(R.id.subtitle4)
        titleIconFont = itemView.findViewById<ZIconFontTextView>(R.id.iconfont)
        leftImage = itemView.findViewById<ZRoundedImageView>(R.id.leftImage)
        subtitle2Image = itemView.findViewById<ZRoundedImageView>(R.id.subtitle2_image)
        subtitle3Image = itemView.findViewById<ZRoundedImageView>(R.id.subtitle3_image)
        primaryButton = itemView.findViewById<ZButton>(R.id.button)
        separator = itemView.findViewById<ZSeparator>(R.id.separator)
        checkBox = itemView.findViewById<ZCheckBox>(R.id.checkbox)
        checkBoxLottie =
            itemView.findViewById<ZLottieAnimationView>(R.id.checkbox_lottie)
        subtitle3IconFont =
            itemView.findViewById<ZIconFontTextView>(R.id.iconfont_2)
        filterPills = itemView.findViewById<HorizontalPillView>(R.id.filter_pills)
        subtitle5TopSeparator =
            itemView.findViewById<ZSeparator>(R.id.subtitle5_top_separator)
        subtitle5Container =
            itemView.findViewById<ConstraintLayout>(R.id.subtitle5_container)
        subtitle5Image =
            itemView.findViewById<ZRoundedImageView>(R.id.subtitle5_image)
        subtitle5 = itemView.findViewById<ZTextView>(R.id.subtitle5)
        subtitle6 = itemView.findViewById<ZTextView>(R.id.subtitle6)
        subtitle5CheckBox =
            itemView.findViewById<ZCheckBox>(R.id.subtitle5_checkbox)
        subtitle5CheckBoxLottie =
            itemView.findViewById<ZLottieAnimationView>(R.id.subtitle5_checkbox_lottie)
        val layout =
            itemView.findViewById<ConstraintLayout>(R.id.cart_location_root_view)
        infoContainerTitle =
            itemView.findViewById<ZTextView>(R.id.info_container_title)
        infoContainerLeftImage =
            itemView.findViewById<ZRoundedImageView>(R.id.info_container_left_image)
        infoContainerBottomSeparator =
            itemView.findViewById<ZSeparator>(R.id.info_container_bottom_separator)
        infoContainer = itemView.findViewById<View>(R.id.info_container)
        infoContainerV2 = itemView.findViewById<View>(R.id.info_container_v2)
        infoContainerV2CheckBox =
            itemView.findViewById<ZCheckBox>(R.id.info_container_v2_checkbox)
        infoContainerV2CheckBoxFrame =
            itemView.findViewById<FrameLayout>(R.id.info_container_v2_checkbox_frame)
        infoContainerV2Title =
            itemView.findViewById<ZTextView>(R.id.info_container_v2_title)
        infoContainerV2Subtitle =
            itemView.findViewById<ZTextView>(R.id.info_container_v2_subtitle)
        infoContainerV2LeftImage =
            itemView.findViewById<ZRoundedImageView>(R.id.info_container_v2_left_image)
        infoContainerV2BottomSeparator =
            itemView.findViewById<ZSeparator>(R.id.info_container_v2_bottom_separator)
        infoContainerV2RightIcon =
            itemView.findViewById<ZIconFontTextView>(R.id.info_container_v2_right_icon)
        infoSelectionContainer = itemView.findViewById<View>(R.id.info_selection_container)
        infoSelectionTitle =
            itemView.findViewById<ZTextView>(R.id.info_selection_container_title)
        infoSelectionSubtitle =
            itemView.findViewById<ZTextView>(R.id.info_selection_container_subtitle)
        infoSelectionLeftImage =
            itemView.findViewById<ZRoundedImageView>(R.id.info_selection_container_left_image)
        infoSelectionBottomSeparator =
            itemView.findViewById<ZSeparator>(R.id.info_selection_container_bottom_separator)
        infoSelectionRightIcon =
            itemView.findViewById<ZIconFontTextView>(R.id.info_selection_container_right_icon)
        infoSelectionCheckBox =
            itemView.findViewById<ZCheckBox>(R.id.info_selection_checkbox)
        infoSelectionCheckBoxFrame =
            itemView.findViewById<FrameLayout>(R.id.info_selection_checkbox_frame)
        infoSelectionTitleSuffixImage =
            itemView.findViewById<ZRoundedImageView>(R.id.info_selection_container_title_suffix_image)
        bottomStickySnippetSeparator =
            itemView.findViewById<View>(R.id.bottom_sticky_snippet_separator)
        infoContainerV3 = itemView.findViewById<View>(R.id.info_container_v3)
        infoContainerV3CheckBox =
            itemView.findViewById<ZCheckBox>(R.id.info_container_v3_checkbox)
        infoContainerV3CheckBoxFrame =
            itemView.findViewById<FrameLayout>(R.id.info_container_v3_checkbox_frame)
        infoContainerV3Title =
            itemView.findViewById<ZTextView>(R.id.info_container_v3_title)
        infoContainerV3Subtitle =
            itemView.findViewById<ZTextView>(R.id.info_container_v3_subtitle)
        infoContainerV3LeftImage =
            itemView.findViewById<ZRoundedImageView>(R.id.info_container_v3_left_image)
        infoContainerV3BottomSeparator =
            itemView.findViewById<ZSeparator>(R.id.info_container_v3_bottom_separator)
        infoContainerV3RightIcon =
            itemView.findViewById<ZIconFontTextView>(R.id.info_container_v3_right_icon)
        // At start, the animation is cancelled if this item's checkbox is already marked as
        // animated, and the cancel leads to the reset below. Since the reset sets that mark, the
        // animation runs at most once per data item.
        checkBoxLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                try {
                    if (cartLocationData != null && (cartLocationData?.checkBoxData != null)
                        && cartLocationData?.checkBoxData?.isCheckboxAnimated == true
                    ) {
                        animation.cancel()
                    }
                } catch (e: Exception) {
                    if (listener != null) {
                        listener.logAndPrintException(e)
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                resetCheckBoxAfterAnimation(this@CartLocationVH)
            }

            override fun onAnimationCancel(animation: Animator) {
                resetCheckBoxAfterAnimation(this@CartLocationVH)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The same once-per-item gate for the bottom row's animation, keyed on
        // bottomCheckboxContainer.checkBoxData.
        subtitle5CheckBoxLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                try {
                    if (cartLocationData != null && cartLocationData?.bottomCheckboxContainer != null && cartLocationData?.bottomCheckboxContainer
                            ?.checkBoxData?.isCheckboxAnimated == true
                    ) {
                        animation.cancel()
                    }
                } catch (e: Exception) {
                    if (listener != null) {
                        listener.logAndPrintException(e)
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                resetBottomCheckBoxAfterAnimation(this@CartLocationVH)
            }

            override fun onAnimationCancel(animation: Animator) {
                resetBottomCheckBoxAfterAnimation(this@CartLocationVH)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // subtitle3 uses its own actionData first and falls back to the item's actionData; with
        // neither, the tap sends nothing. Example: a null subtitle3.actionData with an item-level
        // actionData sends the item's action.
        subtitle3.setOnClickListener {
            if (cartLocationData?.subtitle3?.actionData != null) {
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(cartLocationData?.subtitle3?.actionData)
            } else if (cartLocationData?.actionData != null) {
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(cartLocationData?.actionData)
            }
        }
        // The subtitle3 image follows the same rule as the subtitle3 text.
        subtitle3Image.setOnClickListener(View.OnClickListener {
            if (cartLocationData?.subtitle3?.actionData != null) {
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(cartLocationData?.subtitle3?.actionData)
            } else if (cartLocationData?.actionData != null) {
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(cartLocationData?.actionData)
            }
        })
        // The bottom row uses the container's actionData first, then the item's. This tap sends an
        // action only and does not toggle the row's checkbox.
        subtitle5Container.setOnClickListener(View.OnClickListener {
            if (cartLocationData?.bottomCheckboxContainer?.actionData != null) {
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(cartLocationData?.bottomCheckboxContainer?.actionData)
            } else if (cartLocationData?.actionData != null) {
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(cartLocationData?.actionData)
            }
        })
        // Same rule for a tap on the subtitle5 text itself.
        subtitle5.setOnClickListener(View.OnClickListener {
            if (cartLocationData?.bottomCheckboxContainer?.actionData != null) {
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(cartLocationData?.bottomCheckboxContainer?.actionData)
            } else if (cartLocationData?.actionData != null) {
                val listener: CartLocationActionListener? = listener
                listener?.onActionClick(cartLocationData?.actionData)
            }
        })
        // Each click is reported together with the tracking data of the tapped element
        setTrackedClickListener(
            View.OnClickListener { listener?.onActionClick(cartLocationData?.infoContainer?.clickAction) },
            infoContainer
        ) { cartLocationData?.infoContainer }
        // Unlike the v1 container, v2 and v3 also get a frame handler below that forwards taps to
        // their checkbox.
        setTrackedClickListener(
            View.OnClickListener { listener?.onActionClick(cartLocationData?.infoContainerV2?.clickAction) },
            infoContainerV2
        ) { cartLocationData?.infoContainerV2 }
        // Both the action and the tracked data are read at tap time, so they belong to the item
        // bound at that moment.
        setTrackedClickListener(
            View.OnClickListener { listener?.onActionClick(cartLocationData?.infoSelectionContainer?.clickAction) },
            infoSelectionContainer
        ) { cartLocationData?.infoSelectionContainer }
        // A tap on the frame is passed to an enabled checkbox, so the toggle and its listener run
        // as if the box itself were tapped. This gives the checkbox a larger touch area.
        setTrackedClickListener(
            View.OnClickListener { if (infoSelectionCheckBox.isEnabled) infoSelectionCheckBox.performClick() },
            infoSelectionCheckBoxFrame
        ) { cartLocationData?.infoSelectionContainer?.checkBoxData }
        setTrackedClickListener(
            View.OnClickListener { if (infoContainerV2CheckBox.isEnabled) infoContainerV2CheckBox.performClick() },
            infoContainerV2CheckBoxFrame
        ) { cartLocationData?.infoContainerV2?.checkBoxData }
        // The v3 container sends its own clickAction and tracks its own data, in the same way as
        // v2.
        setTrackedClickListener(
            View.OnClickListener { listener?.onActionClick(cartLocationData?.infoContainerV3?.clickAction) },
            infoContainerV3
        ) { cartLocationData?.infoContainerV3 }
        setTrackedClickListener(
            View.OnClickListener { if (infoContainerV3CheckBox.isEnabled) infoContainerV3CheckBox.performClick() },
            infoContainerV3CheckBoxFrame
        ) { cartLocationData?.infoContainerV3?.checkBoxData }
    }
}

/**
 * The row's snippet config: its background colour (bg_color), the only config the data carries
 * (GUESS). No colour leaves the view's own background.
 */
private fun View.applySnippetConfig(data: CartLocationData?) {
    // Callers are updateBottomSpacing for the row, and bind for the selection container and its
    // separator when a shadow is asked for.
    val color = getColorFromData(context, data?.bgColor) ?: return
    setBackgroundColor(color)
}
