/*
 * Marker type: sub-tab configs gain Java serialization without declaring any members.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces

import java.io.Serializable

interface SubTabConfig : Serializable
