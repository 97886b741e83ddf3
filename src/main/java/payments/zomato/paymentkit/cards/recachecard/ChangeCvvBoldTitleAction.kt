/*
 * Shows a bottom sheet that explains the CVV. On invoke it reads the view model's current
 * cvvDetailsPopup, puts its title, subtitle and image into the sheet's arguments, and shows the
 * sheet on the fragment's child fragment manager.
 */
package payments.zomato.paymentkit.cards.recachecard

import android.os.Bundle
import payments.zomato.paymentkit.cards.response.cvvscreen.CvvDetailsPopup
import payments.zomato.paymentkit.ui.molecules.consentbottomsheettype1.TextTextImageGenericBottomSheetData
import payments.zomato.paymentkit.ui.molecules.consentbottomsheettype1.TitleImageGenericBottomSheet

internal class ChangeCvvBoldTitleAction(private val fragment: CardCVVFragment) : () -> Unit {

    override fun invoke() {
        // The popup value may be null. In that case every field is passed as null, and the sheet
        // is still shown.
        with (fragment.viewModel.cvvDetailsPopup.value) {
            TitleImageGenericBottomSheet().apply {
                val bundle = Bundle()
                TextTextImageGenericBottomSheetData(this@with?.title
                        , this@with?.subtitle
                        , this@with?.image
                ).run {
                    bundle.putSerializable("BOTTOM_SHEET_DATA", this)
                }
                arguments = bundle
            }.show(fragment.childFragmentManager, "AlertBoxFragment")
        }

    }
}
