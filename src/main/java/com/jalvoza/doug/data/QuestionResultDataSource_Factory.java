/*
 * Builds QuestionResultDataSource by calling its constructor with a QuestionResultDao resolved
 * from the provider, with no module involved. newInstance does no null check of its own.
 */
package com.jalvoza.doug.data;

import com.jalvoza.doug.data.db.QuestionResultDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionResultDataSource_Factory implements Factory<QuestionResultDataSource> {
    private final Provider<QuestionResultDao> questionResultDaoProvider;

    public QuestionResultDataSource_Factory(Provider<QuestionResultDao> questionResultDaoProvider) {
        this.questionResultDaoProvider = questionResultDaoProvider;
    }

    @Override
    public QuestionResultDataSource get() {
        // The DAO is fetched on every get(), so each call yields a new data source instance.
        return newInstance(this.questionResultDaoProvider.get());
    }

    public static QuestionResultDataSource_Factory create(Provider<QuestionResultDao> questionResultDaoProvider) {
        return new QuestionResultDataSource_Factory(questionResultDaoProvider);
    }

    public static QuestionResultDataSource newInstance(QuestionResultDao questionResultDao) {
        return new QuestionResultDataSource(questionResultDao);
    }
}
