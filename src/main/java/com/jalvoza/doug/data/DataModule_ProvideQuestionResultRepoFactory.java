/*
 * Supplies QuestionResultRepo by resolving a QuestionResultDataSource from dsProvider in get() and
 * handing it to DataModule.provideQuestionResultRepo. That repo is what the GetStats and
 * ProcessAnswer factories consume. A null module result makes Preconditions throw.
 */
package com.jalvoza.doug.data;

import com.jalvoza.doug.domain.QuestionResultRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionResultRepoFactory implements Factory<QuestionResultRepo> {
    private final Provider<QuestionResultDataSource> dsProvider;
    private final DataModule module;

    public DataModule_ProvideQuestionResultRepoFactory(DataModule module, Provider<QuestionResultDataSource> dsProvider) {
        this.module = module;
        this.dsProvider = dsProvider;
    }

    @Override
    public QuestionResultRepo get() {
        // The data source is requested on each call; this factory does not keep or reuse the repo
        // it returns.
        return provideQuestionResultRepo(this.module, this.dsProvider.get());
    }

    public static DataModule_ProvideQuestionResultRepoFactory create(DataModule module, Provider<QuestionResultDataSource> dsProvider) {
        return new DataModule_ProvideQuestionResultRepoFactory(module, dsProvider);
    }

    public static QuestionResultRepo provideQuestionResultRepo(DataModule instance, QuestionResultDataSource ds) {
        return Preconditions.checkNotNullFromProvides(instance.provideQuestionResultRepo(ds));
    }
}
