package com.zomato.android.zcommons.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * A full-screen dialog that shows a list of snippets over the dimmed screen behind it. Subclasses
 * give the renderers of their snippets; the rows are set with [setItems]. Each row's span and
 * spacing come from its own data.
 */
open class ZBlurDialogFragment : DialogFragment() {

    /** The dialog's rows; the grid and spacing helpers read them by position. */
    val universalAdapter: UniversalAdapter by lazy { UniversalAdapter(getRenderers()) }

    private var recyclerView: RecyclerView? = null

    /** The renderers of the snippets this dialog shows. */
    open fun getRenderers(): List<Any> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                spanLayoutConfigProvider = AdapterItemProvider(this@ZBlurDialogFragment),
            )
            addItemDecoration(SpacingItemDecoration(SpacingConfigProvider(this@ZBlurDialogFragment)))
            adapter = universalAdapter
        }
        recyclerView = list
        return FrameLayout(context).apply {
            // The screen behind shows through a dark scrim in place of a blur.
            setBackgroundColor(Color.argb(179, 0, 0, 0))
            addView(list, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun setItems(items: List<UniversalRvData>) {
        universalAdapter.replaceItems(items)
    }

    override fun onDestroyView() {
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }
}
