/*
 * Shows the onboarding screen: it inflates the binding, animates the background, places
 * OnboardingFragment and registers the back handler. From API 31 (S) the blur is applied step by
 * step while the image fades. Older versions cross-fade to a second, pre-blurred view and stop the
 * first view through DelayedViewAction type 0. A recreated activity skips the animation and the
 * fragment transaction, so the fragment manager's restored fragment is not doubled.
 */
package com.application.zomato.gooutandroid.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.application.edition.commons.databinding.ActivityOnboardingBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.playAnimation
import com.application.zomato.gooutandroid.onboarding.OnboardingFragment
import com.application.zomato.eduikit.utils.applyBlur

class OnBoardingActivity : Hilt_OnBoardingActivity() {
    /**
     * Assigned in onCreate. DelayedViewAction reads it later, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        if (savedInstanceState == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The blur radius is 50 times the reported fraction, so a fraction of 0.5 gives a
                // radius of 25f.
                playAnimation(1_000L, { percent: Float ->
                    binding.backgroundImageView.applyBlur(50f * percent)
                })
                // Runs alongside the blur over the same 1000 ms and ends at 20% opacity.
                binding.backgroundImageView
                    .animate()
                    .alpha(0.2f)
                    .setDuration(1_000)
            } else {
                // Older devices cross-fade to a pre-blurred copy of the background instead
                val currentProgress = binding.backgroundImageView.progress
                // Copies the current progress so the blurred copy picks up at the same point as
                // the visible view.
                binding.blurredBackgroundImageView.progress = currentProgress
                binding.blurredBackgroundImageView.playAnimation()
                // Once this fade finishes, the end action cancels the animation on the view that
                // is now transparent.
                binding.backgroundImageView
                    .animate()
                    .alpha(0f)
                    .setDuration(1_000)
                    .withEndAction(DelayedViewAction(this, 0))
                binding.blurredBackgroundImageView
                    .animate()
                    .alpha(1f)
                    .setDuration(1_000)
            }

            // The tag is the simple class name, so the fragment can be looked up by that string.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    OnboardingFragment.newInstance(),
                    OnboardingFragment::class.java.simpleName
                )
                .commit()
        }
        // Registered on every creation, including after recreation, and tied to this activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, OnboardingBackCallback(this))
    }

    companion object
}
