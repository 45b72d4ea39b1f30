// Stand-in for Compose UI's solid-colour brush; nothing is drawn.
package androidx.compose.ui.graphics

class SolidColor(val value: Color)
