package com.application.zomato.gooutandroid.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The side menu home's link opens (edition://side_menu), and a tap on one of its rows. */
object SideMenu {

    /** Opens the side menu, taps the row titled [title] and returns the intent its link starts; the menu is closed. */
    fun tap(title: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://side_menu")).setClass(app, SingleActivity::class.java)
        val controller = Robolectric.buildActivity(SingleActivity::class.java, link).setup()
        val row = waitFor { viewWithText(controller.get().window.decorView, title) }
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val next = waitFor { shadowOf(app).nextStartedActivity }
        // The menu is done with; a theme change then recreates no screen behind the one opened.
        controller.pause().stop().destroy()
        return next
    }

    fun viewWithText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text?.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }
}
