/*
 * Draws a background image behind one nested snippet hosted in a SingleSnippetLayout. Renderers
 * are installed on that layout only once, in init, so they must come through the constructor.
 * setData then loads the image, binds the nested snippet and adds 16dp of horizontal padding. The
 * renderer reads the public data and snippetLayout fields to forward payload updates.
 */
package com.application.zomato.eduikit.snippetbg

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.setViewPadding
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class SnippetBgImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val viewRenderers: List<BaseViewRenderer2<*, *>>? = null
) : FrameLayout(context, attributeSet, defStyle), DataBindable<SnippetBgImageData> {

    @JvmField
    var data: SnippetBgImageData? = null
    val bgImage : ZRoundedImageView
    val snippetLayout: SingleSnippetLayout

    init {
        View.inflate(context, R.layout.layout_snippet_bg_image, this)
        bgImage = findViewById(R.id.bgImage)
        snippetLayout = findViewById(R.id.snippet)
        viewRenderers?.let { snippetLayout.setViewRendererList(it) }
    }

    override fun setData(data: SnippetBgImageData?) {
        this.data = data
        // A null item is still stored, but the image and the nested snippet keep whatever was
        // bound before.
        data ?: return

        data.bgImage.let { bgImage.loadImageData(it) }
        snippetLayout.bindSnippet(data.snippetData, null)
        val padding = dpToPx(16f, context)
        setViewPadding(snippetLayout, start = padding, end = padding)
    }
}
