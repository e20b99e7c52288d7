/*
 * Supplies GetMovieDetailsUseCase objects to Dagger from three inputs: a
 * GetMovieDetailsRepository, a MoviesCrudUseCase and a PreferencesRepository. Each get() resolves
 * them in that order and passes them to newInstance, which calls the constructor. One input is
 * itself a use case, so building a details use case also means obtaining a MoviesCrudUseCase
 * through its own provider.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.GetMovieDetailsRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetMovieDetailsUseCase_Factory implements Factory<GetMovieDetailsUseCase> {
    private final Provider<GetMovieDetailsRepository> getMovieDetailsRepositoryProvider;

    // Provider of another use case rather than a repository; whether its get() yields a shared or
    // a fresh MoviesCrudUseCase depends on how that binding is scoped, not on this factory.
    private final Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public GetMovieDetailsUseCase_Factory(
            Provider<GetMovieDetailsRepository> getMovieDetailsRepositoryProvider,
            Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.getMovieDetailsRepositoryProvider = getMovieDetailsRepositoryProvider;
        this.moviesCrudUseCaseProvider = moviesCrudUseCaseProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public GetMovieDetailsUseCase get() {
        // Left-to-right evaluation means a failure in the details repository provider stops the
        // call before the other two providers are asked.
        return newInstance(getMovieDetailsRepositoryProvider.get(), moviesCrudUseCaseProvider.get(),
                preferencesRepositoryProvider.get());
    }

    public static GetMovieDetailsUseCase_Factory create(
            Provider<GetMovieDetailsRepository> getMovieDetailsRepositoryProvider,
            Provider<MoviesCrudUseCase> moviesCrudUseCaseProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetMovieDetailsUseCase_Factory(getMovieDetailsRepositoryProvider,
                moviesCrudUseCaseProvider, preferencesRepositoryProvider);
    }

    public static GetMovieDetailsUseCase newInstance(
            GetMovieDetailsRepository getMovieDetailsRepository,
            MoviesCrudUseCase moviesCrudUseCase, PreferencesRepository preferencesRepository) {
        return new GetMovieDetailsUseCase(getMovieDetailsRepository, moviesCrudUseCase,
                preferencesRepository);
    }
}
