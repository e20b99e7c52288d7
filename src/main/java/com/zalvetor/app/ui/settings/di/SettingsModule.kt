/*
 * Answers each QRRepository request with a new QrRepositoryImpl, handing it Retrofit wrapped in
 * Lazy rather than the instance itself.
 */
package com.zalvetor.app.ui.settings.di

import com.zalvetor.app.data.repositories.QrRepositoryImpl
import com.zalvetor.app.domain.repositories.QRRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object SettingsModule {

    @Provides
    fun providesQrRepository(retrofit: Lazy<Retrofit>): QRRepository = QrRepositoryImpl(retrofit)
}
