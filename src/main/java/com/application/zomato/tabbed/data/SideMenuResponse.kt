package com.application.zomato.tabbed.data

import java.io.Serializable

/**
 * The side menu's server response. SideMenuResponseCallback hands it on whole; no field of it is
 * read yet.
 */
class SideMenuResponse : Serializable
