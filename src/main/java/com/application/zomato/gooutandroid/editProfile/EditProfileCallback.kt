package com.application.zomato.gooutandroid.editProfile

import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.ui.lib.snippets.GenericCartButton
import java.io.File

// Shared callback; each interface method casts [captured] to the object it was created for.
class EditProfileCallback(val captured: Any?) : OnApplyWindowInsetsListener, FileDownloadTask.Callback,
    Deferred.DeferredHandler<FirebaseRemoteConfigInterop>,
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

    override fun handle(provider: Provider<FirebaseRemoteConfigInterop>) {
        // The captured object must be crashlytics' rollouts listener for this cast.
        provider.get().registerRolloutsStateSubscriber("firebase", captured as CrashlyticsRemoteConfigListener)
        Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
    }

    /**
     * The captured object must be an EditProfileFragment. A null header or body binding only skips
     * that view's padding.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = captured as EditProfileFragment
        val systemBars = insets.getInsets(7)
        val headerBinding = fragment.snippetBinding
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
     * The captured object must be a list of ModelManager.TaskHandler. The file is parsed into weights,
     * then keys are renamed, then the model is built. A failure at any stage leaves later stages
     * skipped.
     */
    override fun onComplete(file: File) {
        val slaves = captured as ArrayList<ModelManager.TaskHandler>

        // The library parses the weights file (header of tensor shapes, then float data), renames
        // the keys through its mapping and builds the model; any failure gives null.
        val model = Model.build(file)

        if (model != null) {
            // Every slave receives the same model instance, once its rule file is at hand.
            for (slave in slaves) {
                val ruleFile = File(Utils.getMlDir(), slave.useCase + "_" + slave.versionId + "_rule")
                val onRuleFile = FileDownloadTask.Callback { downloaded ->
                    slave.model = model
                    slave.ruleFile = downloaded
                }
                // A rule file already on disk (or no rule uri) is used as it is.
                if (slave.ruleUri == null || ruleFile.exists()) {
                    onRuleFile.onComplete(ruleFile)
                } else {
                    FileDownloadTask(slave.ruleUri!!, ruleFile, onRuleFile).execute()
                }
            }
        }
    }
}
