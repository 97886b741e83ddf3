/*
 * TabLayout that draws each tab as an inflated ZTextView titled from a TabData.TabDataAdapter
 * supplied by the attached ViewPager. setupWithViewPager records the pager's adapter and throws a
 * RuntimeException if it is not a TabDataAdapter. It also registers a listener that repeats the
 * check whenever the pager's adapter changes. addTab reads tab data by position, clears the tab
 * container's padding and sets its margins, with the first tab's start margin taken from the
 * styled tabPadding attribute. tabsReady receives true on every draw that finds at least one
 * child.
 */
package com.zomato.ui.android.tabs.customtablayout

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.zomato.district.R
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy.TabData

class ZIconFontTabLayout : TabLayout {
    constructor(context: Context) : this(context, null, R.attr.tabStyle)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.attr.tabStyle) : super(context, attrs, defStyleAttr) {
        val arr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ZIconfontTabLayout,
            0,
            0
        )
        try {
            // Reads the first attribute of the ZIconfontTabLayout styleable, defaulting to 0 when
            // it is not set.
            tabPadding = arr.getDimensionPixelSize(0, 0)
        } finally {
            // Recycled in finally so the typed array is released even if the read throws.
            arr.recycle()
        }

    }

    private var tabPadding: Int = 0
    private var viewPager: ViewPager? = null
    private var tabDataAdapter: TabData.TabDataAdapter? = null
    val tabsReady = MutableLiveData<Boolean>()

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Runs on every draw with children, not just the first, so observers can get true
        // repeatedly.
        if(childCount > 0){
            tabsReady.setValue(true)
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // Null when no adapter has been recorded, which leaves the title empty.
        val tabData: TabData? = tabDataAdapter?.getTabData(position)

        // The layout root must be a ZTextView; otherwise the cast yields null and the tab gets no
        // custom view.
        val tabView = LayoutInflater.from(context).inflate(R.layout.iconfont_tab, null, false)
        val textView = tabView as? ZTextView
        textView?.text = tabData?.title ?: ""
        // The icon check has no effect: compound drawables are always cleared.
        TextUtils.isEmpty(tabData?.icon)
        textView?.setCompoundDrawables(null,null,null,null)
        tab.setCustomView(textView)
        super.addTab(tab, position, setSelected)
        // The custom view only has a parent after super.addTab attaches it, so this must follow
        // that call.
        val parent = tab.customView?.parent as? LinearLayout
        parent?.setPadding(0,0,0,0)
        val lp = parent?.layoutParams as? LinearLayout.LayoutParams
        // Every tab gets the fixed end margin, but only position 0 gets tabPadding as its start
        // margin.
        lp?.setMarginEnd(ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_16))
        if(position == 0){
            lp?.marginStart = tabPadding
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
        viewPager?.let{
            val adapter = it.adapter
            adapter?.let {
                if (adapter !is TabData.TabDataAdapter) {
                    throw RuntimeException("Adapter must implement " + TabData.TabDataAdapter::class.java.name)
                } else {
                    tabDataAdapter = adapter
                }
            }
        }
        // Each call to this method adds one more listener to the pager.
        this.viewPager?.addOnAdapterChangeListener(IconFontPageListener())
        // With autoRefresh false, the tabs are not rebuilt when the adapter's data changes.
        setupWithViewPager(viewPager, false)
    }

    inner class IconFontPageListener: ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(pager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            if (viewPager === pager) {
                // Unlike setupWithViewPager, a null new adapter also throws here.
                if (newAdapter !is TabData.TabDataAdapter) {
                    throw RuntimeException("Adapter must implement " + TabData.TabDataAdapter::class.java.name)
                }
                tabDataAdapter = newAdapter
            }
        }
    }
}
