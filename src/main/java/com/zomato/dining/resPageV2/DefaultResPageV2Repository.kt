package com.zomato.dining.resPageV2

/**
 * The restaurant page repository as pages outside this package build it, with the fetcher they
 * choose.
 */
class DefaultResPageV2Repository(
    initModel: ResPageV2InitModel?,
    fetcher: ResPageRepository,
) : ResPageV2Repository(initModel, fetcher)
