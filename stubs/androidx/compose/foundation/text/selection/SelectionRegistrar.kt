// Stand-in for Compose foundation's selection registrar: selectables register nowhere here, so the
// registrar is only handed down to the content through its composition local.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

class SelectionRegistrarImpl

class SelectionRegistrarLocal : ProvidableCompositionLocal<SelectionRegistrarImpl?>({ null }) {
    fun defaultProvidedValue(value: SelectionRegistrarImpl?): ProvidedValue<SelectionRegistrarImpl?> = provides(value)
}

object SelectionRegistrarKt {
    val LocalSelectionRegistrar = SelectionRegistrarLocal()
}
