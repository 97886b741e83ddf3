/*
 * Drives the address book and the location search, form and share screens it leads to under
 * Robolectric, against the HTTP server that StandInSession starts once for the class. Most tests
 * sign in a number of their own and open a link with open, which resolves it through
 * DeeplinkActivity and builds the activity it routes to. They then poll with waitFor until the
 * adapter or view rows that load asynchronously appear. Screens started for a result are built by
 * next and answered by returnResult, so the test plays the system's activity stack. The rest build
 * one repo, view model, binder or menu listener directly, with hand-made collaborators.
 */
package com.zomato.library.locations.address.ui

import android.app.Activity
import android.Manifest
import android.location.LocationManager
import com.library.zomato.jumbo2.JCacheManager
import com.library.zomato.jumbo2.JumboEventManager
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.locations.address.network.AddressFormDataFetcherImpl
import com.zomato.library.locations.address.network.AddressFormNetworkService
import com.zomato.library.locations.address.records.saveaddress.SaveAddressRequest
import com.zomato.library.locations.address.records.saveaddress.SaveAddressResponse
import com.zomato.library.locations.address.v2.network.LocationFetcherImpl
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.library.locations.search.recyclerview.Type6SnippetBinder
import com.zomato.library.locations.search.recyclerview.data.ImageTextV4Type6Data
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.recyclerview.views.LocationItemMenuListener
import com.zomato.library.locations.search.recyclerview.views.LocationItemView
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetType6
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.robolectric.fakes.RoboMenuItem
import retrofit2.Response
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.google.gson.JsonParser
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1View
import com.zomato.library.locations.address.ui.items.UserAddressItem
import com.zomato.library.locations.address.ui.viewholder.UserAddressViewHolder
import com.zomato.library.locations.search.ConsumerLocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.search.recyclerview.views.AddAddressItemView
import com.zomato.library.locations.share.SaveSharedAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.net.URL
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.AddressRoutes
import standin.StandInServer

/**
 * The address book from an outside link (edition://addresses through DeeplinkActivity): the signed-in user's
 * addresses as the stand-in keeps them; and the parts of the location screens it opens.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once before any test; start() also returns the server's base URL, which
            // aSharedAddressIsSavedUnderTheTagItsReceiverPicks prefixes to a path to read a page
            // directly.
            StandInSession.start()
        }
    }

    @Test
    fun aPinnedAddressComesFirst() {
        StandInSession.signIn("9822200001")
        val book = open<UserAddressesActivity>("edition://addresses")
        // waitFor keeps calling the block until it yields non-null, so takeIf on isNotEmpty holds
        // the test until the first fetch has filled the list; a freshly signed-in number starts
        // with Home then Work.
        val rows = waitFor { book.adapter?.items?.filterIsInstance<UserAddressItem>()?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Home", "Work"), rows.map { it.userAddress.alias })

        // The location search the book opens lists the saved addresses, each with its pin.
        book.findViewById<View>(R.id.zav_add_an_address).performClick()
        // next checks that the click started ConsumerLocationSearchActivity for a result, and
        // builds it with that intent.
        val search = next<ConsumerLocationSearchActivity>(book)
        // Rows are matched by their title text, since rows() returns only the attached child views
        // of the visible list.
        val work = waitFor { search.rows().firstOrNull { it.findViewById<TextView>(R.id.location_title)?.text?.toString() == "Work" } }
        work.findViewById<View>(R.id.pin).performClick()

        // Back in the book, its next fetch lists the pinned address first.
        var tries = 0
        // The block yields null until Work is first, which keeps waitFor polling; every 20th miss
        // (tries 20, 40, …) calls refreshAddresses, because the book is not reloaded by the search
        // here.
        val reordered = waitFor {
            book.adapter?.items?.filterIsInstance<UserAddressItem>()?.map { it.userAddress.alias }?.takeIf { it.first() == "Work" }
                ?: null.also { if (++tries % 20 == 0) book.refreshAddresses() }
        }
        assertEquals(listOf("Work", "Home"), reordered)
    }

    @Test
    fun aSharedAddressIsSavedByItsReceiver() {
        // workShareLink signs in as the sharer, so the signIn below switches users before the link
        // is opened.
        val link = workShareLink("9822200002")

        // Another user opens the link and saves the address under the tag the page offers.
        StandInSession.signIn("9822200003")
        val save = open<SaveSharedAddressActivity>(link)
        // The save button is only pressed once the page's items have arrived, so there is
        // something to save.
        waitFor { save.viewModel.items.value?.takeIf { it.isNotEmpty() } }
        save.binding!!.btnSaveAddress.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Address saved" } }
        val received = open<UserAddressesActivity>("edition://addresses")
        // Three rows means the receiver's own Home and Work plus the saved one; the alias asserted
        // below is the tag the page had preselected.
        val rows = waitFor { received.adapter?.items?.filterIsInstance<UserAddressItem>()?.takeIf { it.size == 3 } }
        assertEquals("Tower B, Cyber Hub, Gurugram", rows.first { it.userAddress.alias == "Friends and family" }.userAddress.addressText)

        // A link whose address is unknown says so and closes.
        val stale = open<SaveSharedAddressActivity>("edition://save_shared_address?address_hash=gone")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("not valid") } }
        assertTrue(stale.isFinishing)
    }

    @Test
    fun aSharedAddressIsSavedUnderTheTagItsReceiverPicks() {
        val link = workShareLink("9822200005")

        // The page as the stand-in answers it, but with no tag picked beforehand.
        val page = JsonParser.parseString(URL(StandInSession.start() + "gw/user/location/shared?hash=" + link.substringAfter("address_hash=")).readText()).asJsonObject
        // Clearing is_selected on every tag leaves the page with no tag chosen, so the save
        // depends on the onTagChanged call below.
        page.getAsJsonObject("field").getAsJsonObject("location_tag").getAsJsonArray("tags").forEach { it.asJsonObject.addProperty("is_selected", false) }
        // Until the finally block, this route answers every shared-page request with the edited
        // JSON.
        StandInServer.route("gw/user/location/shared") { StandInServer.Response.json(page.toString()) }
        try {
            StandInSession.signIn("9822200006")
            val save = open<SaveSharedAddressActivity>(link)
            waitFor { save.viewModel.items.value?.takeIf { it.isNotEmpty() } }
            // The receiver picks a tag, as the page's tag picker reports it, and saves.
            save.viewModel.onTagChanged(save.viewModel.tagAddressFieldMap.keys.first { it.title == "Friends and family" }, true)
            save.binding!!.btnSaveAddress.performClick()
            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Address saved" } }
        } finally {
            // Registering the address routes again puts back the normal shared-page answer, even
            // when an assertion above throws, so later tests are not served the edited page.
            AddressRoutes.register()
        }
        val received = open<UserAddressesActivity>("edition://addresses")
        val rows = waitFor { received.adapter?.items?.filterIsInstance<UserAddressItem>()?.takeIf { it.size == 3 } }
        assertEquals("Tower B, Cyber Hub, Gurugram", rows.first { it.userAddress.alias == "Friends and family" }.userAddress.addressText)
    }

    @Test
    fun anAddressAddedFromTheBookIsListed() {
        StandInSession.signIn("9822200004")
        val book = open<UserAddressesActivity>("edition://addresses")
        waitFor { book.adapter?.items?.filterIsInstance<UserAddressItem>()?.takeIf { it.isNotEmpty() } }
        // Add address: the location search, whose own add-address row opens the form.
        book.findViewById<View>(R.id.zav_add_an_address).performClick()
        val search = next<ConsumerLocationSearchActivity>(book)
        // The search's own add-address row is told apart from address rows by its view class.
        val addRow = waitFor { search.rows().firstOrNull { it is AddAddressItemView } }
        addRow.findViewById<View>(R.id.parent_linear_layout).performClick()
        val form = next<AddressFormActivity>(search)
        // Waits for the form's three input rows; the destructuring takes the first as the address
        // and the second as its name, and leaves the third.
        val fields = waitFor { form.rows().filterIsInstance<LocationSnippetInputType1View>().takeIf { it.size == 3 } }
        val (address, alias) = fields
        address.textBoxSnippet.inputField.editText.setText("Flat 5, 2nd Main, Koramangala")

        // Saved without a name: the form's own error, and nothing is sent.
        form.binding.submitButtonWithLoader.performClick()
        // The error is read from the second input row, the name, once it is shown.
        val error = waitFor { form.rows().filterIsInstance<LocationSnippetInputType1View>()[1].findViewById<TextView>(R.id.error_text).takeIf { it.isShown } }
        assertEquals("Name this address", error.text.toString())
        // A form that is still open shows that the failed check sent nothing and closed nothing.
        assertFalse(form.isFinishing)

        // The name row is looked up again from rows() before typing into it.
        form.rows().filterIsInstance<LocationSnippetInputType1View>()[1].textBoxSnippet.inputField.editText.setText("Gym")
        // Past the button's double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.binding.submitButtonWithLoader.performClick()
        // The form finishes only after the save has gone through.
        waitFor { form.isFinishing.takeIf { it } }
        // The form's result closes the search, whose result reloads the book.
        returnResult(form, search)
        returnResult(search, book)
        // Three rows: the two seeded addresses plus Gym, whose text must match what was typed.
        val rows = waitFor { book.adapter?.items?.filterIsInstance<UserAddressItem>()?.takeIf { it.size == 3 } }
        assertEquals("Flat 5, 2nd Main, Koramangala", rows.first { it.userAddress.alias == "Gym" }.userAddress.addressText)
    }

    @Test
    fun theSearchListsAddressesSentWithoutAnInitialCount() {
        StandInSession.signIn("9822200007")
        val book = open<UserAddressesActivity>("edition://addresses")
        waitFor { book.adapter?.items?.filterIsInstance<UserAddressItem>()?.takeIf { it.isNotEmpty() } }
        // The addresses answer leaves out how many to show before "see more".
        val titles = StandInSession.withEditedData("location/addresses.json", { it.remove("addresses_shown_initially") }) {
            book.findViewById<View>(R.id.zav_add_an_address).performClick()
            val search = next<ConsumerLocationSearchActivity>(book)
            waitFor { search.rows().mapNotNull { it.findViewById<TextView>(R.id.location_title)?.text?.toString() }.takeIf { it.isNotEmpty() } }
        }
        // Both addresses are still listed without the initial count.
        assertEquals(listOf("Home", "Work"), titles)
    }

    @Test
    fun anAddressSavedWithTheLocationReadySendsTheFixAccuracy() {
        val app = RuntimeEnvironment.getApplication()
        // Granting fine location and enabling GPS make the location count as ready, so the save
        // reads the stored accuracy.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The accuracy is stored as the string "25.0"; the request is expected to carry it as the
        // Int 25.
        BasePreferencesManager.putString("accuracy", "25.0")
        var sent: Int? = null
        // addAddressPage throws an AssertionError, so any call to it fails the test; addAddress
        // records the accuracy and answers success.
        val service = object : AddressFormNetworkService {
            override suspend fun addAddressPage(body: HashMap<String, Any>) = throw AssertionError()
            override suspend fun addAddress(horizontalAccuracy: Int, saveAddressRequest: SaveAddressRequest): Response<SaveAddressResponse> {
                sent = horizontalAccuracy
                return Response.success(SaveAddressResponse("success"))
            }
        }
        // runBlocking holds the test thread until the save has called the service.
        runBlocking { AddressFormDataFetcherImpl(service, LocationHelper.instance).performSaveAddress(SaveAddressRequest()) }
        assertEquals(25, sent)
    }

    @Test
    fun aLocationChangedFromTheConfirmScreenEndsItsLoadingLook() {
        // A repo with the default starter config, which sets the default mode the comment below
        // relies on.
        val repo = ConfirmLocationRepo(ConfirmLocationFragment.InitModel(LocationSearchActivityStarterConfig()), LocationFetcherImpl())
        repo.currentLocation = ZomatoLocation().apply { entityId = 4; entityName = "Koramangala" }
        val viewModel = ConfirmLocationViewModel(repo)
        // The default mode makes the current location the app's.
        viewModel.hideKeyboard()
        // hideKeyboard copied entity 4 from the repo's current location into LocationHelper.
        assertEquals(4, LocationHelper.entityId)
        // The loading-from-cache flag is cleared once the location has been applied.
        assertFalse(viewModel.isStateLoadingFromCache)
    }

    @Test
    fun theSavedAddressesCardIsReportedAsShownNotTapped() {
        // The event cache is kept in a static across the suite; a fresh one holds this test's events alone.
        JCacheManager.instance = null
        // A bare activity given the app theme, so the snippet view can inflate with the app's
        // styles.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val card = ZV4ImageTextSnippetDataType6().apply {
            // The tap and impression payloads differ, so each cached event shows which of the two
            // it was sent for.
            trackingDataList = listOf(TrackingData("saved_addresses_card", null, TrackingData.EventNames(tapPayload = """{"kind":"tapped"}""", impressionPayload = """{"kind":"shown"}""")))
        }
        // Only binds the item; nothing is clicked, so any tap event found would be a fault of the
        // binder.
        Type6SnippetBinder(ZV4ImageTextSnippetType6(activity)).setItem(ImageTextV4Type6Data(card))
        val sent = waitFor {
            // Only events that mention the card's tracking id are kept; waitFor repeats until at
            // least one is cached.
            JumboEventManager.getInstance().cacheManager.fetchEntries(500).map { it.data?.json.toString() }
                .filter { "saved_addresses_card" in it }.takeIf { it.isNotEmpty() }
        }
        // Every matching event must carry the impression payload and none the tap payload; the
        // list is printed if not.
        assertTrue(sent.toString(), sent.all { "shown" in it && "tapped" !in it })
    }

    @Test
    fun editFromALocationRowsMenuOpensItForEditing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val called = mutableListOf<String>()
        // A proxy that records the name of each method called on LocationInteraction and returns
        // null.
        val interaction = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationListAdapter.LocationInteraction::class.java)) { _, method, _ ->
            called.add(method.name); null
        } as LocationListAdapter.LocationInteraction
        // The row gets only the interaction and an empty item, so the menu action has nothing else
        // to call.
        val row = LocationItemView(activity, null, null, null, interaction, false).apply { itemData = LocationItemData() }
        // A menu item carrying the edit action's id, as the row's popup menu would pass it.
        LocationItemMenuListener(row, activity).onMenuItemClick(RoboMenuItem(R.id.action_edit))
        // Exactly one call, onLocationEdited, and nothing else.
        assertEquals(listOf("onLocationEdited"), called)
    }

    @Test
    fun theSearchKeepsItsRowsWhenTheyReportTheirShareButton() {
        StandInSession.signIn("9822200008")
        val book = open<UserAddressesActivity>("edition://addresses")
        waitFor { book.adapter?.items?.filterIsInstance<UserAddressItem>()?.takeIf { it.isNotEmpty() } }
        book.findViewById<View>(R.id.zav_add_an_address).performClick()
        val search = next<ConsumerLocationSearchActivity>(book)
        fun titles() = search.rows().mapNotNull { it.findViewById<TextView>(R.id.location_title)?.text?.toString() }
        // Waits until both addresses are bound before flagging the tooltip.
        waitFor { titles().takeIf { it.size == 2 } }
        // When the list settles, each row reports where its share button sits, for the tooltip.
        (search.findFragmentByTag("SelectLocationFragment") as LocationSearchFragment).flagEducationTooltip()
        // Runs the work posted to the main looper by the tooltip flag before the rows are read
        // again.
        shadowOf(Looper.getMainLooper()).idle()
        // The rows are unchanged, in the same order.
        assertEquals(listOf("Home", "Work"), titles())
    }

    /** The link that the Work row's own share button of user [phone]'s address book offers. */
    private fun workShareLink(phone: String): String {
        StandInSession.signIn(phone)
        val book = open<UserAddressesActivity>("edition://addresses")
        // The Work row's adapter position; indexOfFirst gives -1 until it is present, which takeIf
        // turns into another poll.
        val row = waitFor { book.adapter?.items?.indexOfFirst { (it as? UserAddressItem)?.userAddress?.alias == "Work" }?.takeIf { it >= 0 } }
        // Waits until a view holder is bound at that position, because the share button exists
        // only on a bound row.
        waitFor { book.recyclerView?.findViewHolderForAdapterPosition(row) as? UserAddressViewHolder }.shareButton.performClick()
        // The share button shows a dialog whose message carries the link.
        val message = shadowOf(waitFor { ShadowAlertDialog.getLatestAlertDialog() }).message.toString()
        return Regex("edition://\\S+").find(message)!!.value
    }

    /** The screen [from] started for its result, created as the system would. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        // Takes the next activity started for a result and fails if it is of another class.
        val started = waitFor { shadowOf(from).nextStartedActivityForResult }
        assertEquals(T::class.java.name, started.intent.component?.className)
        // Built from the started intent, so its extras reach the new screen.
        return Robolectric.buildActivity(T::class.java, started.intent).setup().get()
    }

    /** Hands [finished]'s result to [caller], as the system does when it closes. */
    private fun returnResult(finished: Activity, caller: Activity) {
        // The caller receives the intent the finished screen was started with, together with its
        // result code and result data.
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    }

    private fun Activity.rows(): List<View> {
        // A depth-first sequence of the view and all its descendants.
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
        // The first RecyclerView that is shown and has at least one item.
        val list = all(window.decorView).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 && it.isShown }
        // Only the children currently attached to the list, not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** An outside link, as a browser or a push hands it over: DeeplinkActivity routes it; the screen on top starts. */
    private inline fun <reified T : Activity> open(link: String): T {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Resolves which activity in the app handles the link and names it explicitly on the
        // intent, as the system does when launching.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // Takes every activity DeeplinkActivity has started so far; if none yet, waits for the
        // first and then takes the rest.
        val started = generateSequence { shadowOf(deeplink).nextStartedActivity }.toList().ifEmpty {
            listOf(waitFor { shadowOf(deeplink).nextStartedActivity }) + generateSequence { shadowOf(deeplink).nextStartedActivity }
        }
        // Picks the activity of the requested class among those started and skips the others.
        val intent = started.first { it.component?.className == T::class.java.name }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
