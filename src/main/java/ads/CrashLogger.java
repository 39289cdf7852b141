package ads;

import concurrency.BaseContextElement;
import concurrency.TaskContext;

import logging.Logger;

import tasks.ErrorHandler;

public final class CrashLogger extends BaseContextElement implements ErrorHandler {
   public CrashLogger() {
      super(ErrorHandler.Key.INSTANCE);
   }

   /**
    * Logs any uncaught task failure through the default logger and does nothing else.
    */
   @Override
   public final void handleException(TaskContext context, Throwable exception) {
      Logger.DEFAULT.error(exception);
   }
}
