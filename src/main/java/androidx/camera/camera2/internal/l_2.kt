package androidx.camera.camera2.internal

import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextType17Snippet

class l_2(val b: Any, val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> (b as t).r()
            else -> (b as ImageTextType17Snippet).let {
                // This must run after layout. Before layout contentView.height is 0, which would
                // collapse the snippet.
                it.layoutParams.height = it.contentView.height
            }
        }
    }
}
