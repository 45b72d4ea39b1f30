// Stand-in for Compose UI's popup window layout (Compose is not served here).
package androidx.compose.ui.window

class PopupLayout
