/*
 * Hosts the media picker. onCreate wires the SelectMediaViewModel to a SelectMediaHolder listener,
 * a grid adapter and a confirm button, then either loads the device's images or asks for storage
 * access first. The view model's mediaList LiveData drives the grid, so every query result,
 * reloads included, reaches the adapter through one observer. Whether the camera can open follows
 * the CAMERA permission on each resume. The camera's result (request code 1) adds the captured
 * files to the picked set before a forced fresh query.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.permissions.PermissionLauncherProvider
import com.zomato.android.zmediakit.photos.photos.adapter.SelectMediaAdapter
import com.zomato.android.zmediakit.photos.photos.viewmodel.SelectMediaViewModel

/**
 * The media picker: a grid of the device's photos behind a camera tile, and a button that hands
 * the picked photos to the screen that asked (through the media kit's communicator).
 */
class SelectMediaActivity : AppCompatActivity(), PermissionLauncherProvider {

    lateinit var viewModel: SelectMediaViewModel

    // Cleared while the camera is open so a second tap cannot start another; also false while
    // the camera permission is missing, which sends taps to the permission flow instead.
    var canLaunchCamera = false

    var mediaPreviewHelper: MediaPreviewHelper? = null
    var adapter: SelectMediaAdapter? = null

    override lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SelectMediaViewModel::class.java]
        viewModel.init(intent?.extras)
        val holder = SelectMediaHolder(this)
        viewModel.mediaListener = holder
        // Launching the camera closes any open preview by clearing the view model's previewOpen
        // flag.
        mediaPreviewHelper = MediaPreviewHelper { viewModel.setPreviewOpen(false) }
        // This registration belongs in onCreate, because registering a result launcher after the
        // activity has started throws. It also has to come before anything reads the lateinit
        // permissionLauncher.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )

        val mediaAdapter = SelectMediaAdapter(holder)
        adapter = mediaAdapter
        val recyclerView = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@SelectMediaActivity, SelectMediaAdapter.SPAN_COUNT)
            this.adapter = mediaAdapter
        }
        val confirmButton = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener(MediaConfirmClickListener(this@SelectMediaActivity))
        }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(confirmButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
        setContentView(root)

        // A null list is shown as an empty grid rather than skipped.
        viewModel.mediaList.observe(this, Observer { mediaAdapter.setPhotos(it.orEmpty()) })

        val permissions = storagePermissions()
        // Every permission in the array must be granted. loadMedia(false) returns early once the
        // view model has loaded, so a recreated activity reuses the existing list through the
        // observer.
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            viewModel.loadMedia(false)
        } else {
            permissionLauncher.launch(permissions)
        }
    }

    override fun onResume() {
        super.onResume()
        canLaunchCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the camera: it hands back the files it wrote, which are picked at once.
        if (requestCode == 1) {
            // onActivityResult runs before onResume, and onResume sets this again from the camera
            // permission, so this true holds only while that permission is granted.
            canLaunchCamera = true
            if (resultCode == RESULT_OK) {
                data?.getStringArrayListExtra("image_paths")?.let { viewModel.addCaptured(it) }
                // The forced query starts its result with the captured photos, so the new shots
                // head the grid and show as picked.
                viewModel.loadMedia(true)
            }
        }
    }

    /**
     * From Android 13 the broad external storage permissions no longer grant media reads, so the
     * per-type media permissions are requested there instead.
     */
    private fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        }
}
