/*
 * Shows a tappable shortcut pill that marks selection by cross-fading two icon views through
 * alpha. Construction inflates the layout into this view, styles the icons and separator, and
 * attaches a type-0 ShortcutsPillClickListener carrying the given listener. setData binds the
 * title, size-dependent styling and separator, then applies the selection instantly. A tap goes
 * through the click listener, which flips pillData.isSelected, animates through
 * updateSelectionState and then notifies SelectionListener, so setData must have run for a tap to
 * update data.
 */
package com.application.zomato.eduikit.pillsnippet.shortcutPill

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.application.zomato.district.R
import com.application.zomato.eduikit.databinding.ShortcutsPillBinding
import com.application.zomato.eduikit.utils.ColorUtils
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ShortcutsPillView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: SelectionListener? = null
) : ConstraintLayout(context, attributeSet, defStyleAttr), DataBindable<ShortcutsPillData> {

    /**
     * Holds the last bound data, including null; the click listener reads and mutates its
     * isSelected flag.
     */
    var pillData: ShortcutsPillData? = null

    val binding: ShortcutsPillBinding = let {
        val view = LayoutInflater.from(context).inflate(R.layout.shortcuts_pill, this)
        ShortcutsPillBinding.bind(view)
    }

    val compactTextSize = 12f
    val regularTextSize = 14f

    init {
        binding.selectedIcon.apply {
            // Both icons are drawn as text in the wasabicons font, and only the selected icon gets
            // a fixed red color here.
            typeface = ResourcesCompat.getFont(context, R.font.wasabicons)
            setTextColor(getColor(R.color.sushi_red_500))
            setTextSize(getDimensionSize(R.dimen.sushi_iconsize_500).toFloat())
        }

        binding.unselectedIcon.apply {
            typeface = ResourcesCompat.getFont(context, R.font.wasabicons)
            setTextSize(getDimensionSize(R.dimen.sushi_iconsize_500).toFloat())

        }

        binding.separator.setBackgroundColor(
            ViewUtils2.resolveColorToken(
                context,
                ColorToken.COLOR_BORDER_SUBTLE
            )
        )

        // The target is this view and the payload is the listener, matching the casts in the
        // type-0 click branch; a null listener is allowed because that cast is nullable.
        binding.root.setOnClickListener(ShortcutsPillClickListener(0, this, listener))
    }

    // updates the selection UI based on whether the pill is currently selected
    fun updateSelectionState(isSelected: Boolean, shouldAnimate: Boolean) {
        binding.apply {
            // Animated fades last 300 ms and are used for taps; setData uses the instant path, so
            // rebinding a recycled view does not animate.
            if (shouldAnimate) {
                if (isSelected) {
                    selectedIcon.animate()?.alpha(1f)?.setDuration(300)
                    unselectedIcon.animate()?.alpha(0f)?.setDuration(300)
                } else {
                    selectedIcon.animate()?.alpha(0f)?.setDuration(300)
                    unselectedIcon.animate()?.alpha(1f)?.setDuration(300)
                }
            } else {
                if (isSelected) {
                    selectedIcon.alpha = 1f
                    unselectedIcon.alpha = 0f
                } else {
                    selectedIcon.alpha = 0f
                    unselectedIcon.alpha = 1f
                }
            }
        }
    }

    override fun setData(data: ShortcutsPillData?) {
        this.pillData = data
        // Null data is still stored, but the previous title, styling and selection stay on screen.
        data ?: return

        ViewUtils2.setTextData(binding.title, data.titleData)

        val pillSize = pillData?.pillConfig?.size
        // Translucent white (alpha 0.08) used as the compact pill's background.
        val alphaWhiteColor = ColorUtils.withAlpha(getColor(R.color.sushi_white), 0.08F)

        with(binding) {
            // Only COMPACT gets the rounded background, the tighter padding, the image and a
            // single-line title; any other size, including null, takes the regular branch.
            if (pillSize == ShortcutsPillSize.COMPACT) {
                ViewUtils2.setRoundedBackground(
                    radius = getDimensionOffset(R.dimen.size_100).toFloat(),
                    bgColor = alphaWhiteColor,
                    view = this@ShortcutsPillView
                )
                ViewUtils2.setPaddingRes(
                    view = this@ShortcutsPillView,
                    start = R.dimen.sushi_spacing_extra,
                    top = R.dimen.sushi_spacing_base,
                    end = R.dimen.sushi_spacing_extra,
                    bottom = R.dimen.sushi_spacing_base,
                )
                SnippetDataConverter.setImageData(selectedImage, data?.imageData)
                title.setTextSize(compactTextSize)
                title.setTextColor(getColor(R.color.sushi_grey_100))
                selectedIcon.setTextSize(getDimensionSize(R.dimen.sushi_iconsize_500).toFloat())
                unselectedIcon.setTextSize(getDimensionSize(R.dimen.sushi_iconsize_500).toFloat())
                // Caps the title at half the screen width, for example 540 px on a 1080 px screen,
                // and ellipsizes it at the end.
                title.maxWidth = (ViewUtils2.getScreenWidth().times(0.5)).toInt()
                title.maxLines = 1
                title.ellipsize = TextUtils.TruncateAt.END
            } else {
                // Clears any rounded background a compact binding may have left on this recycled
                // view.
                this@ShortcutsPillView.background = null
                ViewUtils2.setPaddingRes(
                    view = this@ShortcutsPillView,
                    start = R.dimen.sushi_spacing_extra,
                    top = R.dimen.sushi_spacing_extra,
                    end = R.dimen.sushi_spacing_extra,
                    bottom = R.dimen.sushi_spacing_femto,
                )
                selectedImage.visibility = View.GONE
                title.setTextSize(regularTextSize)
                title.setTextColor(getColor(R.color.sushi_grey_050))
                selectedIcon.setTextSize(getDimensionSize(R.dimen.user_action_icon_size).toFloat())
                unselectedIcon.setTextSize(getDimensionSize(R.dimen.user_action_icon_size).toFloat())
                // Restores the line and width limits set by the compact branch, so a reused view
                // is not stuck at one line.
                title.maxLines = Integer.MAX_VALUE
                title.maxWidth = Int.MAX_VALUE
            }
        }

        // A null showSeparator hides the separator.
        if (pillData?.pillConfig?.showSeparator == true) {
            binding.separator.visibility = View.VISIBLE
        } else {
            binding.separator.visibility = View.GONE
        }

        // A null isSelected counts as unselected, and the state is applied without animation.
        updateSelectionState(
            data.isSelected == true,
            false
        )
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * Called by the click listener after the pill has flipped its own flag, with the pill's
     * current data, which is null if nothing was bound.
     */
    interface SelectionListener {
        fun onSelectionChanged(data: ShortcutsPillData?)
    }
}
