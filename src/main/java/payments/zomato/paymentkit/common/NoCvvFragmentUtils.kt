/*
 * Shows and hides one NoCvvFragment, tagged "NoCvvFragment", inside a FrameLayout container that
 * the caller supplies. Both functions act only while the host fragment is added and its activity
 * is neither finishing nor destroyed. The tag lookup keeps a second copy from being added through
 * the same manager. Showing makes the container visible, and removing sets it to GONE.
 */
package payments.zomato.paymentkit.common

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zomato.ui.atomiclib.init.logException
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.nocvvflow.NoCvvFragment

fun showNoCvvFragment(fragmentActivity: Fragment, fragmentManager: FragmentManager, layout: FrameLayout?, data: NoCvvDetailsData) {
    fragmentActivity.takeIf { it.isAdded }?.activity?.apply {
        // The layout must be non-null, and an already tagged fragment turns the call into a no-op.
        if (!isFinishing and !isDestroyed && fragmentManager.findFragmentByTag("NoCvvFragment") == null && layout != null) {
            layout.visibility = View.VISIBLE
            // The data goes in as a Serializable argument under "init_data".
            val noCvvFragment = NoCvvFragment().also { it.arguments = Bundle().also { bundle -> bundle.putSerializable("init_data", data) } }

            val containerViewId = layout.id
            try {
                fragmentManager.beginTransaction().apply {
                    add(containerViewId, noCvvFragment, "NoCvvFragment")
                }.commit()
            } catch (e: Exception) {
                logException(e)
            }

        }
    }
}

fun removeNoCvvFragment(fragmentActivity: Fragment, fragmentManager: FragmentManager, containerId: Int) {
    fragmentActivity.takeIf { it.isAdded }?.activity?.apply {
        if (!isFinishing and !isDestroyed) {
            fragmentManager.findFragmentByTag("NoCvvFragment")?.let { fragment ->
                findViewById<FrameLayout>(containerId)?.visibility = View.GONE
                // commitAllowingStateLoss lets removal still run after the host has saved its
                // state.
                fragmentManager.beginTransaction().apply {
                    remove(fragment)
                }.commitAllowingStateLoss()
            }
        }
    }
}
