/*
 * Completes the lazy inflation for a LazyStubFragment. When the stub inflates, it stores the view
 * and its binding on the fragment, then runs the fragment's bind and refresh hooks.
 */
package com.zomato.android.zcommons.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import com.zomato.android.zcommons.init.CommunicatorHolder

class LazyStubInflateListener(
    private val fragment: LazyStubFragment,
    private val savedInstanceState: Bundle?
): ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View?) {
        fragment.apply {
            inflatedView = inflated
            // The binding is set before onViewBound and onStubRefresh so both can read it through
            // getBinding. A null inflated view throws here.
            stubBinding = createBinding(inflated!!)
            onViewBound(inflated, savedInstanceState)
            CommunicatorHolder.communicator.logDebug(this::class.java.simpleName)
            onStubRefresh()
        }
    }
}
