// Stand-in for the merged ML Kit class that holds the open-in-new icon.
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.ui.graphics.vector.ImageVector

object zzib {
    @JvmStatic
    fun getOpenInNew(): ImageVector = ImageVector("AutoMirrored.Outlined.OpenInNew")
}
