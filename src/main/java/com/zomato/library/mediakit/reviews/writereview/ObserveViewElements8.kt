/*
 * Ignores the observed Int and sets the error text to minTagCount's current value, a slash and
 * maxPhotoCount, so 2 and 5 give "2/5".
 */
package com.zomato.library.mediakit.reviews.writereview

internal class ObserveViewElements8(private val fragment: WriteReviewFragment) : (Int?) -> Unit {

    override fun invoke(it: Int?) {
        val binding = fragment.binding
        binding?.errorText?.text = fragment.viewModel?.let{ "${it.minTagCount.value}/${it.maxPhotoCount}" }
    }

}
