package payments.zomato.paymentkit.ui

import android.view.View
import androidx.annotation.IdRes

// View holders look their views up once, the first time each is used.

fun <T : View> View.bindView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }

fun <T : View> View.findView(@IdRes id: Int): Lazy<T> = bindView(id)

fun <T : View> findLazyView(view: View, @IdRes id: Int): Lazy<T> = view.bindView(id)
