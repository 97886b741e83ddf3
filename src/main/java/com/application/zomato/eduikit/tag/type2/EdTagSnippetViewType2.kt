/*
 * Lays out a list of tags side by side in a horizontally scrolling row. onViewInflated caches the
 * scroll view and the inner LinearLayout from tag_snippet_type_2, and setData rebuilds the row's
 * children from EdTagSnippetDataType2 on every bind. Both references stay null until inflation, so
 * a setData that comes earlier changes nothing.
 */
package com.application.zomato.eduikit.tag.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTagSnippetViewType2 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTagSnippetDataType2> {

    private var tagsContainer: LinearLayout? = null
    private var scrollView: HorizontalScrollView? = null

    override fun getLayoutId() = R.layout.tag_snippet_type_2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        tagsContainer = findViewById(R.id.tags)
        scrollView = findViewById(R.id.tags_hsv)
    }

    override fun setData(data: EdTagSnippetDataType2?) {
        // Null data returns early and keeps the previous binding on screen.
        if (data == null) return
        // A non-null but empty list still shows the row, just with no children; only a null list
        // hides it.
        data.tags?.let {
            scrollView?.visibility = View.VISIBLE
            tagsContainer?.visibility = View.VISIBLE
            // Recycled cells keep their old tag views, so they are removed first; without this,
            // binding three tags onto a cell that already holds two would show five.
            tagsContainer?.removeAllViews()
            it.forEachIndexed { _, tagData ->
                tagsContainer?.addView(
                    ViewUtils2.createTagView(
                        context,
                        tagData,
                        LayoutConfigData(
                            0,
                            0,
                            0,
                            R.dimen.size_12,
                            R.dimen.size_4,
                            R.dimen.size_4,
                            R.dimen.size_6,
                            R.dimen.size_6,
                        ),
                        null
                    )
                )
            }
        } ?: run {
            scrollView?.visibility = View.GONE
            tagsContainer?.visibility = View.GONE
        }
    }
}
