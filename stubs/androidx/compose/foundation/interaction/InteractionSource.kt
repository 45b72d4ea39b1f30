// Stand-in for Compose foundation's interaction sources: whether the element holds focus.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.mutableStateOf

interface InteractionSource {
    val focused: androidx.compose.runtime.State<Boolean>
}

class MutableInteractionSourceImpl : InteractionSource {
    override val focused = mutableStateOf(false)
}
