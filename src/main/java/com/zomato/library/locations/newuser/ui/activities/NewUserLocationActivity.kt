/*
 * Hosts the new-user location flow: a caller starts it for a result with a serialized init config,
 * and onCreate reads that config back under the same extra key. If the config is missing, the
 * screen closes at once. Otherwise the config is passed to a single location fragment as its
 * argument.
 */
package com.zomato.library.locations.newuser.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.newuser.ui.fragments.NewUserLocationFragment
import com.zomato.library.locations.newuser.utils.setupToolbar

class NewUserLocationActivity : BaseCommonsActivity() {
    lateinit var initConfig: NewUserLocationInitConfig

    companion object {
        /** Opens the flow for [initConfig]; its result comes back to [activity] under [requestCode]. */
        fun startForResult(activity: Activity, initConfig: NewUserLocationInitConfig, requestCode: Int) {
            val intent = Intent(activity, NewUserLocationActivity::class.java)
            intent.putExtra("extra_init_model", initConfig)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_user_location)

        // If the extra is absent or of another type, the cast yields null and the activity
        // finishes before any toolbar or fragment setup, leaving initConfig unset.
        val config = intent.getSerializableExtra("extra_init_model") as? NewUserLocationInitConfig
        if (config == null) {
            finish()
            return
        } else {
            initConfig = config
        }

        setupToolbar("") { onBackPressed() }

        val fragment: Fragment = NewUserLocationFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("arg_init_config", initConfig)
        }
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one and a second add would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root, fragment, "NewUserLocationFragment")
                .commit()
        }
    }
}
