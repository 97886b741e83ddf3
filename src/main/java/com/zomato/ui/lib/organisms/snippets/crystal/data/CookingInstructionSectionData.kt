package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/**
 * One entry of the "section_data" list of an add-cooking-instruction (v2) action. Only carried with the action: nothing on the client reads its fields yet.
 */
class CookingInstructionSectionData : Serializable
