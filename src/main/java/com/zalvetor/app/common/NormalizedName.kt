package com.zalvetor.app.common

import java.text.Normalizer

/**
 * The name as search compares it: accents removed and lower case.
 */
fun getNormalizedName(name: String): String =
    Normalizer.normalize(name, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase()
