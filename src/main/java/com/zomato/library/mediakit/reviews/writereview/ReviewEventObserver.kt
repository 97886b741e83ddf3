/*
 * Serves as one Observer for two handlers, chosen by kind when the observer is built. Kind 0 reads
 * the value as a pair whose second element is a photo index in the write-review fragment's gallery
 * row, then removes that photo and rebinds the row. Any other kind casts the target to the
 * verification activity and finishes it when the value is 0 or 1.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.zomato.lifecycle.Observer
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

class ReviewEventObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val pair = it as Pair<*, *>
                with(target as WriteReviewFragment) {
                    val fragmentBinding = binding
                    if (fragmentBinding != null) {
                        val galleryRow = fragmentBinding.galleryRow
                        val position = (pair.second as Number).toInt()
                        // An index of -1, or one equal to the list size, such as 3 for a
                        // three-photo list, is ignored and the row is left as it was.
                        if (position >= 0 && position < galleryRow.rowData.photoList.size) {
                            galleryRow.rowData.photoList.removeAt(position)
                            // The row is rebound after the list shrinks, so its tiles and the list
                            // agree on the item count.
                            galleryRow.setData(galleryRow.rowData)
                        }
                    }
                }
            }

            else -> {
                val finish = it as Int?
                with(target as VPAVerificationActivity) {
                    if (finish == 0 || finish == 1)
                        finishWithResult()
                }
            }
        }
    }

}
