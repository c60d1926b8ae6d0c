/*
 * Dagger factory for DougViewModel that holds one Provider for each constructor argument: the
 * next-question, answer-processing and stats use cases and the dispatchers provider. get() pulls a
 * value from every provider and passes them in constructor order to newInstance, which only calls
 * the constructor. create() just stores the providers.
 */
package com.jalvoza.doug.presentation;

import com.jalvoza.doug.domain.usecase.GetNextQuestion;
import com.jalvoza.doug.domain.usecase.GetStats;
import com.jalvoza.doug.domain.usecase.ProcessAnswer;
import com.jalvoza.doug.presentation.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DougViewModel_Factory implements Factory<DougViewModel> {
  private final Provider<GetNextQuestion> getNextQuestionProvider;

  private final Provider<ProcessAnswer> processAnswerProvider;

  private final Provider<GetStats> getStatsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public DougViewModel_Factory(Provider<GetNextQuestion> getNextQuestionProvider,
      Provider<ProcessAnswer> processAnswerProvider, Provider<GetStats> getStatsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.getNextQuestionProvider = getNextQuestionProvider;
    this.processAnswerProvider = processAnswerProvider;
    this.getStatsProvider = getStatsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DougViewModel get() {
    // Scoping is left to the providers: if they are unscoped, each DougViewModel gets new use-case
    // instances.
    return newInstance(getNextQuestionProvider.get(), processAnswerProvider.get(), getStatsProvider.get(), dispatchersProvider.get());
  }

  public static DougViewModel_Factory create(
      Provider<GetNextQuestion> getNextQuestionProvider,
      Provider<ProcessAnswer> processAnswerProvider, Provider<GetStats> getStatsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new DougViewModel_Factory(getNextQuestionProvider, processAnswerProvider, getStatsProvider, dispatchersProvider);
  }

  // Bypasses the providers so callers can pass dependencies that are already built.
  public static DougViewModel newInstance(GetNextQuestion getNextQuestion,
      ProcessAnswer processAnswer, GetStats getStats, DispatchersProvider dispatchers) {
    return new DougViewModel(getNextQuestion, processAnswer, getStats, dispatchers);
  }
}
