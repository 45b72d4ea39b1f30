// Stand-in for Material Components' back-animation helper (not served here): the update lambda
// the merged animator listener calls scales the layout with the animated fraction.
package com.google.android.material.motion

import android.animation.ValueAnimator
import com.google.android.material.internal.ClippableRoundedCornerLayout

object MaterialMainContainerBackHelper {
    @JvmStatic
    fun `$r8$lambda$TWxOHwPTnvyHo_IKifbodwJtCvs`(layout: ClippableRoundedCornerLayout, animator: ValueAnimator) {
        val scale = animator.animatedFraction
        layout.scaleX = scale
        layout.scaleY = scale
    }
}
