/*
 * Hosts the gallery screen. It reads the init model and image list from the intent extras, sets
 * the container layout and, on first creation only, adds EdGalleryFragment with both values as
 * arguments. The image list is read under the key "image_list" but passed to the fragment under
 * "image_data".
 */
package com.jalmevel.dining.gallery.view

import android.os.Bundle
import androidx.fragment.app.commit
import com.application.zomato.district.R
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData

class EdGalleryActivity : HiltGalleryActivity() {

    var initModel: GalleryV2InitModel? = null
    var imageList: ArrayList<ZGalleryImageData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // as? gives null when the extra is missing or has another type; that null is still placed
        // into the fragment arguments.
        initModel = intent.extras?.getSerializable("init_model") as? GalleryV2InitModel
        @Suppress("UNCHECKED_CAST")
        imageList = intent.extras?.getSerializable("image_list") as? ArrayList<ZGalleryImageData>
        
        setContentView(R.layout.activity_ed_gallery_activity)

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would put a second copy in the container.
        if (savedInstanceState == null) {
            // allowStateLoss lets the commit go ahead even if the activity state has already been
            // saved, instead of throwing.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.fragment_container, EdGalleryFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("init_model", initModel)
                        putSerializable("image_data", imageList)
                    }
                })
            }
        }
    }

    companion object
}
