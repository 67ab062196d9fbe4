/*
 * Starts a suspend block at once on the calling thread, without a dispatcher; the suppressions let
 * this code call internal kotlinx.coroutines members. startCoroutine reports every outcome through
 * the completion. startUndispatched instead returns the result or COROUTINE_SUSPENDED, or throws,
 * like a suspend function's raw return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Helpers that run a coroutine block right away in the calling thread instead of dispatching it first.
 */
object CoroutineStarters {

    @Suppress("UNCHECKED_CAST")
    fun <R,T> startCoroutine(
        block:suspend R.()->T,receiver: R,completion:Continuation<T>
    ){
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            // The context's thread-local elements are set for the run and restored in finally,
            // even when the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A synchronous throw becomes a failure on the completion instead of escaping to the
            // caller.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
        // A suspended block resumes the completion on its own later
        if (value !== COROUTINE_SUSPENDED) {
            actualCompletion.resumeWith(Result.success(value as T))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T,R> startUndispatched(
        coroutine: ScopeCoroutine<T>,
        receiver:R,
        block:suspend R.()->T
    ):Any?{
        val result =try {
            (block as (R, Continuation<T>) -> Any?).invoke(receiver,coroutine)
        }catch (e:Throwable){
            // Wrapped so that a thrown block goes through makeCompletingOnce like a normal result.
            CompletedExceptionally(e)
        }
        if (result===COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state= coroutine.makeCompletingOnce(result)
        // Still waiting for children to complete
        if(state===COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        (state as? CompletedExceptionally)?.let {
            val cause =it.cause
            // Rethrown with a stack trace recovered against the caller's continuation.
            throw recoverStackTrace(cause, coroutine.uCont)

        }
        return state.unboxState()
    }

}
