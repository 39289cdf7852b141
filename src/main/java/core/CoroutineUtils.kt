package core

import app.http.PostCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.LaunchFeatureCoroutine
import kotlin.coroutines.CoroutineContext

/** Launches the coroutine classes from Java, in [scope] with [context] added (e.g. an error handler). */
object CoroutineUtils {
    /**
     * The job is returned so a Java caller can cancel it; an uncaught error goes to a handler in
     * context, if one is added.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: PostCoroutine): Job =
        scope.launch(context) { with(block) { invoke() } }

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: LaunchFeatureCoroutine): Job =
        scope.launch(context) { with(block) { invoke() } }
}
