/*
 * Builds ZToolBar views and installs them as the custom view of the support action bar. The two
 * setup methods hide the action bar's own title, install the custom bar with zero elevation and
 * zero content insets, and use a BackClickListener for the left icon when no listener is given.
 * Both do nothing when the activity has no support action bar, so one must be set before calling
 * them. Colours come from ViewUtils2 helpers, evaluated against the toolbar's own context.
 */
package com.zomato.android.zcommons.tabbed.home.base

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.application.edition.commons.details.ui.ClickDispatcher
import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type3.SnippetClickListener
import com.zomato.android.zcommons.baseinterface.BackClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.molecules.toolbar.ZToolBar

open class ZToolBarActivity : BaseAppCompactActivity() {
    /**
     * The title is set only when non-empty, but the action is added whenever actionText is
     * non-null: a title of "" is skipped, while an actionText of "" still gets an empty action,
     * its listener and right padding from R.dimen.dimen_12. The left icon is always shown with
     * type 0 and the given listener, which may be null.
     */
    fun createToolbar(
        title: String?,
        actionText: String?,
        actionClickListener: View.OnClickListener?,
        titleLeftIndent: Boolean,
        leftIconClickListener: View.OnClickListener?
    ): ZToolBar {
        val toolbar = ZToolBar(
            this,
            ZToolBar.ZToolbarType.SINGLE_TITLE_TEXT_ACTION
        )
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitleString(title)
        }
        toolbar.setTitleLeftIndent(titleLeftIndent)
        toolbar.setLeftIconType(0)
        toolbar.setLeftIconVisible(true)
        toolbar.setOnLeftIconClickListener(leftIconClickListener)
        if (actionText != null) {
            toolbar.setActionString(actionText)
            toolbar.setActionStringClickListener(actionClickListener)
            toolbar.setPadding(
                0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12),
                0
            )
        }
        return toolbar
    }

    /**
     * rightActionIcon becomes the left icon type and rightActionClickListener the left icon's
     * listener, falling back to BackClickListener when null; the bar has no action text.
     */
    open fun setupSingleTitleToolbar(
        title: String?,
        rightActionIcon: Int,
        rightActionClickListener: View.OnClickListener?
    ) {
        val toolbarView = supportActionBar ?: return
        var listener: View.OnClickListener? = rightActionClickListener
        if (listener == null) {
            listener = BackClickListener(this)
        }
        toolbarView.setDisplayShowTitleEnabled(false)
        val toolbar = ZToolBar(
            this,
            ZToolBar.ZToolbarType.SINGLE_TITLE_NO_ACTION
        )
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitleString(title)
        }
        toolbar.setTitleLeftIndent(true)
        toolbar.setLeftIconVisible(true)
        toolbar.setLeftIconType(rightActionIcon)
        toolbar.setOnLeftIconClickListener(listener)
        applyDefaultColors(toolbar)
        toolbarView.setCustomView(toolbar)
        toolbarView.setDisplayShowCustomEnabled(true)
        toolbarView.setElevation(0f)
        // The parent is read only after setCustomView has attached the new view, since a freshly
        // built ZToolBar has no parent.
        val parentToolbar = toolbar.parent as Toolbar
        // Reset the parent toolbar's content insets to zero
        parentToolbar.setContentInsetsAbsolute(0, 0)
    }

    companion object {
        /**
         * Callable from Java as a static method; also used for toolbars not owned by this
         * activity.
         */
        @JvmStatic
        fun applyDefaultColors(toolbar: ZToolBar) {
            toolbar.setCustomToolbarColor(ViewUtils2.getToolbarColor(toolbar.context))
            toolbar.setToolbarTextColor(ViewUtils2.getToolbarContentColor(toolbar.context))
            toolbar.setToolbarIconsColor(ViewUtils2.getToolbarContentColor(toolbar.context))
            toolbar.setCustomFeedbackForActions(R.drawable.nitro_toolbar_feedback)
            toolbar.setSubtitleStringColor(ViewUtils2.getSubtitleColor(toolbar.context))
        }
    }

    /**
     * clickDispatcher becomes the action text's listener and snippetClickListener the left icon's,
     * with BackClickListener as the fallback; colorData sets only the background.
     */
    fun setupToolbarWithColor(
        title: String?,
        actionText: String?,
        clickDispatcher: ClickDispatcher?,
        titleLeftIndent: Boolean,
        snippetClickListener: SnippetClickListener?,
        colorData: ColorData?
    ) {
        val toolbarView = supportActionBar ?: return
        var listener: View.OnClickListener? = snippetClickListener
        if (listener == null) {
            listener = BackClickListener(this)
        }
        toolbarView.setDisplayShowTitleEnabled(false)
        val toolbar = createToolbar(
            title,
            actionText,
            clickDispatcher,
            titleLeftIndent,
            listener
        )
        // The background uses the colour resolved from colorData; when colorData is null or
        // resolves to no colour, the default toolbar colour from ViewUtils2 is used.
        if (colorData != null) {
            if (ViewUtils2.getColorFromData(this, colorData) != null) {
                val color = ViewUtils2.getColorFromData(this, colorData)
                if (color != null) {
                    toolbar.setCustomToolbarColor(color)
                }
            } else {
                toolbar.setCustomToolbarColor(ViewUtils2.getToolbarColor(toolbar.context))
            }
        } else {
            toolbar.setCustomToolbarColor(ViewUtils2.getToolbarColor(toolbar.context))
        }
        // These match the settings applyDefaultColors makes, so only the background colour differs
        // between the two.
        toolbar.setToolbarTextColor(ViewUtils2.getToolbarContentColor(toolbar.context))
        toolbar.setToolbarIconsColor(ViewUtils2.getToolbarContentColor(toolbar.context))
        toolbar.setCustomFeedbackForActions(R.drawable.nitro_toolbar_feedback)
        toolbar.setSubtitleStringColor(ViewUtils2.getSubtitleColor(toolbar.context))
        toolbarView.setCustomView(toolbar)
        toolbarView.setDisplayShowCustomEnabled(true)
        toolbarView.setElevation(0f)
        val parentToolbar = toolbar.parent as Toolbar
        // Reset the parent toolbar's content insets to zero
        parentToolbar.setContentInsetsAbsolute(0, 0)
    }
}
