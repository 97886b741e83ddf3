package com.application.edition.commons.offline.db

// The entity names its Room converters this way; they are CrystalResponseTypeConvertors.
typealias UTF8ByteOfflineConverter = CrystalResponseTypeConvertors
