package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.quavaren.snippetregistrykt.protos.Identity

// The server identity of a snippet as the UI keeps it (id, entity and parent id).

fun Identity.toIdentificationData(): EdIdentificationData = SnippetDataConverter.toEdIdentificationData(this)

fun Identity.toIdentityData(): EdIdentificationData = SnippetDataConverter.toEdIdentificationData(this)

fun Identity.toDTSnippetIdentity(): EdIdentificationData = SnippetDataConverter.toEdIdentificationData(this)
