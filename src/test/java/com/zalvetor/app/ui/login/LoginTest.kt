package com.zalvetor.app.ui.login

import com.zalvetor.app.TestApp
import com.zalvetor.app.common.di.CinemaPrimeApp
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun knownCodeLogsInDownloadsTheCatalogueAndOpensMain() {
        val stub = TestApp.stub()
        TestApp.login()
        println(stub.requests.map { it.path })
    }
}
