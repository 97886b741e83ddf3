package com.zomato.chatsdk.activities.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The form sheet docked at the bottom of the chat window: its title, the handle the user drags it
 * down by, and the container the form fragment is shown in. Dragging it further down than the
 * dismiss offset closes the form.
 */
class ChatFormHelper(
    val container: ViewGroup,
    val titleTextView: ZTextView,
    val dragView: View,
    private val fragmentManager: () -> FragmentManager?
) {

    // Below this many pixels of drag the sheet springs back; set once the form is measured.
    private var dismissOffset: Int = 0
    private var touchDownY = 0f

    val context: Context
        get() = container.context

    @SuppressLint("ClickableViewAccessibility")
    val touchListener = View.OnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = event.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                container.translationY = (event.rawY - touchDownY).coerceAtLeast(0f)
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dragged = event.rawY - touchDownY
                if (dismissOffset > 0 && dragged > dismissOffset) dismissForm(true) else container.translationY = 0f
                true
            }
            else -> false
        }
    }

    fun setDismissOffset(height: Int) {
        // Half the form's height has to be dragged before it closes.
        dismissOffset = height / 2
    }

    /** Shows or hides the docked form without removing it. */
    fun toggle(show: Boolean) {
        container.visibility = if (show) View.VISIBLE else View.GONE
        if (show) container.translationY = 0f
    }

    /** Removes the form fragment; animate slides the sheet out first. */
    fun dismissForm(animate: Boolean) {
        val removeForm = {
            container.visibility = View.GONE
            container.translationY = 0f
            fragmentManager()?.let { manager ->
                if (!manager.isStateSaved && manager.backStackEntryCount > 0) manager.popBackStack()
            }
        }
        if (animate && container.height > 0) {
            container.animate().translationY(container.height.toFloat()).withEndAction { removeForm() }.start()
        } else {
            removeForm()
        }
    }
}
