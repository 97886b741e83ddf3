/*
 * A frame that shows a centred spinner and, once bound to a GenericLoaderData, resizes itself to
 * the height that data carries. The spinner is added in the init block, so it exists before any
 * setData call and stays the only child.
 */
package com.zomato.ui.lib.snippets.loaderVR

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class GenericLoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), DataBindable<GenericLoaderData> {

    init {
        val progressBar = ProgressBar(context)
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        progressBar.layoutParams = params
        addView(progressBar)
    }

    /**
     * A null item returns early and leaves the view at whatever height it already had.
     */
    override fun setData(data: GenericLoaderData?) {
        if (data == null) {
            return
        }
        val height = data.height
        SnippetViewUtils.setViewHeight(this, height)
    }
}
