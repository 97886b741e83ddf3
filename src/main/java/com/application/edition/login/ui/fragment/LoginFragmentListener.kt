/*
 * Adapts one owner object to two callbacks: the insets callback treats it as a LoginFragment and
 * the click callback as a ReviewSnippetViewModel. So any one instance can serve only the role that
 * matches its owner, and the other callback would fail its cast. Insets push the header below the
 * top system bar and lift the content above the bottom one.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewSnippetViewModel
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils

class LoginFragmentListener(@JvmField val owner: Any) :
    OnApplyWindowInsetsListener, ViewClickListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val loginFragment = owner as LoginFragment
        // The system bars combine the status and navigation bars. Their top inset goes to the
        // header margin and their bottom inset to the content padding.
        val insetCombined = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        loginFragment.run {
            binding?.headerTextView.apply {
                ViewUtils.setMargins(
                    this,
                    top = insetCombined.top + R.dimen.dimen_16.getDimensionOffset()
                )
            }
            // Left, top and right padding are set to zero on every pass, so padding set elsewhere
            // on those sides is overwritten.
            binding?.contentContainer?.setPadding(0, 0, 0, insetCombined.bottom)
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onClick(v: View?) {
        (owner as ReviewSnippetViewModel).run {
            // The page only opens full reviews; other review rows carry no page to open.
            reviewData?.review?.let {
                listenerRef.get()?.onReviewClicked(it)
            }
        }
    }

}
