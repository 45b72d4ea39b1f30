// Stand-in for Compose's Animatable: holds its current value; nothing animates here.
package androidx.compose.animation.core

class Animatable<T, V>(var value: T)
