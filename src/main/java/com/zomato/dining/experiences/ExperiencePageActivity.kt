/*
 * Hosts the experience page. It reads an optional serialized init model from the intent extras,
 * then adds the page fragment with that model under a fixed tag. It finishes when the fragment
 * reports completion through its Callback.
 */
package com.zomato.dining.experiences

import android.os.Bundle
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.ui.atomiclib.init.logException

class ExperiencePageActivity : BaseAppCompactActivity(), ExperiencePageFragment.Callback {
    companion object {}

    var initModel: ExperiencePageInitModel? = null

    // The experience is done once its page reports completion, so the screen closes.
    override fun onCompleted() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the extra is absent or of another type, and the fragment
        // is then created with null.
        initModel = intent.extras?.getSerializable("init_model") as? ExperiencePageInitModel
        setContentView(R.layout.activity_experience_page)
        // When the activity is recreated, the fragment manager restores the existing fragment
        // under this tag, so a second one is not added.
        val fragment = supportFragmentManager.findFragmentByTag("ExperiencePageFragment")
        if (fragment == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_container,
                    ExperiencePageFragment.newInstance(initModel),
                    "ExperiencePageFragment"
                )
                commit()
            }
        }
        SystemUiUtils.setTranslucentStatusBar(this)
        // A failure in prepareActivity is only logged, so the screen still opens.
        try {
            ViewUtils.prepareActivity(this)
        } catch (e: Exception) {
            logException(e)
        }
    }
}
