/*
 * Shows the footer image for a FooterSnippetData, choosing between its remote image and its
 * bundled drawable resource.
 */
package com.application.zomato.eduikit.footer.snippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.loadImageDataDefaults
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class FooterSnippetView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle),
    DataBindable<FooterSnippetData>{

    /**
     * Assigned in init right after inflation, so it is set before setData can run.
     */
    lateinit var image: ZRoundedImageView

    init {
        inflate(context, R.layout.layout_footer_snippet, this)

        image = findViewById(R.id.image)
    }

    override fun setData(data: FooterSnippetData?) {
        // A null bind returns early and leaves the image that was shown before.
        if (data == null) return

        // defaultImageRes is used only when imageData is null; when imageData is present, the
        // resource is ignored.
        if (data.imageData == null) {
            image.setImageResource(data.defaultImageRes)
        } else {
            image.loadImageDataDefaults(data.imageData)
        }
    }
}
