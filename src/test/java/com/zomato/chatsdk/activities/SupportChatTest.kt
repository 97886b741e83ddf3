package com.zomato.chatsdk.activities

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.profile.SideMenu
import com.zomato.chatsdk.chatcorekit.mqtt.MqttManager
import com.zomato.chatsdk.activities.fragments.ChatGenericListingFragment
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.snippets.DownloadRetryClickListener
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ItemSelectionSnippetView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import org.eclipse.paho.android.service.MqttService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.CallbackRoutes
import standin.ChatBroker
import standin.ChatRoutes
import standin.StandInMap
import standin.TicketRoutes
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/**
 * The support chat kit's jobs from the help centre (edition://support?flow_type=chat|tickets): a row opens its
 * chat link, DeeplinkRouter hands it to ChatSDKDeepLinkRouter, which opens the chat, a new ticket or the other
 * support screens; the stand-in (ChatRoutes, TicketRoutes) answers and its agent replies live through the MQTT
 * broker on this machine (ChatBroker).
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
            // The broker starts once (a TLS key, its network threads) before the chat screens wait on it.
            ChatBroker.url()
        }
    }

    // Each test is a new start of the app: the chat's process-wide MQTT client of an earlier test (its user's
    // credentials, its app's service) is not carried over.
    @Before
    fun newProcess() {
        MqttManager.disconnect()
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // the side menu's rows down to Help and support on screen
    fun chatFromHelpCentreTalksLive() {
        val userId = signIn("9800055501").user!!.id
        // The side menu's Help and support page offers the chat page.
        val help = Robolectric.buildActivity(SingleActivity::class.java, SideMenu.tap("Help and support")).setup().get()
        clickable(waitFor { textView(help.window.decorView, "Chat with us") }).performClick()
        val chatPage = Robolectric.buildActivity(SingleActivity::class.java, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        val chat = open<ChatSDKMainActivity>(tapRow(chatPage, "Chat with support"))
        val window = waitFor { chat.getChatMainWindowFragment()?.takeIf { it.inputBoxVisible } }
        waitFor { bubbles(window.chatWindow).takeIf { "Hi! How can we help you today?" in it } }
        // Live once the MQTT client has subscribed to the user's topic.
        waitFor { window.chatViewModel?.isMqttConnected?.takeIf { it } }

        send(window, "I want a refund")

        // The user's bubble at once, then the agent's answer over MQTT.
        waitFor { bubbles(window.chatWindow).takeIf { "Refunds reach the original payment method in 5-7 working days." in it } }
        assertTrue("I want a refund" in bubbles(window.chatWindow))
        val kept = ChatRoutes.conversationsOf(userId).single().messages
        assertEquals(3, kept.size)

        // Nothing typed: the send icon sends nothing.
        send(window, "   ")
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(3, ChatRoutes.conversationsOf(userId).single().messages.size)
        // Only typed: no voice-listening sheet opened after the sends, no microphone asked for.
        assertTrue(chat.supportFragmentManager.fragments.none { it is VoiceListeningBottomsheet })
        assertEquals(null, shadowOf(chat).lastRequestedPermission)
    }

    @Test
    fun pickedImageShowsInThread() {
        val userId = signIn("9800055505").user!!.id
        val chat = open<ChatSDKMainActivity>(tapHelpRow("chat", "Chat with support"))
        val window = waitFor { chat.getChatMainWindowFragment()?.takeIf { it.inputBoxVisible } }
        waitFor { window.chatViewModel?.isMqttConnected?.takeIf { it } }
        send(window, "Can I cancel my Friday booking?")
        waitFor { bubbles(window.chatWindow).takeIf { "You can cancel a booking from its page until its start time." in it } }

        // A photo that is gone by the time it is sent (the harmless mistake): nothing is kept.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "receipt.png")
        sendPicked(chat, window, photo, "")
        Thread.sleep(1000)
        assertEquals(3, ChatRoutes.conversationsOf(userId).single().messages.size)

        // The gallery hands back the photo; its preview sends it with a caption, uploaded in parts; a text typed
        // straight after it follows it.
        ImageIO.write(BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), "png", photo)
        sendPicked(chat, window, photo, "My receipt")
        send(waitFor { window.takeIf { it.ticketInputSnippet.isShown } }, "Is parking available at the venue?")
        val bubble = waitFor { images(window.chatWindow).firstOrNull() }
        assertEquals("My receipt", bubble.text.text)
        // The window holds the conversation as the server kept it, in its order, each message once.
        val conversation = ChatRoutes.conversationsOf(userId).single()
        waitFor { conversation.messages.takeIf { it.size == 6 } }
        waitFor { messageIds(window.chatWindow).takeIf { it == conversation.messages.map { m -> m.get("messageId").asString } } }
        val kept = conversation.messages[3]
        assertEquals("image_message", kept.get("contentType").asString)
        assertArrayEquals(photo.readBytes(), URL(bubble.image.url).readBytes())

        // Tapping the bubble, scrolled to, opens the photo in the chat's image viewer.
        window.chatWindow.scrollToPosition((window.chatWindow.adapter as com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter).items.indexOf(bubble))
        val shown = waitFor { descendants(window.chatWindow).filterIsInstance<ImageBubbleView>().firstOrNull() }
        shown.rootContainer.performClick()
        val expanded = Robolectric.buildActivity(ExpandedImageActivity::class.java, waitFor { shadowOf(chat).nextStartedActivity }).setup().get()
        assertEquals(bubble.image.url, expanded.imagePath)
        waitFor { expanded.previewImage?.drawable }
    }

    @Test
    fun mailedInvoiceOpensInWebView() {
        signIn("9800055507")
        val chat = open<ChatSDKMainActivity>(tapHelpRow("chat", "Chat with support"))
        val window = waitFor { chat.getChatMainWindowFragment()?.takeIf { it.inputBoxVisible } }
        waitFor { window.chatViewModel?.isMqttConnected?.takeIf { it } }
        send(window, "Please send my invoice")

        // The agent mails the invoice; scrolled to, a tap on the mail opens it in the chat's web view screen.
        val items = (window.chatWindow.adapter as com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter).items
        window.chatWindow.scrollToPosition(waitFor { items.indexOfFirst { it is WebViewBubbleData }.takeIf { it >= 0 } })
        waitFor { descendants(window.chatWindow).filterIsInstance<TextView>().firstOrNull { it.isShown && "Booking DB-1042" in it.text.toString() } }.performClick()
        val opened = waitFor { shadowOf(chat).nextStartedActivity }
        val web = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        assertEquals("Message from Asha from Support", opened.getStringExtra(WebViewActivity.EXTRA_HEADER))
        assertTrue(opened.getStringExtra(WebViewActivity.HTML_CONTENT)!!.contains("Booking DB-1042"))
        assertEquals(View.VISIBLE, web.findViewById<View>(com.application.zomato.district.R.id.web_view).visibility)

        // Opened without a mail, the screen shows no page.
        val empty = Robolectric.buildActivity(WebViewActivity::class.java, Intent(chat, WebViewActivity::class.java)).setup().get()
        assertEquals(View.GONE, empty.findViewById<View>(com.application.zomato.district.R.id.web_view).visibility)
    }

    @Test
    fun botQuestionPicksMissingItems() {
        val userId = signIn("9800055508").user!!.id
        val chat = open<ChatSDKMainActivity>(tapHelpRow("chat", "Chat with support"))
        val window = waitFor { chat.getChatMainWindowFragment()?.takeIf { it.inputBoxVisible } }
        waitFor { window.chatViewModel?.isMqttConnected?.takeIf { it } }
        send(window, "Some items were missing")

        // The bot asks which; its option opens the item selection page with the booking's items.
        val items = (window.chatWindow.adapter as com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter).items
        window.chatWindow.scrollToPosition(waitFor { items.indexOfFirst { it is ZiaBaseChatBubbleData }.takeIf { it >= 0 } })
        clickable(waitFor { textView(window.chatWindow, "Choose items") }).performClick()
        val page = waitFor { chat.supportFragmentManager.fragments.filterIsInstance<ItemSelectionV2Fragment>().firstOrNull()?.view }
        val naan = waitFor { descendants(page).filterIsInstance<ItemSelectionSnippetView>().firstOrNull { textView(it, "Garlic naan") != null } }
        val submit = page.findViewById<View>(com.application.zomato.district.R.id.item_selection_submit_button)
        // Nothing counted yet: the page can't be submitted.
        assertFalse(submit.isEnabled)

        descendants(naan.stepper!!).first { it !== naan.stepper && it.isShown && it.hasOnClickListeners() }.performClick()
        submit.performClick()
        // The pick is sent against the question and kept; the page closes.
        val kept = waitFor { ChatRoutes.conversationsOf(userId).single().messages.map { it.getAsJsonObject("content").getAsJsonObject("data") }.firstOrNull { it.has("options") } }
        assertEquals("1 x Garlic naan", kept.get("content").asString)
        assertEquals(102L, kept.getAsJsonArray("options")[0].asJsonObject.get("id").asLong)
        waitFor { chat.supportFragmentManager.fragments.none { it is ItemSelectionV2Fragment }.takeIf { it } }
    }

    @Test
    fun sharedLocationShowsInThread() {
        val userId = signIn("9800055506").user!!.id
        val chat = open<ChatSDKMainActivity>(tapHelpRow("chat", "Chat with support"))
        val window = waitFor { chat.getChatMainWindowFragment()?.takeIf { it.inputBoxVisible } }
        waitFor { window.chatViewModel?.isMqttConnected?.takeIf { it } }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        chat.launchShareLocation("Meet me here", null, null)
        val asked = shadowOf(chat).nextStartedActivityForResult

        // Opened without its conversation, the screen sends nothing and asks to retry.
        val lost = shareScreen(Intent(asked.intent).apply { removeExtra("EXTRA_CONVERSATION_ID") })
        lost.sendLocationButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } }
        assertTrue(!lost.isFinishing)

        // The map is ready and the device's fix arrives, as Play services would hand them over; the pin's spot is sent.
        val share = shareScreen(asked.intent)
        share.sendLocationButton.performClick()
        waitFor { share.takeIf { it.isFinishing } }
        shadowOf(chat).receiveResult(asked.intent, shadowOf(share).resultCode, shadowOf(share).resultIntent)

        val bubble = waitFor { images(window.chatWindow).firstOrNull { it.latitude != null } }
        assertEquals(12.9716, bubble.latitude!!, 1e-6)
        val kept = ChatRoutes.conversationsOf(userId).single().messages.last()
        assertEquals("location", kept.get("contentType").asString)
        assertEquals("Meet me here", kept.getAsJsonObject("content").getAsJsonObject("data").get("content").asString)
    }

    @Test
    fun resolvedChatIsRated() {
        val userId = signIn("9800055504").user!!.id
        val chat = open<ChatSDKMainActivity>(tapHelpRow("chat", "Chat with support"))
        val window = waitFor { chat.getChatMainWindowFragment()?.takeIf { it.inputBoxVisible } }
        waitFor { window.chatViewModel?.isMqttConnected?.takeIf { it } }
        send(window, "Thanks, that's resolved")

        // The agent closes the chat and its session, live, asks for a rating: "Great" opens the CSAT form.
        waitFor { window.feedbackRateView.takeIf { window.feedbackVisible && it.childCount == 2 } }.getChildAt(1).performClick()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, waitFor { shadowOf(chat).nextStartedActivity }).setup().get()
        val submit = form.findViewById<View>(com.application.zomato.district.R.id.submit_button)
        // Its question is mandatory: nothing to submit until a tag is picked.
        waitFor { textView(form.window.decorView, "What went well?") }
        assertTrue(!submit.isEnabled)
        clickable(waitFor { textView(form.window.decorView, "Quick reply") }).performClick()
        waitFor { submit.takeIf { it.isEnabled } }.performClick()

        waitFor { ChatRoutes.conversationsOf(userId).single().rating }
        assertEquals(5, ChatRoutes.conversationsOf(userId).single().rating!!.get("ratingId").asInt)
        // The thanks popup's Done closes it and the form.
        val thanks = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        waitFor { textView(thanks.window!!.decorView, "Thanks for rating us") }
        clickable(textView(thanks.window!!.decorView, "Done")!!).performClick()
        assertFalse(thanks.isShowing)
        assertTrue(form.isFinishing)
    }

    @Test
    fun ratingThanksPopupStaysOnBack() {
        signIn("9800055509")
        val chat = open<ChatSDKMainActivity>(tapHelpRow("chat", "Chat with support"))
        val window = waitFor { chat.getChatMainWindowFragment()?.takeIf { it.inputBoxVisible } }
        waitFor { window.chatViewModel?.isMqttConnected?.takeIf { it } }
        send(window, "Thanks, that's resolved")
        waitFor { window.feedbackRateView.takeIf { window.feedbackVisible && it.childCount == 2 } }.getChildAt(1).performClick()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, waitFor { shadowOf(chat).nextStartedActivity }).setup().get()
        clickable(waitFor { textView(form.window.decorView, "Quick reply") }).performClick()
        waitFor { form.findViewById<View>(com.application.zomato.district.R.id.submit_button).takeIf { it.isEnabled } }.performClick()

        // The thanks popup is blocking (the server leaves is_blocking unset): back does not close it, only Done does.
        val thanks = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        waitFor { textView(thanks.window!!.decorView, "Thanks for rating us") }
        thanks.onBackPressed()
        assertTrue(thanks.isShowing)
        assertFalse(form.isFinishing)
    }

    @Test
    fun ticketRaisedShowsInHelpCentreAndHub() {
        val userId = signIn("9800055502").user!!.id
        val screen = open<NewTicketActivity>(tapHelpRow("tickets", "Raise a ticket"))
        val vm = waitFor { screen.viewModel?.takeIf { it.formLiveData.value != null } }

        // Without the mandatory subject the form shows its error and nothing is raised.
        screen.findViewById<View>(com.application.zomato.district.R.id.footer_right_bottom).performClick()
        assertEquals(null, vm.raiseTicketLiveData.value)

        vm.formRepo.updateText("subject", "Charged twice")
        vm.formRepo.updateText("description", "Two payments for one booking")
        screen.findViewById<View>(com.application.zomato.district.R.id.footer_right_bottom).performClick()

        // The ticket opens its conversation, and the tickets page lists it.
        val opened = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(ChatSDKMainActivity::class.java.name, opened.component?.className)
        assertEquals(listOf("Charged twice"), TicketRoutes.ticketsOf(userId).map { it.subject })
        val tickets = page("tickets")
        waitFor { textView(tickets.window.decorView, "Charged twice") }
        // The support hub lists it too.
        val hub = launch<ChatGenericListingActivity>(tapHelpRow("chat", "Your support hub"))
        waitFor { textView(hub.get().window.decorView, "Charged twice") }
        // Recreated (e.g. turned), the hub holds its one list, still listing the ticket.
        val turned = hub.recreate().get()
        waitFor { textView(turned.window.decorView, "Charged twice") }
        assertEquals(1, turned.supportFragmentManager.fragments.filterIsInstance<ChatGenericListingFragment>().size)
    }

    @Test
    fun callbackRequestIsKeptOnce() {
        val userId = signIn("9800055503").user!!.id
        val first = open<CallbackActivity>(tapHelpRow("chat", "Request a callback"))
        waitFor { first.viewModel?.sessionInfo?.takeIf { it.callbackStatus == "requested" } }
        assertEquals("Within 30 minutes", CallbackRoutes.callbackOf(userId)?.slot)
        waitFor { textView(first.window.decorView, "We will call you within 30 minutes") }

        // Asking again while it is open shows the open request.
        val second = open<CallbackActivity>(tapHelpRow("chat", "Request a callback"))
        waitFor { second.viewModel?.sessionInfo?.takeIf { it.callbackStatus == "already_requested" } }
        waitFor { textView(second.window.decorView, "You already asked for a call within 30 minutes") }

        // A callback link without what to ask for: the screen closes at once (result 4).
        val app = RuntimeEnvironment.getApplication()
        val bare = Robolectric.buildActivity(CallbackActivity::class.java, Intent(app, CallbackActivity::class.java)).setup().get()
        assertTrue(bare.isFinishing)
        assertEquals(4, shadowOf(bare).resultCode)
    }

    @Test
    fun failedImageRetryAsksForTheDownloadAgain() {
        // The retry control of an image whose download failed asks the chat for the download again.
        val asked = mutableListOf<String>()
        val host = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(ImageBubbleView.ImageBubbleInteraction::class.java)
        ) { _, method, _ -> asked += method.name; null } as ImageBubbleView.ImageBubbleInteraction
        val themed = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.application.zomato.district.R.style.AppTheme)
        val bubble = ImageBubbleView(themed, interaction = host)
        val image = ImageBubbleData(
            ImageData("https://example.test/receipt.png"), ImageNetworkState.TO_BE_DOWNLOADED, false, TextData("My receipt"),
            null, false, "m1", null, null, 0L, OwnerData(OwnerType.RECEIVER)
        )
        DownloadRetryClickListener(bubble, image, 0).onClick(bubble)
        assertEquals(listOf("onRetryRequested"), asked)
    }

    // The help centre page of flow_type [flow], as the support link opens it.
    private fun page(flow: String): SingleActivity {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://support?flow_type=$flow")).setClass(app, SingleActivity::class.java)
        return Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
    }

    // Taps the help centre row titled [title]; returns the screen its chat link opens through the chat router.
    private fun tapHelpRow(flow: String, title: String): Intent = tapRow(page(flow), title)

    private fun tapRow(single: SingleActivity, title: String): Intent {
        clickable(waitFor { textView(single.window.decorView, title) }).performClick()
        val routed = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(ChatSDKDeepLinkRouter::class.java.name, routed.component?.className)
        val router = Robolectric.buildActivity(ChatSDKDeepLinkRouter::class.java, routed).setup().get()
        return waitFor { shadowOf(router).nextStartedActivity }
    }

    // Builds the screen [intent] names, with what Android would give it: the manifest's start-up provider
    // (process lifecycle) and the bound Paho MQTT service, which Robolectric does not make by itself.
    private inline fun <reified T : Activity> open(intent: Intent): T = launch<T>(intent).get()

    private inline fun <reified T : Activity> launch(intent: Intent): ActivityController<T> {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val mqtt = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), mqtt.onBind(Intent()))
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup()
    }

    // The share-location screen of [intent], its map ready and the device's fix in.
    private fun shareScreen(intent: Intent): ChatSdkShareLocationActivity {
        val screen = Robolectric.buildActivity(ChatSdkShareLocationActivity::class.java, intent).setup().get()
        ShareLocationMapReadyCallback(screen).onMapReady(StandInMap.create())
        ChatSdkShareLocationActivity.ShareLocationCallback(true, screen).onLocationResult(Location("gps").apply {
            latitude = 12.9716
            longitude = 77.5946
        })
        return screen
    }

    // The input's library icon opens the gallery, which answers with [photo]; the preview it opens sends it with [caption].
    private fun sendPicked(chat: ChatSDKMainActivity, window: com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment, photo: File, caption: String) {
        val input = window.ticketInputSnippet
        input.findViewById<View>(com.application.zomato.district.R.id.reply_button).performClick()
        // The icons the data allows: camera, library, location.
        val icons = input.attachmentView!!.getChildAt(0) as ViewGroup
        assertEquals(3, icons.childCount)
        icons.getChildAt(1).performClick()
        val gallery = waitFor { generateSequence { shadowOf(chat).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_OPEN_DOCUMENT } }
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val preview = chat.supportFragmentManager.fragments.filterIsInstance<ImagePreviewFragment>().single().requireView() as ViewGroup
        (preview.getChildAt(1) as EditText).setText(caption)
        preview.getChildAt(2).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    // Types [text] in the chat's input (the ticket input the data asks for; its reply button opens it) and sends it.
    private fun send(window: com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment, text: String) {
        val input = window.ticketInputSnippet
        assertTrue(input.isShown)
        input.findViewById<View>(com.application.zomato.district.R.id.reply_button).performClick()
        input.setText(text)
        input.attachmentView!!.getChildAt(1).performClick()
    }

    private fun images(window: androidx.recyclerview.widget.RecyclerView) =
        (window.adapter as com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter).items.filterIsInstance<ImageBubbleData>()

    private fun bubbles(window: androidx.recyclerview.widget.RecyclerView) =
        (window.adapter as com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter).items.filterIsInstance<TextBubbleData>().map { it.text?.text }

    private fun messageIds(window: androidx.recyclerview.widget.RecyclerView) =
        (window.adapter as com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter).items.filterIsInstance<com.zomato.chatsdk.chatuikit.data.BaseBubbleData>().map { it.messageId }

    private fun descendants(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
