// Stand-in for Compose foundation's text handle kinds.
package androidx.compose.foundation.text

enum class Handle { Cursor, SelectionStart, SelectionEnd }
