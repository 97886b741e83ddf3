package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/**
 * One entry of the "items" list of an add-cooking-instruction action. Only carried with the action: nothing on the client reads its fields yet.
 */
class CookingInstructionItemData : Serializable
