package payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider

import android.content.res.Resources

/** Heights of the dividers between sections of a payment list, in pixels. */
enum class DividerSize(dp: Int) {
    THIN(1),
    REGULAR(8),
    FAT(16);

    val size: Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
