/*
 * Hides the CVV help text when it is null or empty. Otherwise it shows the text in the tertiary
 * text colour, with a ChangeCvvBoldTitleAction bound to the fragment.
 */
package payments.zomato.paymentkit.cards.recachecard

import android.text.TextUtils
import android.view.View
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.ui.utils.ClipUtils

class CvvTextObserver(private val fragment: CardCVVFragment) : Observer2<String?> {
    override fun onChanged(cvvTextValue: String?) {
        if (TextUtils.isEmpty(cvvTextValue)) {
            fragment.binding.whatIsCvv.setVisibility(View.GONE)
        } else {
            fragment.binding.whatIsCvv.setVisibility(View.VISIBLE)
            // TextUtils.isEmpty treats null as empty, so the value reaching this branch is
            // non-null.
            ClipUtils.setStyledText(cvvTextValue!!, fragment.binding.whatIsCvv, ViewUtils2.resolveColorToken(fragment.context, ColorToken.COLOR_TEXT_TERTIARY), ChangeCvvBoldTitleAction(fragment))
        }
    }
}
