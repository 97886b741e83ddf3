package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * One tag as a list row. The tag view is built in code, so the row needs no layout file; taps go
 * to the listener with the bound data.
 */
class ZTagLayout5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TagLayoutDataType5> {

    interface Listener {
        fun onZTagLayout5Clicked(zTagLayoutData5: TagLayoutDataType5?)
    }

    private val tagView: ZImageTagView = ZImageTagView(context)

    var currentData: TagLayoutDataType5? = null
        private set

    // Click handlers read the bound row under this name too.
    val tagData: TagLayoutDataType5?
        get() = currentData

    init {
        addView(tagView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The lambdas read currentData when the tap happens, so a tap reports the latest bind.
        ViewUtils.setOnClickListenerWithTracking(
            { interaction?.onZTagLayout5Clicked(currentData) },
            tagView,
            { currentData?.tagData }
        )
    }

    override fun setData(data: TagLayoutDataType5?) {
        currentData = data
        data ?: return
        tagView.bind(data.tagData)
        // The row's colour fills the whole width behind the tag; without one it stays clear.
        setBackgroundColor(ViewUtils.getColorInt(context, data.bgColor) ?: 0)
        // Without a layout config the tag gets the same paddings as the other tag rows.
        ViewUtils.applyLayoutConfig(
            tagView,
            data.layoutConfigData ?: LayoutConfigData(
                0, 0, 0, 0,
                R.dimen.size_8, R.dimen.size_8, R.dimen.dimen_12, R.dimen.dimen_12
            )
        )
    }
}
