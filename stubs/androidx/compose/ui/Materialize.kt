// Stand-in for Compose UI's modifier materializing, called in compiled form: nothing to resolve.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = modifier
