/*
 * Shows one tag from EdTagSnippetDataType1 inside an asynchronously inflated cell. onViewInflated
 * looks up the tag view in tag_snippet_type_1, and setData then styles it or hides it; until
 * inflation has happened the tag reference is null and every binding call is skipped. Binding runs
 * two passes over the same TagData, the second resizing, padding and restyling the tag with a
 * pixel-converted corner radius.
 */
package com.application.zomato.eduikit.tag.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.media3.exoplayer.analytics.DpToPx

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTagSnippetViewType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: TagInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTagSnippetDataType1> {

    private var tagView: ZTag? = null

    override fun getLayoutId() = R.layout.tag_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        tagView = view.findViewById(R.id.tag)
    }

    override fun setData(data: EdTagSnippetDataType1?) {
        // Null data returns early, leaving whatever the recycled cell showed last.
        if (data == null) return
        data?.tagData?.let { tagData ->
            tagView?.let {
                it.setTagData(tagData)
                it.setBackgroundColorOrGradient(tagData)
                it.visibility = View.VISIBLE
            }
        } ?: run {
            tagView?.visibility = View.GONE
        }
        data.tagData?.let {
            tagView?.visibility = View.VISIBLE
            tagView?.setTagSize(0)
            // apply converts cornerRadius of the shared TagData through DpToPx.convert for this bind;
            // the original value is put back once the tag has been styled.
            val originalCornerRadius = it.cornerRadius
            tagView?.setTagData(it.apply {
                cornerRadius = cornerRadius?.let { radius -> DpToPx.convert(radius).toFloat() }
            })
            ViewUtils2.setPaddingDimens(tagView, R.dimen.size_8, R.dimen.dimen_4, R.dimen.size_8, R.dimen.dimen_4)
            tagView?.setBackgroundColorOrGradient(it)
            // Without this restore, each rebind of the same data would convert an
            // already-converted radius again, so a radius of 4 would become convert(4), then
            // convert(convert(4)).
            it.cornerRadius = originalCornerRadius
        } ?: run { tagView?.visibility = View.GONE }
    }

    interface TagInteraction

}
