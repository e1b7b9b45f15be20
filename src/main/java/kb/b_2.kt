package kb

internal class b_2(
    private val f: d_2,
    private val g: c_2,
    private val e: Int,
) : Function1<Throwable, Unit> {
    /**
     * The cause is ignored. A nonzero e first sets g.b on f.
     */
    override fun invoke(cause: Throwable) {
        when (e) {
            0 -> {
                f.e(g.b)
            }

            else -> {
                d_2.h.set(f, g.b)
                f.e(g.b)
            }
        }
    }
}
