// Stand-in for AndroidX Lifecycle Compose's start/stop effect scope and the result it runs on stop
// or dispose.
package androidx.lifecycle.compose

class LifecycleStartStopEffectScope

fun interface LifecycleStopOrDisposeEffectResult {
    fun runStopOrDisposeEffect()
}
