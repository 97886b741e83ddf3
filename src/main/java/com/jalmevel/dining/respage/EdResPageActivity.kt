/*
 * Reads a ResPageV2InitModel from the launching intent, then shows an EdResPageFragment that
 * carries it in the fragment container.
 */
package com.jalmevel.dining.respage

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.application.zomato.district.R
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.ResPageV2InitModel

class EdResPageActivity : HiltResPageActivity(), ResPageV2Fragment.ResPageV2Listener {

    private var initModel: ResPageV2InitModel? = null

    /**
     * The fragment is built on first access, so initModel must be read in onCreate before this is
     * touched; otherwise its arguments would hold null.
     */
    private val fragmentLazy = kotlin.lazy {
        EdResPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable("init_model", this@EdResPageActivity.initModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing extra, or one of another type, yields null, and that null is passed to the
        // fragment unchanged.
        initModel = intent.extras?.getSerializable("init_model") as? ResPageV2InitModel

        setContentView(R.layout.activity_ed_res_page_activity)

        // Places the fragment in the container and commits the transaction
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragmentLazy.value, "EdResPageFragment")
        transaction.commit()
    }

    // The page draws everything it loaded itself; this host adds nothing around it.
    override fun onDataLoaded() {
    }

    companion object

}
