/*
 * Draws a selectable pill for onboarding and toggles it when tapped. setData binds the title and
 * icon visibility, then applies the stored selection state without animation. A tap flips the
 * selection on the bound data object itself and redraws the pill with animation through
 * updateSelection. Finally, it reports the data to the listener. currentBackgroundColor and
 * currentBorderColor remember the last colours applied, so each animation starts from what is on
 * screen.
 */
package com.application.zomato.gooutandroid.onboarding

import android.util.TypedValue
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.databinding.OnboardingPillBinding
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.colorBetweenTwoColors
import com.application.zomato.eduikit.utils.playAnimation
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.ColorUtils.withAlpha
import com.application.zomato.gooutandroid.onboarding.data.OnboardingPillData
import com.quavaren.snippetregistrykt.protos.Icon
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault

/**
 * selectListener can only be passed from code. When the view is inflated from XML it stays null,
 * and taps still toggle the pill but nobody is told.
 */
class OnboardingPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val selectListener: PillSelectionListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<OnboardingPillData> {

    /**
     * This holds the same object passed to setData, not a copy. Taps write isSelected straight
     * into it.
     */
    var currentData: OnboardingPillData? = null
    var binding: OnboardingPillBinding

    init {
        binding = OnboardingPillBinding.inflate(LayoutInflater.from(context), this, true)
        setPadding(
            getDimensionOffset(R.dimen.sushi_spacing_extra),
            getDimensionOffset(R.dimen.sushi_spacing_macro),
            getDimensionOffset(R.dimen.sushi_spacing_extra),
            getDimensionOffset(R.dimen.sushi_spacing_macro)
        )

        // A tap toggles the pill's selection and redraws it; the listener then keeps or drops its entity.
        setOnClickListener {
            // Before setData is called, or after it is called with null, a tap changes nothing.
            currentData?.apply {
                // A null selection counts as unselected, so the first tap makes it true. After
                // that each tap flips between true and false.
                isSelected = isSelected != true
                updateSelection(isSelected == true, true)
                selectListener?.onSelect(this)
            }
        }
        // Both icons are stacked and always present. Selection only changes which one is opaque.
        binding.selectedIcon.setIconData(Icon("e954").toIconData())
        binding.unselectedIcon.setIconData(Icon("e955").toIconData())
        binding.selectedIcon.setTextColor(getColor(R.color.sushi_red_500))
        binding.selectedIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionSize(R.dimen.sushi_iconsize_500).toFloat())
        binding.unselectedIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionSize(R.dimen.sushi_iconsize_500).toFloat())
    }


    override fun setData(data: OnboardingPillData?) {
        currentData = data
        data?.apply {
                binding.title.bindStaticTextView(data.titleData)
            // A null shouldHideIcon shows the icons.
            if (data.shouldHideIcon == true) {
                binding.selectedIcon.visibility = View.GONE
                binding.unselectedIcon.visibility = View.GONE
            } else {
                binding.selectedIcon.visibility = View.VISIBLE
                binding.unselectedIcon.visibility = View.VISIBLE
            }
            // Binding applies the state with no animation, so a recycled view takes on the new
            // data's look at once. A null selection draws as unselected.
            updateSelection(currentData?.isSelected ?: false, false)
        }
    }

    /**
     * selected picks the target colours and icon alphas. animate chooses between fading to them
     * over SELECT_DESELECT_ANIMATION_DURATION and applying them at once.
     */
    internal fun updateSelection(selected: Boolean, animate: Boolean) {
        val newBg = if (selected) selectedBackgroundColor else unselectedBackgroundColor
        val newBorder = if (selected) selectedBorderColor else unselectedBorderColor
        val leadingAlpha = if (selected) 1f else 0f
        val trailingAlpha = if (selected) 0f else 1f

        // On each animation frame the background is redrawn with colours blended by factor between
        // the current colours and the targets.
        if (animate) {
            playAnimation(SELECT_DESELECT_ANIMATION_DURATION, { factor ->
                setRoundedStrokedBackgroundDefault(
                    bgColor = colorBetweenTwoColors(factor, newBg, currentBackgroundColor),
                    cornerRadius = 500f,
                    strokeColor = colorBetweenTwoColors(factor, newBorder, currentBorderColor),
                    strokeWidth = borderWidth
                )
            }, endAction = {
                currentBackgroundColor = newBg
                currentBorderColor = newBorder
            })

            // These two alpha animations cross-fade the icons over the same 300 ms as the
            // background.
            binding.selectedIcon.animate().alpha(leadingAlpha).setDuration(SELECT_DESELECT_ANIMATION_DURATION)
            binding.unselectedIcon.animate().alpha(trailingAlpha).setDuration(SELECT_DESELECT_ANIMATION_DURATION)
        } else {
            setRoundedStrokedBackgroundDefault(
                bgColor = newBg,
                cornerRadius = 500f,
                strokeColor = newBorder,
                strokeWidth = borderWidth
            )
            // Recording the applied colours here lets a later animated change start from the right
            // colours.
            currentBackgroundColor = newBg
            currentBorderColor = newBorder
            binding.selectedIcon.alpha = leadingAlpha
            binding.unselectedIcon.alpha = trailingAlpha
        }
    }

    interface PillSelectionListener {
        fun onSelect(data: OnboardingPillData)
    }


    /**
     * Everything the init block runs directly must not read these fields. Kotlin initializes them
     * after that block, in the order they are declared.
     */
    val unselectedBackgroundColor = withAlpha(getColor(R.color.sushi_grey_050), 0.24f)


    val unselectedBorderColor = getColor(R.color.color_transparent)

    val selectedBackgroundColor = withAlpha(getColor(R.color.sushi_white), 0.16f)

    val selectedBorderColor = withAlpha(getColor(R.color.sushi_grey_050), 0.50f)

    val borderWidth = getDimensionOffset(R.dimen.dimen_2)

    /**
     * The pill starts out assuming the unselected colours until updateSelection first runs.
     */
    var currentBackgroundColor = unselectedBackgroundColor
    var currentBorderColor = unselectedBorderColor
    val SELECT_DESELECT_ANIMATION_DURATION = 300L

}
