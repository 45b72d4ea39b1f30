package androidx.compose.foundation

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableIntState

/** Id 16: the custom fetch interval's picker, a field of whole days in [selectedInterval]. */
class `IndicationKt$$ExternalSyntheticLambda1`(val selectedInterval: MutableIntState, val id: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = OutlinedTextField(
        value = selectedInterval.intValue.toString(),
        onValueChange = { text -> text.toIntOrNull()?.takeIf { it >= 0 }?.let { selectedInterval.intValue = it } },
        singleLine = true,
    )
}
