package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect

/**
 * The data of the UPI id actions (select, remove), for Gson.
 */
class VpaActionTypeToken : TypeToken<ZUPICollect?>()
