/*
 * Supplies DataEncryptionDataUseCase objects to Dagger. The three providers passed to create or
 * the constructor are kept as they are. Each get() resolves a LoginRepository, a
 * PreferencesRepository and an Android Context in that order, then passes them to newInstance,
 * which calls the use case constructor directly.
 */
package com.zalvetor.app.domain.usecases;

import android.content.Context;

import com.zalvetor.app.domain.repositories.LoginRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DataEncryptionDataUseCase_Factory implements Factory<DataEncryptionDataUseCase> {
    private final Provider<LoginRepository> repositoryProvider;

    private final Provider<PreferencesRepository> prefHelperProvider;

    private final Provider<Context> contextProvider;

    public DataEncryptionDataUseCase_Factory(Provider<LoginRepository> repositoryProvider,
            Provider<PreferencesRepository> prefHelperProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefHelperProvider = prefHelperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataEncryptionDataUseCase get() {
        // Java evaluates arguments left to right, so the login repository provider is queried
        // before the preferences and context providers; a null provider stored at construction
        // shows up here as a NullPointerException.
        return newInstance(repositoryProvider.get(), prefHelperProvider.get(),
                contextProvider.get());
    }

    public static DataEncryptionDataUseCase_Factory create(
            Provider<LoginRepository> repositoryProvider,
            Provider<PreferencesRepository> prefHelperProvider,
            Provider<Context> contextProvider) {
        return new DataEncryptionDataUseCase_Factory(repositoryProvider, prefHelperProvider,
                contextProvider);
    }

    // newInstance skips the providers, so code that already holds the three dependencies can build
    // the use case without a factory.
    public static DataEncryptionDataUseCase newInstance(LoginRepository repository,
            PreferencesRepository prefHelper, Context context) {
        return new DataEncryptionDataUseCase(repository, prefHelper, context);
    }
}
