/*
 * Runs each phone-verification step on the repository inside viewModelScope and publishes the raw,
 * untyped result to that step's own LiveData for observers. Every call starts a new coroutine, so
 * overlapping calls to the same step can finish in any order, and the last one to finish sets the
 * value.
 */
package com.library.zomato.commonskit.phoneverification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneRequest
import com.library.zomato.commonskit.phoneverification.repository.PhoneVerificationRepository
import kotlinx.coroutines.launch

class PhoneVerificationViewModel(private val repository:PhoneVerificationRepository) : ViewModel() {
    private val _verifyPhoneResult = MutableLiveData<Any?>()
    val verifyPhoneResult: LiveData<Any?> get() = _verifyPhoneResult

    private val _verifyCodeResult =MutableLiveData<Any?>()
    val verifyCodeResult : LiveData<Any?> get()= _verifyCodeResult

    private val _updateProfileNameResult = MutableLiveData<Any?>()
    val updateProfileNameResult : LiveData<Any?> get() = _updateProfileNameResult

    fun verifyPhone(verifyPhoneRequest : VerifyPhoneRequest) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher. The
            // coroutine is cancelled when the ViewModel is cleared, so no result is published
            // after that.
            _verifyPhoneResult.value = repository.verifyPhone(verifyPhoneRequest)
        }
    }

    fun verifyCode(verificationCode: String, requestId:String) {
        viewModelScope.launch {
            _verifyCodeResult.value = repository.verifyCode(verificationCode, requestId)
        }
    }

    fun updateProfileName(name:String){
        viewModelScope.launch {
            _updateProfileNameResult.value  = repository.updateProfileName(name)
        }
    }

}
