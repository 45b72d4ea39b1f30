// Stand-in for Compose UI's layout node setters, which the compiled-form layouts pass around.
package androidx.compose.ui.node

object ComposeUiNode {
    val Constructor: Any = Any()
    val Constructor_2: Any = Any()
    val SetMeasurePolicy: Any = Any()
    val SetResolvedCompositionLocals: Any = Any()
    val SetCompositeKeyHash: Any = Any()
    val ApplyOnDeactivatedNodeAssertion: Any = Any()
    val SetModifier: Any = Any()
}
