/*
 * Shows a blocking screen for location access and reports back to whoever listens for the
 * "location_permission" fragment result. Three activity result launchers are registered when the
 * fragment is constructed: one for a multiple-permission request, one for the app settings page
 * and one for the GPS settings page. onCreateView creates the binding, and onViewCreated attaches
 * the two buttons to click dispatchers and styles them. sendResultAndClose posts a true result and
 * then pops the back stack. showEnableGpsDialog offers a snackbar whose button opens the system
 * location settings through gpsSettingsLauncher.
 */
package com.application.zomato.gooutandroid.location

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import com.application.edition.commons.base.BaseFragment
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.location.databinding.LocationPermissionBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.imagesnippet.typeProfile.TypeProfileClickDispatcher
import com.application.zomato.eduikit.imagetext.type1.ClickDispatcher
import com.application.zomato.eduikit.toast.SnackBarHelper
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.ColorUtils
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.Button
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.lib.utils.ViewUtils

class LocationPermissionBlockerFragment : BaseFragment(), ActivityStateProvider {

    /**
     * Null until onCreateView runs. showEnableGpsDialog dereferences it with !!, so it must only
     * be called once the view exists.
     */
    var binding: LocationPermissionBinding? = null

    companion object {
    }

    /**
     * Activity result launchers must be registered before the fragment is created. Initialising
     * them as fields meets that rule.
     */
    val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), LocationPermissionCallback(this)
    )

    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ImagePathResultCallback(this, 0)
    )

    val gpsSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MediaSelectionResultCallback(this, 0)
    )

    override fun isEnabled(): Boolean = true

    fun isGpsEnabled(): Boolean {
        // The safe cast yields null when there is no context or no LocationManager, and the next
        // line turns that null into false.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    fun sendResultAndClose() {
        val result = Bundle().apply {
            // The value is always true. The listener learns only that the flow finished, not
            // whether access was granted.
            putBoolean("result", true)
        }
        // The result is set before the pop, so it is already delivered even if popping fails
        // below.
        setFragmentResult("location_permission", result)

        // Any exception from popping is logged rather than rethrown, and the screen then stays
        // visible.
        try {
            activity?.supportFragmentManager?.popBackStack()
        } catch (ex: Exception) {
            CrashLogger.logException(ex)
        }
    }

    fun showEnableGpsDialog() {
        // When the fragment is detached, the method returns silently and no snackbar is shown.
        val context = context ?: return

        SnackBarHelper.showRemindMeSnackBar(
            context,
            binding!!.root,
            SnackBarHelper.RemindMeSnackBarData(
                title = ZTextData.Companion.build(
                    33,
                    text = "Gps is currently disabled"
                ),
                rightButton = ButtonData().apply {
                    type = "solid"
                    text = "Enable Gps"
                },
                leftIcon = IconData("e92b", null, null, null, null, null, null, null, null, "400")
            )
        ) {
            // Only open the settings screen while the fragment is attached to a live activity
            this@LocationPermissionBlockerFragment.takeIf { it.isAdded }?.activity
                ?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    // Whatever the user does in the system location settings screen is returned to
                    // gpsSettingsLauncher's callback.
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    gpsSettingsLauncher.launch(intent)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LocationPermissionBinding.inflate(inflater).apply {
            binding = this
        }

        // The argument defaults to false when missing. When it is true, the animation is hidden
        // and no background colour is set, so the content underneath shows through.
        if (arguments?.getBoolean("is_transparent", false) == true) {
            binding?.lottieView?.visibility = View.GONE
        } else {
            binding?.root?.setBackgroundColor(
                context?.let {
                    // Uses the themed primary background when a context exists, and falls back to
                    // the fixed ed_black colour otherwise.
                    ThemeUtils.getColorFromAttr(R.attr.color_background_primary, it)
                } ?: ResourceUtils.resolveColor(R.color.ed_black)
            )
            binding?.lottieView?.visibility = View.VISIBLE
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting even a null listener makes the root clickable, so taps on empty areas are
        // consumed and do not reach views behind this screen.
        binding?.root?.setOnClickListener(null)
        binding?.useCurrentLocationButton?.setOnClickListener(TypeProfileClickDispatcher(this, 2))
        binding?.selectLocationManuallyButton?.setOnClickListener(ClickDispatcher(this, 2))
        binding?.let {
            // The gradient runs from grey at 90% alpha to 80% alpha to fully transparent.
            ViewUtils.setGradient(
                it.backgroundGradient,
                listOf(
                    ColorUtils.withAlpha(getColor(R.color.sushi_grey_900), 0.9f),
                    ColorUtils.withAlpha(getColor(R.color.sushi_grey_900), 0.8f),
                    getColor(R.color.color_transparent)
                ).toIntArray()
            )
        }

        // Builds a medium, dashed-underline button model and converts it into the ButtonData the
        // binder expects.
        AtomicViewBinder.setButtonData(binding?.selectLocationManuallyButton, SnippetDataConverter.toButtonData(
            Button(text = "Select location manually",
                type = Button.ButtonType.UNDERLINE, button_size = Button.ButtonSize.BUTTON_SIZE_MEDIUM,
                underline = Button.Underline(type = Button.Underline.UnderlineType.DASHED))))

    }
}
