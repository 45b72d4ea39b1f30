// Stand-in for Compose UI's popup placement; nothing is laid out here, so it only names the type.
package androidx.compose.ui.window

interface PopupPositionProvider
