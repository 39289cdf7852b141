package ui

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Receives the failures of the report screen's category launches and logs them. */
class ReportErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * This only logs. A failed launch leaves the report screen open, because finish() is never
     * reached.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ReportErrorHandler", "launch failed", exception)
    }
}
