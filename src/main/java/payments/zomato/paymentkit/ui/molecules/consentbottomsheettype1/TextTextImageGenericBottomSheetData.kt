/*
 * Serializable title, subtitle and image values that reach the bottom sheet through its arguments.
 */
package payments.zomato.paymentkit.ui.molecules.consentbottomsheettype1

import java.io.Serializable

data class TextTextImageGenericBottomSheetData(
    var title: String?,
    var subtitle: String?,
    var image: String?
) : Serializable
