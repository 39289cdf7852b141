package com.obrenia.proxy.http

/** The body of every request; a status report carries the server and its port counters. */
data class BaseBody(val ip: String = "", val server: ServerInfo? = null)

/**
 * Unlike BaseBody, every field here is required and has no default.
 */
data class ServerInfo(
    val authorization: String,
    val delay: Int,
    val ip: String,
    val abbr: String,
    val name: String,
    val ports: List<PortsInfo>,
)

data class PortsInfo(val port: Int, val count: Int, val traffic: Long, val mode: String)
