package com.zomato.walletkit.giftCard.balancePage.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseWrapper

/** Fetches the balance page and claims a card; each answer arrives on its own LiveData. */
interface GiftCardBalanceRepository {
    fun fetchBalance(queryMap: HashMap<String, String>?)

    fun getBalanceResult(): MutableLiveData<Resource<GiftCardBalanceApiData>>

    fun getClaimResult(): MutableLiveData<Resource<GiftCardClaimResponseWrapper>>

    fun claimGiftCard(queryMap: HashMap<String, String>?)

    // The view model's names for the same calls.
    fun fetchGiftCardBalance(queryMap: HashMap<String, String>?) = fetchBalance(queryMap)

    fun getGiftCardBalanceLD(): MutableLiveData<Resource<GiftCardBalanceApiData>> = getBalanceResult()

    fun getClaimGiftCardLD(): MutableLiveData<Resource<GiftCardClaimResponseWrapper>> = getClaimResult()
}
