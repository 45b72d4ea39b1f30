package androidx.compose.material

/** Calls [action] with false (13: clear, or mark unread) or true (14: select all, or mark read). */
@Suppress("ClassName")
class `DrawerKt$$ExternalSyntheticLambda1`(private val id: Int, private val action: Function1<Any, Unit>) : () -> Unit {
    override fun invoke() = action(id == 14)
}
