package com.application.zomato.gooutandroid.editProfile

import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.facebook.appevents.ml.ModelManager
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.ui.lib.snippets.GenericCartButton
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONObject

// Shared callback; each interface method casts [captured] to the object it was created for.
class EditProfileCallback(val captured: Any?) : OnApplyWindowInsetsListener, com.facebook.appevents.internal.h_2.a_2,
    Deferred.DeferredHandler<com.google.firebase.remoteconfig.interop.a_2>,
    Function<GenericCartButton.GenericCartButtonData?, GenericCartButton.GenericCartButtonData?> {

    /**
     * The captured object must be a ZomatoPayV3CartViewModelImpl. A null data is passed through,
     * and the hide override is skipped for it.
     */
    override fun apply(data: GenericCartButton.GenericCartButtonData?): GenericCartButton.GenericCartButtonData? {
        val viewModel = captured as ZomatoPayV3CartViewModelImpl
        if (data != null) {
            val shouldHideLeftView =
                viewModel.repository.getCartPageResponse()?.paymentSdkData?.cartButtonsData?.shouldHideLeftView
            // A true shouldHideLeftView forces the payment section hidden. False or null keeps the
            // value the data already had.
            data.shouldHidePaymentSection =
                if (shouldHideLeftView == true) true else data.shouldHidePaymentSection
        }
        // With no paymentSdkData the result is null, even for non-null data.
        return if (viewModel.repository.getCartPageResponse()?.paymentSdkData == null) null else data
    }

    override fun handle(provider: Provider<com.google.firebase.remoteconfig.interop.a_2>) {
        // The captured object must be a crashlytics e_2 for this cast.
        provider.get().a(captured as com.google.firebase.crashlytics.internal.e_2)
        com.google.firebase.crashlytics.internal.g_2.b.a(3)
    }

    /**
     * The captured object must be an EditProfileFragment. A null header or body binding only skips
     * that view's padding.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = captured as EditProfileFragment
        val systemBars = insets.getInsets(7)
        val headerBinding = fragment.headerBinding
        if (headerBinding != null) {
            // Left, right and bottom padding are set to zero here, not kept.
            headerBinding.headerContainer.setPadding(0, systemBars.top, 0, 0)
        }
        val binding = fragment.binding
        if (binding != null) {
            val bottomContainer = binding.bottomContainer
            // The bottom is the 16 dimen plus the bar inset, e.g. 48px + 63px = 111px. The base is
            // read from resources each time, so repeated inset passes do not stack.
            bottomContainer.setPadding(
                bottomContainer.paddingLeft,
                bottomContainer.paddingTop,
                bottomContainer.paddingRight,
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16) + systemBars.bottom
            )
        }
        // The insets are returned as received, with nothing consumed.
        return insets
    }

    /**
     * The captured object must be a list of ModelManager.a_2. The file is parsed into weights,
     * then keys are renamed, then the model is built. A failure at any stage leaves later stages
     * skipped.
     */
    override fun a(file: File) {
        val slaves = captured as ArrayList<ModelManager.a_2>

        // Weights file: 4-byte little-endian header length, a JSON header of tensor shapes, then float data
        var weights: HashMap<String, com.facebook.appevents.ml.a_2>? = null
        // When crashshield a_2.b reports true for h_2, parsing is skipped and weights stays null.
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ml.h_2::class.java)) {
            try {
                try {
                    val stream: InputStream = FileInputStream(file)
                    // The whole stream is read into one array sized by available().
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // At least the 4 length bytes are needed before the header can be read.
                    if (available >= 4) {
                        val headerLengthBuffer = ByteBuffer.wrap(bytes, 0, 4)
                        headerLengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = headerLengthBuffer.getInt()
                        // Tensor data starts right after the header. For example, a 20-byte header
                        // puts the first tensor at byte 24.
                        var offset = headerLength + 4
                        if (available >= offset) {
                            val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = header.names()
                            val count = names.length()
                            val keys = arrayOfNulls<String>(count)
                            for (index in 0 until count) {
                                keys[index] = names.getString(index)
                            }
                            if (count > 1) {
                                // Tensors are read in sorted name order, so the data section must
                                // follow that order.
                                Arrays.sort(keys)
                            }
                            val parsed = HashMap<String, com.facebook.appevents.ml.a_2>()
                            var complete = true
                            for (key in keys) {
                                if (key == null) {
                                    continue
                                }
                                val shapeArray = header.getJSONArray(key)
                                val rank = shapeArray.length()
                                val shape = IntArray(rank)
                                // The element count is the product of the dimensions. For example,
                                // shape [2, 3] gives 6 floats, which is 24 bytes.
                                var size = 1
                                for (index in 0 until rank) {
                                    shape[index] = shapeArray.getInt(index)
                                    size *= shape[index]
                                }
                                val byteCount = size * 4
                                val end = offset + byteCount
                                // One tensor running past the end of the file discards every
                                // tensor, not just this one.
                                if (end > available) {
                                    complete = false
                                    break
                                }
                                val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = com.facebook.appevents.ml.a_2(shape)
                                dataBuffer.asFloatBuffer().get(tensor.c, 0, size)
                                parsed[key] = tensor
                                // Tensors are packed back to back with no padding.
                                offset = end
                            }
                            if (complete) {
                                weights = parsed
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.ml.h_2::class.java)
            }
        }

        // Rename the weight keys through the model's key mapping
        var renamedWeights: HashMap<String, com.facebook.appevents.ml.a_2>? = null
        if (weights != null) {
            val mapping: Map<*, *>? =
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ml.b_2::class.java)) {
                    try {
                        com.facebook.appevents.ml.b_2.n
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.ml.b_2::class.java)
                        null
                    }
                } else {
                    null
                }
            val renamed = HashMap<String, com.facebook.appevents.ml.a_2>()
            var mapped = true
            // Names absent from the mapping keep their name. A name mapped to null aborts
            // renaming, leaving renamedWeights null.
            for ((name, tensor) in weights) {
                var key = name
                if (mapping!!.containsKey(name)) {
                    val mappedKey = mapping[name] as String?
                    if (mappedKey == null) {
                        mapped = false
                        break
                    }
                    key = mappedKey
                }
                renamed[key] = tensor
            }
            if (mapped) {
                renamedWeights = renamed
            }
        }

        var model: com.facebook.appevents.ml.b_2? = null
        if (renamedWeights != null) {
            try {
                // A construction failure leaves the model null, so no slave is processed.
                model = com.facebook.appevents.ml.b_2(renamedWeights, null)
            } catch (e: Exception) {
            }
        }

        if (model != null) {
            // Every slave receives the same model instance.
            for (slave in slaves) {
                val builder = StringBuilder().append(slave.a).append('_')
                val ruleFileName = androidx.camera.core.f_2.b(slave.d, "_rule", builder)
                ModelManager.a_2.a_3.b(slave.c, ruleFileName, com.facebook.appevents.ml.f_2(slave, model))
            }
        }
    }
}
