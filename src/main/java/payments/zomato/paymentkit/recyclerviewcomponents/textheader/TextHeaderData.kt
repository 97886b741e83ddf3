package payments.zomato.paymentkit.recyclerviewcomponents.textheader

import com.zomato.ui.atomiclib.data.BucketKind
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The header of a section of a payment list: a title (styled text when titleData is given, else
 * the plain title), a subtitle and an optional icon at the right, with the look adjustments some
 * sections ask for.
 */
data class TextHeaderData(
    val id: Long,
    val title: String? = null,
    val subtitle: String? = null,
    val titleData: ZTextData? = null,
    val rightIconText: String? = null,
    val rightIconVisible: Boolean = false,
    val textAppearance: Int? = null,
    val textColor: Int? = null,
    val titleColorToken: BucketKind? = null,
    val letterSpacing: Float? = null,
    val compactHeight: Boolean = false,
    val removeLeftPadding: Boolean = false,
) {
    val zTextData: ZTextData?
        get() = titleData
}
