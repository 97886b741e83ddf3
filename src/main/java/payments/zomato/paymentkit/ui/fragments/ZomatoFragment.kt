package payments.zomato.paymentkit.ui.fragments

import androidx.fragment.app.Fragment

/** Base of the payment kit's screens shown in its fragment container. */
abstract class ZomatoFragment : Fragment() {

    // The container asks the visible screen first on back press; by default it has nothing to undo.
    open fun handleBackPress() {}
}
