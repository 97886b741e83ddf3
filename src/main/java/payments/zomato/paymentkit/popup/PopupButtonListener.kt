/*
 * The click contract for popup buttons; each callback receives the tapped button's data, which may
 * be null.
 */
package payments.zomato.paymentkit.popup

import com.zomato.ui.atomiclib.data.button.ButtonData

interface PopupButtonListener {
    fun onPositiveClick(button: ButtonData?)
    fun onNegativeClick(button: ButtonData?)
}
