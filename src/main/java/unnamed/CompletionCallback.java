/*
 * Cancels a pending operation from a completion callback: when invoked, it runs the stored
 * cancellable action if the PendingTask is not yet done, then returns Unit. Both kind branches
 * behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionCallback implements Function1 {
   public final int kind;
   public final PendingTask task;
   public final Function0 cancellable;

   public CompletionCallback(PendingTask task, Function0 cancellable, int kind) {
      this.kind = kind;
      this.task = task;
      this.cancellable = cancellable;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function0 cancellable = this.cancellable;
      PendingTask task = this.task;
      // The argument is cast to Throwable, so a non-Throwable throws ClassCastException, while
      // null passes.
      Throwable error = (Throwable) value;
      switch (kind) {
         case 0:
            if (!task.isDone()) {
               cancellable.invoke();
            }
            return unit;
         default:
            if (!task.isDone()) {
               cancellable.invoke();
            }
            return unit;
      }
   }
}
