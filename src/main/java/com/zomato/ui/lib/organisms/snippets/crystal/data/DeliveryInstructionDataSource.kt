package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** Where a delivery instruction action was raised from. Parsed by Gson; no field of it is read yet. */
class DeliveryInstructionDataSource : Serializable
