/*
 * Footer cell whose title and subtitle follow the selected ViewPager2 page, shown above a pager
 * indicator. setData stores a list of text containers. attachViewPager registers a page callback
 * that, on each selection, finds the selected item's identity and fades in the container with the
 * same id. Views are looked up only after async inflation completes.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.fadeOutAndBind
import com.application.zomato.eduikit.viewpager.indicator.IndefinitePagerIndicator
import com.application.zomato.eduikit.viewpager.indicator.ViewPagerAttachable
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.CyclicAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class PagingFooterType3 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0

) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTPagerFooterDataType3>, ViewPagerAttachable{

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var indicator: IndefinitePagerIndicator? = null
    /**
     * Read at each page selection rather than at bind time; a null setData leaves the previous
     * value in place.
     */
    private var data: DTPagerFooterDataType3? = null

    override fun getLayoutId(): Int = R.layout.paging_footer_type_3

    override fun attachViewPager(viewPager2: ViewPager2) {
        // Each call registers one more callback, and none of the code here unregisters it.
        viewPager2.registerOnPageChangeCallback(PageChangeListener(viewPager2, this))
        indicator?.attachViewPager(viewPager2)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        indicator = view.findViewById(R.id.indicator)
    }

    override fun setData(data: DTPagerFooterDataType3?) {
        data ?: return
        this.data = data
    }

    class PageChangeListener(private val pager: ViewPager2, private val footer: PagingFooterType3): ViewPager2.OnPageChangeCallback(){
        override fun onPageScrolled(pagePosition: Int, traverse: Float, currentPagePixels: Int) {}
        /**
         * A CyclicAdapter position is mapped to the real item index, and an adapter that is
         * neither cyclic nor universal gives -1. The item lookup below runs only when the adapter
         * is a UniversalAdapter.
         */
        override fun onPageSelected(pos: Int) {
            var position: Int = pos
            val adapter= pager.adapter
            if (adapter is CyclicAdapter){
                position = adapter.getRealPosition(position)
            }else if (adapter !is UniversalAdapter){
                position = -1
            }

            val adapter1 = pager.adapter
            val item = (if (adapter1 is UniversalAdapter) adapter1 else null)?.getItemOrNull(position)
            val itemData = item as? DTBaseSnippetData
            val identity = itemData?.identity
            // Containers are matched on identity id. If both the item's id and a container's id
            // are null they compare equal, so the first container without an id is chosen. When
            // nothing matches, null title and subtitle are bound.
            val textContainer = footer.data?.textContainer?.firstOrNull {
                container -> container.identity?.id == identity?.id
            }
            footer.titleView?.text?.length
            footer.titleView?.fadeOutAndBind(textContainer?.title)
            footer.subtitleView?.fadeOutAndBind(textContainer?.subtitle)
        }

    }

}
