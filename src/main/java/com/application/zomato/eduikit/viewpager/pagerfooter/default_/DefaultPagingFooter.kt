/*
 * Default footer cell that shows only a pager indicator. The indicator is found after async
 * inflation and receives any ViewPager2 passed in, while bound data is ignored.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.default_

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.application.zomato.eduikit.viewpager.indicator.IndefinitePagerIndicator
import com.application.zomato.eduikit.viewpager.indicator.ViewPagerAttachable
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class DefaultPagingFooter @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0

): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTDefaultPagingFooterData>, ViewPagerAttachable{

    /**
     * Null until onViewInflated runs, so an attachViewPager call made before that does nothing and
     * is not replayed later.
     */
    private var indicator: IndefinitePagerIndicator?= null
    override fun getLayoutId(): Int = R.layout.default_paging_footer


    /**
     * Nothing in the data is used here, so binding leaves the view unchanged.
     */
    override fun setData(data: DTDefaultPagingFooterData?) {

    }

    override fun attachViewPager(viewPager2: ViewPager2) {
        indicator?.attachViewPager(viewPager2)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        indicator = view.findViewById(R.id.indicator)
    }
}
