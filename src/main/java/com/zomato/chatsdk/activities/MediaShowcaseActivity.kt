/*
 * Shows a vertical list of the attachments passed in the intent extras and lets each one be opened
 * or downloaded. Rows call back into this activity through MediaCallback. Downloads go through
 * MediaShowcaseViewModel. When the view model reports a finished download, the row is found by its
 * cached key and redrawn as no longer downloading. Videos open in a fragment on this screen, and
 * other media open in ExpandedImageActivity. PDFs open from the downloads directory or from the
 * file cached under their key.
 */
package com.zomato.chatsdk.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.fragments.VideoPreviewFragment
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.PathKeyedItem
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaMolecule
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatRenderer
import com.zomato.chatsdk.repositories.MediaDownloadRepo
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatSdkUtils
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.helpers.openPdf
import com.zomato.chatsdk.viewmodels.MediaShowcaseViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.io.File

class MediaShowcaseActivity : BaseChatSDKActivity(), ChatMediaMolecule.MediaCallback {

    companion object

    var recyclerView: RecyclerView? = null
    /**
     * Set in onCreate. Until then, every viewModel?. call in the callbacks below is skipped.
     */
    var viewModel: MediaShowcaseViewModel? = null
    var adapter: UniversalAdapter? = null

    override fun isHeaderEnabled(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return "MEDIA_SHOWCASE_ACTIVITY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_email_attachments_showcase_activity)
        recyclerView = findViewById(R.id.rv)
        appBarLayout = findViewById(R.id.appBarLayout)
        toolbar = findViewById(R.id.appbar_layout_tool_bar)
        // If the HEADER_TEXT extra is missing, the header gets empty text instead of null.
        val headerText = TextData(intent?.extras?.getString("HEADER_TEXT") ?: "")
        bindChatHeader(ChatHeaderData(headerText))
        updateHeaderVisibility(true)
        recyclerView?.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        // The renderer is given this activity, which implements MediaCallback.
        adapter = UniversalAdapter(arrayListOf(ChatRenderer(this)))
        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(MediaShowcaseScrollListener(this))

        // The factory builds the view model on a download repository over the messaging service
        // created for "CHAT". ViewModelProvider reuses one instance for this activity.
        viewModel = ViewModelProvider(
            this,
            MediaShowcaseViewModel.MediaShowcaseViewModelFactory(
                MediaDownloadRepo(
                    RetrofitHelper.createService(MessagingService::class.java, "CHAT")
                )
            )
        ).get(
            MediaShowcaseViewModel::class.java
        )

        // Each item is rebuilt with its list position as index and its cached key, which the
        // download observer uses to find its row; a non-media element throws.
        val files = (intent?.extras?.getSerializable("ATTACHMENT_DATA") as? List<Any>)
            ?.mapIndexed { index: Int, it: Any ->
                val data = (it as ChatGenericMediaData)
                // Every rebuilt item is marked expanded. Its index is its position as a string, so
                // the third attachment gets "2".
                ChatGenericMediaData(
                    index = index.toString(),
                    mediaType = data.mediaType,
                    icon = data.icon,
                    fileName = data.fileName,
                    isDownloading = data.isDownloading,
                    key = data.key,
                    path = data.path,
                    isExpanded = true
                )
            }

        if (files != null) {
            adapter?.replaceItems(files)
        }

        viewModel?.let {
            // Each result's first element pairs the cached key with the cached path. Nothing else
            // in the result is read here.
            it.downloadViewModel.downloadStatus?.observeWithOwner(this) { result ->
                val key = result.first.first

                // A null path shows a retry toast. The matching row is still updated below, so it
                // stops showing as downloading even on failure.
                val cacheResult = result.first.second
                if (cacheResult == null) ChatUiHelper.showToast(this, ChatUiKit.instance.getStringResource(R.string.chat_sdk_retry_toast))
                // Rows are matched by the cached key set when the list was built; no
                // match gives -1 and nothing changes.
                val position = adapter?.items?.indexOfFirst { item -> item is ChatGenericMediaData && item.key == key }
                // The found item is changed in place and then set back at the same position, so
                // the adapter redraws that row.
                if (position != null && position > -1)
                        (getItemSafely(position, adapter?.items) as? ChatGenericMediaData)?.run {
                            isDownloading = false
                            adapter?.setItem(position, this)
                        }
            }
        }
    }

    /**
     * The cachedKey is only passed to the video preview. Images are opened by url alone.
     */
    override fun openMedia(
        mediaType: MediaType,
        url: String,
        transitionName: String,
        view: View?,
        cachedKey: String?
    ) {
        // The fragment replaces the content of fragment_holder and is put on the back stack, so
        // Back returns to the list.
        if (mediaType == MediaType.VIDEO) {
            val fragment = VideoPreviewFragment.newInstance(0, url, cachedKey)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_holder, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            (if (isFinishing || isDestroyed) null else this)?.let {
                // Nothing starts once the activity is finishing or destroyed. The url and
                // transition name are passed as extras.
                val intent = Intent(it, ExpandedImageActivity::class.java)
                intent.putExtra("image_path", url)
                intent.putExtra("transition_name", transitionName)
                // The shared elements are the tapped view and both system bar backgrounds, each
                // under its transition name.
                val pairs = ArrayList<androidx.core.util.Pair<View?, String?>>()
                ChatUiHelper.safeAdd(pairs, androidx.core.util.Pair(view, view?.transitionName))
                ChatUiHelper.safeAdd(
                    pairs,
                    androidx.core.util.Pair(
                        it.findViewById<View>(android.R.id.navigationBarBackground),
                        Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME
                    )
                )
                ChatUiHelper.safeAdd(
                    pairs,
                    androidx.core.util.Pair(
                        it.findViewById<View>(android.R.id.statusBarBackground),
                        Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME
                    )
                )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(it, *pairs.toTypedArray())
                it.startActivity(intent, options.toBundle())
            }
        }
    }

    override fun reloadContent() {}

    /**
     * A non-null path is treated as a file name in the downloads directory, so "bill.pdf" opens
     * there. Without a path, the request is tracked and the file for cachedKey is opened instead.
     */
    override fun openPdf(cachedKey: String, path: String?) {
            val fileNameNotNull = path
            if (fileNameNotNull != null) {
                (if (isFinishing || isDestroyed) null else this)?.let {
                    val pdfFile = File(ChatUtils.getDownloadsDir().toString() + File.separator + fileNameNotNull)
                    it.openPdf(pdfFile)
                }
            } else if (!isFinishing && !isDestroyed) {
                ChatTracker.trackEventWithMetadata(
                    "PDF_VIEW_REQUESTED",
                    mapOf("fileName" to cachedKey)
                )
                openPdf(ChatSdkUtils.getFileForKey(cachedKey))
            }
    }

    /**
     * If the key is already cached, returns that path with false. With auto-download on and a
     * non-null path, starts a download and returns (null, true). In every other case it returns
     * (null, false).
     */
    override fun resolveCachedMedia(cacheData: PathKeyedItem, fileName: String?): Pair<String?, Boolean> {
        val cacheResult = viewModel?.downloadViewModel?.getCachedFilePath(cacheData.key)
        if (cacheResult != null) {
            return Pair(cacheResult, false)
        } else if (ChatConstants.isMediaAutoDownloadEnabled) {
            // The elvis return leaves the method before submitText when the item has no path.
            viewModel?.submitText(path = cacheData.path ?: return Pair(null, false), cachedKey = cacheData.key, fileName = fileName)
            return Pair(null, true)
        }
        return Pair(null, false)
    }

    override fun getCachedPath(key: String): String? {
        return viewModel?.downloadViewModel?.getCachedFilePath(key)
    }

    /**
     * Downloads regardless of the auto-download setting. The outcome arrives through the observer
     * set up in onCreate.
     */
    override fun downloadMedia(fileName: String?, path: String, cachedKey: String?) {
        viewModel?.submitText(path = path, cachedKey = cachedKey, fileName = fileName)
    }
}
