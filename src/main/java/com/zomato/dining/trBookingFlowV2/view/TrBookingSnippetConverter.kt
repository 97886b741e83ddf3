package com.zomato.dining.trBookingFlowV2.view

// The booking page's fragment names its curator by what it does: the same converter as TrBookingCurator.
typealias TrBookingSnippetConverter = TrBookingCurator
