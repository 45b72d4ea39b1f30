/*
 * Holds nine prebuilt label slots for Row-scoped content: one each for the localized Default and
 * Update strings, four for OK and three for Cancel. Each is a ComposableLambda made once with its
 * own integer key and the untracked flag. Each is kept as a JvmField on the singleton object, so
 * callers read the same instance every time. The RowScope argument is ignored, and the string is
 * resolved through stringResource whenever the slot composes.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$SettingsAdvancedScreenKt` {

/**
 * Default and Update come first. The rest repeat the OK and Cancel labels under separate keys, so
 * no two fields share an instance even when their text matches.
 */
@JvmField
internal val `lambda$1040575089`: ComposableLambda = composableLambdaInstance(1040575089, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_default))
}

@JvmField
internal val `_lambda$_561916582`: ComposableLambda = composableLambdaInstance(-561916582, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_update))
}

@JvmField
internal val `lambda$454303545`: ComposableLambda = composableLambdaInstance(454303545, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$213457363`: ComposableLambda = composableLambdaInstance(213457363, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$364325998`: ComposableLambda = composableLambdaInstance(364325998, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$755352386`: ComposableLambda = composableLambdaInstance(755352386, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$1039337924`: ComposableLambda = composableLambdaInstance(1039337924, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `_lambda$_1735637367`: ComposableLambda = composableLambdaInstance(-1735637367, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$553839050`: ComposableLambda = composableLambdaInstance(553839050, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}
}
