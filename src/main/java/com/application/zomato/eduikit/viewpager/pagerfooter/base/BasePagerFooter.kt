/*
 * Acts as a pager footer that offers two view renderers, the type-3 footer and the default footer,
 * to SingleSnippetLayout. It passes a ViewPager2 on to whichever child view it currently holds, if
 * that view can attach to a pager.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.base

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.viewpager.indicator.ViewPagerAttachable
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagerFooterViewRenderer
import com.application.zomato.eduikit.viewpager.pagerfooter.type3.DTPagerFooterType3ViewRenderer

class BasePagerFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SingleSnippetLayout(context, attrs, defStyle), ViewPagerAttachable {
    init {
        viewRendererList = listOf(
            DTPagerFooterType3ViewRenderer(),
            DTDefaultPagerFooterViewRenderer()
        )
    }

    override fun attachViewPager(viewPager2: ViewPager2) {
        // Copying the property into a local lets the is-check smart-cast it, so the call below
        // needs no explicit cast.
        val view = view
        if (view is ViewPagerAttachable) {
            view.attachViewPager(viewPager2)
        }
    }
}
