/*
 * Dagger module that builds the LoginRepository as a LoginRepoImpl, passing the Lazy<Retrofit> it
 * receives straight through, so the repository decides when Retrofit is resolved.
 */
package com.zalvetor.app.ui.login.di

import com.zalvetor.app.data.repositories.LoginRepoImpl
import com.zalvetor.app.domain.repositories.LoginRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object LoginModule {
    @Provides
    fun providesLoginRepo(
        retrofit: Lazy<Retrofit>
    ): LoginRepository {
        return LoginRepoImpl(retrofit)
    }
}
