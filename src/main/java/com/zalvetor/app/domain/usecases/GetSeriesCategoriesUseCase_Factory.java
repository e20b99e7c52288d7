/*
 * Supplies GetSeriesCategoriesUseCase objects to Dagger from three inputs: a
 * GetSeriesCategoriesRepository, a SeriesCategoriesCrudUseCase and a PreferencesRepository. Each
 * get() resolves them in that order and passes them to newInstance, which calls the constructor,
 * so every request yields a new use case. Because one input is another use case, each get() also
 * calls the provider for SeriesCategoriesCrudUseCase.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.GetSeriesCategoriesRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetSeriesCategoriesUseCase_Factory implements Factory<GetSeriesCategoriesUseCase> {
    private final Provider<GetSeriesCategoriesRepository> getSeriesCategoriesRepositoryProvider;

    // A use case injected into a use case; whether repeated get() calls share one
    // SeriesCategoriesCrudUseCase depends on how that binding is scoped, not on this factory.
    private final Provider<SeriesCategoriesCrudUseCase> seriesCategoriesCrudUseCaseProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public GetSeriesCategoriesUseCase_Factory(
            Provider<GetSeriesCategoriesRepository> getSeriesCategoriesRepositoryProvider,
            Provider<SeriesCategoriesCrudUseCase> seriesCategoriesCrudUseCaseProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.getSeriesCategoriesRepositoryProvider = getSeriesCategoriesRepositoryProvider;
        this.seriesCategoriesCrudUseCaseProvider = seriesCategoriesCrudUseCaseProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public GetSeriesCategoriesUseCase get() {
        // If any provider throws, construction stops there, and providers later in the argument
        // list are not asked.
        return newInstance(getSeriesCategoriesRepositoryProvider.get(),
                seriesCategoriesCrudUseCaseProvider.get(), preferencesRepositoryProvider.get());
    }

    public static GetSeriesCategoriesUseCase_Factory create(
            Provider<GetSeriesCategoriesRepository> getSeriesCategoriesRepositoryProvider,
            Provider<SeriesCategoriesCrudUseCase> seriesCategoriesCrudUseCaseProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetSeriesCategoriesUseCase_Factory(getSeriesCategoriesRepositoryProvider,
                seriesCategoriesCrudUseCaseProvider, preferencesRepositoryProvider);
    }

    // Takes the three dependencies already resolved, in the same order as the constructor, and
    // performs no checks on them.
    public static GetSeriesCategoriesUseCase newInstance(
            GetSeriesCategoriesRepository getSeriesCategoriesRepository,
            SeriesCategoriesCrudUseCase seriesCategoriesCrudUseCase,
            PreferencesRepository preferencesRepository) {
        return new GetSeriesCategoriesUseCase(getSeriesCategoriesRepository,
                seriesCategoriesCrudUseCase, preferencesRepository);
    }
}
