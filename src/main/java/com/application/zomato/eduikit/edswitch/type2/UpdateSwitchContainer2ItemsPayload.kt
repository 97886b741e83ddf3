package com.application.zomato.eduikit.edswitch.type2

/**
 * Payload asking a type-2 switch snippet to restyle its toggles from its current data in place.
 */
class UpdateSwitchContainer2ItemsPayload
