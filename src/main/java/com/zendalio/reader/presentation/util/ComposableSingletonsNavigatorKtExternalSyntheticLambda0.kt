package com.zendalio.reader.presentation.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.Icon
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** A source row's pieces 4 and 5: its pin icon. */
class `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(private val id: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Icon(Icons.Outlined.PushPin, stringResource(MR.strings.action_pin))
}
