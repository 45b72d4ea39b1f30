// Stand-in for AppCompat's action bar (AppCompat is not served here): only the container the
// merged animator listener invalidates.
package androidx.appcompat.app

import android.view.View

class WindowDecorActionBar(@JvmField val mContainerView: View)
