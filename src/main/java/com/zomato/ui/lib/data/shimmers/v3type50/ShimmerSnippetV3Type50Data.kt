/*
 * A field-free shimmer model that only marks the V3 type 50 placeholder.
 */
package com.zomato.ui.lib.data.shimmers.v3type50

import com.zomato.ui.lib.data.shimmers.ShimmerRvData

class ShimmerSnippetV3Type50Data : ShimmerRvData
