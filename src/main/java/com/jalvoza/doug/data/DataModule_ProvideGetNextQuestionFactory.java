/*
 * Supplies GetNextQuestion by passing the QuestionRepo from repoProvider into
 * DataModule.provideGetNextQuestion. The repo is resolved lazily inside get(). The static helper
 * then throws through Preconditions if the module method returns null.
 */
package com.jalvoza.doug.data;

import com.jalvoza.doug.domain.QuestionRepo;
import com.jalvoza.doug.domain.usecase.GetNextQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGetNextQuestionFactory implements Factory<GetNextQuestion> {
    private final DataModule module;
    private final Provider<QuestionRepo> repoProvider;

    public DataModule_ProvideGetNextQuestionFactory(DataModule module, Provider<QuestionRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public GetNextQuestion get() {
        return provideGetNextQuestion(this.module, this.repoProvider.get());
    }

    public static DataModule_ProvideGetNextQuestionFactory create(DataModule module, Provider<QuestionRepo> repoProvider) {
        return new DataModule_ProvideGetNextQuestionFactory(module, repoProvider);
    }

    /**
     * Static, so it needs no factory instance; get() also routes through it, so the null check
     * applies on both paths.
     */
    public static GetNextQuestion provideGetNextQuestion(DataModule instance, QuestionRepo repo) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetNextQuestion(repo));
    }
}
