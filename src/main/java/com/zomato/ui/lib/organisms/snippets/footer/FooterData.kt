package com.zomato.ui.lib.organisms.snippets.footer

import java.io.Serializable

/** A page footer sent with a list page; each footer type turns into its own row. */
interface FooterData : Serializable
