/*
 * Supplies GetMoviesStreamUseCase objects to Dagger. get() resolves a MoviesStreamRepository, held
 * under the name getMoviesRepositoryProvider, and a PreferencesRepository. It hands both to
 * newInstance, which calls the use case constructor and so returns a new object on every call.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.MoviesStreamRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetMoviesStreamUseCase_Factory implements Factory<GetMoviesStreamUseCase> {
    // The field name differs from its type, but with no qualifier present only the type decides
    // which Dagger binding feeds it.
    private final Provider<MoviesStreamRepository> getMoviesRepositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public GetMoviesStreamUseCase_Factory(
            Provider<MoviesStreamRepository> getMoviesRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.getMoviesRepositoryProvider = getMoviesRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public GetMoviesStreamUseCase get() {
        return newInstance(getMoviesRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static GetMoviesStreamUseCase_Factory create(
            Provider<MoviesStreamRepository> getMoviesRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetMoviesStreamUseCase_Factory(getMoviesRepositoryProvider,
                preferencesRepositoryProvider);
    }

    // The parameter getMoviesRepository is passed by position; the constructor sees it only as its
    // first argument.
    public static GetMoviesStreamUseCase newInstance(MoviesStreamRepository getMoviesRepository,
            PreferencesRepository preferencesRepository) {
        return new GetMoviesStreamUseCase(getMoviesRepository, preferencesRepository);
    }
}
