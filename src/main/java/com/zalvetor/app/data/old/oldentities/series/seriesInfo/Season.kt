package com.zalvetor.app.data.old.oldentities.series.seriesInfo

/**
 * One entry of SeriesInfo.seasons. Nothing reads its fields, so none are declared and every key
 * of the JSON object is skipped when parsing.
 */
class Season
