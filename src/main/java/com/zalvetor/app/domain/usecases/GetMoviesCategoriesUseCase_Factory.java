/*
 * Supplies GetMoviesCategoriesUseCase objects to Dagger by pairing a GetMoviesCategoriesRepository
 * with a PreferencesRepository. The providers are stored at construction and resolved only when
 * get() runs. get() asks the categories provider first, then preferences, and newInstance builds a
 * new use case from the two results.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.GetMoviesCategoriesRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetMoviesCategoriesUseCase_Factory implements Factory<GetMoviesCategoriesUseCase> {
    private final Provider<GetMoviesCategoriesRepository> getMoviesCategoriesRepositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    // No null checks: a null provider is kept and only fails with a NullPointerException at the
    // first get().
    public GetMoviesCategoriesUseCase_Factory(
            Provider<GetMoviesCategoriesRepository> getMoviesCategoriesRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.getMoviesCategoriesRepositoryProvider = getMoviesCategoriesRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public GetMoviesCategoriesUseCase get() {
        return newInstance(getMoviesCategoriesRepositoryProvider.get(),
                preferencesRepositoryProvider.get());
    }

    public static GetMoviesCategoriesUseCase_Factory create(
            Provider<GetMoviesCategoriesRepository> getMoviesCategoriesRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetMoviesCategoriesUseCase_Factory(getMoviesCategoriesRepositoryProvider,
                preferencesRepositoryProvider);
    }

    // Lets callers that already hold both repositories build the use case directly, without going
    // through providers.
    public static GetMoviesCategoriesUseCase newInstance(
            GetMoviesCategoriesRepository getMoviesCategoriesRepository,
            PreferencesRepository preferencesRepository) {
        return new GetMoviesCategoriesUseCase(getMoviesCategoriesRepository, preferencesRepository);
    }
}
