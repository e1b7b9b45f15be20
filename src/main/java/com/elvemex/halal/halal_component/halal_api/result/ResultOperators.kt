package com.elvemex.halal.halal_component.halal_api.result

/*
 * The operators of OperatorsKt as Kotlin callers use them: extension properties and functions.
 */

val <T> Result<T>.isSuccess: Boolean get() = OperatorsKt.isSuccess(this)

val <T> Result<T>.isFailure: Boolean get() = OperatorsKt.isFailure(this)

fun <T> Result<T>.asSuccess(): Result.Success<T> = OperatorsKt.asSuccess(this)

fun <T> Result<T>.asFailure(): Result.Failure<*> = OperatorsKt.asFailure(this)
