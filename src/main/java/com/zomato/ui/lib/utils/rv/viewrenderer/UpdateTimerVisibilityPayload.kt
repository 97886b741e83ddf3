/*
 * Marker class with no fields, so code can only test an instance's type or identity.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

class UpdateTimerVisibilityPayload
