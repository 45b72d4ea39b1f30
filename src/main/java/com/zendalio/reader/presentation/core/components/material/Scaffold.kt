/*
 * Lays out a screen from slot lambdas: the top bar above, the start bar beside the content, and
 * below them the floating button, the snackbar host and the bottom bar, all stacked in one column.
 * The second Scaffold takes the slots as plain function values with a composer and adapts each one
 * to the first.
 */
package com.zendalio.reader.presentation.core.components.material

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier

/** App bars scroll away with the content; the scaffold hands the behaviour to its top bar. */
class TopAppBarScrollBehavior

/**
 * The app's scaffold: the top bar, then the start bar beside the content, then the bottom bar.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBarScrollBehavior: TopAppBarScrollBehavior? = null,
    topBar: @Composable (TopAppBarScrollBehavior?) -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    startBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // Nothing overlays the content: the floating button and the snackbar take their own space
    // below it.
    Column(modifier) {
        // The top bar gets the scroll behaviour passed in, which may be null.
        topBar(topBarScrollBehavior)
        Row {
            startBar()
            // The content always receives zero padding values.
            Column { content(PaddingValues()) }
        }
        floatingActionButton()
        snackbarHost()
        bottomBar()
    }
}

/** The compiled form of [Scaffold], with the slots as composable lambdas. */
fun Scaffold(
    modifier: Modifier?,
    topBarScrollBehavior: TopAppBarScrollBehavior?,
    topBar: Function3<*, *, *, *>?,
    bottomBar: Function2<*, *, *>?,
    startBar: Function2<*, *, *>?,
    snackbarHost: Function2<*, *, *>?,
    floatingActionButton: Function2<*, *, *>?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets,
    content: Function3<*, *, *, *>,
    composer: ComposerImpl,
    changed: Int,
    default: Int,
) {
    // Wraps a two-argument slot so it runs with the outer composer when the first Scaffold calls
    // it; the top bar and the content also pass their single argument through.
    fun slot(lambda: Function2<*, *, *>?): () -> Unit = { invokeComposable(lambda, composer, 0) }
    Scaffold(
        modifier = modifier ?: Modifier,
        topBarScrollBehavior = topBarScrollBehavior,
        topBar = { invokeComposable(topBar, it, composer, 0) },
        bottomBar = slot(bottomBar),
        startBar = slot(startBar),
        snackbarHost = slot(snackbarHost),
        floatingActionButton = slot(floatingActionButton),
        content = { invokeComposable(content, it, composer, 0) },
    )
}
