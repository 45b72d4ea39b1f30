package com.zendalio.reader.presentation.util

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.Navigator

/** Shows the navigator's top screen through [content]; nothing animates here, so [transition] goes unused. */
@Suppress("UNUSED_PARAMETER")
fun ScreenTransition(
    navigator: Navigator?, transition: Function1<Any?, Any?>?, modifier: Modifier?, content: Function4<Any?, Any?, Any?, Any?, Any?>?,
    composer: ComposerImpl?, changed: Int, default: Int,
) {
    content?.invoke(AnimatedContentScopeImpl, navigator!!.lastItem, composer, 0)
}
