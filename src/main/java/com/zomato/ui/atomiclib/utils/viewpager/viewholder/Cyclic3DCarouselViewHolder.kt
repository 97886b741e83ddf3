/*
 * Shows a horizontally paged cyclic carousel. The inflated ViewPager2 gets a CyclicAdapter over
 * the shared renderer list, a page transformer and an item decoration sized from the screen width,
 * and a scroll listener on its inner RecyclerView. setData loads the items and then, on a posted
 * message, jumps to the stored page. CyclicPageChangeCallback writes each selected page back into
 * data.currentPagePosition, so rebinding the same data object returns to that page.
 */
package com.zomato.ui.atomiclib.utils.viewpager.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.databinding.Cyclic3DCarouselBinding
import com.zomato.ui.atomiclib.utils.rv.adapter.CyclicAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.viewpager.data.Cyclic3DCarouselData
import com.zomato.ui.atomiclib.utils.viewpager.utils.CarouselItemDecoration
import com.zomato.ui.atomiclib.utils.viewpager.utils.CarouselPageTransformer

class Cyclic3DCarouselViewHolder @JvmOverloads constructor(
    val ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<Cyclic3DCarouselData> {

    private val binding =
        Cyclic3DCarouselBinding.bind(LayoutInflater.from(ctx).inflate(R.layout.cyclic_3d_carousel, this))
    internal var data: Cyclic3DCarouselData? = null
    /**
     * Created on first use, which is the adapter assignment in init, so list must already hold the
     * renderers when the view is constructed.
     */
    internal val circularAdapter: UniversalAdapter by lazy {
        CyclicAdapter(list)
    }

    init {
        // The scroll listener goes on the pager's first RecyclerView child; if there is none, no
        // listener is attached.
        binding.viewpager.children.firstOrNull { it is RecyclerView }?.let { rv ->
            (rv as RecyclerView).addOnScrollListener(CarouselScrollListener())
        }
        // Both offsets scale with screen width. On a 1080 px screen pageMargin is 129.6 and
        // peekOffsetPx is 270, so the transformer gets 270 and 399.6 and the decoration gets 270.
        val pageMargin = 0.12 * getContext().resources.displayMetrics.widthPixels.toDouble()
        val peekOffsetPx = 0.25 * getContext().resources.displayMetrics.widthPixels.toDouble()
        val peekCenterOffset: Float = pageMargin.toFloat()
        val peekOffset = Pair(peekCenterOffset, peekOffsetPx.toFloat())
        binding.viewpager.setOffscreenPageLimit(2)
        binding.viewpager.setPageTransformer(
            CarouselPageTransformer(
                peekOffset.second,
                peekOffset.first + peekOffset.second,
            )
        )
        binding.viewpager.addItemDecoration(CarouselItemDecoration(binding.viewpager.context, peekOffset.second))
        binding.viewpager.adapter = circularAdapter
        binding.viewpager.registerOnPageChangeCallback(CyclicPageChangeCallback(this))
    }

    override fun setData(data: Cyclic3DCarouselData?) {
        data ?: return
        this.data = data

        data.horizontalListItems?.let { item ->
            circularAdapter.setItems(item)
        }

        // Move the pager to the saved page position, or to the adapter's start position
        binding.viewpager.post {
            val pagePosition = this.data?.currentPagePosition ?: circularAdapter.getStartPosition()
            binding.viewpager.setCurrentItem(pagePosition, false)
            binding.viewpager.requestTransform()
        }
    }
}
