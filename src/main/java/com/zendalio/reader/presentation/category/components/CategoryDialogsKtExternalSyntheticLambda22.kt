package com.zendalio.reader.presentation.category.components

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * A text field's label; id 1 is the repository field's: the field's name, or why a typed URL
 * can't be added.
 */
class `CategoryDialogsKt$$ExternalSyntheticLambda22`(
    private val isError: Boolean,
    private val inputText: MutableState<*>,
    private val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val showError = isError && (inputText.value as String).isNotEmpty()
        Text(stringResource(if (showError) MR.strings.invalid_repo_name else MR.strings.label_add_repo_input))
        return Unit
    }
}
