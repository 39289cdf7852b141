package com.obrenia.proxy.http

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With the defaults, ServersResponse() gives code 0 and an empty gratisList.
 */
data class ServersResponse(val code: Int = 0, val data: ServerData = ServerData())

/**
 * Parcelable, so every Server in the list must be Parcelable too.
 */
@Parcelize
data class ServerData(val gratisList: List<Server> = emptyList()) : Parcelable

/** A proxy server; privatePort lists ports as "tcp:8443,udp:53". delay is the measured ping in ms. */
@Parcelize
data class Server(
    val serversIp: String = "",
    val abbrCountry: String = "",
    val serverSName: String = "",
    val vpName: String = "",
    val ownerPwd: String = "",
    val privatePort: String = "",
    var delay: Float = 0f,
    var checked: Boolean = false,
) : Parcelable
