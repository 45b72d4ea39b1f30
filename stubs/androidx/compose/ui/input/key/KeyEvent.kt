// Stand-in for Compose UI's hardware key events: a node takes them through onPreviewKeyEvent.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

enum class Key { Enter }

enum class KeyEventType { KeyDown, KeyUp }

class KeyEvent(val key: Key, val type: KeyEventType)

class KeyElement(val onKeyEvent: (KeyEvent) -> Boolean) : Modifier {
    override val elements: List<Any> get() = listOf(this)
}

fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = this then KeyElement(onPreviewKeyEvent)
