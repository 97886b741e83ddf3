package com.application.zomato.eduikit.curator

// The even split of the column gap is GridOffsetCalculator; the spacing resolvers name it this way.
typealias DefaultGridOffsetProvider = GridOffsetCalculator
