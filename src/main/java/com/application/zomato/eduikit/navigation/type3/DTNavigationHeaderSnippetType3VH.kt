/*
 * Renders a navigation header with a back icon, a title and subtitle, an optional coloured bottom
 * container with a triangle beneath it, and a row of right-hand action icons built from
 * DTNavigationHeaderSnippetDataType3. The init block inflates the layout and wires the back press
 * once, and each setData call rebinds every part from the given data. When the bottom container
 * asks for animation, SnippetPreDrawAnimator is registered on the container's view tree; on the
 * first pre-draw it slides and fades in the container and triangle, which setData left INVISIBLE.
 */
package com.application.zomato.eduikit.navigation.type3

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.databinding.NavigationHeaderSnippetType3Binding
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType3
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.init.getString
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class DTNavigationHeaderSnippetType3VH @JvmOverloads constructor(mContext: Context, val attrs: AttributeSet? = null,
 val defStyleAttr: Int = DEFAULT_VALUE,
 val interaction: Interaction? = null) : ConstraintLayout(mContext, attrs, defStyleAttr)
    ,DataBindable<DTNavigationHeaderSnippetDataType3> {

    val mContext: Context = mContext
    private var data: DTNavigationHeaderSnippetDataType3? = null
    val binding: NavigationHeaderSnippetType3Binding
    /**
     * Colour used when the bottom container's snippetBgColor cannot be resolved; it is set once in
     * init.
     */
    internal var fallbackColor = 0
    interface Interaction{
        fun onActionItemClick(item: ActionItemData?)
    }


    init {

        // Inflate the XML layout
        inflate(context, R.layout.dt_navigation_header_snippet_type_3, this)

        // Initialize the binding
        binding = NavigationHeaderSnippetType3Binding.bind(this)

        fallbackColor = ViewUtils2.getColorFromToken(mContext, ColorToken.COLOR_BASE_ORANGE_800)

        // Set layout parameters for the root view
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)


        // Initialize StaticIconView for leftIcon
        binding.leftIcon.setTypeface(ResourcesCompat.getFont(context, R.font.wasabicons))
        // Back press happens only when the view's context is an Activity; otherwise the tap does
        // nothing.
        binding.leftIcon.setOnClickListener {
            (context as? Activity)?.onBackPressed()
        }

    }

    override fun setData(data: DTNavigationHeaderSnippetDataType3?) {
        // The field is assigned before the null check, so setData(null) clears the stored data but
        // leaves the views showing what they last bound.
        this.data = data
        if (data == null) return

        with(binding) {
            // Bind title and subtitle using reusable logic
            title.bindStaticTextView(data.titleData)
            subtitle.bindStaticTextView(data.subtitleData)

            // Set leftIcon specific properties
            this@DTNavigationHeaderSnippetType3VH.data?.let {
                leftIcon.apply {
                    text = getString(R.string.icon_back)
                    textSize = getDimensionSize(R.dimen.sushi_iconsize_500).toFloat()
                    val padding = getDimensionOffset(R.dimen.sushi_spacing_nano)
                    setPadding(padding, padding, padding, padding)
                    setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_INVERSE))
                }
            }

            // Set background color of triangleViewBelow
            triangleViewBelow.setBackgroundColor(
                ViewUtils2.resolveColor(com.zomato.ui.atomiclib.init.context,data.bottomContainer?.snippetBgColor) ?:
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))


            container.apply {
                // The corner radius comes from bottomContainer.cornerRadius in dp converted to
                // pixels, or sushi_spacing_extra when it is null.
                data.bottomContainer?.let { bottomContainer ->
                    ViewUtils2.applyCornerRadius(bottomContainer.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: resources.getDimension(R.dimen.sushi_spacing_extra),0,container) // Apply corner radius
                    val sidePaddingF = bottomContainer.sidePadding
                    if (sidePaddingF!=null)
                    // For example, a sidePadding of 16 gives left and right padding of
                    // dpToPxInt(16), top padding of sushi_spacing_base and bottom padding of 0.
                    ViewUtils2.applyPadding(container, ViewUtils2.dpToPxInt(sidePaddingF),getDimensionOffset(R.dimen.sushi_spacing_base),ViewUtils2.dpToPxInt(sidePaddingF), DEFAULT_VALUE) // Apply sidePadding (apply same padding on left and right)
                    else ViewUtils2.applyPadding(container, DEFAULT_VALUE,getDimensionOffset(R.dimen.sushi_spacing_base), DEFAULT_VALUE,DEFAULT_VALUE)

                    // Set data on StaticTextView
                    binding.containerText.bindStaticTextView(bottomContainer.titleData)
                    binding.containerSubtitle.bindStaticTextView(bottomContainer.subtitleData)

                    // Set background color of the bottom container
                    bottomContainer.snippetBgColor?.let { bgColor ->
                        (ViewUtils2.resolveColor(context,bgColor) ?: fallbackColor).also {color ->
                            container.setBackgroundColor(color)
                            // This overrides the triangle colour set above, so an unresolvable
                            // bgColor turns both views fallbackColor, while a null bgColor keeps
                            // the earlier resolved or COLOR_BACKGROUND_PRIMARY triangle colour.
                            triangleViewBelow.setBackgroundColor(color) // Set same color for triangle below
                        }

                    }


                    // Set visibility to hide initially
                    binding.container.visibility = INVISIBLE
                    // Both views stay INVISIBLE rather than GONE so they are still laid out and
                    // the container has a real height when the animator measures it.
                    binding.triangleViewBelow.visibility = INVISIBLE

                    // Handle animation if required
                    if (bottomContainer.shouldShowAnimation) {
                        // The animator removes itself on its first pre-draw, reads the container
                        // height (for example 120 px) and slides it from translationY -120 to 0
                        // over 600 ms while fading it in; the triangle fades in over 800 ms.
                        binding.container.viewTreeObserver.addOnPreDrawListener (SnippetPreDrawAnimator(this@DTNavigationHeaderSnippetType3VH)
                                )
                    } else {
                        // If no animation, directly show the container
                        binding.container.visibility = VISIBLE
                        binding.triangleViewBelow.visibility = VISIBLE
                    }
                    // Tracking is sent whenever a bottom container is bound, animated or not.
                    atomicProvider?.dataTrackerProvider?.trackTapWithDefaults(bottomContainer)
                }?: run {
                    // When bottomContainer is null, both views collapse with GONE so they take no
                    // space.
                    container.visibility = GONE
                    triangleViewBelow.visibility = GONE
                }
            }

            // Handle dynamic right icons
            rightIconLinearLayout.removeAllViews()

            // Each setData removes the earlier icons first, so rebinding does not stack icons; a
            // null rightIcons list leaves the row empty.
            data.rightIcons?.forEach { actionItem ->
                rightIconLinearLayout.addView(StaticIconView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    bindIcon(actionItem)
                    // Top, left and bottom get sushi_spacing_base, but the right padding is 0.
                    setPadding(getDimensionOffset(R.dimen.sushi_spacing_base),
                            getDimensionOffset(R.dimen.sushi_spacing_base),DEFAULT_VALUE,
                            getDimensionOffset(R.dimen.sushi_spacing_base))
                    // The icon itself is handed over as the tracking data of the click
                    ViewUtils2.attachClickListener(View.OnClickListener {
                        // Only the item's clickAction reaches the callback, and nothing happens
                        // when interaction is null.
                        interaction?.onActionItemClick(actionItem.clickAction)
                    }, this) { actionItem }
                })
            }
        }
    }

    companion object {
        /**
         * Used as the default defStyleAttr and as a zero padding value.
         */
        const val DEFAULT_VALUE = 0
    }

}
