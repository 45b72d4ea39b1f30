package androidx.compose.material3

import androidx.compose.runtime.MutableState

/**
 * A text field's value-change callback; id 25 writes the new text into the captured state.
 */
class `DateInputKt$$ExternalSyntheticLambda4`(private val state: MutableState<*>, private val id: Int) : Function1<Any?, Any?> {

    override fun invoke(text: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<String>).value = text as String
        return Unit
    }
}
