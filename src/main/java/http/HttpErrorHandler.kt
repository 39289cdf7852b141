package http

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Receives the failures of the background requests and logs them. */
class HttpErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * This only logs; the failure is not rethrown and nothing is retried here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("HttpErrorHandler", "request failed", exception)
    }
}
