/*
 * Delays inflating a fragment's real layout until the fragment is visible to the user.
 * onCreateView returns a host layout holding a ViewStub set to getLayoutResId, and that stub is
 * inflated from onViewCreated or setUserVisibleHint once userVisibleHint is true.
 * LazyStubInflateListener then stores the view, builds the binding and calls onViewBound and
 * onStubRefresh. Later visibility gains on an already inflated view only call onStubRefresh, and
 * stubHashCode survives recreation through arguments or saved state.
 */
package com.zomato.android.zcommons.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.databinding.FragmentLazyViewStubBinding
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.webview.ui.WebViewFragment
import com.zomato.ui.lib.utils.VisibilityStateProvider

abstract class LazyStubFragment : BaseFragment() {

    var viewStub: ViewStub? = null
    var inflatedView: View? = null
    internal var stubBinding: ViewBinding? = null
    var stubHashCode: Long = 0
    var invalidateRequired: Boolean = false

    /**
     * The cast is unchecked because T is erased. Callers must request the type that createBinding
     * returns, since a mismatch shows up where the binding is used rather than as null here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getBinding(): T? = stubBinding as? T

    fun inflateStubIfVisible() {
        // A ViewStub can be inflated only once, and inflatedView is set by the inflate listener,
        // so this check prevents a second inflate.
        if (inflatedView == null && userVisibleHint) {
            CommunicatorHolder.communicator.logDebug(this::class.java.simpleName)
            viewStub?.inflate()
        }
    }

    @CallSuper
    open fun onStubRefresh() {
    }

    @CallSuper
    // Every web page fragment of the kits is a WebViewFragment.
    open fun isNonWebFragment() = this !is WebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist, their value wins even if the key is missing. For example,
        // arguments without the key give 0, and saved state is never read.
        stubHashCode = arguments?.getLong("STUB_HASH_CODE_KEY", 0L) ?: savedInstanceState?.getLong("STUB_HASH_CODE_KEY", 0L) ?: 0L
        CommunicatorHolder.communicator.log("Setting stubHashCode for $stubHashCode ${this::class.java.simpleName}")
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CommunicatorHolder.communicator.logDebug(this::class.java.simpleName)
        // These are cleared because a recreated view gets a fresh stub. Without the reset,
        // inflateStubIfVisible would see the old view and never inflate the new stub.
        inflatedView = null
        stubBinding = null
        val binding = FragmentLazyViewStubBinding.inflate(inflater)
        viewStub = binding.viewStub.apply {
            setLayoutInflater(inflater)
            layoutResource = getLayoutResId()
            // The listener captures this call's savedInstanceState and passes it to onViewBound
            // once the stub inflates.
            setOnInflateListener(LazyStubInflateListener(this@LazyStubFragment, savedInstanceState))
        }
        return binding.root
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("STUB_HASH_CODE_KEY", stubHashCode)
    }

    abstract fun createBinding(view: View): ViewBinding

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun onViewBound(view: View, savedInstanceState: Bundle?)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommunicatorHolder.communicator.logDebug(this::class.java.simpleName)
        inflateStubIfVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        CommunicatorHolder.communicator.log("${this::class.java.simpleName}isVisibleToUser $isVisibleToUser")
        if (isVisibleToUser) {
            inflatedView?.let {
                CommunicatorHolder.communicator.log("${this::class.java.simpleName}checkIfInvalidateRequired $invalidateRequired")
                if (invalidateRequired) {
                    invalidateRequired = false
                }
                onStubRefresh()
            } ?: run {
                inflateStubIfVisible()
            }
        }

        // This runs on every visibility change, whether shown or hidden. A non-web fragment
        // reports resumed when the parent's visibility state is false, and a web fragment reports
        // paused when that state is true.
        if (isNonWebFragment()) {
            if (findParentComponent(VisibilityStateProvider::class.java)?.getVisibilityState()?.value == false)
                findParentComponent(FragmentVisibilityListener::class.java)?.onFragmentResumed()
        } else {
            if (findParentComponent(VisibilityStateProvider::class.java)?.getVisibilityState()?.value == true)
                findParentComponent(FragmentVisibilityListener::class.java)?.onFragmentPaused()
        }
    }
}
