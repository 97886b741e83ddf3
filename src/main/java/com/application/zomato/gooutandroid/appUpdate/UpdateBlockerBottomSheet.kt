/*
 * Shows a full-screen bottom sheet that cannot be dismissed, whose one button opens the store page
 * so the user can update. onCreate sets the theme before onCreateDialog reads it to build
 * EdgeToEdgeBottomSheetDialog. onViewCreated then blocks cancelling, wires the button to the link
 * stored under "play_store_url" (written by AppStartHelperVM, with a built-in fallback), and pins
 * the sheet open.
 */
package com.application.zomato.gooutandroid.appUpdate

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.WindowCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.databinding.ConstraintButtonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.commons.helpers.BasePreferencesManager

class UpdateBlockerBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ConstraintButtonBinding
    /**
     * Used when the "play_store_url" preference has not been written yet.
     */
    private val fallbackPlayStoreUrl =
        "https://play.google.com/store/apps/details?id=com.application.zomato.district"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return EdgeToEdgeBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EdBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConstraintButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With both set to false, back presses and taps outside the sheet leave it open, so the
        // button is the only way on.
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        val playStoreUrl =
            BasePreferencesManager.getString("play_store_url", fallbackPlayStoreUrl)
        binding.button.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)))
            } catch (e: Exception) {
                Toast.makeText(activity, "Update the app from Play Store.", Toast.LENGTH_SHORT).show()
            }
        }

        val bottomSheet = dialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!
        // MATCH_PARENT height and a peek height equal to the display keep the sheet covering the
        // screen; with dragging off it stays expanded.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val height = resources.displayMetrics.heightPixels
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    /**
     * Dialog that draws behind the system bars: the window stops fitting system windows and gets a
     * black background, and the dialog's container views stop applying insets too.
     */
    class EdgeToEdgeBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            window?.apply {
                WindowCompat.setDecorFitsSystemWindows(this, false)
                setBackgroundDrawable(ColorDrawable(Color.BLACK))
            }

            // Make the dialog's root views edge-to-edge.
            findViewById<View>(com.google.android.material.R.id.container)?.fitsSystemWindows = false
            findViewById<View>(com.google.android.material.R.id.coordinator)?.fitsSystemWindows = false
        }
    }

    companion object
}
