/*
 * Gathers the composable lambda objects used by the browse source dialogs into one object, so each
 * is created once when the object initializes and is then reused by reference. Blocks come from
 * two imported classes, told apart by the integer given to each: 23 to 28 for one and 8 to 11 for
 * the other. Every value is a public static field.
 */
package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`
import com.zendalio.reader.presentation.browse.`ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`

/**
 * The backquoted name with a dollar sign gives the object this exact JVM class name; the
 * backquotes let Kotlin accept the dollar in an identifier.
 */
object `ComposableSingletons$BrowseSourceDialogsKt` {

/**
 * Field names carry the key's digits, with the underscore after the dollar sign standing where the
 * key is negative.
 */
@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_869928973` = ComposableLambdaImpl(
    false,
    -869928973,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(23),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$1024404913` = ComposableLambdaImpl(
    false,
    1024404913,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(24),
)

/**
 * Uses the second imported class, so its argument 8 counts separately from the 23 to 28 passed to
 * the first.
 */
@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$1970588556` = ComposableLambdaImpl(
    false,
    1970588556,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(8),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$385144596` = ComposableLambdaImpl(
    false,
    385144596,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(25),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$1052526486` = ComposableLambdaImpl(
    false,
    1052526486,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(26),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_1327665829` = ComposableLambdaImpl(
    false,
    -1327665829,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(9),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_737090277` = ComposableLambdaImpl(
    false,
    -737090277,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(27),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_228311463` = ComposableLambdaImpl(
    false,
    -228311463,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(28),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_2065235724` = ComposableLambdaImpl(
    false,
    -2065235724,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(10),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$375402298` = ComposableLambdaImpl(
    false,
    375402298,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(11),
)
}
