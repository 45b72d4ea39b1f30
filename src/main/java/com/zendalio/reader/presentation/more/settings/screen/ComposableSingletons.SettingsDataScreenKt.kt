/*
 * Holds twelve prebuilt composable slots. Two are Column-scoped and draw StorageInfo with the
 * shared horizontal preference padding. Ten are Row-scoped labels showing the localized Cancel
 * (five), OK (four) and Save (one) strings. Each is a ComposableLambda built once with a distinct
 * integer key and the untracked flag, so every read returns the same instance. Scope arguments are
 * ignored, and text is looked up through stringResource each time a slot composes.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.screen.data.StorageInfo
import com.zendalio.reader.presentation.more.settings.widget.PrefsHorizontalPadding

@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$SettingsDataScreenKt` {

/**
 * The ColumnScope is unused. The horizontal inset comes from PrefsHorizontalPadding, so changing
 * that constant moves this block too.
 */
@JvmField
internal val `lambda$2007163580`: ComposableLambda = composableLambdaInstance(2007163580, false) @Composable { _: ColumnScope ->
    StorageInfo(Modifier.padding(horizontal = PrefsHorizontalPadding))
}

@JvmField
internal val `_lambda$_66821599`: ComposableLambda = composableLambdaInstance(-66821599, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `_lambda$_1251159848`: ComposableLambda = composableLambdaInstance(-1251159848, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

/**
 * A second, separately keyed StorageInfo block whose content is identical to the first.
 */
@JvmField
internal val `lambda$827003173`: ComposableLambda = composableLambdaInstance(827003173, false) @Composable { _: ColumnScope ->
    StorageInfo(Modifier.padding(horizontal = PrefsHorizontalPadding))
}

@JvmField
internal val `lambda$843097940`: ComposableLambda = composableLambdaInstance(843097940, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

/**
 * The only slot in this object that shows the Save label rather than OK or Cancel.
 */
@JvmField
internal val `lambda$1444346482`: ComposableLambda = composableLambdaInstance(1444346482, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_save))
}

@JvmField
internal val `_lambda$_341056780`: ComposableLambda = composableLambdaInstance(-341056780, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `_lambda$_1627605831`: ComposableLambda = composableLambdaInstance(-1627605831, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$1558161639`: ComposableLambda = composableLambdaInstance(1558161639, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `lambda$742114409`: ComposableLambda = composableLambdaInstance(742114409, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$286086574`: ComposableLambda = composableLambdaInstance(286086574, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `_lambda$_121937041`: ComposableLambda = composableLambdaInstance(-121937041, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}
}
