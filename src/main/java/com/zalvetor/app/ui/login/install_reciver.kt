package com.zalvetor.app.ui.login

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base of the login screen.
 */
@Suppress("ClassName")
abstract class install_reciver : AppCompatActivity()
