// Stand-in for Compose UI's paragraph intrinsics: only the typeface resolution the files reach.
package androidx.compose.ui.text.platform

import androidx.compose.ui.text.font.FontFamilyResolverImpl

class AndroidParagraphIntrinsics(val fontFamilyResolver: FontFamilyResolverImpl) {
    var resolvedTypefaces: Any? = null
}
