/*
 * An alert type that adds nothing to AlertData.
 */
package com.zomato.ui.atomiclib.data

class RatingAlertAction : AlertData() {
}
