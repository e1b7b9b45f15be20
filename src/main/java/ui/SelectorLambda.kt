/*
 * Returns scope.current() when kind is 0, and otherwise the scope itself.
 */
package ui

class SelectorLambda(val scope: SelectorScope, val kind: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
                    0 -> scope.current()
                    else -> scope
                }
            }
        }
