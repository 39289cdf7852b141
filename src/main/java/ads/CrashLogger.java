/*
 * Coroutine exception handler that forwards each exception it receives to Logger.INSTANCE.error.
 * The Key passed to super lets a coroutine context find it as its handler.
 */
package ads;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger;

public final class CrashLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public CrashLogger() {
      super(CoroutineExceptionHandler.Key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      Logger.INSTANCE.error(exception);
   }
}
