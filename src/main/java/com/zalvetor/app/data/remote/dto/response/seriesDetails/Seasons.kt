/*
 * Holds the episodes of a series grouped by season, as Gson reads them from a JSON object whose
 * keys are season numbers. Each key from "1" to "30" is bound by its @SerializedName to one
 * nullable list of EpisodeResponse. A season the JSON leaves out, or sends as null, stays null.
 * Keys outside that range have no field here, so Gson skips them.
 */
package com.zalvetor.app.data.remote.dto.response.seriesDetails

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use to keep those null defaults. For example, {"1":[a,b],"3":[]} sets episodes_1 to two
 * items and episodes_3 to an empty list, leaves episodes_2 and the rest null, and drops a "31"
 * key. Callers must tell null (season absent) from empty (season with no episodes).
 */
data class Seasons(
    @SerializedName("1")
    val episodes_1: List<EpisodeResponse>? = null,
    @SerializedName("2")
    val episodes_2: List<EpisodeResponse>? = null,
    @SerializedName("3")
    val episodes_3: List<EpisodeResponse>? = null,
    @SerializedName("4")
    val episodes_4: List<EpisodeResponse>? = null,
    @SerializedName("5")
    val episodes_5: List<EpisodeResponse>? = null,
    @SerializedName("6")
    val episodes_6: List<EpisodeResponse>? = null,
    @SerializedName("7")
    val episodes_7: List<EpisodeResponse>? = null,
    @SerializedName("8")
    val episodes_8: List<EpisodeResponse>? = null,
    @SerializedName("9")
    val episodes_9: List<EpisodeResponse>? = null,
    @SerializedName("10")
    val episodes_10: List<EpisodeResponse>? = null,
    @SerializedName("11")
    val episodes_11: List<EpisodeResponse>? = null,
    @SerializedName("12")
    val episodes_12: List<EpisodeResponse>? = null,
    @SerializedName("13")
    val episodes_13: List<EpisodeResponse>? = null,
    @SerializedName("14")
    val episodes_14: List<EpisodeResponse>? = null,
    @SerializedName("15")
    val episodes_15: List<EpisodeResponse>? = null,
    @SerializedName("16")
    val episodes_16: List<EpisodeResponse>? = null,
    @SerializedName("17")
    val episodes_17: List<EpisodeResponse>? = null,
    @SerializedName("18")
    val episodes_18: List<EpisodeResponse>? = null,
    @SerializedName("19")
    val episodes_19: List<EpisodeResponse>? = null,
    @SerializedName("20")
    val episodes_20: List<EpisodeResponse>? = null,
    @SerializedName("21")
    val episodes_21: List<EpisodeResponse>? = null,
    @SerializedName("22")
    val episodes_22: List<EpisodeResponse>? = null,
    @SerializedName("23")
    val episodes_23: List<EpisodeResponse>? = null,
    @SerializedName("24")
    val episodes_24: List<EpisodeResponse>? = null,
    @SerializedName("25")
    val episodes_25: List<EpisodeResponse>? = null,
    @SerializedName("26")
    val episodes_26: List<EpisodeResponse>? = null,
    @SerializedName("27")
    val episodes_27: List<EpisodeResponse>? = null,
    @SerializedName("28")
    val episodes_28: List<EpisodeResponse>? = null,
    @SerializedName("29")
    val episodes_29: List<EpisodeResponse>? = null,
    @SerializedName("30")
    val episodes_30: List<EpisodeResponse>? = null,
)
