// Stand-in for the subsampling image view (not served here): a view with a zoom scale; nothing is drawn.
package com.davemorrissey.labs.subscaleview

import android.content.Context
import android.view.View

open class SubsamplingScaleImageView(context: Context) : View(context) {
    var scale: Float = 1f
}
