/*
 * Reacts to each app bar offset change on an ExperiencePageFragment. It switches the toolbar
 * between an expanded look and a collapsed look, sets the collapsing toolbar's scrim colour, and
 * picks the status bar treatment. The fragment's selectedIndex records which look is applied, 0
 * for expanded and 1 for collapsed. Icon colours, header and title alphas and icon backgrounds are
 * rewritten only when that state flips. Video playback is started or paused on every call, and the
 * scrim and status bar follow the scrolled fraction f.
 */
package com.zomato.dining.experiences

import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.utils.ExperienceHeaderUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.init.logMessage
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ExperienceAppBarOffsetListener(
    @JvmField val fragment: ExperiencePageFragment
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * verticalOffset is 0 when the bar is fully expanded and falls to minus totalScrollRange when
     * it is fully collapsed, so only its absolute value is compared with the range.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        val abs = Math.abs(verticalOffset)
        // Fraction of the app bar that has been scrolled away
        val f = abs.toFloat() / totalScrollRange
        // For example, with a range of 400 and an offset of -100, abs is 100 and f is 0.25, so the
        // expanded branch runs. Only an offset of -400 selects the collapsed branch.
        if (abs < totalScrollRange) {
            // This guard makes repeated callbacks in the same state skip the colour and alpha
            // work. Only the first callback after a state change applies it.
            if (fragment.selectedIndex != 0) {
                fragment.selectedIndex = 0
                val defaultValue = fragment.defaultValue
                fragment.binding.toolbar.backIcon.setTextColor(defaultValue)
                val toggleButtonData = fragment.toggleButtonData
                // While a selected toggle exists, the action button keeps its toggle colour. Only
                // an absent or unselected toggle gets the toolbar colour.
                if (toggleButtonData == null || !toggleButtonData.isSelected) {
                    fragment.actionButton?.setTextColor(defaultValue)
                }
                fragment.headerLayout?.alpha = 1.0f
                fragment.binding.toolbar.collapsedTitle.alpha = 0.0f
                val items = fragment.items
                val size = items.size
                // Entries for which getSafely yields null are skipped instead of failing.
                for (index in 0 until size) {
                    AndroidUtils.getSafely(index, items)?.setTextColor(defaultValue)
                }
                // The boolean tells applyIconBgColor which state applies: true in this expanded
                // branch and false in the collapsed one.
                ExperienceHeaderUtils.applyIconBgColor(
                    fragment.viewModel.headerConfig,
                    true,
                    fragment.context,
                    fragment.binding.toolbar.backIcon,
                    fragment.binding.toolbar.iconsContainer,
                    items
                )
            }
            // This sits outside the state guard, so playback is requested on every callback short
            // of full collapse, not only when the state changes.
            fragment.mediaVideoListener?.startPlayback()
        } else {
            if (fragment.selectedIndex != 1) {
                fragment.selectedIndex = 1
                fragment.binding.toolbar.backIcon.setTextColor(fragment.iconColor)
                val toggleButtonData = fragment.toggleButtonData
                if (toggleButtonData == null || !toggleButtonData.isSelected) {
                    fragment.actionButton?.setTextColor(fragment.iconColor)
                }
                fragment.headerLayout?.alpha = 0.0f
                fragment.binding.toolbar.collapsedTitle.alpha = 1.0f
                val items = fragment.items
                val size = items.size
                for (index in 0 until size) {
                    AndroidUtils.getSafely(index, items)?.setTextColor(fragment.iconColor)
                }
                ExperienceHeaderUtils.applyIconBgColor(
                    fragment.viewModel.headerConfig,
                    false,
                    fragment.context,
                    fragment.binding.toolbar.backIcon,
                    fragment.binding.toolbar.iconsContainer,
                    items
                )
            }
            fragment.mediaVideoListener?.pausePlayback()
        }
        // The fifth ColorData argument is 1 - f, for example 0.75 at f 0.25 and 0 at full
        // collapse. With no context, the white colour resource is used instead.
        if (f >= 0.0f && f <= 1.0f) {
            val collapsingToolbar = fragment.binding.collapsingToolbar
            val context = fragment.context
            val color = context?.let {
                ViewUtils2.resolveColor(
                    it,
                    ColorData("white", "500", null, null, (1.0f - f).toDouble(), null, BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY))
                )
            } ?: ResourceUtils.getColorCompat(fragment.context, R.color.color_white)
            collapsingToolbar.setContentScrimColor(color)
        } else if (f > 1.0f) {
            val collapsingToolbar = fragment.binding.collapsingToolbar
            val context = fragment.context
            val color = context?.let {
                ViewUtils2.resolveColor(
                    it,
                    ColorData("white", "500", null, null, null, null, BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY))
                )
            } ?: ResourceUtils.getColorCompat(fragment.context, R.color.color_white)
            collapsingToolbar.setContentScrimColor(color)
            logMessage("Offset is greater than 1 " + f)
        } else {
            val collapsingToolbar = fragment.binding.collapsingToolbar
            val context = fragment.context
            val color = context?.let {
                ViewUtils2.resolveColor(
                    it,
                    ColorData("white", "500", null, null, 1.0, null, BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY))
                )
            } ?: ResourceUtils.getColorCompat(fragment.context, R.color.color_white)
            collapsingToolbar.setContentScrimColor(color)
            logMessage("Offset is less than 0 " + f)
        }
        // The status bar switches at 90 percent scrolled. Below that, it is made translucent and
        // styled. At 0.9 and above, or for NaN, the DEFAULT config is applied.
        if (f < 0.9f) {
            // The window is touched only when the fragment is added and its activity is neither
            // finishing nor destroyed.
            val aliveActivity = fragment.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
            if (aliveActivity != null) {
                val experiencePageActivity = fragment.activity as? ExperiencePageActivity
                if (experiencePageActivity != null) {
                    SystemUiUtils.setTranslucentStatusBar(experiencePageActivity)
                    // A failure while styling is logged, so the callback goes on.
                    try {
                        ViewUtils.applyStatusBarStyle(experiencePageActivity)
                    } catch (e: Exception) {
                        logException(e)
                    }
                }
            }
        } else {
            val aliveActivity = fragment.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
            if (aliveActivity != null) {
                // Only an activity that implements StatusBarConfigUtils gets the default config;
                // any other activity is left unchanged.
                val statusBarConfigUtils = fragment.activity as? StatusBarConfigUtils
                statusBarConfigUtils?.setStatusBarConfig(StatusBarConfig.DEFAULT, fragment.activity)
            }
        }
    }
}
