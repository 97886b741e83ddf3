/*
 * Binds HeaderSnippetType13Data into a header made of a cropped top image, a static-text title and
 * an optional timer. The views are looked up once in init, and each setData call rebinds them. A
 * null argument is ignored entirely, so the previous content and headerData stay in place.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.timer.type8.TimerSnippetType8

class HeaderSnippetType13View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<HeaderSnippetType13Data> {

    private val topImage: ZRoundedImageView?
    private val titleView: StaticTextView?
    private val timerView: TimerSnippetType8?
    private var headerData: HeaderSnippetType13Data? = null

    init {
        // Inflating into this view attaches the layout's children here, so the lookups below find
        // them.
        val view = View.inflate(context, R.layout.layout_header_snippet_type_13, this)
        topImage = view.findViewById(R.id.top_image)
        titleView = view.findViewById(R.id.title_view)
        timerView = view.findViewById(R.id.timer_view)
    }

    override fun setData(data: HeaderSnippetType13Data?) {
        data ?: return
        headerData = data

        topImage?.let {
            // The top image data is first converted with ZImageData.fromImageData and then bound
            // cropped, with a null third argument.
            ViewUtils2.bindImageOrHideCropped(it, ZImageData.fromImageData(data.topImage), null)
        }
        titleView?.let {
            // The title is rendered with text size 14.
            StaticTextViewUtils.setText(
                view = it,
                data = ZTextData.build(
                    textSize = 14,
                    data = headerData?.titleData
                )
            )
        }

        // The timer is made visible before its data is bound, and it is hidden when there is no
        // timerData. Hiding it keeps a reused view from showing an earlier timer.
        headerData?.timerData?.let {
            timerView?.run {
                visibility = VISIBLE
                setData(it)
            }
        } ?: run {
            timerView?.visibility = GONE
        }
    }
}
