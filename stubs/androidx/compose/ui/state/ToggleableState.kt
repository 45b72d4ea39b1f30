// Stand-in for Compose UI's tri-state toggle value.
package androidx.compose.ui.state

enum class ToggleableState { On, Off, Indeterminate }
