package com.zomato.android.zcommons.utils

import android.content.Intent
import android.graphics.RectF
import android.provider.ContactsContract
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

object CommonsUtils {

    /**
     * Payloads are applied in list order, so each position refers to the adapter state left by the
     * earlier ones.
     */
    fun applyRvPayloads(rvPayloads: List<SheetSnippetData>, adapter: UniversalAdapter) {
        rvPayloads.forEach {
            when(it) {
                is SheetSnippetData.InsertItem -> {
                    adapter.insertItem(it.position, it.data)
                }
                is SheetSnippetData.InsertItems -> {
                    adapter.insertItems(it.position, it.items)
                }
                is SheetSnippetData.RemoveItem -> {
                    adapter.removeItem(it.position)
                }
                is SheetSnippetData.ChangeItem -> {
                    adapter.changeItem(it.position, it.data)
                }
                is SheetSnippetData.ChangeItems -> {
                    adapter.changeItems(it.position, it.items)
                }
                is SheetSnippetData.UpdateItem -> {
                    adapter.notifyItemChanged(it.position, it.data)
                }
            }
        }
    }

    /**
     * Uses measured size, so before measurement the rect has zero width and height.
     */
    fun getWindowRect(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val x = location[0].toFloat()
        val y = location[1].toFloat()
        // For a view at (10, 20) measuring 100x50 this gives RectF(10, 20, 110, 70).
        return RectF(x, y, (location[0] + view.measuredWidth).toFloat(), (location[1] + view.measuredHeight).toFloat())
    }

    fun getScreenRect(view: View): RectF {
        val location = IntArray(2)
        // Unlike getWindowRect, this includes the window's own offset on screen.
        view.getLocationOnScreen(location)
        val x = location[0].toFloat()
        val y = location[1].toFloat()
        return RectF(x, y, (location[0] + view.measuredWidth).toFloat(), (location[1] + view.measuredHeight).toFloat())
    }

    fun getDimension2(resid: Int): Float {
        return AtomicLibInit.context.resources.getDimension(resid)
    }

    fun getRetryOverlayData(retryClickHandler: () -> Unit) : NitroOverlayData {
        return buildOverlayData(isRetry = true, retryClickHandler = retryClickHandler)
    }

    fun getProgressOverlayData() : NitroOverlayData {
        return buildOverlayData(isProgress = true)
    }

    fun buildOverlayData(
        isProgress: Boolean = false,
        isEmpty: Boolean = false,
        isRetry: Boolean = false,
        retryClickHandler: () -> Unit = {}
    ) : NitroOverlayData {
        // Flags are checked in the order progress, empty, retry; with none set the default
        // NitroOverlayData is returned unchanged.
        return NitroOverlayData().apply {
            if(isProgress) {
                overlayType = 2
                progressBarType = 1
                sizeType = 1
            } else if(isEmpty) {
                overlayType = 0
            } else if(isRetry) {
                overlayType = 1
                sizeType = 1
                // The retry overlay variant depends on whether the device is online when the data
                // is built.
                ncvType = if(NetworkUtils.isConnectedToNetwork()) 1 else 0
                ncvRefreshClickListener = RetryClickListener(retryClickHandler = retryClickHandler)
            }
        }
    }

    fun getEmptyOverlayData() : NitroOverlayData {
        return buildOverlayData(isEmpty = true)
    }

    @Suppress("UNUSED_VARIABLE", "RedundantSemicolon")
    fun getContactFromIntent(data: Intent?, weakReference: WeakReference<out Any>): Pair<String, String> {

        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )

        // Throws ClassCastException if the referent is not a FragmentActivity.
        val activity = weakReference?.get() as FragmentActivity?

        val uri = data?.data
        if (uri != null && activity != null) {
            try {
                val cr = activity.contentResolver
                cr?.let { contentResolver ->
                    val cursor = contentResolver.query(uri, projection, null, null, null)
                    cursor?.let {
                        // Only the first row is read.
                        cursor.moveToFirst()
                        val numberIndex = cursor.getColumnIndexOrThrow(projection[0])
                        val number = cursor.getString(numberIndex)
                        // A contact without a number yields two empty strings even if a name
                        // exists.
                        if (number.isNullOrEmpty()) return Pair("", "")
                        val nameIndex = cursor.getColumnIndexOrThrow(projection[1])
                        val name = cursor.getString(nameIndex) ?: ""
                        // Keeps digits only, so "+91 98765-43210" becomes "919876543210" and then
                        // "9876543210".
                        var contactNumber = number.replace("[^0-9]".toRegex(), "")
                        when {
                            contactNumber.length == 12 && contactNumber.startsWith("91") -> {
                                contactNumber = contactNumber.removePrefix("91")
                            }
                            // A leading 0 is stripped only from 11-digit numbers, so "09876543210"
                            // becomes "9876543210".
                            contactNumber.length == 11 && contactNumber.startsWith("0") -> {
                                contactNumber = contactNumber.removePrefix("0")
                            }
                        }

                        return Pair<String, String>(name, contactNumber);
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a missing column, falls through to the empty pair.
                if (v.a != null) {
                    CrashLogger.log(e)
                }
                e.message
            }
        }
        return Pair("", "")
    }

    fun removeGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
