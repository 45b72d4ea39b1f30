// Stand-in for Compose UI text alignment and overflow: carried, never drawn.
package androidx.compose.ui.text.style

enum class TextAlign { Start, Center, End }

enum class TextOverflow { Clip, Ellipsis }
