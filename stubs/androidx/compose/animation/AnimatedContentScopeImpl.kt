// Stand-in for Compose animation's AnimatedContent scope, which content lambdas receive.
package androidx.compose.animation

object AnimatedContentScopeImpl : AnimatedContentScope
