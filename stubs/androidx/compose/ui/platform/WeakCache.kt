// Stand-in for the merged class the splash fade reads: it holds the splash view.
package androidx.compose.ui.platform

import android.view.View

class WeakCache(val splashScreenView: View)
