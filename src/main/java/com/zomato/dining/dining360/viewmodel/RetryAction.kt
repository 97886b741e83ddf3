package com.zomato.dining.dining360.viewmodel

/** The retry button of the 360° page's error overlay: fetches the page again. */
class RetryAction(private val impl: Dining360ViewModelImpl) : () -> Unit {
    override fun invoke() {
        impl.fetchData()
    }
}
