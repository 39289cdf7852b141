package com.obrenia.proxy.http

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** loc is "latitude,longitude". */
@Parcelize
data class IpInfoResponse(
    val loc: String = "",
    val city: String = "",
    val country: String = "",
    val region: String = "",
) : Parcelable
