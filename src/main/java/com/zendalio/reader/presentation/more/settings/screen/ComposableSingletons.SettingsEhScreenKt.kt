/*
 * Holds sixteen prebuilt Row-scoped label slots: eleven show the localized OK string and five show
 * Cancel. Each is made once as a ComposableLambda with its own integer key and the untracked flag.
 * Because the values are JvmFields on a singleton object, every read returns the same instance.
 * That keeps a content parameter equal across recompositions of whatever passes it. The RowScope
 * argument is never used, and each body emits one Text whose string is resolved through
 * stringResource whenever the slot composes.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * The suppression silences the naming inspections for the dollar-sign and underscore backtick
 * names below.
 */
@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$SettingsEhScreenKt` {

/**
 * Entries with the same text are still separate instances with different keys, so no two fields
 * refer to the same object.
 */
@JvmField
internal val `lambda$308647314`: ComposableLambda = composableLambdaInstance(308647314, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_1416194924`: ComposableLambda = composableLambdaInstance(-1416194924, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `_lambda$_406830372`: ComposableLambda = composableLambdaInstance(-406830372, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_1237484006`: ComposableLambda = composableLambdaInstance(-1237484006, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$1213035957`: ComposableLambda = composableLambdaInstance(1213035957, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_512173227`: ComposableLambda = composableLambdaInstance(-512173227, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$1011589395`: ComposableLambda = composableLambdaInstance(1011589395, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `_lambda$_1769270546`: ComposableLambda = composableLambdaInstance(-1769270546, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$940492609`: ComposableLambda = composableLambdaInstance(940492609, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_467233341`: ComposableLambda = composableLambdaInstance(-467233341, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `_lambda$_1577310584`: ComposableLambda = composableLambdaInstance(-1577310584, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$2013793737`: ComposableLambda = composableLambdaInstance(2013793737, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_1552953774`: ComposableLambda = composableLambdaInstance(-1552953774, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$902341325`: ComposableLambda = composableLambdaInstance(902341325, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_1826292934`: ComposableLambda = composableLambdaInstance(-1826292934, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

/**
 * This is the last Cancel slot. Like the others it ignores its RowScope and holds no state of its
 * own, so it can be reused across any number of compositions.
 */
@JvmField
internal val `_lambda$_354217901`: ComposableLambda = composableLambdaInstance(-354217901, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}
}
