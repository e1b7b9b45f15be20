/*
 * Runs MapSheetState.settle inside a coroutine, tracked by a label state machine that moves from 0
 * to 1. invoke makes a fresh copy through create, which carries over only sheetState, and starts
 * it with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package map.screen

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that awaits sheetState.settle and returns Unit whether settle suspends or finishes at
 * once.
 */
class SheetSettleLambda(
    @JvmField val sheetState: MapSheetState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SheetSettleLambda(this.sheetState, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as SheetSettleLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel == 0) {
            result.throwOnFailure()
            // Set before calling settle, so a resume after suspension lands in the label 1 branch.
            this.label = 1
            if (sheetState.settle(this) === suspended) {
                return suspended
            }
        } else if (currentLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            // Runs when resumed after settle suspended: its failure is rethrown here, otherwise
            // the block ends with Unit below.
            result.throwOnFailure()
        }
        return Unit
    }
}
