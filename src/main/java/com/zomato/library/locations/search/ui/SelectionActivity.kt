/*
 * Shows a selection page in a toolbar screen. It reads the page data from the launching intent,
 * fills the toolbar title and back icon from the data's header, and hands the same data to a
 * SelectionFragment placed in the address container. Closing slides the page out toward the
 * bottom.
 */
package com.zomato.library.locations.search.ui

import android.util.TypedValue
import android.os.Bundle
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.library.locations.search.model.OpenSelectionPageData
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class SelectionActivity : ZToolBarActivity() {

    /**
     * Stays null when the intent has no page data, and then the title and icon are set from null
     * values.
     */
    var pageData: OpenSelectionPageData? = null

    companion object {
        const val SELECTION_REQUEST_CODE = 731747740
        const val SELECTION_RESULT_CODE = -139482065
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection)
        // The safe cast yields null, not an exception, when the extra is missing or has another
        // type.
        pageData = intent?.getSerializableExtra("KEY_OPEN_SELECTION_PAGE_DATA") as? OpenSelectionPageData

        val toolbarBack = findViewById<StaticIconView>(R.id.toolbar_icon)
        val toolbarTitle = findViewById<StaticTextView>(R.id.toolbar_title)
        toolbarTitle.setTextData(
            ZTextData.build(
                44,
                pageData?.pageHeader?.title,
                color = R.attr.color_text_primary
            )
        )

        StaticTextViewUtils.setIconData(
            toolbarBack,
            pageData?.pageHeader?.iconData,
            ViewUtils2.getColorFromToken(this, ColorToken.COLOR_ICON_PRIMARY)
        )
        // The back icon is drawn at the toolbar's action icon size.
        toolbarBack?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.user_action_icon_size))
        // Finishing here also triggers the closing animation in onPause.
        toolbarBack.setOnClickListener {
            finish()

        }
        val fragment: Fragment = SelectionFragment()
        val bundle = Bundle()
        // The fragment reads the page data under the same key the activity was launched with.
        bundle.putSerializable("KEY_OPEN_SELECTION_PAGE_DATA", pageData)
        fragment.arguments = bundle
        // The fragment is tagged with its FRAGMENT_NAME so it can be found again in the fragment
        // manager.
        ActivityUtils.addFragment(fragment, R.id.address_container, supportFragmentManager, SelectionFragment.FRAGMENT_NAME)
    }

    override fun onPause() {
        super.onPause()
        // Checked so the slide animation applies only when the activity is closing, not on every
        // pause.
        if (isFinishing) {
            overridePendingTransition(
                R.anim.location_slide_in_bottom,
                R.anim.location_slide_out_bottom
            )
        }
    }
}
