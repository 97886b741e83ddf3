package com.zomato.appupdate.helpers

/** The app's DI graph provides the update flow's reporter under this name (the app's error reporter). */
typealias AppUpdateHelper = FeedbackService
