/*
 * A navigation header cell for a collapsing app bar. It inflates its layout, caches the child
 * views in onViewInflated, and binds them from EdNavigationHeaderSnippetDataType1 in setData: a
 * left back or close glyph, title, subtitle, tag, button, left image, a row of right icons and a
 * right container. The views are looked up only at inflation and every use goes through a
 * null-safe call, so a bind that runs before inflation leaves those views untouched. The app bar
 * callbacks fade the title and subtitle and write isExpanded back into the stored data object, so
 * binding that same object again restores the same visibility. onOffsetChanged fades the
 * background color with scroll, and applyWindowInsets moves content below the status bar.
 */
package com.application.zomato.eduikit.navigation.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.aerobar.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.utils.AppBarStateCallback
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetDataConverter.bindImage
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.SnippetDataConverter.bindTag
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.WindowInsetsConsumer
import com.application.zomato.eduikit.utils.fadeIn
import com.application.zomato.eduikit.utils.fadeOut
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.init.getString
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.math.abs

/**
 * interaction is optional; when it is null, taps on the icons built in setUpRightIcons do nothing.
 */
class EdNavigationHeaderSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: NavigationHeaderInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdNavigationHeaderSnippetDataType1>, AppBarStateCallback, WindowInsetsConsumer {

    companion object{
        const val DEFAULT_MODE = 0
    }

    /**
     * Callbacks to the host. In this class onRightIconClick is invoked directly, with the IconData
     * of the tapped icon.
     */
    interface NavigationHeaderInteraction{
        fun onHeaderAction(action: ActionItemData?)
        fun onContainerAction(action: ActionItemData?)
        fun onRightIconClick(icon: IconData)
        fun onRightTagAction(action: ActionItemData?)
    }

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var leftIconView : StaticIconView? = null
    private var rightTagView : ZTag? = null
    private var rightButtonView : ZButton? = null
    private var rightIconsContainer: LinearLayout? = null
    private var leftImageView: ZRoundedImageView? = null
    private var rightContainerLayout: ConstraintLayout? = null
    private var rightContainerView: View? = null
    private var rightContainerTitleView: StaticTextView? = null
    private var rightContainerImageView: ZRoundedImageView? = null

    /**
     * Kept after binding because the app bar callbacks read shouldHideTitleOnExpand and set
     * isExpanded on this same object.
     */
    internal var snippetData: EdNavigationHeaderSnippetDataType1? = null

    override fun getLayoutId(): Int {
        return R.layout.navigation_header_snippet_type_1
    }

    /**
     * Every view reference is resolved once here; setData and the scroll callbacks rely on these
     * fields.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        view.run {
            val imageView: ZRoundedImageView? = findViewById(R.id.image)
            titleView = findViewById(R.id.title)
            subtitleView = findViewById(R.id.subtitle)
            leftIconView = findViewById(R.id.leftIcon)
            rightTagView = findViewById(R.id.rightTag)
            rightButtonView = findViewById(R.id.rightButton)
            leftImageView = findViewById(R.id.leftImage)
            rightIconsContainer = findViewById(R.id.rightIconLinearLayout)
            rightContainerLayout =  findViewById(R.id.right_container)
            rightContainerView = findViewById(R.id.right_container_view)
            rightContainerTitleView = findViewById(R.id.right_container_title)
            rightContainerImageView = findViewById(R.id.right_container_image)
            leftIconView?.apply {
                // setUpLeftIcon shows its glyph as text from string resources, so this typeface
                // controls how that text draws.
                typeface =  ResourcesCompat.getFont(context, R.font.wasabicons)
            }
            leftIconView?.setOnClickListener(SwitchClickListener(this@EdNavigationHeaderSnippetType1, 0))
            this@EdNavigationHeaderSnippetType1.setOnClickListener(ActionClickListener(this@EdNavigationHeaderSnippetType1, 0))
            rightContainerLayout?.setOnClickListener(SnippetClickListener(this@EdNavigationHeaderSnippetType1, 0))
            rightButtonView?.setOnClickListener(SnippetClickDispatcher(this@EdNavigationHeaderSnippetType1, 1))
        }
    }

    /**
     * The view is made visible first, whatever the mode. PRESENT shows the cross glyph at a
     * smaller size with micro padding, and PUSH shows the back glyph at a larger size with nano
     * padding. A null mode keeps whatever text and size the view already had.
     */
    private fun setUpLeftIcon(mode: LaunchMode?) {
        leftIconView?.visibility = View.VISIBLE
        when(mode){
            LaunchMode.PRESENT -> {
                leftIconView?.text = getString(R.string.icon_cross)
                leftIconView?.textSize = getDimensionOffset(R.dimen.sushi_iconsize_300).toFloat()
                getDimensionOffset(R.dimen.sushi_spacing_micro).run {
                    leftIconView?.setPadding(this,this,this,this)
                }
            }
            LaunchMode.PUSH -> {
                leftIconView?.text = getString(R.string.icon_back)
                leftIconView?.textSize = getDimensionSize(R.dimen.sushi_iconsize_500).toFloat()
                getDimensionOffset(R.dimen.sushi_spacing_nano).run {
                    leftIconView?.setPadding(this,this,this,this)
                }
            }
            else -> {

            }
        }
    }

    private fun setUpRightIcons(list: List<IconData>?) {
        // Clearing first means binding again replaces the icons instead of adding to them. A null
        // list therefore leaves the row empty.
        rightIconsContainer?.removeAllViews()
        val children = list ?: return
        for (iconData in children) {
            val iconView = StaticIconView(context)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            iconView.layoutParams = params
            StaticTextViewUtils.bindIcon(staticIconView = iconView, iconData = iconData)
            // Base spacing goes on the left, top and bottom but not the right, so adjacent icons
            // are separated only by their left padding.
            iconView.setPadding(getDimensionOffset(R.dimen.sushi_spacing_base),
                getDimensionOffset(R.dimen.sushi_spacing_base),
                0,
                getDimensionOffset(R.dimen.sushi_spacing_base))
            // The trailing lambda gives the tracking helper this icon's data when it records the
            // click.
            TrackingUtils.setTrackedClickListener(View.OnClickListener {
                interaction?.onRightIconClick(iconData)
            }, iconView) { iconData }
            rightIconsContainer?.addView(iconView)
        }
    }

    /**
     * The data is stored even when it is null, but a null value returns early and leaves the
     * earlier bound content on screen.
     */
    override fun setData(snippetData: EdNavigationHeaderSnippetDataType1?) {
        this.snippetData = snippetData
        if (snippetData == null) return
        if(this.snippetData?.leftIcon == true){
            setUpLeftIcon(snippetData.launchMode)
        }
        else{
            leftIconView?.visibility = View.GONE
        }
        titleView?.bindStaticTextView(
            this.snippetData?.titleData,
        )

        subtitleView?.bindStaticTextView(
            this.snippetData?.subtitleData,
        )

        // Visibility is only changed when hiding on expand is enabled. In that case false hides
        // both texts, while true or a null isExpanded shows them.
        if(this.snippetData?.shouldHideTitleOnExpand == true){
            when(this.snippetData?.isExpanded){
                false ->{
                    titleView?.visibility = View.GONE
                    subtitleView?.visibility = View.GONE
                }
                else -> {
                    titleView?.visibility = View.VISIBLE
                    subtitleView?.visibility = View.VISIBLE
                }
            }
        }

        // A color that cannot be resolved falls back to sushi_night_100. A missing bgColor clears
        // the background entirely.
        snippetData.bgColor?.apply {
            val color = context.resolveColor(this)
            (color?: getColor(R.color.sushi_night_100)).run {
                setBackgroundColor(this)
            }
        } ?: run {
            background = null
        }

        rightTagView?.bindTag(snippetData.rightTag, null)

        rightButtonView?.setData(snippetData.rightButton, R.dimen.dimen_0)

        // The left image is bound at a fixed 24 by 24 size taken from R.dimen.size24.
        leftImageView.bindRoundedImage(
            snippetData.leftImage,
            width = resources.getDimensionPixelSize(R.dimen.size24),
            height = resources.getDimensionPixelSize(R.dimen.size24)
        )

        setUpRightIcons(snippetData.rightIcons)

        setRightContainer(snippetData.rightContainer)

    }

    /**
     * The outer layout and the inner view each get their own background from their own color or
     * gradient, both with a size_40 corner radius. The title and image come from the nested
     * container, not from the outer one. A null container hides the whole section.
     */
    private fun setRightContainer(container: EdNavigationHeaderSnippetDataType1.RightContainer?) {
        if(container != null){
            rightContainerLayout?.run {
                SnippetDataConverter.bindBackground(
                    this,
                    container.bgColor,
                    container.bgGradient,
                    radius = resources.getDimension(R.dimen.size_40)
                )
            }
            val leftContainerData = container.container
            rightContainerView?.run {
                SnippetDataConverter.bindBackground(
                    this,
                    leftContainerData?.bgColor,
                    leftContainerData?.bgGradient,
                    radius = resources.getDimension(R.dimen.size_40)
                )
            }
            rightContainerTitleView?.run{
                bindStaticTextView(leftContainerData?.titleData)
            }
            rightContainerImageView?.run {
                bindImage(this, leftContainerData?.rightImage)
            }
            rightContainerLayout?.visibility = View.VISIBLE
        }
        else {
            rightContainerLayout?.visibility = View.GONE
        }
    }

    /**
     * Fades the title and subtitle in over 200 ms and records isExpanded as true, so a later
     * setData with this object shows them.
     */
    override fun onCollapsed() {
        if(snippetData?.shouldHideTitleOnExpand == true){
            titleView?.fadeIn(200L, null)
            subtitleView?.fadeIn(200L, null)
            snippetData?.isExpanded = true
        }
    }

    /**
     * Fades out over 200 ms and records isExpanded as false, so a later setData with this object
     * hides the title and subtitle.
     */
    override fun onExpanded() {
        if(snippetData?.shouldHideTitleOnExpand == true){
            titleView?.fadeOut(200L, null)
            subtitleView?.fadeOut(200L, null)
            snippetData?.isExpanded = false
        }
    }

    /**
     * Behaves the same as onExpanded.
     */
    override fun onIdle() {
        if(snippetData?.shouldHideTitleOnExpand == true){
            titleView?.fadeOut(200L, null)
            subtitleView?.fadeOut(200L, null)
            snippetData?.isExpanded = false
        }
    }

    /**
     * Opacity ramps over the last fadeRange pixels of the range, which is at most 400. For
     * example, with scrollRange 600, an offset of 600 gives (600-600+400)/400 = 1.0, an offset of
     * 400 gives 0.5, and any offset of 200 or less clamps to 0. With scrollRange 100, fadeRange is
     * 100, so an offset of 50 gives 0.5.
     */
    override fun onOffsetChanged(offset: Int, scrollRange: Int) {
        val fadeRange = minOf(scrollRange, 400).toDouble()
        var fraction = (offset.toDouble() - scrollRange + fadeRange) / fadeRange

        // Clamp [0.0 - 1.0]
        if (fraction < 0.0) fraction = 0.0
        fraction = minOf(1.0, abs(fraction))
        // The alpha is applied to bgColor before it is resolved. If resolving fails, the
        // sushi_grey_900 fallback is used without that alpha, and no bgColor clears the
        // background.
        snippetData?.bgColor?.copy(alpha = fraction)
            ?.run { context.resolveColor(this) ?: getColor(R.color.sushi_grey_900) }
            ?.run { setBackgroundColor(this) }
            ?: run {
                setBackground(null)
            }
    }

    override fun applyWindowInsets(insets: WindowInsetsCompat) {
        val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The theme's action bar height is read, falling back to 0 if the attribute is absent. The
        // TypedArray is recycled right after that single read.
        val styledAttributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val actionBarSize = styledAttributes.getDimensionPixelSize(0, 0)
        styledAttributes.recycle()
        // For example, an action bar of 168 px and a top inset of 72 px give a minimum height of
        // 240 and a top padding of 72. The side and bottom padding are kept as they are.
        minimumHeight = actionBarSize + systemWindowInsets.top
        setPadding(paddingLeft, systemWindowInsets.top, paddingRight, paddingBottom)
    }
}
