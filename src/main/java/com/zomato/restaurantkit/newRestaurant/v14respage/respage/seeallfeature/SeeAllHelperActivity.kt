/*
 * Hosts one SeeAllHelperFragment and passes the launching intent's extras to it unchanged as its
 * arguments. The bottom-sheet flag in those extras picks the layout. When the flag is false, the
 * activity fills its own header with a back arrow, title, restaurant-name subtitle and call
 * action, and shows an untitled action bar with an up arrow over a white, light-style status bar.
 * When the flag is true, the action bar is hidden. The header arrow and the toolbar home item both
 * go through the base class's back handling.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.commons.logging.AppLogger
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

class SeeAllHelperActivity :
    BaseAppCompactActivity(),
    SeeAllHelperFragment.SeeAllHelperListener {

    /**
     * Read from the extras in onCreate. It stays false when the activity starts with no extras, so
     * header setup is skipped but the action bar is still shown.
     */
    var isBottomSheetMode: Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the instance committed in onCreate; each call to onCreate creates and commits a new
     * fragment.
     */
    var fragment: SeeAllHelperFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.see_all_activity)
        val extra = intent.extras

        extra?.let {
            // The fragment reads the same key from the forwarded bundle to decide whether to draw
            // its own title, name and address block.
            isBottomSheetMode = it.getBoolean(SeeAllHelperFragment.BUNDLE_KEY_IS_BOTTOM_SHEET_MODE, false)

            if (!isBottomSheetMode) {
                val headerLayout = findViewById<FrameLayout>(R.id.orp_page_header)
                headerLayout.visibility = View.VISIBLE

                val headerBackArrow = headerLayout.findViewById<ZIconFontTextView>(R.id.toolbar_arrow_back)
                headerBackArrow.setTextColor(resources.getColor(R.color.sushi_black))
                headerBackArrow.setOnClickListener {
                    // A repeated tap while the activity is already finishing does not run back
                    // handling again.
                    if (!isFinishing) {
                        super.onBackPressed()
                    }
                }

                val headerTitle = headerLayout.findViewById<ZTextView>(R.id.pageTitle)
                // A missing title or name key shows empty text.
                headerTitle.setText(it.getString(SeeAllHelperFragment.BUNDLE_KEY_PAGE_TITLE, ""))

                val resNameView = findViewById<ZTextView>(R.id.pageSubTitle)
                resNameView.setText(it.getString(SeeAllHelperFragment.BUNDLE_KEY_RESTAURANT_NAME, ""))

                val rightActionIcon = headerLayout.findViewById<ZIconFontTextView>(R.id.right_action_icon)
                rightActionIcon.text = resources.getString(R.string.icon_font_call_line)

                val rightActionText = headerLayout.findViewById<ZTextView>(R.id.right_action_text)
                rightActionText.text = resources.getString(R.string.dialog_call)

                val rightActionContainer = findViewById<LinearLayout>(R.id.right_action_container)
                // These use plain keys rather than the fragment's constants; getInt gives 0 when
                // "res_id" is absent.
                val phoneNumber = it.getString("res_phone")
                val resId = it.getInt("res_id")

                // The call action is wired only when a phone number is present; otherwise its
                // whole container is removed.
                if (phoneNumber != null) {
                    rightActionContainer.setOnClickListener(PhoneCallClickListener(phoneNumber, this, resId))
                } else {
                    rightActionContainer.visibility = View.GONE
                }
            }
        }

        // The action bar stays visible only outside bottom-sheet mode when
        // "hide_support_action_bar" is absent or false; null extras count as not hidden. For
        // example, extras holding IS_BOTTOM_SHEET_MODE true hide it regardless of the other flag.
        if (!isBottomSheetMode && (extra == null || !extra.getBoolean("hide_support_action_bar"))) {
            val actionBar = supportActionBar
            actionBar?.title = ""
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.elevation = 0f
            StatusBarUtils.setLightStatusBar(this)
            // A failure setting the status bar colour is logged instead of aborting onCreate.
            try {
                window.statusBarColor = Color.WHITE
            } catch (marshmallow: Exception) {
                AppLogger.logException(marshmallow)
            }
        } else {
            val actionBar = supportActionBar
            actionBar?.hide()
        }

        val fragment = SeeAllHelperFragment().apply {
            // Forwarding the extras lets the fragment read items, title, name and address by the
            // same keys; null extras leave it with no arguments and therefore no items.
            arguments = extra
        }

        this.fragment = fragment
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // Replaces whatever is in the container without adding a back stack entry.
        ft.replace(R.id.container, fragment, null)
        ft.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val response: Boolean
        when (item.itemId) {
            // The toolbar up arrow acts as back and consumes the event; every other item goes to
            // the base class.
            android.R.id.home -> {
                super.onBackPressed()
                response = true
            }
            else -> {
                response = super.onOptionsItemSelected(item)
            }
        }
        return response
    }
}
