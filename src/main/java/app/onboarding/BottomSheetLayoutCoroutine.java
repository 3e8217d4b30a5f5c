/*
 * A coroutine body with no suspension points: it takes one argument plus its continuation, ignores
 * the argument, and finishes at once with Unit after handing a value to i0_2.l0.
 */
package app.onboarding;

import androidx.compose.material3.i0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.drameno.musicwidgetandroid12.ui.components.BottomSheetLayoutKt$BottomSheetLayout$2$1$1", f="BottomSheetLayout.kt", l={}, m="invokeSuspend")
public final class BottomSheetLayoutCoroutine
  extends SuspendLambda
  implements Function2
{
  public BottomSheetLayoutCoroutine(Continuation<? super BottomSheetLayoutCoroutine> paramContinuation)
  {
    // Arity 2 matches Function2, which counts the one argument plus the continuation.
    super(2, (Continuation)paramContinuation);
  }
  
  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation)
  {
    // paramObject is dropped because the body never reads it, and each start gets a fresh instance
    // bound to the caller's continuation.
    return (Continuation<Unit>)(Continuation)new BottomSheetLayoutCoroutine((Continuation)paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    new BottomSheetLayoutCoroutine((Continuation)paramObject2);
    Unit result = Unit.INSTANCE;
    i0_2.l0(result);
    return result;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    // The resume value goes to i0_2.l0 before Unit is returned, so the coroutine completes on its
    // first step.
    i0_2.l0(paramObject);
    return Unit.INSTANCE;
  }
}
