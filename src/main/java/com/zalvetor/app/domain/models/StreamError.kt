/*
 * Pairs an error text with a stream URL, both non-null strings.
 */
package com.zalvetor.app.domain.models

data class StreamError(
    val error:String,
    val streamUrl:String
)
