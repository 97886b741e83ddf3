package com.application.edition.commons.aerobar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/**
 * The aerobar's views: a column holding the list of bars, and an exit button above its end that
 * collapses an expanded stack. The bar has no layout file, so the views are built here.
 */
class AerobarBinding(
    val root: FrameLayout,
    val container: LinearLayout,
    val recyclerView: RecyclerView,
    val exitButton: ZIconFontTextView,
) {
    companion object {
        // Close glyph of the icon font, as the other close buttons of the app use it.
        private const val EXIT_ICON = "\ue8a4"

        fun inflate(parent: FrameLayout): AerobarBinding {
            val context = parent.context
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            val exitButton = ZIconFontTextView(context).apply {
                text = EXIT_ICON
                gravity = Gravity.CENTER
                visibility = View.GONE
                alpha = 0f
            }
            val recyclerView = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
            container.addView(
                exitButton,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { gravity = Gravity.END },
            )
            container.addView(
                recyclerView,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
            parent.addView(
                container,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
            return AerobarBinding(parent, container, recyclerView, exitButton)
        }
    }
}
