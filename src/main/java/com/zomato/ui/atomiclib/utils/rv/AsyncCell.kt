/*
 * A FrameLayout cell that inflates its layout when inflate is called and defers binding until
 * then. Binds requested earlier are queued. Attaching the inflated view first sets up the child
 * views, then runs the hooks, then the inflate callback, then the queued binds in the order they
 * arrived.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.application.zomato.district.R

abstract class AsyncCell @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
    @LayoutRes
    abstract fun getLayoutId(): Int

    open val shimmerView: View?
        get() = null

    /**
     * Holds binds received before inflation. The list is emptied once they have run.
     */
    private val pendingBinds = mutableListOf<(AsyncCell) -> Unit>()
    private var inflated = false

    init {
        layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Runs the bind at once after inflation; before that, it joins the queue.
     */
    fun whenInflated(bindFunc: (AsyncCell) -> Unit) {
        if (inflated) {
            bindFunc(this)
        } else {
            pendingBinds.add(bindFunc)
        }
    }

    // The name the snippets defer their binds under; the same as whenInflated.
    fun bindWhenInflated(bindFunc: (AsyncCell) -> Unit) = whenInflated(bindFunc)

    open fun inflate(onInflate: () -> Unit = {}) {
        val inflater = LayoutInflater.from(context)
        // Inflates without attaching, so the view is added only once by attachInflatedView.
        val view = inflater.inflate(getLayoutId(), this, false)
        attachInflatedView(view, onInflate)
    }

    protected open fun onViewInflated(view: View) {}

    // Cells look up their child views here, once the layout is attached.
    open fun initViews(view: View) {}

    private fun attachInflatedView(view: View, onInflate: () -> Unit) {
        // Removes the ghost_view placeholder, if the cell has one, before the real layout goes in.
        findViewById<View>(R.id.ghost_view)?.let { removeView(it) }
        addView(view)
        // Set before any callback runs, so a whenInflated call made inside one runs at once
        // instead of joining the list being iterated.
        inflated = true

        initViews(view)
        onViewInflated(view)

        onInflate()

        // Binds run after initViews, so they can rely on the views that initViews looked up.
        pendingBinds.forEach { it(this) }
        pendingBinds.clear()
    }

    companion object {
        // Inflates the cell's layout at once, with nothing to run after it.
        @JvmStatic
        fun inflateDefault(cell: AsyncCell) = cell.inflate()
    }
}
