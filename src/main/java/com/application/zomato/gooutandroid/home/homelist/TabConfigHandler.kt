package com.application.zomato.gooutandroid.home.homelist

import com.quavaren.snippetregistrykt.protos.HomeResponse

/**
 * Forwards the [HomeResponse.TabBasedConfig] map to the fragment.
 */
internal fun handleTabConfigs(
    fragment: HomeListFragment,
    value: Map<String, HomeResponse.TabBasedConfig>
) {
    // The map is passed unchanged, so an empty map is forwarded too.
    fragment.updateHeaderConfig(value)
}
