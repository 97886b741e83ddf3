package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadii
import com.zomato.ui.atomiclib.utils.setPaddingDimens

// The backgrounds and paddings a payment row takes in its collapsed or expanded state.

/** A filled background with a border, every corner rounded by radius (px). */
fun View.backgroundWithState(bgColor: Int, radius: Float, borderColor: Int, strokeWidth: Int) =
    setBackgroundWithCornerRadii(this, bgColor, radius, borderColor, strokeWidth)

/**
 * A filled background with a border and eight corner radii (top corners first); a dash width and
 * gap make the border dashed, null keeps it solid.
 */
fun View.backgroundWithState(
    bgColor: Int,
    radii: FloatArray,
    borderColor: Int,
    strokeWidth: Int,
    dashWidth: Float?,
    dashGap: Float?
) = setBackgroundWithCornerRadii(this, bgColor, radii, borderColor, strokeWidth, dashWidth, dashGap)

/** A borderless fill with eight corner radii, top corners first. */
fun View.roundRectWithFloatRadius(color: Int, radius: FloatArray) =
    setBackgroundWithCornerRadii(this, color, radius)

/**
 * The row's top and bottom spacing, as the row view sets it: the page drops the top or bottom one
 * between grouped rows, and a separator under the row stands in for its bottom spacing.
 */
fun View.setPaddingFromData(data: PaymentSnippetType1Data?) {
    val top = if (data?.shouldNotApplyTopPadding == true) R.dimen.dimen_0 else R.dimen.sushi_spacing_extra
    val bottom = if (data?.shouldNotApplyBottomPadding != true && data?.separatorData == null) {
        R.dimen.sushi_spacing_extra
    } else {
        R.dimen.dimen_0
    }
    setPaddingDimens(top = top, bottom = bottom)
}

/**
 * The paddings of a spacing config (dimen ids); a side the config leaves at 0 takes defaultPadding
 * (px). Without a config the paddings stay as they are.
 */
fun View.setPadding(config: LayoutConfigData?, defaultPadding: Int) {
    config ?: return
    fun px(dimenId: Int) = if (dimenId != 0) resources.getDimensionPixelOffset(dimenId) else defaultPadding
    setPaddingRelative(px(config.paddingStart), px(config.paddingTop), px(config.paddingEnd), px(config.paddingBottom))
}

// The type 3 snippet's names for the steps the other expandable snippets take directly.

/** The embedded row's right icon is freed from the bottom, as in type 4. */
fun setupPaymentSnippetType1View(type1View: PaymentSnippetType1View) = type1View.applyRightIconConstraints()

/** Shows or hides the expanded panel (animated at multiplier ms per dp) and the row's triangles. */
fun updateExpandedContainer(
    snippetData: PaymentSnippetType1Data?,
    shouldAnimate: Boolean,
    animationSpeedMultiplier: Long,
    type1View: View,
    expandedContainer: View
) = handleSnippetExpandCollapse(snippetData, shouldAnimate, animationSpeedMultiplier, type1View, expandedContainer)

/** The card's background for its state; topView takes the top container's colour strip. */
fun updateSnippetBackground(
    snippetView: View,
    snippetData: PaymentSnippetType1Data?,
    container: View,
    type1View: PaymentSnippetType1View,
    topView: View?
) = snippetView.applySnippetBackground(snippetData, container, type1View, topView)

/** Turns the row's expand arrow to match the state. */
fun updateExpandedState(type1View: PaymentSnippetType1View, isExpanded: Boolean?, shouldAnimate: Boolean) =
    type1View.animateRightIconRotation(isExpanded, shouldAnimate)

/**
 * Makes a title's suffix icon tappable. The listener goes on the text view itself and reads the
 * bound data when tapped, so it is set even before any data (and its icon, unused here) is bound.
 */
fun setSuffixIconClickListener(listener: View.OnClickListener, textView: View?, suffixIcon: IconData?) {
    textView?.setOnClickListener(listener)
}
