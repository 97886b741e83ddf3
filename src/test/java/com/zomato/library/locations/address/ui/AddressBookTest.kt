package com.zomato.library.locations.address.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.zomato.library.locations.address.ui.items.UserAddressItem
import com.zomato.library.locations.address.ui.viewholder.UserAddressViewHolder
import com.zomato.library.locations.share.SaveSharedAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The address book from an outside link (edition://addresses through DeeplinkActivity): the signed-in user's
 * addresses as the stand-in keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun addressBookListsTheUsersAddresses() {
        StandInSession.signIn("9822200001")
        val book = open<UserAddressesActivity>("edition://addresses")
        val rows = waitFor { book.adapter?.items?.filterIsInstance<UserAddressItem>()?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Home", "Work"), rows.map { it.userAddress.alias })
    }

    @Test
    fun aSharedAddressIsSavedByItsReceiver() {
        StandInSession.signIn("9822200002")
        val book = open<UserAddressesActivity>("edition://addresses")
        // The Work row's own share button.
        val row = waitFor { book.adapter?.items?.indexOfFirst { (it as? UserAddressItem)?.userAddress?.alias == "Work" }?.takeIf { it >= 0 } }
        val holder = waitFor { book.recyclerView?.findViewHolderForAdapterPosition(row) as? UserAddressViewHolder }
        holder.shareButton.performClick()
        val message = shadowOf(waitFor { ShadowAlertDialog.getLatestAlertDialog() }).message.toString()
        val link = Regex("edition://\\S+").find(message)!!.value

        // Another user opens the link and saves the address under the tag the page offers.
        StandInSession.signIn("9822200003")
        val save = open<SaveSharedAddressActivity>(link)
        waitFor { save.viewModel.items.value?.takeIf { it.isNotEmpty() } }
        save.binding!!.btnSaveAddress.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Address saved" } }
        val received = open<UserAddressesActivity>("edition://addresses")
        val rows = waitFor { received.adapter?.items?.filterIsInstance<UserAddressItem>()?.takeIf { it.size == 3 } }
        assertEquals("Tower B, Cyber Hub, Gurugram", rows.first { it.userAddress.alias == "Friends and family" }.userAddress.addressText)

        // A link whose address is unknown says so and closes.
        val stale = open<SaveSharedAddressActivity>("edition://save_shared_address?address_hash=gone")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("not valid") } }
        assertTrue(stale.isFinishing)
    }

    /** An outside link, as a browser or a push hands it over: DeeplinkActivity routes it; the screen on top starts. */
    private inline fun <reified T : Activity> open(link: String): T {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        val started = generateSequence { shadowOf(deeplink).nextStartedActivity }.toList().ifEmpty {
            listOf(waitFor { shadowOf(deeplink).nextStartedActivity }) + generateSequence { shadowOf(deeplink).nextStartedActivity }
        }
        val intent = started.first { it.component?.className == T::class.java.name }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
