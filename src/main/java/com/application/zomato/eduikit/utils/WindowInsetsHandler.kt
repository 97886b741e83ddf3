package com.application.zomato.eduikit.utils

// The search toolbar's name for the same contract.
typealias WindowInsetsHandler = WindowInsetsConsumer
