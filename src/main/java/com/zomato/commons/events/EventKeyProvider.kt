package com.zomato.commons.events

/** An [EventKey] under the name some keys declare themselves with. */
interface EventKeyProvider : EventKey
