/*
 * Gathers seven composable lambda objects for the source feed dialogs into one object, each a
 * public static field created once when the object initializes and then shared. Blocks come from
 * two classes: an imported one given 1 to 4, and one referenced without an import given 3 to 5.
 * Equal integers in the two series are unrelated.
 */
package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.core.util.`ModifierKt$$ExternalSyntheticLambda0`

object `ComposableSingletons$SourceFeedDialogsKt` {

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$268314170` = ComposableLambdaImpl(
    false,
    268314170,
    `ModifierKt$$ExternalSyntheticLambda0`(1),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_1136877508` = ComposableLambdaImpl(
    false,
    -1136877508,
    `ModifierKt$$ExternalSyntheticLambda0`(2),
)

/**
 * Takes its block from the second class, not the imported one, even though it sits between fields
 * that use the imported one.
 */
@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_1869955647` = ComposableLambdaImpl(
    false,
    -1869955647,
    `GlobalSearchCardRowKt$$ExternalSyntheticLambda5`(3),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$1036712953` = ComposableLambdaImpl(
    false,
    1036712953,
    `ModifierKt$$ExternalSyntheticLambda0`(3),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$1422575355` = ComposableLambdaImpl(
    false,
    1422575355,
    `ModifierKt$$ExternalSyntheticLambda0`(4),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$1860595456` = ComposableLambdaImpl(
    false,
    1860595456,
    `GlobalSearchCardRowKt$$ExternalSyntheticLambda5`(4),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$2053526657` = ComposableLambdaImpl(
    false,
    2053526657,
    `GlobalSearchCardRowKt$$ExternalSyntheticLambda5`(5),
)
}
