/*
 * Holds eight prebuilt button-label slots that alternate between the localized OK and Cancel
 * strings. Each slot is created once as a ComposableLambda with its own fixed integer key and
 * reused wherever the matching content is needed. Every lambda takes a RowScope that it ignores,
 * so it fits a Row-scoped content parameter. Its text is looked up through stringResource each
 * time the slot composes.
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
 * The suppression keeps the naming inspections quiet about the backtick names, which contain
 * dollar signs and leading underscores.
 */
@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$ConfigureExhDialogKt` {

/**
 * JvmField exposes the value as a plain field with no getter, so every read returns the same
 * instance. The false second argument is the untracked flag, and each key here differs from the
 * others in this object.
 */
@JvmField
internal val `lambda$2007207544`: ComposableLambda = composableLambdaInstance(2007207544, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$695929471`: ComposableLambda = composableLambdaInstance(695929471, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$868343552`: ComposableLambda = composableLambdaInstance(868343552, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_1058682716`: ComposableLambda = composableLambdaInstance(-1058682716, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$276081064`: ComposableLambda = composableLambdaInstance(276081064, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_1537711639`: ComposableLambda = composableLambdaInstance(-1537711639, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$178987904`: ComposableLambda = composableLambdaInstance(178987904, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_1533822521`: ComposableLambda = composableLambdaInstance(-1533822521, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}
}
