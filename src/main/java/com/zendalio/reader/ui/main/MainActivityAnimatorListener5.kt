/*
 * Runs per-frame work for a ValueAnimator. On each update, classId chooses one of four actions:
 * slide a view vertically, invalidate the parent of an action bar's container view, pass the frame
 * to MaterialMainContainerBackHelper, or set a splash screen view's alpha from the animated value.
 */
package com.zendalio.reader.ui.main

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.WindowDecorActionBar
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.platform.WeakCache
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.zendalio.reader.util.system.dpToPx

/**
 * classId picks the behaviour in onAnimationUpdate. Target must have the type that branch
 * casts to, or the update throws ClassCastException.
 */
class MainActivityAnimatorListener5(
    @JvmField val target: Any?,
    @JvmField val classId: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The view argument is discarded, and classId 1 makes each frame invalidate the parent of the
     * action bar container held in the result's block.
     */
    constructor(result: DrawResult?, view: View?) : this(result, 1)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (classId) {
            0 -> {
                val view = target as View
                // animatedValue must be a Float, so 0.5 moves the view down by half of 16 dp
                // converted to pixels.
                view.translationY = (animator.animatedValue as Float) * 16.dpToPx
            }
            1 -> {
                (((target as DrawResult).block as WindowDecorActionBar).mContainerView.parent as View).invalidate()
            }
            2 -> {
                MaterialMainContainerBackHelper.`$r8$lambda$TWxOHwPTnvyHo_IKifbodwJtCvs`(
                    target as ClippableRoundedCornerLayout,
                    animator,
                )
            }
            else -> {
                // Fades the splash screen view
                val result = target as DrawResult
                val alpha = animator.animatedValue as Float
                (result.block as WeakCache).splashScreenView.alpha = alpha
            }
        }
    }
}
