package com.zomato.zimageloader

import android.graphics.Bitmap
import com.bumptech.glide.TransitionOptions

/**
 * Bitmap transition options for the forced cross-fade; Glide's own BitmapTransitionOptions is final,
 * so the loader keeps its forced fade in a type of its own.
 */
class ForceBitmapTransitionOptions : TransitionOptions<ForceBitmapTransitionOptions, Bitmap>()
