/*
 * Holds six prebuilt Row-scoped label slots: one for the localized logout string, two for Cancel
 * and three for OK. Each is a ComposableLambda made once with its own integer key and the
 * untracked flag. The RowScope argument is ignored, and text comes from stringResource whenever a
 * slot composes.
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
object `ComposableSingletons$SettingsMangadexScreenKt` {

/**
 * The only slot here whose label is the logout string. It is built the same way as the OK and
 * Cancel slots, so it fits the same kind of Row-scoped content parameter.
 */
@JvmField
internal val `_lambda$_1258607643`: ComposableLambda = composableLambdaInstance(-1258607643, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.logout))
}

@JvmField
internal val `_lambda$_652832861`: ComposableLambda = composableLambdaInstance(-652832861, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$654773374`: ComposableLambda = composableLambdaInstance(654773374, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$127332048`: ComposableLambda = composableLambdaInstance(127332048, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_1220801522`: ComposableLambda = composableLambdaInstance(-1220801522, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `_lambda$_1764476759`: ComposableLambda = composableLambdaInstance(-1764476759, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}
}
