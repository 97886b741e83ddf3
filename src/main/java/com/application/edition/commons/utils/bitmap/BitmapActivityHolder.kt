/*
 * A concrete BaseInteractionHandler that hands its weak activity reference to the parent and adds
 * nothing.
 */
package com.application.edition.commons.utils.bitmap

import com.application.edition.commons.base.BaseInteractionHandler
import java.lang.ref.WeakReference

class BitmapActivityHolder(
    reference: WeakReference<out androidx.fragment.app.FragmentActivity?>
) :BaseInteractionHandler(reference)
