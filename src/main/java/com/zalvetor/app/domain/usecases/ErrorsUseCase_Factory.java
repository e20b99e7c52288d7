/*
 * Supplies ErrorsUseCase objects to Dagger: get() obtains an ErrorRepository from the stored
 * provider and passes it to newInstance, which constructs a new use case on every call.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.ErrorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ErrorsUseCase_Factory implements Factory<ErrorsUseCase> {
    private final Provider<ErrorRepository> errorRepositoryProvider;

    public ErrorsUseCase_Factory(Provider<ErrorRepository> errorRepositoryProvider) {
        this.errorRepositoryProvider = errorRepositoryProvider;
    }

    @Override
    public ErrorsUseCase get() {
        return newInstance(errorRepositoryProvider.get());
    }

    // create only forwards to the constructor, and both keep the provider unchanged.
    public static ErrorsUseCase_Factory create(Provider<ErrorRepository> errorRepositoryProvider) {
        return new ErrorsUseCase_Factory(errorRepositoryProvider);
    }

    // Takes an already resolved repository, so no provider is consulted on this path.
    public static ErrorsUseCase newInstance(ErrorRepository errorRepository) {
        return new ErrorsUseCase(errorRepository);
    }
}
