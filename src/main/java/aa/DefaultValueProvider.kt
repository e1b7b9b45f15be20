/*
 * Supplies a fixed value chosen by kind: the number 2 or the AuthCompleted object; DEFAULT uses
 * the count kind.
 */
package aa

/**
 * [Kind.COUNT] үшін 2, әйтпесе [AuthCompleted] қайтарады.
 */
internal class DefaultValueProvider(private val kind: Kind) : () -> Any?
{
    override fun invoke(): Any = when (kind)
    {
        Kind.COUNT -> 2
        Kind.AUTH_COMPLETED -> AuthCompleted
    }

    enum class Kind { COUNT, AUTH_COMPLETED }

    companion object
    {
        val DEFAULT = DefaultValueProvider(Kind.COUNT)
    }
}
