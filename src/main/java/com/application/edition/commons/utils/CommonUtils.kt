/*
 * Declares how intents are built: a default one from a Context, and ones for the form listing and
 * offer wall screens from a FragmentActivity plus an optional init model.
 */
package com.application.edition.commons.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.genericForm.GenericFormListingFragment

interface CommonUtils {
    fun createDefaultIntent(context: Context): Intent
    fun createFormListingIntent(activity: FragmentActivity,
                                initModel: GenericFormListingFragment.InitModel?): Intent

    fun createOfferWallIntent(activity: FragmentActivity, initModel: GenericOfferWallInitModel?): Intent
}
