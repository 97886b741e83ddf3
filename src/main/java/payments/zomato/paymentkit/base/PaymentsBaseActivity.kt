package payments.zomato.paymentkit.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.StatusBarConfig
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.common.EventSourceProvider
import payments.zomato.paymentkit.paymentszomato.model.PaymentEventType

abstract class PaymentsBaseActivity: BaseActivity(), EventSourceProvider {

    @JvmField
    var toolbar: Toolbar? = null
    @JvmField
    var pageTitle: ZTextView? = null
    @JvmField
    var backButton: ZTextView? = null
    // The line under the base toolbar; pages that draw their own toolbar hide it
    @JvmField
    var dividerView: View? = null

    /** The support action bar, for pages that hide it in favour of their own toolbar. */
    val actionBarCompat: ActionBar?
        get() = supportActionBar

    /**
     * Ignores the passed activity and always styles this one with the default status bar.
     */
    override fun registerActivity(activity: Activity) {
        setStatusBarConfig(this)
    }

    /** Styles this activity's status bar; pages with their own look override it. */
    open fun setStatusBarConfig(activity: Activity?) {
        applyDefaultStatusBar(StatusBarConfig.DEFAULT, this)
    }

    /**
     * Final and empty, so no subclass can apply the commons theme through this hook.
     */
    final override fun applyCommonsTheme() {

    }

    /**
     * With null, onDestroy unregisters nothing. An override must return the same observer it
     * registered on PAYMENT_EVENTS.
     */
    override fun getEvents(): Observer2<BusEvent>? {
        return null
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        restorePaymentsState(bundle)
    }

    /**
     * An override that skips this call leaves PaymentKitConfig unrestored after process
     * recreation.
     */
    open fun restorePaymentsState(bundle: Bundle?) {
        ActivityStateHelper.restoreState(bundle, applicationContext, WeakReference(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        savePaymentsState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Unregister before super.onDestroy so the bus stops delivering to a dying activity.
        getEvents()?.let {
            EventBus.unregister(
                    PaymentEventType.PAYMENT_EVENTS, it)
        }

        super.onDestroy()
    }

    /**
     * An override that skips this call leaves restorePaymentsState with an empty bundle to read
     * from.
     */
    open fun savePaymentsState(outState: Bundle) {
        ActivityStateHelper.saveState(outState)
    }

    // Wraps the given layout in the common base layout that holds the toolbar.
    final override fun setContentView(layoutResId: Int) {
        // No parent is given, so the root's layout_* attributes are ignored and
        // super.setContentView sizes it.
        val layoutBody = layoutInflater.inflate(R.layout.activity_base, null) as LinearLayout
        val activityContentLayout = layoutBody.findViewById<View>(R.id.activity_content) as FrameLayout
        // The caller's layout is attached inside activity_content, below the toolbar.
        layoutInflater.inflate(layoutResId, activityContentLayout, true)
        super.setContentView(layoutBody)
        // These lookups must follow super.setContentView. Each view stays null if the layout lacks
        // its id.
        pageTitle = findViewById<ZTextView?>(R.id.PageTitle)
        backButton = findViewById<ZTextView?>(R.id.BackButton)
        dividerView = findViewById(R.id.divider)
        toolbar = findViewById<Toolbar?>(R.id.toolbar).also {toolbarView ->
            setSupportActionBar(toolbarView)
        }

        supportActionBar?.setTitle("")

        backButton?.setOnClickListener { onBackPressed() }
    }

    // Makes a page's own toolbar the action bar, in place of the base one
    fun setToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle("")
    }

    fun setPageTitle(title: String?) {
        pageTitle?.text = title
    }

    companion object {
        public const val DEFAULT_STATE = 0
    }
}
