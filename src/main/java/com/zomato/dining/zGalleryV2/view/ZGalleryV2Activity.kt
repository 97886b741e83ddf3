/*
 * Hosts the gallery screen with night-styled status and navigation bars. onCreate reads a
 * GalleryV2InitModel from the intent extras under INIT_MODEL and adds a ZGalleryV2Fragment built
 * from it into the layout's fragment container. If the extra is absent or of another type, the
 * activity finishes instead.
 */
package com.zomato.dining.zGalleryV2.view

import android.app.Activity
import android.os.Bundle
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.dining.databinding.ActivityZGalleryV2Binding
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.ui.atomiclib.data.StatusBarConfig

class ZGalleryV2Activity : BaseAppCompactActivity() {
    override fun getNavigationBarConfig() = NavigationBarConfig.NIGHT
    override fun setupStatusBar(activity: Activity?) {
        applyStatusBarConfig(StatusBarConfig.NIGHT,this)
    }

    private var binding: ActivityZGalleryV2Binding? = null

    override fun onBackPressed() {
        super.onBackPressed()
        supportFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflatedBinding = ActivityZGalleryV2Binding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        // getSerializable can return any Serializable. The type check turns a value of the wrong
        // type into null, which leads to finish().
        val initData= intent.extras?.getSerializable(INIT_MODEL)
                  val init=if(initData is GalleryV2InitModel) initData else null

        // Show the gallery, or close when no init model was passed
        binding?.fragmentContainer?.let { container ->
            if (init!=null) {
                supportFragmentManager.beginTransaction()
                    .add(container.id, ZGalleryV2Fragment.Companion.newInstance(null,init), "ZGalleryV2Fragment")
                    .commitAllowingStateLoss()
            } else {
                finish()
            }
        }
    }

    companion object {
        /**
         * The extras key callers must use for the GalleryV2InitModel when starting this activity.
         */
        const val INIT_MODEL = "init_model"
    }
}
