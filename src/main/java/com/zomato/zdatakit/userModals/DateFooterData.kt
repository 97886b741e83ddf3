package com.zomato.zdatakit.userModals

import java.io.Serializable

/** A footer line under a profile section's date field, as sent under "footers"; nothing reads it yet. */
class DateFooterData : Serializable
