/*
 * Binds a popup view. It looks up the title, subtitle, two separators, two buttons and a vertical
 * subtitle container by id once, when the object is constructed. It then paints the view's rounded
 * background. The PopupButtonListener is kept as communicator, for callers to route button clicks
 * to.
 */
package payments.zomato.paymentkit.popup

import android.view.View
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils

class PopupActionHandler(
    val itemView: View,
    val communicator: PopupButtonListener
) {
    /**
     * findViewById returns null when the layout lacks an id, so each of these fields can be null.
     */
    val title = itemView.findViewById<ZTextView>(R.id.title)
    val subtitle = itemView.findViewById<ZTextView>(R.id.subtitle)
    val separator1 = itemView.findViewById<ZSeparator>(R.id.separator1)
    /**
     * separator2 is looked up as a plain View, unlike separator1.
     */
    val separator2 = itemView.findViewById<View>(R.id.separator2)
    val positiveButton = itemView.findViewById<ZButton>(R.id.positive_button)
    val negativeButton = itemView.findViewById<ZButton>(R.id.negative_button)
    val verticalSubtitlesContainer = itemView.findViewById<LinearLayout>(R.id.vertical_subtitles_container)

    val context = itemView.context

    /**
     * The init block runs after the property initialisers, giving a solid background with the
     * corner_radius dimension and the primary surface colour token.
     */
    init {
        itemView.run {
            ViewUtils.setSolidBackground(
                resources.getDimension(R.dimen.corner_radius),
                ViewUtils.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                this,
            )
        }
    }
}
