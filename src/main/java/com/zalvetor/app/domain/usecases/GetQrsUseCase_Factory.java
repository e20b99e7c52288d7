/*
 * Supplies GetQrsUseCase objects to Dagger: each get() resolves a PreferencesRepository and then a
 * QRRepository from the stored providers and passes them to newInstance, which runs the use case
 * constructor.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.PreferencesRepository;
import com.zalvetor.app.domain.repositories.QRRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetQrsUseCase_Factory implements Factory<GetQrsUseCase> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<QRRepository> qrRepositoryProvider;

    // Preferences comes first in every signature here, matching the use case constructor; since
    // the two types differ, a swapped order would not compile.
    public GetQrsUseCase_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<QRRepository> qrRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.qrRepositoryProvider = qrRepositoryProvider;
    }

    @Override
    public GetQrsUseCase get() {
        return newInstance(preferencesRepositoryProvider.get(), qrRepositoryProvider.get());
    }

    public static GetQrsUseCase_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<QRRepository> qrRepositoryProvider) {
        return new GetQrsUseCase_Factory(preferencesRepositoryProvider, qrRepositoryProvider);
    }

    // Direct route for callers that already hold both repositories; no providers are involved and
    // no checks are made.
    public static GetQrsUseCase newInstance(PreferencesRepository preferencesRepository,
            QRRepository qrRepository) {
        return new GetQrsUseCase(preferencesRepository, qrRepository);
    }
}
