/*
 * Binds toggle-style controls on snippet cards and reacts to their taps, choosing by toggleType
 * between a lottie animation, a font-icon button or restyled ZButton data. bindToggleButton is the
 * entry point, while setupToggleButton, updateToggleButton and updateToggleState translate other
 * argument names for it and for setToggleState. ToggleButtonData is shared mutable state: binding
 * rewrites its styling fields and clears animationData, and taps flip isSelected before tracking
 * and calling the ToggleInteraction. For lottie toggles a ResAnimationStateHolder keeps
 * currentAnimationState (0, 2 or 3); loadLottieToggle sets its starting value and attaches the
 * listener that keeps it current, and toggleLottieAnimation reads it to decide whether to play or
 * reset.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.sushilib.utils.widgets.ButtonOverrides
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonProvider

/**
 * Holds no fields of its own; every call works on the views and data passed in, so one instance
 * serves all cards.
 */
object ToggleButtonHelper {
    /** Binds a vote (like) button: its state and text from the toggle data; hidden without data. */
    fun bindVoteButton(button: ZButton?, toggleButtonData: ToggleButtonData?) =
        bindToggleButton(button, toggleButtonData)

    /**
     * Shows and styles one toggle for its data. Bookmark-like types (bookmark, collection,
     * dish_bookmark) use a lottie when toggleButtonProvider is given, otherwise a red font-icon
     * button plus icon view with click listeners; vote and follow rewrite the data's look before
     * binding; like swaps the thumb icon; notify_me hides the button; other types bind the data as
     * it is. The defaults let callers pass only the button and data, and sourceId is handed to the
     * interaction on each tap.
     */
    fun bindToggleButton(
        button: ZButton?,
        toggleButtonData: ToggleButtonData?,
        toggleInteraction: ToggleInteraction? = null,
        sourceId: String = "",
        lottieAnimationView: ZLottieAnimationView? = null,
        animationBackground: View? = null,
        selectedBgColor: Int? = null,
        unselectedBgColor: Int? = null,
        isTextOptional: Boolean? = false,
        toggleButtonProvider: ResAnimationStateHolder? = null,
        iconView: StaticIconView? = null
    ) {

        // Local copies let the bookmark path fill missing colors from the data without touching
        // the caller's values; for other types both stay as passed and go unused.
        var selectedBgColor = selectedBgColor
        var unselectedBgColor = unselectedBgColor
        // With neither a button nor an icon view there is nothing to bind, so a lottie or
        // background passed in is left untouched as well.
        if (button == null && iconView == null) return

        // Hiding on null data stops a view bound earlier from showing an old toggle; the lottie
        // and background keep their current state.
        if (toggleButtonData == null) {
            button?.visibility = View.GONE
            iconView?.visibility = View.GONE
            return
        }
        // The lottie starts hidden on every bind; only the provider path below shows it again,
        // through loadLottieToggle.
        if (lottieAnimationView != null) {
            lottieAnimationView.visibility = View.GONE
        }
        button?.visibility = View.VISIBLE

        // True when either state carries a non-empty icon code, so a selected icon code with no
        // unselected icon still counts. When false, the icon view's visibility is not changed
        // here.
        val showOldIcon: Boolean =
            toggleButtonData.selectedState?.icon?.code.isNullOrEmpty().not()
                    || toggleButtonData.unselectedState?.icon?.code.isNullOrEmpty().not()

        if (showOldIcon) {
            iconView?.visibility = View.VISIBLE
        }

        // A null or unknown toggleType falls to the last branch, which binds the data as a plain
        // button.
        when (toggleButtonData.toggleType) {
            "bookmark",
            "collection",
            "dish_bookmark" -> {

                // With a holder of lottie state, the animation replaces the button, icon and
                // background entirely, and the early return skips the click wiring below, so taps
                // reach only the LottieClickListener, which gets the same holder and interaction.
                if (toggleButtonProvider != null) {
                    button?.visibility = View.GONE
                    iconView?.visibility = View.GONE
                    animationBackground?.visibility = View.GONE

                    // The bookmark asset is set first; loadLottieToggle replaces it with a
                    // collection asset when the holder's rightToggleButton has toggleType
                    // collection.
                    lottieAnimationView?.setAnimation("bookmark_lottie.json")

                    loadLottieToggle(lottieAnimationView, toggleButtonProvider)
                    lottieAnimationView?.setOnClickListener(
                        LottieClickListener(
                            toggleButtonProvider,
                            toggleInteraction
                        )
                    )
                    return
                } else {
                    // Views that an earlier provider bind of the same views hid are shown again
                    // here, since a view keeps the visibility it last had.
                    button?.visibility = View.VISIBLE
                    if (showOldIcon) {
                        iconView?.visibility = View.VISIBLE
                    }
                    animationBackground?.visibility = View.VISIBLE
                    lottieAnimationView?.visibility = View.GONE

                    button?.let {
                        // Text size comes from the button's dimension type and the screen width.
                        // hugeScreen means a real display width above 1080 px, so a 1440 px wide
                        // screen counts and a 1080 px one does not.
                        val dimenType: Int = it.getButtonDimension()
                        val context: Context = it.context
                        val wm: WindowManager = (context.getSystemService(Context.WINDOW_SERVICE)
                                as WindowManager)
                        val size = Point()
                        // getRealSize gives the full display size without subtracting system bars.
                        wm.defaultDisplay.getRealSize(size)
                        val hugeScreen: Boolean = size.x > 1080
                        var textSize = ViewUtils2.getDimension(R.dimen.dimen_12, context)
                        when (dimenType) {
                            0 -> {
                                // Dimension type 0 keeps dimen_12 on normal screens; on a huge
                                // screen it becomes size_8 when text is optional and size_4 when
                                // not. A null isTextOptional matches neither test, so it keeps
                                // dimen_12 even on a huge screen.
                                if (hugeScreen && (isTextOptional == true)) {
                                    textSize =
                                        ViewUtils2.getDimension(R.dimen.size_8, context)
                                } else if (hugeScreen && (isTextOptional == false)) {
                                    textSize =
                                        ViewUtils2.getDimension(R.dimen.size_4, context)
                                }
                            }

                            // Type 2 ignores isTextOptional: size_4 on huge screens, size_6
                            // otherwise.
                            2 -> {
                                textSize = if (hugeScreen) {
                                    ViewUtils2.getDimension(R.dimen.size_4, context)
                                } else {
                                    ViewUtils2.getDimension(R.dimen.size_6, context)
                                }
                            }

                            else -> {
                                // Any other type uses size_5 only on a huge screen with
                                // isTextOptional false or null; optional text or a normal screen
                                // gives size_8.
                                textSize = if (hugeScreen && (isTextOptional != true)) {
                                    ViewUtils2.getDimension(R.dimen.size_5, context)
                                } else {
                                    ViewUtils2.getDimension(R.dimen.size_8, context)
                                }
                            }
                        }

                        it.textSize = textSize

                        // Red is set as the base; applyBookmarkIcon below replaces it with the
                        // selected or unselected color for the three bookmark types.
                        it.setButtonColor(
                            ContextCompat.getColor(
                                it.context,
                                R.color.sushi_red_500
                            )
                        )
                        it.visibility = View.VISIBLE
                        val type: String = toggleButtonData.toggleType ?: ""
                        val isSelected = toggleButtonData.isSelected
                        // Caller colors win; otherwise the data's own colors are resolved. If a
                        // color is still null, applyBookmarkIcon falls back to sushi_red_500.
                        if (selectedBgColor == null)
                            selectedBgColor = ViewUtils2.getColorInt(it.context, toggleButtonData.selectedBgColor)

                        if (unselectedBgColor == null)
                            unselectedBgColor = ViewUtils2.getColorInt(it.context, toggleButtonData.unselectedBgColor)

                        // For collection this draws bookmark icons, for bookmark and dish_bookmark
                        // heart icons, each picked by isSelected.
                        applyBookmarkIcon(
                            type,
                            it,
                            isSelected,
                            selectedBgColor,
                            unselectedBgColor
                        )
                    }
                }

                // Draws the icon view in its current state without animation; bindToggleIcon also
                // makes the icon view visible even when showOldIcon was false.
                bindToggleIcon(iconView, toggleButtonData, false)

                val actionTypeProvider = v.a
                val analyticsType: String = if (actionTypeProvider != null) {
                    toggleButtonData.toggleType ?: ""
                } else {
                    ""
                }

                // Clearing animationData means loadToggleAnimation, which needs it non-null, plays
                // no lottie on taps for toggles bound here unless the data later gets new
                // animation data.
                toggleButtonData.animationData = null
                // The icon view, when present, is both the animated item and the tap target; the
                // button takes both roles only when there is no icon view.
                val animationItemView: View? = if (iconView != null) iconView else button

                lottieAnimationView?.addAnimatorListener(
                    ItemAnimationUpdateListener(
                        animationItemView,
                        lottieAnimationView
                    )
                )
                (if (iconView != null) iconView else button)?.setOnClickListener {
                    // The main view and the background call the same handler with the same
                    // arguments, so a tap on either toggles once and reports this sourceId.
                    onButtonToggleClicked(
                        button,
                        toggleButtonData,
                        toggleInteraction,
                        sourceId,
                        lottieAnimationView,
                        iconView
                    )
                }

                animationBackground?.setOnClickListener {
                    onButtonToggleClicked(
                        button,
                        toggleButtonData,
                        toggleInteraction,
                        sourceId,
                        lottieAnimationView,
                        iconView
                    )
                }
            }
            "vote" -> {
                // Vote rewrites the shared data in place before binding, so the new style stays in
                // the data after this call. Enabled uses the theme color, solid with white text
                // when selected and outline when not, and switches the prefix icon's code only if
                // a prefix icon exists. Disabled uses grey 300 the same way and leaves the icon
                // alone. Text becomes empty when v.a is non-null and null otherwise.
                if (button != null) {
                    if (toggleButtonData.isEnabled) {
                        if (toggleButtonData.isSelected) {
                            toggleButtonData.text = if (v.a != null) "" else null
                            toggleButtonData.type = "solid"
                            toggleButtonData.color = ColorData("white")
                            toggleButtonData.bgColor = ColorData("theme", "500")
                            toggleButtonData.prefixIcon?._code = "e954"
                        } else {
                            toggleButtonData.text = if (v.a != null) "" else null
                            toggleButtonData.type = "outline"
                            toggleButtonData.color = ColorData("theme", "500")
                            toggleButtonData.bgColor = ColorData("theme", "500")
                            toggleButtonData.prefixIcon?._code = "e889"
                        }
                    } else {
                        if (toggleButtonData.isSelected) {
                            toggleButtonData.text = if (v.a != null) "" else null
                            toggleButtonData.type = "solid"
                            toggleButtonData.color = ColorData("white")
                            toggleButtonData.bgColor = ColorData("grey", "300")
                        } else {
                            toggleButtonData.text = if (v.a != null) "" else null
                            toggleButtonData.type = "outline"
                            toggleButtonData.color = ColorData("grey", "300")
                            toggleButtonData.bgColor = ColorData("grey", "300")
                        }
                    }

                    button.setButtonData(toggleButtonData, R.dimen.spacing_between_3dp)
                }
            }
            "like" -> {
                if (button != null) {
                    // The thumb icon follows isSelected and is passed as an override, so it is
                    // drawn in place of the prefix icon's code while the data's prefixIcon stays
                    // as it was.
                    val code = if (toggleButtonData.isSelected) {
                        button.context.getString(R.string.icon_font_thumb_up_fill)
                    } else {
                        button.context.getString(R.string.icon_font_thumb_up_1)
                    }
                    applyButtonData(button = button, data = toggleButtonData, iconFontTextOverride = code)
                }
            }
            "share" -> {
                if (button != null) {
                    applyButtonData(button = button, data = toggleButtonData)
                }
            }
            "notify_me" -> {
                // Only the button is hidden for notify_me; an icon view keeps whatever visibility
                // it got above.
                if (button != null) {
                    button.visibility = View.GONE
                }
            }
            "follow" -> {
                // Follow mirrors the enabled vote styles without touching icons: outline in the
                // theme color when not followed, solid with white text when followed. It binds
                // through ZButton.bindButtonData directly, so the data's text and icons are drawn
                // by ZButton rather than by applyButtonData.
                if (button != null) {
                    if (!toggleButtonData.isSelected) {
                        toggleButtonData.text = if (v.a != null) "" else null
                        toggleButtonData.type = "outline"
                        toggleButtonData.color = ColorData("theme", "500")
                        toggleButtonData.bgColor = ColorData("theme", "500")
                    } else {
                        toggleButtonData.text = if (v.a != null) "" else null
                        toggleButtonData.type = "solid"
                        toggleButtonData.color = ColorData("white")
                        toggleButtonData.bgColor = ColorData("theme", "500")
                    }
                    ZButton.bindButtonData(button, toggleButtonData)
                }
            }
            else -> {
                // Share and unknown types bind through applyButtonData with the data's own icons.
                if (button != null) {
                    applyButtonData(button = button, data = toggleButtonData)
                }
            }
        }
    }

    /**
     * Binds a card's lottie toggle from whatever data the card holds. Data that only provides the
     * toggle keeps its animation state in a holder of its own, which the card's own animator
     * listener mirrors back.
     */
    fun bindLottieToggle(lottieAnimationView: ZLottieAnimationView?, data: Any?) {
        // Data that is itself a holder is used directly, so its state outlives this call. A
        // RightToggleButtonProvider gets a new holder on every call, starting at 0 and capturing
        // rightToggleButton as it is now. Any other data, or null, gives a null holder, and
        // loadLottieToggle then hides the lottie.
        val holder = data as? ResAnimationStateHolder
            ?: (data as? RightToggleButtonProvider)?.let { provider ->
                object : ResAnimationStateHolder {
                    override var currentAnimationState: Int = 0
                    override val rightToggleButton: ToggleButtonData? = provider.rightToggleButton
                }
            }
        loadLottieToggle(lottieAnimationView, holder)
    }

    /**
     * Sets up a lottie toggle from a holder: picks the collection asset, attaches the listener
     * that tracks currentAnimationState, then shows the view and jumps to the selected or
     * unselected frame without playing. A null holder hides the view.
     */
    fun loadLottieToggle(
        lottieAnimationView: ZLottieAnimationView?,
        toggleButtonDataHandler: ResAnimationStateHolder?
    ) {
        // Only collection toggles change the asset here; other types keep whatever asset the view
        // already has, such as the bookmark asset set by bindToggleButton.
        if (toggleButtonDataHandler?.rightToggleButton?.toggleType == "collection") {
            lottieAnimationView?.contentDescription =
                toggleButtonDataHandler.rightToggleButton?.contentDescription?.accessibilityTextToRead
            val data: ToggleButtonData? = toggleButtonDataHandler.rightToggleButton
            if (data?.lottieType != null) {
                // lottieType picks the outline color of the asset; an unknown value and a null one
                // both fall back to the dark asset.
                when (data.lottieType) {
                    "white_outline" ->
                        lottieAnimationView?.setAnimation("collection_lottie.json")

                    "black_outline" ->
                        lottieAnimationView?.setAnimation("collection_lottie_black_outline.json")

                    "red_outline" ->
                        lottieAnimationView?.setAnimation("collection_lottie_red_outline.json")

                    "grey_outline" ->
                        lottieAnimationView?.setAnimation("collection_lottie_grey_outline.json")
                    else -> {
                        lottieAnimationView?.setAnimation("collection_lottie_dark.json")
                    }
                }
            } else {
                lottieAnimationView?.setAnimation("collection_lottie_dark.json")
            }
        }

        if (toggleButtonDataHandler != null) {
            // Animation states: 0 idle unselected, 2 completed selected, 3 in progress towards selected
            lottieAnimationView?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    toggleButtonDataHandler.currentAnimationState = 3
                }

                override fun onAnimationEnd(animation: Animator) {
                    toggleButtonDataHandler.currentAnimationState = 2
                }

                override fun onAnimationCancel(animation: Animator) {
                    toggleButtonDataHandler.currentAnimationState = 0
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })

            lottieAnimationView?.f()
            lottieAnimationView?.visibility =
                if (toggleButtonDataHandler.rightToggleButton != null) View.VISIBLE else View.GONE

            // A present toggle with isSelected true shows the last frame with state 2, so a later
            // toggleLottieAnimation with isSelect true does nothing; an absent or unselected
            // toggle shows the first frame with state 0.
            if (toggleButtonDataHandler.rightToggleButton != null
                && toggleButtonDataHandler.rightToggleButton?.isSelected != false) {
                lottieAnimationView?.progress = 1f
                toggleButtonDataHandler.currentAnimationState = 2
            } else {
                lottieAnimationView?.progress = 0f
                toggleButtonDataHandler.currentAnimationState = 0
            }
            // Returning skips the final hide, which applies only to a null holder.
            return
        }

        lottieAnimationView?.visibility = View.GONE
    }

    /**
     * Draws the bookmark icon for the given state. bookmark and dish_bookmark use filled or
     * thick-line heart icons, collection uses filled or line bookmark icons, and any other type
     * leaves the button unchanged. Each branch colors with the given selected or unselected color,
     * falling back to sushi_red_500, and sets the icon padding to dimen_0.
     */
    fun applyBookmarkIcon(
        type: String,
        button: ZButton?,
        isSelected: Boolean,
        selectedColor: Int?,
        unselectedColor: Int?
    ) {

        // safeButton and button are the same view; both are passed to setIconText.
        button?.let { safeButton ->
            if (type == "bookmark" || type == "dish_bookmark") {

                if (isSelected) {
                    ButtonOverrides.setIconText(
                        safeButton,
                        button,
                        button.context.getString(R.string.icon_font_heart)
                    )

                    selectedColor?.let {
                        safeButton.setButtonColor(it)
                    } ?: run {
                        safeButton.setButtonColor(
                            ContextCompat.getColor(safeButton.context, R.color.sushi_red_500)
                        )
                    }
                } else {
                    ButtonOverrides.setIconText(
                        safeButton,
                        button,
                        button.context.getString(R.string.icon_font_heart_line_thick)
                    )

                    unselectedColor?.let {
                        safeButton.setButtonColor(it)
                    } ?: run {
                        safeButton.setButtonColor(
                            ContextCompat.getColor(safeButton.context, R.color.sushi_red_500)
                        )
                    }
                }
                safeButton.setCompoundDrawablePadding(
                    ViewUtils2.getDimension(
                        R.dimen.dimen_0,
                        safeButton.context
                    ).toInt()
                )
            } else if (type == "collection") {

                if (isSelected) {
                    ButtonOverrides.setIconText(
                        safeButton,
                        button,
                        button.context.getString(R.string.icon_font_bookmark_fill)
                    )

                    selectedColor?.let {
                        safeButton.setButtonColor(it)
                    } ?: run {
                        safeButton.setButtonColor(
                            ContextCompat.getColor(safeButton.context, R.color.sushi_red_500)
                        )
                    }
                } else {
                    ButtonOverrides.setIconText(
                        safeButton,
                        button,
                        button.context.getString(R.string.icon_font_bookmark_line)
                    )

                    unselectedColor?.let {
                        safeButton.setButtonColor(it)
                    } ?: run {
                        safeButton.setButtonColor(
                            ContextCompat.getColor(safeButton.context, R.color.sushi_red_500)
                        )
                    }
                }
                safeButton.setCompoundDrawablePadding(
                    ViewUtils2.getDimension(
                        R.dimen.dimen_0,
                        safeButton.context
                    ).toInt()
                )

            }
        }
    }

    /**
     * Shows the icon view and, for bookmark-like toggles, sets the icon for the current state. The
     * view becomes visible before the data is checked, so null data or a null toggleType still
     * leaves it visible with its previous icon. A null selectedState or unselectedState passes a
     * null icon to setIcon.
     */
    fun bindToggleIcon(
        iconView: StaticIconView?,
        toggleData: ToggleButtonData?,
        animate: Boolean?
    ) {
        if (iconView == null) return
        iconView.visibility = View.VISIBLE

        if (toggleData == null || toggleData.toggleType == null) return

        if ("collection" == toggleData.toggleType
            || "dish_bookmark" == toggleData.toggleType
            || "bookmark" == toggleData.toggleType) {
            if (toggleData.isSelected) {
                StaticTextViewUtils.setIcon(iconView, toggleData.selectedState?.icon)
            } else {
                StaticTextViewUtils.setIcon(iconView, toggleData.unselectedState?.icon)
            }

            iconView.post(
                Runnable {
                    if (animate == true) {
                        when (toggleData.toggleType) {
                            "collection" -> {

                            }
                        }
                    }
                })
        }
    }

    /**
     * bindToggleButton under the name and argument names most screens call it by; each other name
     * feeds the argument of bindToggleButton it stands for, and the first one given wins. A
     * [clickArea] passes its taps on to the button, and [textSize] (px) sizes the button's text.
     */
    fun setupToggleButton(
        button: ZButton? = null,
        toggleButtonData: ToggleButtonData? = null,
        interaction: ToggleInteraction? = null,
        sourceId: String? = null,
        lottieAnimationView: ZLottieAnimationView? = null,
        animationBackground: View? = null,
        selectedBgColor: Int? = null,
        unselectedBgColor: Int? = null,
        isTextOptional: Boolean? = false,
        toggleButtonProvider: ResAnimationStateHolder? = null,
        iconView: StaticIconView? = null,
        toggleButton: ZButton? = null,
        dataV2: ToggleButtonData? = null,
        toggleInteraction: ToggleInteraction? = null,
        onToggle: ToggleInteraction? = null,
        uniqueId: String? = null,
        lottieView: ZLottieAnimationView? = null,
        activeColor: Int? = null,
        inactiveColor: Int? = null,
        clickArea: View? = null,
        textSize: Number? = null,
        isTrackingOnClickListener: Boolean? = null,
    ) {
        // The first name given wins, e.g. button over toggleButton and toggleButtonData over
        // dataV2; the same rule holds for each pair passed below.
        val targetButton = button ?: toggleButton
        val data = toggleButtonData ?: dataV2
        // sourceId falls back to uniqueId, then to the data's uniqueId, then to an empty string.
        bindToggleButton(
            button = targetButton,
            toggleButtonData = data,
            toggleInteraction = interaction ?: toggleInteraction ?: onToggle,
            sourceId = sourceId ?: uniqueId ?: data?.uniqueId.orEmpty(),
            lottieAnimationView = lottieAnimationView ?: lottieView,
            animationBackground = animationBackground,
            selectedBgColor = selectedBgColor ?: activeColor,
            unselectedBgColor = unselectedBgColor ?: inactiveColor,
            isTextOptional = isTextOptional,
            toggleButtonProvider = toggleButtonProvider,
            iconView = iconView,
        )
        // Runs after binding, so it overrides the size bindToggleButton picks for bookmark
        // buttons; the value is read as pixels.
        textSize?.let { targetButton?.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
        // performClick runs whatever click listener the button holds, so a tap on the larger area
        // acts as a tap on the button; with no button the click does nothing.
        clickArea?.setOnClickListener { targetButton?.performClick() }
    }

    /** Redraws a toggle button in its selected or unselected look, as setToggleStateWithDefaults. */
    fun updateToggleButton(
        toggleButton: ZButton?,
        isSelected: Boolean,
        buttonId: String,
        selectedColor: Int? = null,
        unselectedColor: Int? = null,
    ) = setToggleStateWithDefaults(toggleButton, isSelected, buttonId, selectedColor, unselectedColor)

    /**
     * Redraws a toggle after a payload; the snippet data, when it keeps the lottie's animation
     * state (a ResAnimationStateHolder), drives the lottie instead of the button.
     */
    fun updateToggleState(
        toggleButton: ZButton?,
        selected: Boolean,
        toggleType: String,
        lottieAnimationView: ZLottieAnimationView? = null,
        toggleButtonData: Any? = null,
        lottieView: ZLottieAnimationView? = null,
        data: Any? = null,
    ) = setToggleStateWithDefaults(
        button = toggleButton,
        isSelected = selected,
        type = toggleType,
        lottieAnimationView = lottieAnimationView ?: lottieView,
        toggleButtonProvider = (toggleButtonData ?: data) as? ResAnimationStateHolder,
    )

    /**
     * Fixed to updateCurrentButton false, so a plain button is redrawn by applyBookmarkIcon with
     * the given colors; with no icon view or data, bindToggleIcon returns at once.
     */
    fun setToggleStateWithDefaults(
        button: ZButton?,
        isSelected: Boolean,
        type: String,
        selectedColor: Int? = null,
        unselectedColor: Int? = null,
        lottieAnimationView: ZLottieAnimationView? = null,
        toggleButtonProvider: ResAnimationStateHolder? = null
    ) {
        setToggleState(
            button = button,
            isSelected = isSelected,
            type = type,
            updateCurrentButton = false,
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            lottieAnimationView = lottieAnimationView,
            lottieAnimData = toggleButtonProvider,
            toggleData = null,
            iconView = null
        )
    }


    /**
     * Redraws a toggle after its selection changed. A lottie holder takes priority and the button
     * is not touched. Otherwise updateCurrentButton true redraws the icon in sushi_red_500 at the
     * button's current text size, ignoring the given colors, while false goes through
     * applyBookmarkIcon. Both button paths then refresh the icon view with animate set.
     */
    fun setToggleState(
        button: ZButton?,
        isSelected: Boolean,
        type: String,
        updateCurrentButton: Boolean,
        selectedColor: Int? = null,
        unselectedColor: Int? = null,
        lottieAnimationView: ZLottieAnimationView? = null,
        lottieAnimData: ResAnimationStateHolder? = null,
        toggleData: ToggleButtonData?,
        iconView: StaticIconView?
    ) {

        if (lottieAnimData != null) {
            toggleLottieAnimation(
                toggleButtonDataHandler = lottieAnimData,
                lottieAnimationView = lottieAnimationView,
                isSelect = isSelected
            )
        } else {
            if (updateCurrentButton) {
                button?.let {
                    when (type) {
                        "bookmark",
                        "dish_bookmark" -> {
                            // Red is used whatever the selection; only the icon changes. Type
                            // strings other than the three bookmark types leave the button as it
                            // is.
                            val collectionIcon = ContextCompat.getColor(it.context,
                                R.color.sushi_red_500)
                            val selectedIcon = if (isSelected) it.context.getString(
                                R.string.icon_font_heart
                            ) else it.context.getString(R.string.icon_font_heart_line_thick)
                            ViewUtils2.setButtonText(
                                it,
                                "",
                                collectionIcon,
                                selectedIcon,
                                "",
                                it.textSize,
                                false
                            )
                        }
                        "collection" -> {
                            val collectionIcon = ContextCompat.getColor(it.context,
                                R.color.sushi_red_500)
                            val selectedIcon = if (isSelected) {
                                it.context.getString(R.string.icon_font_bookmark_fill)
                            } else {
                                it.context.getString(R.string.icon_font_bookmark_line)
                            }
                            ViewUtils2.setButtonText(
                                it,
                                "",
                                collectionIcon,
                                selectedIcon,
                                "",
                                it.textSize,
                                false
                            )
                        }
                    }
                }
            } else {
                applyBookmarkIcon(type, button, isSelected, selectedColor, unselectedColor)
            }
            bindToggleIcon(iconView, toggleData, true)
        }
    }


    /**
     * Plays or resets the lottie based on currentAnimationState. Selecting plays only from state
     * 0, so a toggle already at 2, or mid-play at 3, is not restarted; deselecting resets from any
     * non-zero state. Example: state 2 with isSelect false sets 0 and resets and pulses the
     * lottie; a second call with false finds 0 and does nothing. The state is written before the
     * animation starts, so a repeated select before playback begins is ignored.
     */
    fun toggleLottieAnimation(
        toggleButtonDataHandler: ResAnimationStateHolder,
        lottieAnimationView: ZLottieAnimationView?,
        isSelect: Boolean
    ) {

        // Animation states: 0 idle unselected, 3 in progress towards selected
        if (isSelect) {
            if (toggleButtonDataHandler.currentAnimationState == 0) {
                toggleButtonDataHandler.currentAnimationState = 3
                if (toggleButtonDataHandler.rightToggleButton == null) {
                    (toggleButtonDataHandler as? ToggleButtonProvider)?.getToggleButton(null)
                }
                animateLottieScale(lottieAnimationView, true)
            }
        } else if (toggleButtonDataHandler.currentAnimationState != 0) {
            toggleButtonDataHandler.currentAnimationState = 0
            if (toggleButtonDataHandler.rightToggleButton == null) {
                (toggleButtonDataHandler as? ToggleButtonProvider)?.getToggleButton(null)
            }
            animateLottieScale(lottieAnimationView, false)
        }
    }

    /**
     * Selecting posts playAnimation to the view's queue, so it runs after pending layout.
     * Deselecting cancels playback, jumps to the first frame and pulses the view:
     * AnimatorUtil.scaleAnimator and a Y-scale animator both go 1 to 0.75 to 1 over 500 ms, played
     * together with an ease in and out.
     */
    fun animateLottieScale(lottieAnimationView: ZLottieAnimationView?, isSelect: Boolean) {
        if (isSelect) {
            lottieAnimationView?.post {
                lottieAnimationView.playAnimation()
            }
        } else {
            lottieAnimationView?.cancelAnimation()
            lottieAnimationView?.progress = 0f
            lottieAnimationView?.let {
                val animatorSet = AnimatorSet()
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                val scaleXAnimator: Animator? = AnimatorUtil.scaleAnimator(
                    it, 500L, 1f, 0.75f, 1f)
                val animatorY: ObjectAnimator? = ObjectAnimator.ofFloat(
                    it,
                    View.SCALE_Y, 1f, 0.75f, 1f).apply {
                    duration = 500L
                }
                animatorSet.playTogether(scaleXAnimator, animatorY)
                animatorSet.start()
            }
        }
    }

    /**
     * Binds a ButtonData but draws its text and icons separately. Text and both icons are cleared
     * so ZButton.bindButtonData applies only the remaining styling, then restored so the caller's
     * data ends unchanged, and finally drawn through ViewUtils2.setButtonText at
     * sushi_textsize_500. The color is data.color with the accent color given as the default.
     */
    fun applyButtonData(
        button: ZButton,
        data: ButtonData,
        iconFontTextOverride: String? = null,
        padding: FloatArray? = null
    ) {
        val context = button.context
        val color = ViewUtils2.getDefaultColor(context, data.color, ViewUtils2.getAccentColor(context))
        val iconNew = data.prefixIcon
        val iconOld = data.suffixIcon
        val text = data.text
        data.text = null
        data.prefixIcon = null
        data.suffixIcon = null

        ZButton.bindButtonData(button, data)
        // restoring the old values
        data.text = text
        data.prefixIcon = iconNew
        data.suffixIcon = iconOld
        button.visibility = View.VISIBLE
        val oldIcon = iconOld?.code
        // iconFontTextOverride takes the prefix icon's place; like passes a thumb icon here while
        // the data keeps its own prefix icon. The suffix code goes in the slot before the prefix
        // one.
        val newIcon = iconFontTextOverride ?: iconNew?.code

        ViewUtils2.setButtonText(
            button, text, color, oldIcon, newIcon,
            ViewUtils2.getDimension(R.dimen.sushi_textsize_500, button.context),
            suffixMarginArray = padding
        )
    }

    /**
     * Handles a tap with no button or animation. Collection toggles keep isSelected unchanged and
     * every other type flips it before tracking, so tracking and the interaction see the new
     * state. Tracking runs only when v.a is non-null, recording 1 for selected and 0 otherwise,
     * and the interaction receives a null view.
     */
    fun onToggleClicked(
        toggleButtonData: ToggleButtonData,
        toggleInteraction: ToggleInteraction?,
        sourceId: String
    ) {
        // collection toggles keep their selection state here
        if (toggleButtonData.toggleType != "collection")
            toggleButtonData.isSelected = !toggleButtonData.isSelected

        val actionData: LinkedHashMap<String, Int> = linkedMapOf()
        if (v.a != null) {
            actionData[""] = if (toggleButtonData.isSelected) 1 else 0
        }

        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, toggleButtonData, actionData)
        }

        toggleInteraction?.onToggleInteracted(toggleButtonData, sourceId, null)
    }


    /**
     * Same flow as onToggleClicked for bound buttons, but the animation check runs before the
     * flip, so it sees the state before the tap. Example: an unselected toggle with animation data
     * and a lottie plays it, then becomes selected and is tracked as 1; a selected one plays
     * nothing and becomes 0. The icon view is passed on to the interaction.
     */
    fun onButtonToggleClicked(
        button: ZButton?,
        toggleButtonData: ToggleButtonData,
        toggleInteraction: ToggleInteraction?,
        sourceId: String,
        lottieAnimationView: ZLottieAnimationView? = null,
        iconView: StaticIconView? = null
    ) {

        // Without a button no animation is tried, even when a lottie and icon view are given.
        button?.let {
            loadToggleAnimation(button, lottieAnimationView, toggleButtonData)
        }

        if (toggleButtonData.toggleType != "collection")
            toggleButtonData.isSelected = !toggleButtonData.isSelected

        val actionData: LinkedHashMap<String, Int> = linkedMapOf()
        if (v.a != null) {
            actionData[""] = if (toggleButtonData.isSelected) 1 else 0
        }
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, toggleButtonData, actionData)
        }

        toggleInteraction?.onToggleInteracted(toggleButtonData, sourceId, iconView)
    }

    /**
     * Plays a lottie when a toggle is being selected: only when the data is still unselected, a
     * lottie view is given and animationData is present. The view is shown, its source set from
     * animationData, and playback started at once.
     */
    fun loadToggleAnimation(
        button: View?,
        lottieAnimationView: ZLottieAnimationView?,
        toggleButtonData: ToggleButtonData
    ) {
        if (!toggleButtonData.isSelected && lottieAnimationView != null && toggleButtonData.animationData != null) {
            lottieAnimationView.visibility = View.VISIBLE
            val animData = toggleButtonData.animationData
            // the bundled bookmark animation is used instead of downloading this one
            if ("https://cdn.example/data/file_assets/cc81da446f50d34dfae5ad8deb0dfd051636711883.json" == animData?.url) {
                lottieAnimationView.setAnimation(R.raw.bookmark)
            } else {
                // A null url leaves the view's current animation in place, and that one is played.
                animData?.url?.let { lottieAnimationView.setAnimationFromUrl(it) }
            }
            lottieAnimationView.playAnimation()
        } else {
            val actionTypeProvider = v.a
        }
    }
}
