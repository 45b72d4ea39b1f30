// Stand-in for Material Components' clipping layout (not served here).
package com.google.android.material.internal

import android.content.Context
import android.widget.FrameLayout

class ClippableRoundedCornerLayout(context: Context) : FrameLayout(context)
