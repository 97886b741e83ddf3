package com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH

/**
 * The plain masthead (type 1): the base masthead's background and top image, texts, centre asset
 * and buttons, with no video or scratch card of its own. Bound like its video and scratch card
 * siblings, minus their media.
 */
class MastHeadType1VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: MastHeadType1Interaction? = null,
) : MastHeadBaseVH<MastHeadBaseData>(context, attrs, defStyleAttr, interaction) {

    /** The gallery's callbacks for the plain masthead are those of every masthead. */
    interface MastHeadType1Interaction : MastHeadBaseVH.BaseInteraction

    private var data: MastHeadBaseData? = null

    override val currentData: MastHeadBaseData?
        get() = data

    override fun getLayoutId(): Int = R.layout.layout_masthead_type_1

    init {
        setupClickListeners()
    }

    override fun setData(data: MastHeadBaseData?) {
        // Stored first: the base reads currentData while it binds.
        this.data = data
        super.setData(data)
        // The height follows the screen width over the masthead's aspect ratio.
        viewConstant = ViewUtils.getScreenWidth() / (data?.getAspectRatio() ?: defaultTopImageAspectRatio)
        if (data == null) return
        // A missing text keeps its slot (INVISIBLE) so that the layout does not shift.
        if (data.titleData != null) {
            StaticTextViewUtils.setText(title, ZTextData.build(24, data.titleData))
        } else {
            title.visibility = View.INVISIBLE
        }
        if (data.subtitleData != null) {
            StaticTextViewUtils.setText(subtitle1, ZTextData.build(22, data.subtitleData))
        } else {
            subtitle1.visibility = View.INVISIBLE
        }
        if (data.topImageData != null) {
            ViewUtils.setImageData(topImage, data.topImageData, null)
        } else {
            topImage.visibility = View.INVISIBLE
        }
        setBottomButtonDataWithVisibility()
        setTopRightButtonDataAndDecoration()
        ViewUtils.setImageData(bgImage, data.bgImageData, null)
        ZLottieAnimationView.bindAnimationData(lottieView, data.bgImageData?.animationData)
        setupCenterAsset(data.centerImageCarouselData, data.centerImageData)
        setupViewSpacingsAndHeight()
        setUpOverlayData()
    }
}
