package androidx.media3.ui

import android.view.View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17

/**
 * App click listeners that the shrinker merged into one class and picked by [kind]; [target] must be the
 * type the kind casts it to.
 */
class z(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The card's bottom button hands its click action to the card's callbacks, when they are the
            // type-17 ones.
            10 -> {
                val card = target as ZV2RestaurantCardType17
                (card.interaction as? ZV2RestaurantCardType17.ZV2RestaurantCardType17Callbacks)
                    ?.onZV2RestaurantCardType17BottomButtonClicked(card.cardData?.bottomButton?.clickAction)
            }
        }
    }
}
