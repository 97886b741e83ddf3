/*
 * Builds an image-and-text snippet row: it inflates a fixed layout into itself, finds its child
 * views, and setData copies each part of a V2ImageTextSnippetDataType39 onto them through
 * ViewUtils2 and ToggleButtonHelper. The interaction constructor argument is not stored, and the
 * interaction getter returns null. The views must be inflated before the view properties are read,
 * and the order of declarations ensures this.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type31

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper

class ImageTextSnippetType39View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT,
    interaction: ImageTextSnippetType39Interaction? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType39> {

    /**
     * A default defStyle of 0 means no default style attribute is applied.
     */
    companion object {
        const val DEFAULT_INT = 0
    }

    // No interaction is kept by this snippet.
    val interaction: ImageTextSnippetType39Interaction?
        get() = null

    /**
     * Holds the last value given to setData, including null; only setData writes it.
     */
    var currentData: V2ImageTextSnippetDataType39? = null
        private set

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this inflate must
     * stay above the findViewById properties, or they would find no views.
     */
    init {
        inflate(ctx, R.layout.layout_v2_image_text_snippet_type_39, this)
    }

    val leftIcon: ZIconFontTextView = findViewById(R.id.left_icon)
    val image: ZRoundedImageView = findViewById(R.id.resImage)
    val subtitle: ZTextView = findViewById(R.id.resLocation)
    val title: ZTextView = findViewById(R.id.resName)
    val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)
    val rootContainer: View = findViewById(R.id.root_container)
    val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    val subtitle3: ZTextView = findViewById(R.id.subtitle3)
    val voteButton: ZButton = findViewById(R.id.voteButton)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // Clips the children of rootContainer to its outline, so their content follows its
        // background shape.
        rootContainer.clipToOutline = true
        voteButton?.setOnClickListener {
            // Clicks are not forwarded, as no interaction is attached.
        }
        setOnClickListener {
            // Clicks are not forwarded, as no interaction is attached.
        }
    }

    /**
     * Stores data first, then binds each field; a null data passes null to every helper call.
     */
    override fun setData(data: V2ImageTextSnippetDataType39?) {
        this.currentData = data
        val toggleData = data?.toggleButtonData
        val imageData = data?.imageData
        ViewUtils2.setImageData(this.image, imageData, null)
        ViewUtils2.setTextData(this.title, data?.titleData)
        ViewUtils2.setTextData(this.subtitle, data?.subtitleData)
        ViewUtils2.setTextData(this.subtitle2, data?.subtitle2Data)
        ViewUtils2.setTextData(this.subtitle3, data?.subtitle3Data)
        ViewUtils2.setIconData(this.leftIcon, data?.leftIconData)
        ViewUtils2.setIconData(this.rightIcon, data?.rightIconData)
        ToggleButtonHelper.bindVoteButton(
            this.voteButton,
            toggleData
        )
    }
}
