/*
 * Shows V3ImageTextSnippetDataType75 as a constraint layout with a background image and matching
 * left and right text columns. The init block inflates the layout and caches the view references
 * once. setData then pushes the model's layout config, image and four container texts into those
 * cached views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type75

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground

class V3ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<V3ImageTextSnippetDataType75> {

    /**
     * Holds the latest bound model, kept even when it is null. The binding steps below read from
     * this field rather than from the parameter.
     */
    private var snippetData: V3ImageTextSnippetDataType75? = null

    private val bgImageView: ZRoundedImageView
    private val leftTitleView: StaticTextView
    private val leftSubtitleView: StaticTextView
    private val rightTitleView: StaticTextView
    private val rightSubtitleView: StaticTextView

    /**
     * Inflation has to come before every findViewById, because the ids exist only once the layout
     * is attached to this view.
     */
    init {
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_75, this)
        bgImageView = findViewById(R.id.bg_image)
        val ticketBgContainer: ConstraintLayout = findViewById(R.id.ticket_bg_container)
        val ticketBgView: ZTicketBackground = findViewById(R.id.ticket_bg)
        leftTitleView = findViewById(R.id.left_container_title)
        leftSubtitleView = findViewById(R.id.left_container_subtitle)
        rightTitleView = findViewById(R.id.right_container_title)
        rightSubtitleView = findViewById(R.id.right_container_subtitle)
    }

    override fun setData(b: V3ImageTextSnippetDataType75?) {
        snippetData = b
        // A null model returns here after clearing snippetData, so the child views keep whatever
        // the previous bind set.
        if (b == null) return
        ViewUtils2.applyLayoutConfig(this, b.layoutConfigData)

        ViewUtils2.setImageData(bgImageView, snippetData?.imageData)

        // Both sides build their titles with the same text type code and their subtitles with
        // another, so the two columns are styled alike. A missing container passes null text data
        // through.
        StaticTextViewUtils.setTextData(
            leftTitleView,
            ZTextData.create(35, snippetData?.leftContainerData?.titleData)
        )

        StaticTextViewUtils.setTextData(
            leftSubtitleView,
            ZTextData.create(13, snippetData?.leftContainerData?.subtitleData)
        )

        StaticTextViewUtils.setTextData(
            rightTitleView,
            ZTextData.create(35, snippetData?.rightContainerData?.titleData)
        )

        StaticTextViewUtils.setTextData(
            rightSubtitleView,
            ZTextData.create(13, snippetData?.rightContainerData?.subtitleData)
        )

    }
}
