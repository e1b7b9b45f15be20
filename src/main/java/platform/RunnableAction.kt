// Invented name for a shared Runnable that runs the function it is given (a SAM-converted lambda).
package platform

class RunnableAction(val kind: Int, val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
