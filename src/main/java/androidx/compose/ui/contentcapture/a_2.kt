package androidx.compose.ui.contentcapture

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.camera.view.z
import androidx.compose.ui.platform.Q0
import androidx.compose.ui.platform.R0
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.a
import androidx.compose.ui.text.AnnotatedString
import androidx.mediarouter.media.W
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4

class a_2(

    val target: Any,

    val kind: Int

) : Runnable {

    override fun run() {

        when (kind) {

            0 -> {

                val manager = target as AndroidContentCaptureManager

                if (manager.c()) {

                    val view = manager.a

                    view.w(true)

                    manager.j(view.semanticsOwner.a(), manager.t)

                    manager.h(view.semanticsOwner.a(), manager.t)

                    val currentSemanticsNodes = manager.b()

                    val layoutChanges = manager.q

                    val newIds = currentSemanticsNodes.b

                    val metaArray = currentSemanticsNodes.a

                    val maxIndex = metaArray.size - 2

                    if (maxIndex >= 0) {

                        // Scans the map's metadata groups; a byte below 0x80 marks an occupied slot.
                        for (i in 0..maxIndex) {

                            var slotMeta = metaArray[i]

                            // Groups that pass this mask test are skipped whole, without visiting
                            // any of their slots.
                            if ((slotMeta.inv() shl 7) and slotMeta and -9187201950435737472L == -9187201950435737472L) continue

                            // Gives 8 slots for every group before the last and 7 for the last.
                            // For example, with maxIndex 3, groups 0 to 2 get 8 and group 3 gets
                            // 7.
                            val slotCount = 8 - ((i - maxIndex).inv() ushr 31)

                            for (bit in 0 until slotCount) {

                                if (slotMeta and 255L < 128L) {

                                    // The slot index is group times 8 plus the bit position. For
                                    // example, group 2 and bit 3 give slot 19.
                                    val index = i shl 3

                                    val newId = newIds[index + bit]

                                    val newSemanticsNode = layoutChanges.c(newId)

                                    // Every id in the current map must have a value, so a missing
                                    // one stops the run with an error instead of going on.
                                    val currentSemanticsNode = currentSemanticsNodes.c(newId) as R0?

                                    val semanticNodeValue = currentSemanticsNode?.a

                                        ?: run {

                                            androidx.compose.ui.internal.a_2.c("no value for specified key")

                                            throw KotlinNothingValueException()

                                        }

                                    val childId = semanticNodeValue.g

                                    val configuration = semanticNodeValue.d

                                    // If the id has no entry in layoutChanges, its text is sent
                                    // whenever the text property is present.
                                    if (newSemanticsNode == null) {

                                        for (entry in configuration) {

                                            if (entry.key == SemanticsProperties.u) {

                                                val semanticsConfig =

                                                    a(configuration, SemanticsProperties.u)?.let { textList -> textList.firstOrNull() as AnnotatedString? }

                                                manager.i(childId, semanticsConfig.toString())

                                            }

                                        }

                                    } else {

                                        for (entry in configuration) {

                                            val key = entry.key as SemanticsPropertyKey<*>

                                            if (key == SemanticsProperties.u) {

                                                val oldConfig =

                                                    a(newSemanticsNode.a, SemanticsProperties.u)?.let { textList -> textList.firstOrNull() as AnnotatedString? }

                                                val textConfig =

                                                    a(configuration, SemanticsProperties.u)?.let { textList -> textList.firstOrNull() as AnnotatedString? }

                                                // For a node that has an entry, text is sent only
                                                // when it differs from the stored value, so
                                                // unchanged nodes send nothing.
                                                if (oldConfig != textConfig) {

                                                    manager.i(childId, textConfig.toString())

                                                }

                                            }

                                        }

                                    }

                                }

                                // Moves the next slot's byte into the low 8 bits for the check
                                // above.
                                slotMeta = slotMeta shr 8

                            }

                            // Only the last group has fewer than 8 slots, so reaching it ends the
                            // scan.
                            if (slotCount != 8) break

                            if (i == maxIndex) break

                        }

                    }

                    // This runs only after the comparison loop, because that loop reads earlier
                    // entries from layoutChanges.
                    layoutChanges.d()

                    val allSemanticsNodes = manager.b()

                    val oldIds = allSemanticsNodes.b

                    val oldValues = allSemanticsNodes.c

                    val oldMetaArray = allSemanticsNodes.a

                    val oldMaxIndex = oldMetaArray.size - 2

                    if (oldMaxIndex >= 0) {

                        for (i in 0..oldMaxIndex) {

                            var oldSlotMeta = oldMetaArray[i]

                            if ((oldSlotMeta.inv() shl 7) and oldSlotMeta and -9187201950435737472L == -9187201950435737472L) continue

                            val oldSlotCount = 8 - ((i - oldMaxIndex).inv() ushr 31)

                            for (bit in 0 until oldSlotCount) {

                                if (oldSlotMeta and 255L < 128L) {

                                    val index = i shl 3

                                    val oldId = oldIds[index + bit]

                                    val semanticsNodeHolder = oldValues[index + bit] as R0

                                    // Each current id gets an entry built from its node. The next
                                    // run compares against these entries.
                                    layoutChanges.i(oldId, Q0(semanticsNodeHolder.a, manager.b()))

                                }

                                oldSlotMeta = oldSlotMeta shr 8

                            }

                            if (oldSlotCount != 8) break

                            if (i == oldMaxIndex) break

                        }

                    }

                    val rootNode = view.semanticsOwner.a()

                    // manager.t is replaced only at the end, so the calls above still see its
                    // earlier value.
                    manager.t = Q0(rootNode, manager.b())

                    manager.v = false

                }

            }

            1 -> {

                val snippet = target as BaseMessageInputSnippet

                snippet.transientView?.visibility = View.GONE

            }

            2 -> {

                val fragment = target as LocationMapFragment

                val trackingHelper = LocationTrackerImpl.Companion

                // If the map, camera position or target is null, the string "null" is tracked.
                val latitude = fragment.googleMap?.cameraPosition?.target?.latitude.toString()

                val longitude = fragment.googleMap?.cameraPosition?.target?.longitude.toString()

                trackingHelper.trackEvent("map_camera_change", latitude, longitude)

                // The target callback runs only when a real target exists.
                fragment.googleMap?.cameraPosition?.target?.let { target -> fragment.onCameraTargetChanged(ZLatLng(target)) }

            }

            3 -> {

                val activity = target as LocationSearchActivity

                // The three checks are independent, so one run can press back more than once.
                if (activity.binding.pinContainer.visibility == View.VISIBLE) {

                    activity.onBackPressed()

                }

                if (activity.binding.bannerContainer.visibility == View.VISIBLE) {

                    activity.isDismissingOverlay = true

                    activity.onBackPressed()

                }

                if (activity.binding.mapContainer.visibility == View.VISIBLE) {

                    activity.isDismissingOverlay = true

                    activity.onBackPressed()

                }

            }

            else -> {

                val inputType = target as ZInputTextType4

                // The container scales to half size and moves down by one fifth of its height, for
                // example 40 px for a height of 200. This happens over 700 ms after a 450 ms
                // delay.
                inputType.inputTextContainer?.let { container ->

                    container.animate()

                        ?.scaleX(0.5f)

                        ?.scaleY(0.5f)

                        ?.translationY((container.height / 5).toFloat())

                        ?.setDuration(700L)

                        ?.setInterpolator(DecelerateInterpolator())

                        ?.setStartDelay(450L)

                        ?.withStartAction(W(inputType, 5))

                        ?.withEndAction(z(inputType, 6))

                }

            }

        }

    }

}
