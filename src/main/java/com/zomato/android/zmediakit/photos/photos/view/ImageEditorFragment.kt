package com.zomato.android.zmediakit.photos.photos.view

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.zomato.android.zmediakit.photos.photos.MediaUtils

/**
 * Review step shown over the camera: the captured images are listed, each removable when the
 * caller allows it, and "Done" hands the remaining paths to the [CameraActivity.PathsListener].
 */
class ImageEditorFragment : Fragment() {

    private var pathsListener: CameraActivity.PathsListener? = null
    private val paths = ArrayList<String>()
    private var list: LinearLayout? = null

    fun setPathsListener(listener: CameraActivity.PathsListener?) {
        pathsListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment keeps the removals made before it was recreated.
        val saved = savedInstanceState?.getStringArrayList(INITIAL_IMAGE_PATHS_KEY)
            ?: arguments?.getStringArrayList(INITIAL_IMAGE_PATHS_KEY)
        paths.clear()
        saved?.let { paths.addAll(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(INITIAL_IMAGE_PATHS_KEY, ArrayList(paths))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
            // Consumes touches so the camera underneath does not react through the editor.
            isClickable = true
        }
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(
            ScrollView(context).apply { addView(list) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        val done = Button(context).apply {
            text = context.getString(android.R.string.ok)
            arguments?.takeIf { it.containsKey(PRIMARY_COLOR_KEY) }?.let { setBackgroundColor(it.getInt(PRIMARY_COLOR_KEY)) }
            setOnClickListener { pathsListener?.onPathsReady(ArrayList(paths)) }
        }
        root.addView(done, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        renderPaths()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        list = null
    }

    // Rebuilds the rows from the current paths; each row shows the image and, when allowed, a
    // remove button.
    private fun renderPaths() {
        val container = list ?: return
        val context = container.context
        val canRemove = arguments?.getBoolean(CAN_REMOVE_PHOTO, false) == true
        container.removeAllViews()
        paths.forEach { path ->
            val row = FrameLayout(context)
            row.addView(
                ImageView(context).apply {
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // Decoded from the resolver's stream (the paths are file uris).
                    setImageBitmap(MediaUtils.getBitmap(context, Uri.parse(path), null))
                },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            if (canRemove) {
                row.addView(
                    Button(context).apply {
                        text = "✕"
                        setOnClickListener {
                            paths.remove(path)
                            renderPaths()
                        }
                    },
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END)
                )
            }
            container.addView(row)
        }
    }

    companion object {
        const val INITIAL_IMAGE_PATHS_KEY = "initial_image_paths_key"
        const val CAN_REMOVE_PHOTO = "can_remove_photo"
        // Same key CameraActivity writes the theme color under.
        const val PRIMARY_COLOR_KEY = "primary_color_key"
    }
}
