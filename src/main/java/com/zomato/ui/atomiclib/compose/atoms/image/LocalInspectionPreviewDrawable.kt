/*
 * Drawable resource shown for images in inspection previews, defaulting to feedback_rating_star.
 */
package com.zomato.ui.atomiclib.compose.atoms.image

import androidx.compose.runtime.staticCompositionLocalOf
import com.application.zomato.district.R

internal val LocalInspectionPreviewDrawable = staticCompositionLocalOf { R.drawable.feedback_rating_star }
