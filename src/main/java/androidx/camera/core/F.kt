package androidx.camera.core

import android.net.Uri
import android.view.View
import androidx.media3.common.Format
import androidx.media3.exoplayer.source.n
import androidx.media3.extractor.m_2
import androidx.media3.extractor.q
import androidx.media3.extractor.text.g_2
import androidx.media3.extractor.text.h_2
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.PhotoViewHolder
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

public class F(@JvmField public val a: Any?, @JvmField public val b: Any?) : q, ActionListener {

    public override fun c(uri: Uri, headers: Map<String, List<String>>): Array<m_2> {
        val source = a as n
        val parserFactory = source.c
        val format = b as Format

        // Each call yields exactly one extractor. Formats accepted by the parser factory are
        // wrapped with it, and all others go to n.b_2.
        return arrayOf<m_2>(
            if (parserFactory.a(format)) g_2(source.c.c(format), format) else n.b_2(
                format
            )
        )
    }

    /**
     * Both setters return this unchanged, so the factory and the flag passed in are not stored.
     */
    public override fun a(factory: h_2.a_2): q {
        return this
    }

    public override fun onClick(v: View?) {
        val holder = a as PhotoViewHolder
        val imageData = b as ZGalleryImageData
        // The loader is made visible before loading starts, so it shows for the whole load.
        holder.binding.loaderView.visibility = View.VISIBLE
        holder.loadImage(imageData)
    }

    public override fun b(enabled: Boolean): q {
        return this
    }
}
