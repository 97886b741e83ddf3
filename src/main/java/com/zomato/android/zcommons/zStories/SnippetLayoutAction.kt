/*
 * Sizes a story's snippet RecyclerView so its whole content fits, then posts a ZStoryRunnable with
 * the snippet list; nothing happens when the list is null.
 */
package com.zomato.android.zcommons.zStories

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class SnippetLayoutAction(
    private val snippetList: List<UniversalRvData>?,
    private val fragment: ZStoryFragmentType2
) : Function1<RecyclerView, Unit> {
    override fun invoke(rv: RecyclerView) {
        snippetList?.let { uniRvDataList ->
            val viewWidth = rv.width.toFloat()
            val contentHeight = rv.computeVerticalScrollRange()
            val viewHeight = rv.height.toFloat()
            // Skipped before layout, when a zero size or scroll range would divide by zero; the
            // runnable is still posted.
            if(contentHeight != 0 && viewWidth != 0F && viewHeight != 0F){
                val aspectRatio = (viewWidth / contentHeight.toFloat())
                // Taller content is scaled down keeping its shape: width 300, content 900 and
                // height 600 give width 200, height 600.
                if(viewHeight < contentHeight){
                    rv.layoutParams?.apply {
                        width = (aspectRatio * viewHeight).toInt()
                        height = viewHeight.toInt()
                    }
                }else{
                    // Otherwise snippetRecyclerView goes back to 0 by 0, which ConstraintLayout
                    // treats as match-constraint.
                    val params =
                        (fragment.snippetRecyclerView?.layoutParams as? ConstraintLayout.LayoutParams)
                    params?.apply {
                        width = 0
                        height = 0
                    }
                }
                rv.requestLayout()
            }
            rv.post(
                ZStoryRunnable(
                    0,
                    rv,
                    uniRvDataList
                )
            )
        }
    }
}
