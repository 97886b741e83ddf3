/*
 * A horizontal row view that inflates a layout holding a title and a tag, then binds
 * TimerSnippetDataType7 to them. setData builds tag data from the item's right tag and gives that
 * tag a default corner radius when none is set. It then applies the tag's background and sets the
 * title text.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type7

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TimerSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TimerSnippetDataType7> {

    @JvmField
    val titleView: StaticTextView
    @JvmField
    val rightTagView: ZTag

    init {
        // The layout must be inflated before findViewById can locate the title and the tag.
        View.inflate(context, R.layout.layout_timer_snippet_type_7, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        titleView = findViewById(R.id.title)
        rightTagView = findViewById(R.id.right_tag)
    }

    override fun setData(data: TimerSnippetDataType7?) {
        // A null item leaves the views showing whatever they had before.
        data ?: return

        val tagData = ZTagData.Companion.create(
            data.rightTag
        )
        rightTagView.setZTagDataWithVisibility(tagData)
        data.rightTag?.apply {
            // The fallback radius is stored on the item's rightTag data, so it stays set for later
            // binds and is in place for the background call below.
            cornerRadius = cornerRadius ?: ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat()
        }
        rightTagView.setBackgroundColorOrGradient(data.rightTag)

        val titleData = ZTextData.build(
            40,
            data.titleData
        )
        titleView.setData(titleData)
    }

}
