/*
 * Gives the offer sheet's snippets the BaseInteractionHandler behaviour, reaching the activity
 * only through a weak reference.
 */
package com.application.edition.commons.bottomsheet.offers

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseInteractionHandler
import java.lang.ref.WeakReference

class SnippetInteraction(weakReference: WeakReference<FragmentActivity?>) :
    BaseInteractionHandler(weakReference)
