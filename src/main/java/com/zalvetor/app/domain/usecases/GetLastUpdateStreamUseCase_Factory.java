/*
 * Supplies GetLastUpdateStreamUseCase objects to Dagger by pairing a LastUpdatesStreamRepository
 * with a PreferencesRepository. The constructor or create stores both providers, and nothing is
 * resolved until get(). get() asks each provider once per call and passes the results to
 * newInstance, which constructs the use case.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.LastUpdatesStreamRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetLastUpdateStreamUseCase_Factory implements Factory<GetLastUpdateStreamUseCase> {
    // Provider for the stream repository; get() queries it before the preferences provider,
    // following Java's left-to-right argument evaluation.
    private final Provider<LastUpdatesStreamRepository> lastUpdatesStreamRepositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public GetLastUpdateStreamUseCase_Factory(
            Provider<LastUpdatesStreamRepository> lastUpdatesStreamRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.lastUpdatesStreamRepositoryProvider = lastUpdatesStreamRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public GetLastUpdateStreamUseCase get() {
        return newInstance(lastUpdatesStreamRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static GetLastUpdateStreamUseCase_Factory create(
            Provider<LastUpdatesStreamRepository> lastUpdatesStreamRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetLastUpdateStreamUseCase_Factory(lastUpdatesStreamRepositoryProvider,
                preferencesRepositoryProvider);
    }

    // Usable without the factory when both repositories are already at hand; it adds no checks, so
    // null arguments pass straight to the use case constructor.
    public static GetLastUpdateStreamUseCase newInstance(
            LastUpdatesStreamRepository lastUpdatesStreamRepository,
            PreferencesRepository preferencesRepository) {
        return new GetLastUpdateStreamUseCase(lastUpdatesStreamRepository, preferencesRepository);
    }
}
