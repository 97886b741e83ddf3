package payments.zomato.paymentkit.ui.utils

import android.graphics.Color

// A server colour string as a colour; no colour at all draws nothing (transparent).
fun String?.resolveColor(): Int = this?.let { ClipUtils.resolveColor(it) } ?: Color.TRANSPARENT
