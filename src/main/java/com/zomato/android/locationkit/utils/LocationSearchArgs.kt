package com.zomato.android.locationkit.utils

import android.os.Bundle

object LocationSearchArgs {

    const val KEY = "config"

    fun toBundle(config: LocationSearchActivityStarterConfig): Bundle {
        return Bundle().apply {
            putSerializable(KEY, config)
        }
    }

    // The same arguments under the name the form sheet builds them by.
    fun createBundle(config: LocationSearchActivityStarterConfig): Bundle = toBundle(config)

	/**
	 * A null bundle or a missing key yields a default config. A value of any other type under the
	 * key throws ClassCastException.
	 */
	fun fromBundle(args: Bundle?): LocationSearchActivityStarterConfig {
		return if (args != null && args.containsKey(KEY)) {
			args.getSerializable(KEY) as LocationSearchActivityStarterConfig
		} else {
			LocationSearchActivityStarterConfig()
		}
	}

    /**
     * Returns the line of business value for the given search source.
     */
    fun lineOfBusinessFor(source: String?): String {
        // Only the quick grocery source maps to BLINKIT. Any other source, including null, maps to
        // O2.
        if (source != null && source == LocationSearchSource.QUICK_GROCERY.source) {
            return LineOfBusiness.BLINKIT.value
        }
        return LineOfBusiness.O2.value
    }
}
