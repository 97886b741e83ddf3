/*
 * Wraps one no-content-view state, compared by value as a data class.
 */
package com.application.edition.commons.utils

import com.application.zomato.eduikit.ncv.NoContentView

data class ReloadAllPagesData(val state: NoContentView.NCVState)
