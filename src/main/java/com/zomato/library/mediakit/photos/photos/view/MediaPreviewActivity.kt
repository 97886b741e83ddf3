/*
 * Hosts a preview screen for chosen photos and binds it to a PreviewViewModel. onCreate merges the
 * intent extras and any saved state into one Bundle and builds the view model from it. It then
 * binds the button, the list scroll position, the button title and the overlay to the view model's
 * LiveData. Results from other screens either swap an edited photo's path or merge extras back
 * into the arguments. Lifecycle calls reach the view model only after it has been built, and saved
 * state is written by the repository.
 */
package com.zomato.library.mediakit.photos.photos.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.lifecycle.observeWithOwner
import com.zomato.library.mediakit.databinding.OverlayButtonListBinding
import com.zomato.library.mediakit.photos.photos.viewmodel.PreviewViewModel

class MediaPreviewActivity : ZToolBarActivity() {
    internal lateinit var binding: OverlayButtonListBinding
    lateinit var viewModel: PreviewViewModel

    /**
     * The view model stores this as its listener, and code here casts that listener back to
     * PhotoHostView to reach the activity.
     */
    interface PreviewCallback {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OverlayButtonListBinding.inflate(
            LayoutInflater.from(this), null, false
        )

        setContentView(binding.root)

        val callback = PhotoHostView(this)

        val intent = intent
        val args = Bundle()
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                args.putAll(bundle)
            }
        }
        // Saved state is added after the intent extras, so when a key appears in both, the saved
        // value wins.
        if (savedInstanceState != null) {
            args.putAll(savedInstanceState)
        }
        viewModel = PreviewViewModel(applicationContext, callback, args)

        binding.button.setOnClickListener {
            callback.showAlbum()
        }

        viewModel.setupRecyclerView(binding.recyclerView)
        // Positions arrive already shifted by one for the header row that the view model puts
        // first.
        observeWithOwner(viewModel.scrollPosition, this) {
            binding.recyclerView.layoutManager?.scrollToPosition(it!!)
        }
        observeWithOwner(viewModel.buttonText, this) {
            binding.button.setTitle(it)
        }
        observeWithOwner(viewModel.overlayData, this) {
            binding.overlay.setItem(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            // Replace the edited photo with its new path
            if (resultCode == Activity.RESULT_OK && data != null) {
                val originalPath = data.getStringExtra("original_path")
                val uri = data.getStringExtra("new_path")

                viewModel.updatePhoto(originalPath, uri)
            }
        } else if (requestCode == 3) {
            // Merge the returned extras into the arguments and refresh the button text
            if (resultCode == Activity.RESULT_OK && data != null) {
                // updateButtonText reads source and res_id from args, so the merge must happen
                // before it.
                viewModel.args.putAll(data.extras)
                viewModel.updateButtonText()
            }
        }
    }

    override fun onBackPressed() {
        // For this source the photo list goes back through MediaUtils.sendResult instead of the
        // default back handling.
        if (viewModel.source == SelectMediaSource.WRITE_REVIEW_PHOTO_ROW) {
            MediaUtils.sendResult(viewModel.repository.photos, (viewModel.listener as PhotoHostView).activity)
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        viewModel.repository.saveState(outState)
    }

    override fun onResume() {
        // viewModel is set only partway through onCreate, so each lifecycle hook checks it before
        // forwarding the call.
        if (::viewModel.isInitialized) {
            viewModel.onResume()
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (::viewModel.isInitialized) {
            viewModel.onStart()
        }
    }

    override fun onStop() {
        if (::viewModel.isInitialized) {
            viewModel.onStop()
        }
        super.onStop()
    }

    override fun onDestroy() {
        if (::viewModel.isInitialized) {
            viewModel.onDestroy()
        }
        super.onDestroy()
    }
}
