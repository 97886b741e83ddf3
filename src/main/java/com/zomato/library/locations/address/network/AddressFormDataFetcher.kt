/*
 * Declares no members; AddressFormDataFetcherImpl implements it as its type.
 */
package com.zomato.library.locations.address.network

interface AddressFormDataFetcher
