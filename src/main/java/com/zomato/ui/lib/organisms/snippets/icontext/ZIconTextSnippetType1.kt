/*
 * A FrameLayout snippet that inflates a fixed layout holding a left icon, a title, a subtitle and
 * a dashed underline, and fills them from ZIconTextSnippetType1Data. The child views are looked up
 * once in init, so setData only binds values to views that already exist. A state-list animator
 * loaded from R.animator.scale_animator is attached in init and responds to the view's state
 * changes, such as being pressed.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZIconTextSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?  = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZIconTextSnippetType1Data> {

    private val leftIcon: ZIconFontTextView
    private val subtitle: ZTextView
    private val title: ZTextView
    private val dashedUnderline: ZRoundedImageView

    init {
        inflate(context, R.layout.layout_icon_text_snippet_type_1, this)
        leftIcon = findViewById(R.id.left_icon)
        subtitle = findViewById(R.id.subtitle)
        title = findViewById(R.id.title)
        dashedUnderline = findViewById(R.id.location_dashed_underline)
        val containerLayout = findViewById<ConstraintLayout>(R.id.location_container)

        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ZIconTextSnippetType1Data?) {
        // Null data returns early, so the views keep whatever an earlier bind put in them.
        data ?: return
        // maxLines falls back to 1 when the title or its maxLines is null, so text that does not
        // set a limit stays on a single line.
        val titleData = ZTextData.Companion.build(
            35,
            data.title,
            maxLines = data.title?.maxLines ?: 1,
            defaultColor = R.color.sushi_grey_900
        )
        ViewUtils2.setTextData(title, titleData)


        val subtitleData = ZTextData.Companion.build(
            23,
            data.subtitle1,
            maxLines = data.subtitle1?.maxLines ?: 1,
            defaultColor = R.color.sushi_grey_600
        )
        ViewUtils2.setTextData(subtitle, subtitleData)

        ViewUtils2.setIconData(leftIcon, data.leftIcon)

        // The minimum height is size_52 only when shouldHaveMinHeight is explicitly true; false or
        // null uses sushi_spacing_femto instead.
        minimumHeight = ViewUtils2.getDimenPx(
            if (data.shouldHaveMinHeight == true) R.dimen.size_52 else R.dimen.sushi_spacing_femto,
            context
        )

        // GONE rather than INVISIBLE, so a hidden underline takes no space; a null flag counts as
        // hidden.
        dashedUnderline.visibility = if(data.shouldShowDashedUnderline == true) View.VISIBLE else View.GONE
    }

}
