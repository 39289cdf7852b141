package net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** The application's coroutine scope: lives as long as the process, one failed job doesn't cancel the others. */
object AppScope : CoroutineScope by MainScope()
