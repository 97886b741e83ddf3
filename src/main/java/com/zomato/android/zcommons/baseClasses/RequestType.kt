package com.zomato.android.zcommons.baseClasses

/** Why a page's data is being requested, so repositories and view models can treat each load apart. */
enum class RequestType {
    NORMAL,
    INITIAL,
    LOAD_MORE,
    PAGINATE,
    PULL_TO_REFRESH,
    REFRESH,
    TAB_REFRESH,
    PRE_FETCH,
    FILTER,
    FILTERS,
    SORT,
    SEARCH,
    REQUEST_TYPE_LOAD_MORE,
    REQUEST_TYPE_NEW_REQUEST,
}
