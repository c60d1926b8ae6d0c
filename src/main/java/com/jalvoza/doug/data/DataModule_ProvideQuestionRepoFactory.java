/*
 * Supplies QuestionRepo by resolving QuestionDataSource.Csv from csvProvider inside get() and
 * passing it to DataModule.provideQuestionRepo. A null result from the module makes Preconditions
 * throw rather than return.
 */
package com.jalvoza.doug.data;

import com.jalvoza.doug.domain.QuestionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionRepoFactory implements Factory<QuestionRepo> {
    private final Provider<QuestionDataSource.Csv> csvProvider;
    private final DataModule module;

    public DataModule_ProvideQuestionRepoFactory(DataModule module, Provider<QuestionDataSource.Csv> csvProvider) {
        this.module = module;
        this.csvProvider = csvProvider;
    }

    @Override
    public QuestionRepo get() {
        // The CSV source is requested anew on every call; this factory keeps no instance of its
        // own.
        return provideQuestionRepo(this.module, this.csvProvider.get());
    }

    public static DataModule_ProvideQuestionRepoFactory create(DataModule module, Provider<QuestionDataSource.Csv> csvProvider) {
        return new DataModule_ProvideQuestionRepoFactory(module, csvProvider);
    }

    public static QuestionRepo provideQuestionRepo(DataModule instance, QuestionDataSource.Csv csv) {
        return Preconditions.checkNotNullFromProvides(instance.provideQuestionRepo(csv));
    }
}
