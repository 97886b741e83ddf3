package com.zomato.library.locations.address.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The address form bindings: AddressFormNetworkService on the commons kit's network tag and the
 * shared LocationHelper. The singleton component builds them itself (bindings 29 and 30), so the
 * module carries no state.
 */
@Module
@InstallIn(SingletonComponent::class)
class AddressFormModule
