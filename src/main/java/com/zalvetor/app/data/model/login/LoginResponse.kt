/*
 * Holds the fields of a login reply; message and success stay mutable and default to empty and
 * true.
 */
package com.zalveTor.app.data.model.login

data class LoginResponse(
    val status: String,
    val username: String,
    val password: String,
    val port: String,
    val domain_name: String,
    val host: String,
    val exp_date: String,
    var message: String = "",
    var success: Boolean = true
)
