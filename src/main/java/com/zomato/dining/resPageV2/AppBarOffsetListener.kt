/*
 * Reacts to every scroll step of the collapsing header on the restaurant page by restyling the
 * toolbar of ResPageV2Fragment, fading header views and picking a status bar style. The offset is
 * turned into a collapse fraction. The fragment's toolbarState field makes the toolbar restyle run
 * once on each switch between expanded and collapsed. Video playback, the content scrim, header
 * alpha and the status bar are updated on every callback. All state read and written here lives on
 * the fragment, so its binding, toolbarIcons and viewModel are read on every offset change.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.utils.ExperienceHeaderUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.logMessage
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.math.abs

/**
 * Keeps no state of its own; everything it reads and changes belongs to the fragment passed in.
 */
class AppBarOffsetListener(val fragment: ResPageV2Fragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        val totalScrollRange = appBarLayout.totalScrollRange
        // AppBarLayout reports zero when fully expanded and negative offsets as the header
        // collapses, so abs gives the distance scrolled; e.g. offset -300 with a range of 600
        // gives 0.5.
        val percentage = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

        // toolbarState is 0 while the header is expanded and 1 once it is fully collapsed
        if (abs(verticalOffset) >= totalScrollRange) {
            // The state guard stops the colors, alphas and header state from being reapplied on
            // every callback while the header stays collapsed.
            if (fragment.toolbarState != 1) {
                fragment.toolbarState = 1
                fragment.binding.toolbar.title.setTextColor(fragment.getCollapsedToolbarColor())
                // A selected toggle button keeps its own text color, so only an unselected one
                // follows the toolbar color.
                if (fragment.toggleButtonData?.isSelected != true) {
                    fragment.toggleButton?.setTextColor(fragment.getCollapsedToolbarColor())
                }
                // Hides the overlay drawn over the expanded header and shows the solid collapsed
                // background instead.
                fragment.expandedOverlay?.alpha = 0f
                fragment.binding.toolbar.collapsedBackground.alpha = 1f
                // Each icon is fetched by index through getSafely, and a null entry is skipped by
                // the safe call.
                for (i in fragment.toolbarIcons.indices) {
                    (AndroidUtils.getSafely(i, fragment.toolbarIcons) as ZIconFontTextView?)
                        ?.setTextColor(fragment.getCollapsedToolbarColor())
                }
                // False gives the header helper the collapsed state; the expanded branch below
                // passes true.
                ExperienceHeaderUtils.updateHeaderState(
                    fragment.viewModel.headerConfig,
                    false,
                    fragment.context,
                    fragment.binding.toolbar.title,
                    fragment.binding.toolbar.actionsContainer,
                    fragment.toolbarIcons,
                )
            }
            // Runs on every collapsed callback, not just at the switch, so the header video stays
            // paused while the header is hidden.
            fragment.mediaVideoObserver?.pausePlayback()
        } else {
            // Mirrors the collapsed branch, restoring expanded colors, overlay, background and
            // header state once per switch.
            if (fragment.toolbarState != 0) {
                fragment.toolbarState = 0
                fragment.binding.toolbar.title.setTextColor(fragment.getExpandedToolbarColor())
                if (fragment.toggleButtonData?.isSelected != true) {
                    fragment.toggleButton?.setTextColor(fragment.getExpandedToolbarColor())
                }
                fragment.expandedOverlay?.alpha = 1f
                fragment.binding.toolbar.collapsedBackground.alpha = 0f
                for (i in fragment.toolbarIcons.indices) {
                    (AndroidUtils.getSafely(i, fragment.toolbarIcons) as ZIconFontTextView?)
                        ?.setTextColor(fragment.getExpandedToolbarColor())
                }
                ExperienceHeaderUtils.updateHeaderState(
                    fragment.viewModel.headerConfig,
                    true,
                    fragment.context,
                    fragment.binding.toolbar.title,
                    fragment.binding.toolbar.actionsContainer,
                    fragment.toolbarIcons,
                )
            }
            // Called whenever the header is even partly visible, so playback resumes as soon as
            // the header starts to expand.
            fragment.mediaVideoObserver?.resumePlayback()
        }

        // The range is inclusive, so a fully collapsed 1.0 still takes the gradual branch.
        when (percentage.toDouble()) {
            in 0.0..1.0 -> {
                fragment.onHeaderScrolled()
                fragment.binding.collapsingToolbar.setContentScrimColor(
                    fragment.context?.let {
                        // The scrim alpha drops by only a tenth of the fraction: 0.5 gives 1 -
                        // 0.05 = 0.95, and 1.0 gives 0.9. With no context the plain white resource
                        // color is used.
                        ViewUtils2.resolveColor(
                            it,
                            ColorData(
                                "white",
                                "500",
                                alpha = (1 - (percentage.div(10))).toDouble(),
                                bgColor = BucketData(
                                    ColorToken.COLOR_BACKGROUND_PRIMARY,
                                ),
                            ),
                        )
                    } ?: ResourceUtils.getColor(fragment.context, R.color.color_white),
                )
                // Media and details fade linearly with collapse; e.g. half collapsed gives alpha
                // 0.5 and fully collapsed gives 0.
                fragment.binding.headerMedia.root.alpha = 1 - percentage
                fragment.binding.headerDetails.root.alpha = 1 - percentage
            }
            else -> if (percentage > 1) {
                // Past full collapse the scrim color is built with no alpha argument, the media is
                // hidden and the value is logged.
                fragment.binding.collapsingToolbar.setContentScrimColor(
                    fragment.context?.let {
                        ViewUtils2.resolveColor(
                            it,
                            ColorData("white", "500", bgColor = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)),
                        )
                    } ?: ResourceUtils.getColor(fragment.context, R.color.color_white),
                )
                fragment.binding.headerMedia.root.alpha = 0f
                logMessage("Offset is greater than 1 $percentage")
            } else {
                // Taken when the fraction is neither in range nor above 1; the scrim and media are
                // made fully opaque and the value is logged.
                fragment.binding.collapsingToolbar.setContentScrimColor(
                    fragment.context?.let {
                        ViewUtils2.resolveColor(
                            it,
                            ColorData(
                                "white",
                                "500",
                                alpha = 1.0,
                                bgColor = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY),
                            ),
                        )
                    } ?: ResourceUtils.getColor(fragment.context, R.color.color_white),
                )
                fragment.binding.headerMedia.root.alpha = 1f
                logMessage("Offset is less than 0 $percentage")
            }
        }
        // Status bar styling follows the header: expanded style until 90% collapsed
        if (percentage < 0.9f) {
            (if (fragment.isAdded) fragment else null)?.activity?.let {
                // The activity is restyled only while the fragment is added and the activity is
                // neither finishing nor destroyed.
                if (!it.isFinishing && !it.isDestroyed) {
                    (fragment.getActivity() as? ResPageV2Activity)?.applyExpandedStatusBar(it)
                }
            }
        } else {
            (if (fragment.isAdded) fragment else null)?.activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    // Past 90% a dark theme keeps the expanded status bar style; only a light
                    // theme switches to the collapsed one.
                    if (AppThemeHolder.isDarkTheme()) {
                        (fragment.getActivity() as? ResPageV2Activity)?.applyExpandedStatusBar(it)
                    } else {
                        (fragment.getActivity() as? ResPageV2Activity)?.applyCollapsedStatusBar(it)
                    }
                }
            }
        }
    }
}
