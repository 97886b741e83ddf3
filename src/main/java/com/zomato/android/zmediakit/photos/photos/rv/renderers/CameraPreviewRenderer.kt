/*
 * Supplies the recycler-view renderer for CameraPreviewItemData rows: each new holder wraps a
 * freshly built CameraPreviewView that shares the one interaction passed to the renderer.
 */
package com.zomato.android.zmediakit.photos.photos.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CameraPreviewRenderer(private val interaction: CameraPreviewView.CameraPreviewInteraction) : SnippetHeightViewRenderer<CameraPreviewItemData>(CameraPreviewItemData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CameraPreviewView(context, interaction = interaction)
        // The single CameraPreviewView is handed as both holder arguments, so each row creates no
        // separate child view.
        return ViewRendererHolder(view, view)
    }
}
