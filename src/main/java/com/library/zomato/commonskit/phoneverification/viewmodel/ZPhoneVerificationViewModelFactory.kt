package com.library.zomato.commonskit.phoneverification.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.phoneverification.network.PhoneVerificationApi
import com.library.zomato.commonskit.phoneverification.repository.PhoneVerificationRepository

/**
 * Builds [PhoneVerificationViewModel] for the phone-verification and personal-details screens,
 * with a repository over the edition's own retrofit client.
 */
class ZPhoneVerificationViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = EditionServices.createService(PhoneVerificationApi::class.java)
        return PhoneVerificationViewModel(PhoneVerificationRepository(api)) as T
    }
}
