/*
 * Keeps four composable lambdas, each run inside a lazy list item scope: one draws the logo header
 * and three draw a horizontal divider. Each lambda is built once when the object is initialized
 * and then reused on every composition.
 */
package com.zendalio.reader.presentation.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$MoreScreenKt` {
    @JvmField
    val `lambda$1837783836`: @Composable LazyItemScope.() -> Unit = {
        LogoHeader()
    }

    @JvmField
    val `_lambda$_1187107806`: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
    }

    @JvmField
    val `_lambda$_44649120`: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
    }

    @JvmField
    val `lambda$1669038909`: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
    }
}
