/*
 * Defines two Coil extras keys that default to false, and converts a Coil dimension into a pixel
 * count.
 */
package com.zendalio.reader.data.coil

import coil3.Extras
import coil3.size.Dimension
import coil3.size.Scale

val customDecoderKey = Extras.Key(false)

val cropBordersKey = Extras.Key(false)

fun Dimension.toPx(scale: Scale): Int {
    return when (this) {
        is Dimension.Pixels -> px
        is Dimension.Undefined -> {
            // An undefined dimension becomes Int.MIN_VALUE under FILL and Int.MAX_VALUE under FIT.
            when (scale) {
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }
    }
}
