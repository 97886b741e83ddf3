/*
 * Listens for bus events. For one whose type is an AnalyticsEventType, it pops the location
 * permission blocker off the back stack and asks the activity's view model for fresh pre-home
 * data. Other event types are ignored.
 */
package com.application.zomato.gooutandroid.location

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.utils.AnalyticsEventType
import com.zomato.commons.events.BusEvent
import com.quavaren.snippetregistrykt.protos.TabRefreshData

class PreHomeEventObserver(private val activity: BaseLocationActivity) : Observer<Any?>
{
	override fun onChanged(o: Any?)
	{
		// A value that is null or not a BusEvent throws here.
		val event: BusEvent = o as BusEvent

		// Determine event type and perform appropriate actions
		when (event.type)
		{
			is AnalyticsEventType ->
			{
				// Close the permission blocker screen while the activity is in the foreground
				try
				{
					// The pop is attempted only while the activity is resumed. Any exception it
					// throws is logged, and the fetch below runs either way.
					if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
						activity.supportFragmentManager?.popBackStack(
							"LocationPermissionBlockerFragment",
							FragmentManager.POP_BACK_STACK_INCLUSIVE
						)
				}
				catch (e: Exception)
				{
					CrashLogger.logException(e)
				}
				// Data that is not TabRefreshData gives a null body, which fetchPreHome turns into
				// an empty map.
				activity.viewModel.fetchPreHome((event.data as? TabRefreshData?)?.post_body)
			}
			else ->
			{ }
		}
	}
}
