package coroutines.context;

import functions.Function2;

import runtime.NullChecks;

import misc.Outcome;
import misc.Unit;

public final class CoroutineStarter {
    public static <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, Continuation<? super T> completion) {
        NullChecks.checkParameter(block, "<this>");
        NullChecks.checkParameter(completion, "completion");
        // Creates the coroutine and routes it through its interceptor. It then starts by resuming
        // with Unit, and its result later goes to completion.
        coroutines.intrinsics.CoroutineIntrinsics.intercepted(coroutines.intrinsics.CoroutineIntrinsics.createCoroutineUnintercepted(block, r, completion)).resumeWith(Outcome.of(Unit.INSTANCE));
    }
}
