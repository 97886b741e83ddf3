/*
 * A Fragment-activity interaction handler that adds nothing to what BaseInteractionHandler does
 * with the weakly held activity.
 */
package com.application.zomato.gooutandroid.profile.support

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseInteractionHandler
import java.lang.ref.WeakReference

class ActivityRendererProvider(activity: WeakReference<FragmentActivity?>) :
    BaseInteractionHandler(activity) {
}
