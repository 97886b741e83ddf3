package com.application.edition.commons.offline

// The app component builds the offline content repository under this name.
typealias OfflineHelper = OfflineContentRepository
