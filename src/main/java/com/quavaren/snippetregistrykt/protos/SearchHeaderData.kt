package com.quavaren.snippetregistrykt.protos

// The search screen keeps the header of GetSearchResultsResponse under this name.
typealias SearchHeaderData = GetSearchResultsResponse.HeaderData
