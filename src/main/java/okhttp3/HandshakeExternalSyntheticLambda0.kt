package okhttp3

/** A remembered handler that runs [action] (9: invert the chapter selection). */
@Suppress("ClassName")
class `Handshake$$ExternalSyntheticLambda0`(private val action: Function0<Unit>, private val id: Int) : () -> Unit {
    override fun invoke() = action()
}
