/*
 * Shared sizes, easing and fade transitions for floating action buttons.
 */
package com.zendalio.reader.presentation.core.components.material

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.unit.dp

/**
 * Control points (0.2, 0) and (0, 1): at 20% of the time the curve is already half done, then it
 * settles slowly.
 */
val EasingEmphasizedCubicBezier = CubicBezierEasing(0.2f, 0f, 0f, 1f)

val ExtendedFabMinimumWidth = 80.dp
val ExtendedFabIconSize = 24.dp
val FabContainerWidth = 56.dp

val ExtendedFabExpandAnimation: EnterTransition = fadeIn()
val ExtendedFabCollapseAnimation: ExitTransition = fadeOut()
