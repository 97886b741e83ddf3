package androidx.camera.core

import android.view.View
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.PhotoViewHolder
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

public class PhotoRefreshClickListener(@JvmField public val target: Any?, @JvmField public val argument: Any?) : ExtractorsFactory, ActionListener {

    // The extractor factory is media3's own subtitle-wrapping factory, merged here by the shrinker. The media3
    // jar runs its own copy, and nothing in the app builds this class as a factory.
    public override fun createExtractors(): Array<Extractor> = emptyArray()

    public override fun onClick(v: View?) {
        val holder = target as PhotoViewHolder
        val imageData = argument as ZGalleryImageData
        // The loader is made visible before loading starts, so it shows for the whole load.
        holder.binding.loaderView.visibility = View.VISIBLE
        holder.bindData(imageData)
    }
}
