// Stand-in for Coil's Compose painter states and the sub-composed image scope that its loading
// slot receives.
package coil3.compose

class AsyncImagePainter {
    sealed class State {
        data object Loading : State()
    }
}

object RealSubcomposeAsyncImageScope
