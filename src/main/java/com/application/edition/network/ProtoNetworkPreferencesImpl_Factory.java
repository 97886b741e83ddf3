/*
 * Provider that builds a new ProtoNetworkPreferencesImpl on every get call.
 */
package com.application.edition.network;

import javax.inject.Provider;

public final class ProtoNetworkPreferencesImpl_Factory implements Provider<Object> {
    @Override // javax.inject.Provider
    public final Object get() {
        return new ProtoNetworkPreferencesImpl();
    }
}
