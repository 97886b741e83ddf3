/*
 * Shows an accordion snippet by inflating a fixed layout and filling it from
 * AccordionSnippetDataType17, with an optional interaction that receives taps. The init block
 * inflates the layout, looks up each child view and attaches the click listeners once. setData
 * then binds the texts, images, icon, button, lottie and separator, and rebuilds two containers of
 * AccordionSnippetType17View rows. It also stores the data, so the listeners read whatever was
 * bound last at the moment of the click. The second row container is shown only when the data says
 * the snippet starts expanded.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.edition.login.ui.fragment.LoginFragmentClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type13.ClickDispatcher
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class AccordionSnippetType17View2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: AccordionSnippetType17Interaction? = null

) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType17> {
    /**
     * Holds the last non-null data passed to setData and stays null until then. The click lambdas
     * and the row-building loops read it from here.
     */
    internal var snippetData: AccordionSnippetDataType17? = null
    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val rightTitle: StaticTextView
    private val rightLottie: ZLottieAnimationView
    private val titleLeftImage: ZRoundedImageView
    private val subtitleLeftImage: ZRoundedImageView
    private val subtitle2: StaticTextView
    private val verticalTitles: LinearLayout
    internal val extraVerticalTitles: LinearLayout
    internal val expandCollapseButton: ZButton
    private val button: ZButton
    private val bottomSeparator: ZSeparator
    private val rightIcon: StaticIconView


    /**
     * All callbacks go through the nullable interaction property, so taps do nothing while it is
     * null.
     */
    interface AccordionSnippetType17Interaction {
        fun onAccordionSnippetType17ButtonClick(data: ButtonData?)
        fun onAccordionSnippetType17RightIconClick(iconData: ActionItemData?)
        fun onZAccordionSnippetType17ContainerClicked(snippetData: AccordionSnippetDataType17?)


    }

    init {
        View.inflate(context, R.layout.accordion_snippet_type_17, this)

        // Sets full-width, wrap-height params so an instance created in code fills its parent's
        // width before a parent replaces them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightTitle = findViewById(R.id.right_title)
        rightLottie = findViewById(R.id.right_lottie)
        titleLeftImage = findViewById(R.id.title_left_image)
        subtitleLeftImage = findViewById(R.id.subtitle_left_image)
        subtitle2 = findViewById(R.id.subtitle2)
        verticalTitles = findViewById(R.id.vertical_titles)
        extraVerticalTitles = findViewById(R.id.extra_vertical_titles)
        expandCollapseButton = findViewById(R.id.expand_collapse_button)
        button = findViewById(R.id.button)
        bottomSeparator = findViewById(R.id.bottom_separator)
        rightIcon = findViewById(R.id.right_icon)

        ViewUtils2.setClickListener(ClickDispatcher(this, 4), expandCollapseButton, ZAccordionSnippetType17SetClickListener1(this))
        ViewUtils2.setClickListener(LoginFragmentClickListener(this, 5), button, ZAccordionSnippetType17SetClickListener3(this))
        // A tap on the whole view passes snippetData as it is at tap time, which is null if
        // setData has not run yet.
        ViewUtils2.setClickListener({ interaction?.onZAccordionSnippetType17ContainerClicked(snippetData) }, this, ZAccordionSnippetType17SetClickListener5(this))
        // The right icon tap forwards only the icon's clickAction, not the whole data object.
        ViewUtils2.setClickListener({ interaction?.onAccordionSnippetType17RightIconClick(snippetData?.rightIcon?.clickAction) }, rightIcon, ZAccordionSnippetType17SetClickListener7(this))
    }

    override fun setData(data: AccordionSnippetDataType17?) {
        // A null bind returns early and leaves every view showing the previous data.
        if (data == null) return

        // This is stored before any binding, so the snippetData?. reads below see the same object
        // as data.
        snippetData = data

        StaticTextViewUtils.setText(title, ZTextData.Companion.build(22, data.titleData))
        StaticTextViewUtils.setText(subtitle, ZTextData.Companion.build(22, data.subtitleData))
        // Subtitle2 and the right title used a longer setText form with extra flags that the kit
        // has not got; they bind like the title.
        StaticTextViewUtils.setText(subtitle2,ZTextData.Companion.build(22, data.subtitle2Data))
        StaticTextViewUtils.setText(rightTitle, ZTextData.Companion.build(22, data.rightTitle ))

        ViewUtils2.setImage(titleLeftImage, data.titleLeftImage, null)
        SnippetViewUtils.setImageSize(titleLeftImage, data.titleLeftImage, R.dimen.size_12, R.dimen.size_12)

        ViewUtils2.setImage(subtitleLeftImage, data.subtitleLeftImage, null)
        SnippetViewUtils.setImageSize(subtitleLeftImage, data.subtitleLeftImage, R.dimen.size_12,R.dimen.size_12)

        StaticTextViewUtils.setIcon(rightIcon, snippetData?.rightIcon)

        ZButton.bindButtonData(button, data.button)

        // The lottie is hidden when its url is null or empty and is played only when a url is
        // present. Its size is applied in both cases.
        if (data.rightLottie?.url.isNullOrEmpty()) {
            SnippetViewUtils.hide(rightLottie)
        } else {
            rightLottie.setAnimationFromUrl(data.rightLottie?.url)
            rightLottie.playAnimation()
            SnippetViewUtils.show(rightLottie)
        }

        SnippetViewUtils.setLottieSize(rightLottie, data.rightLottie, R.dimen.size_12, R.dimen.size_12)

        ViewUtils2.setSeparator(bottomSeparator, data.bottomSeparator)

        // A null defaultIsExpanded counts as collapsed. true shows the collapse button config and
        // false or null shows the expand config.
        if (data.defaultIsExpanded == true) {
            expandCollapseButton.setButtonData(data.collapseButtonConfig?.button, R.dimen.sushi_spacing_micro)
        } else {
            expandCollapseButton.setButtonData(data.expandButtonConfig?.button, R.dimen.sushi_spacing_micro)
        }

        // Clearing first stops a rebind of a reused view from stacking a second copy of the rows.
        verticalTitles.removeAllViews()
        snippetData?.verticalTitlesList?.forEach {
            val accordionSnippetType17View = AccordionSnippetType17View(context)
            ViewUtils2.setMargins(
                accordionSnippetType17View,
                null,
                R.dimen.sushi_spacing_extra
            )
            accordionSnippetType17View.setData(it)
            verticalTitles.addView(accordionSnippetType17View)
        }
        // The container collapses to GONE when the list is null or empty, so it takes no space.
        verticalTitles.visibility = if (verticalTitles.childCount != 0) View.VISIBLE else View.GONE

        // These rows are built even when the container stays hidden. Because the container is
        // internal, other code in the module can show it without rebuilding the rows.
        extraVerticalTitles.removeAllViews()
        snippetData?.expandedVerticalTitlesList?.forEach {
            val accordionSnippetType17View = AccordionSnippetType17View(context)
            ViewUtils2.setMargins(
                accordionSnippetType17View,
                null,
                R.dimen.sushi_spacing_extra
            )
            accordionSnippetType17View.setData(it)
            extraVerticalTitles.addView(accordionSnippetType17View)
        }

        // Both conditions must hold. For example, defaultIsExpanded null with three rows gives
        // GONE, and true with no rows also gives GONE.
        extraVerticalTitles.visibility =
            if (snippetData?.defaultIsExpanded == true && extraVerticalTitles.childCount != 0) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
