package util

import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket

/** Measures a server's delay as the time to open a TCP connection to it. */
object PingUtils {
    private const val PORT = 443
    private const val TIMEOUT_MS = 3000

    /** A refused connection was still answered, so it counts; a server that can't be reached gets UNREACHABLE. */
    const val UNREACHABLE = 10_000L

    fun ping(address: String): Long {
        val start = System.nanoTime()
        try {
            Socket().use { it.connect(InetSocketAddress(address, PORT), TIMEOUT_MS) }
        } catch (e: ConnectException) {
            // Only a refusal counts as reached. A ConnectException with no message or another
            // message is UNREACHABLE.
            if (e.message?.contains("refused") != true) return UNREACHABLE
        } catch (e: Exception) {
            return UNREACHABLE
        }
        // Nanoseconds to whole milliseconds, e.g. 42_500_000 gives 42. A refused connect is timed
        // the same way.
        return (System.nanoTime() - start) / 1_000_000
    }
}
