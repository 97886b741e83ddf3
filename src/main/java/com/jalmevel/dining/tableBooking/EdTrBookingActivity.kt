/*
 * Hosts the table booking screen. onCreate reads a booking init model from the intent extras, then
 * either sends the user to login or shows the booking fragment. Login is required only when the
 * model's map has "requires_login" equal to "1" and either the stored auth or refresh token value
 * is not positive. The login result goes to a callback that holds this activity. Action items are
 * passed on to the fragment found by its tag.
 */
package com.jalmevel.dining.tableBooking

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.application.edition.cart.base.PrefUtils
import com.application.edition.login.ui.activity.LoginActivity
import com.application.zomato.district.R
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

class EdTrBookingActivity : EdTrBaseActivity() {

    private var bookingInitModel: TrBookingInitModel? = null

    /**
     * Created once on first use, so bookingInitModel must be set before showBookingFragment first
     * runs.
     */
    private val fragment : EdTrBookingFragment by lazy {
        EdTrBookingFragment.newInstance(bookingInitModel)
    }

    /**
     * Result Launcher to handle result from login flow
     */
    private val resultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EdTrBookingActivityResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val extras = this.intent.extras
        // A missing extra, or one of another type, leaves bookingInitModel null.
        val initModel = extras?.getSerializable("init_model")
        bookingInitModel = initModel as? TrBookingInitModel

        setContentView(R.layout.activity_ed_tr_booking)
        checkLoginAndShowBooking()
    }

    override fun checkLoginAndShowBooking() {
        // With no init model, neither login nor the fragment is shown.
        bookingInitModel?.let {
            if (it.map?.get("requires_login") == "1" &&
                (PrefUtils.getInt(
                    "ed_auth_token", "", "getString(...)"
                ) <= 0 ||
                        PrefUtils.getInt(
                            "ed_refresh_token", "", "getString(...)"
                        ) <= 0)
            ) {
                val intent: Intent = LoginActivity.createIntent(this)
                resultLauncher.launch(intent)
            } else {
                showBookingFragment()
            }
        }
    }

    fun showBookingFragment() {
        // handleActionItem finds the fragment again by this tag.
        this.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "EdTrBookingFragment")
            .commit()
    }

    override fun handleActionItem(actionItemData: ActionItemData?) {
        // Null when the activity is finishing or destroyed, so the action is dropped.
        val activityContext: FragmentActivity? = this.takeIf { !isFinishing and !isDestroyed }
        when(activityContext){
            null -> return
            else -> {
                val fragment = activityContext.supportFragmentManager.findFragmentByTag("EdTrBookingFragment")
                (fragment as? EdTrBookingFragment)?.let {
                    it.handleClickAction(actionItemData)
                }
            }

        }
    }

    companion object
}
