/*
 * Holds one ad revenue record; an omitted serverIp is read from the best server at construction,
 * else empty.
 */
package com.obrenia.proxy.http

import androidx.annotation.Keep
import ads.ServerStore

@Keep
data class ValueData @JvmOverloads constructor(
    val adunit: String,
    val adlayout: String,
    val currencyCode: String,
    val rateType: Int,
    val valueMicros: Long,
    val adPlatform: String = "admob",
    val serverIp: String = ServerStore.getBestServer().value?.serversIp ?: "",
)
