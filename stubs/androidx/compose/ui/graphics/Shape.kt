// Stand-in for Compose UI's shapes and strokes: carried, never drawn.
package androidx.compose.ui.graphics

interface Shape
