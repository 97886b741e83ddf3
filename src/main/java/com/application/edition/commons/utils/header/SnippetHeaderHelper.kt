/*
 * Sets up a collapsing header made of a billboard and a toolbar SingleSnippetLayout inside an
 * AppBarLayout. bindHeaderLayouts looks up all three views by id and, only when each one exists,
 * hands them to setupStickyHeaders. That method makes both layouts listen to the app bar's offset
 * and gives each its own snippet renderers. setHeaderData binds the content and keeps the
 * billboard's bottom margin equal to the toolbar's height, either at once or through a one-shot
 * HeaderLayoutChangeListener.
 */
package com.application.edition.commons.utils.header

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import java.lang.ref.WeakReference

object SnippetHeaderHelper {
    fun setHeaderData(
        fragment: Fragment,

        data: GenericHeaderData?,

        billboardContainer: SingleSnippetLayout?,
        toolbarContainer: SingleSnippetLayout?
    ) {
        // Either snippet being present is enough, so one layout may be bound with null here.
        // Otherwise only the toolbar is bound, with fallbackToolbarData (null when data is null),
        // and the billboard and its margin are left alone.
        if (data?.billboardSnippetData != null || data?.toolbarSnippetData != null) {
            billboardContainer?.bindData(data?.billboardSnippetData)

            // Pass the toolbar height to the billboard once the toolbar has been laid out
            toolbarContainer?.bindData(data?.toolbarSnippetData) {
                // A view that has been laid out and has no pending layout request already reports
                // its final height; otherwise the margin waits for the next layout pass.
                if (toolbarContainer.isLaidOut && !toolbarContainer.isLayoutRequested) {
                    val newHeight = toolbarContainer.height
                    billboardContainer?.setMarginBottom(newHeight)
                } else {
                    toolbarContainer.addOnLayoutChangeListener(HeaderLayoutChangeListener(billboardContainer))
                }
            }
        } else {
            toolbarContainer?.bindData(data?.fallbackToolbarData)
        }
    }

    fun bindHeaderLayouts(
        fragment: Fragment,
        rootView: CoordinatorLayout?,
        lifecycleOwner: LifecycleOwner?
    ) {
        val appBar = rootView?.findViewById<AppBarLayout>(R.id.appbar_layout)
        val toolbarSnippetLayout =
            rootView?.findViewById<SingleSnippetLayout>(R.id.toolbar_container)
        val billboardSnippetLayout =
            rootView?.findViewById<SingleSnippetLayout>(R.id.header_container)
        if (appBar != null &&
            toolbarSnippetLayout != null &&
            billboardSnippetLayout != null
        ) {
            // The toolbar comes before the billboard in this parameter list, while
            // header_container holds the billboard.
            setupStickyHeaders(
                fragment,
                appBar,
                toolbarSnippetLayout,
                billboardSnippetLayout,
                lifecycleOwner
            )
        }
    }

    fun setupStickyHeaders(
        fragment: Fragment,
        appBar: AppBarLayout?,
        toolbarContainer: SingleSnippetLayout?,
        billboardContainer: SingleSnippetLayout?,
        lifecycleOwner: LifecycleOwner?
    ) {
        appBar?.addOnOffsetChangedListener(billboardContainer)
        appBar?.addOnOffsetChangedListener(toolbarContainer)
        billboardContainer?.let {
            // Each container gets a separate renderer list and handler, both holding a weak
            // reference to the activity. requireActivity throws if the fragment is not attached,
            // and only BaseViewRenderer2 renderers are kept.
            it.setViewRendererList(
                buildAllSnippets(
                    snippetInteractionProvider = object : BaseInteractionHandler(WeakReference(fragment.requireActivity())) {},
                    lifecycleOwner = lifecycleOwner
                ).filterIsInstance<BaseViewRenderer2<*, *>>()
            )
        }
        toolbarContainer?.let {
            it.setViewRendererList(
                buildAllSnippets(
                    snippetInteractionProvider = object : BaseInteractionHandler(WeakReference(fragment.requireActivity())) {},
                    lifecycleOwner = lifecycleOwner
                ).filterIsInstance<BaseViewRenderer2<*, *>>()
            )
        }
    }

    // The home list sets its sticky header up under this name.
    fun setup(
        fragment: Fragment,
        appBar: AppBarLayout?,
        toolbarContainer: SingleSnippetLayout?,
        billboardContainer: SingleSnippetLayout?,
        lifecycleOwner: LifecycleOwner?
    ) = setupStickyHeaders(fragment, appBar, toolbarContainer, billboardContainer, lifecycleOwner)
}
