/*
 * Marker ActionData type with no members, used for a location-settings action.
 */
package com.zomato.library.locations

import com.zomato.ui.atomiclib.data.action.ActionData

class LocationSettingsActionData : ActionData
