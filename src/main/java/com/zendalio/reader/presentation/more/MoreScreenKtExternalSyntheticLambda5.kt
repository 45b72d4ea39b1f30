package com.zendalio.reader.presentation.more

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * The track search's bottom bar while a result is selected: its button binds the selection.
 */
class `MoreScreenKt$$ExternalSyntheticLambda5`(private val selected: Boolean, private val onClick: kotlin.jvm.functions.Function1<*, *>) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        Button(onClick = { (onClick as (Boolean) -> Unit)(selected) }) { Text(stringResource(MR.strings.action_track)) }
        return Unit
    }
}
