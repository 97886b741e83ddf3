/*
 * Tells whether a latitude is present and not exactly zero.
 */
package com.zomato.android.locationkit.utils

object LocationValidator {
	fun isNonZero(latitude: Double?): Boolean {
		return latitude != null && latitude != 0.0
	}
}
