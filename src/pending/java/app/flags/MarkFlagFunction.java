/*
 * A function reference whose invoke sets itemsClickEnabled on its receiver to true and returns
 * Unit. The receiver must be a PregnancyFolderAdapter, or the cast throws.
 */
package app.flags;

import app.reflection.FunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkFlagFunction extends FunctionReference implements Function0 {
   @Override
   public final Object invoke() {
      ((PregnancyFolderAdapter) this.receiver).itemsClickEnabled = true;
      return Unit.INSTANCE;
   }

   public MarkFlagFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
