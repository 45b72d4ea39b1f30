// Stand-in for Compose UI's IME action kinds.
package androidx.compose.ui.text.input

enum class ImeAction { Default, Search }
