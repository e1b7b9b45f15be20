package mode

/** How the finance screen shows its list. */
enum class FinanceMode {
    DEFAULT,
}
