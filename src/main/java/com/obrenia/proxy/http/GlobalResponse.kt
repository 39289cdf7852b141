package com.obrenia.proxy.http

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so GlobalResponse() gives code 0, an empty message and an empty
 * GlobalData.
 */
data class GlobalResponse(val code: Int = 0, val data: GlobalData = GlobalData(), val responseMsg: String = "")

/**
 * Parcelable so the whole config can travel in an Intent or Bundle.
 */
@Parcelize
data class GlobalData(
    val navLimit: Int = 0,
    val launchTime: Int = 0,
    val fbIntLimit: Int = 0,
    val blkBundle: Boolean = false,
    val extraOpener: Boolean = false,
    val connects: List<ConnectStrategy> = emptyList(),
    val cnctTime: Int = 0,
    val outerList: List<AdPlace> = emptyList(),
    val intLimit: Int = 0,
    val timeCfg: Int = 0,
    val cnctLoadAd: Int = 0,
    val countryPick: String = "",
) : Parcelable

/** How to connect: one profile per entry of connConfigs. */
@Parcelize
data class ConnectStrategy(val strategyCode: Int = 0, val connConfigs: List<ConnConfig> = emptyList()) : Parcelable

/** protocol 1 is TCP, 2 is UDP; timeouts in seconds. */
@Parcelize
data class ConnConfig(val protocol: Int = 0, val timeouts: Int = 0) : Parcelable

/** An ad place ("start", "home", …) with its ad sources; loadIndex is the source to load next. */
@Parcelize
data class AdPlace(
    val advName: String = "",
    val adSource: List<AdSource> = emptyList(),
    val adClose: Boolean = false,
    var loadIndex: Int = 0,
) : Parcelable

/**
 * Must stay Parcelable: AdPlace is parcelized with a list of these.
 */
@Parcelize
data class AdSource(
    val adNumber: String = "",
    val percentAdv: Int = 0,
    val closeSize: Int = 0,
    val advFormat: String = "",
) : Parcelable
