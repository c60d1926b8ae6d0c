/*
 * Holds the screen state in one state flow that starts empty and is filled by coroutines on the
 * view model scope. Creation requests the first question and the stats. Each loaded question
 * becomes a quiz whose chosen callback grades, stores and shows the choice, so choices are handled
 * only once a question is in the state.
 */
package com.jalvoza.doug.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvoza.doug.domain.Result
import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.usecase.GetNextQuestion
import com.jalvoza.doug.domain.usecase.GetStats
import com.jalvoza.doug.domain.usecase.ProcessAnswer
import com.jalvoza.doug.presentation.uistate.DougUiState
import com.jalvoza.doug.presentation.utils.DispatchersProvider
import com.jalvoza.doug.presentation.utils.MapperDomainToPresentation

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DougViewModel @Inject constructor(
    private val getNextQuestion: GetNextQuestion,
    private val processAnswer: ProcessAnswer,
    private val getStats: GetStats,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        DougUiState(
            quiz = DougUiState.Quiz.Empty,
            stats = DougUiState.Stats.Initializing
        )
    )
    val uiState: StateFlow<DougUiState> = _uiState

    /**
     * Both loads start at once, and either may finish first; update applies each change to the
     * latest state, so neither overwrites the other's field.
     */
    init {
        updateToNextQuestion()
        updateStats()
    }

    /**
     * Runs on the io dispatcher: it grades the choice, stores it, then swaps in the mapped result
     * and keeps the rest of the quiz. The cast assumes the quiz already holds a question.
     */
    private fun updateToResults(question: Question, chosenAction: Question.Action): Job {
        return viewModelScope.launch(dispatchersProvider.io) {
            val result = processAnswer.getAnswerResults(
                question = question,
                answer = chosenAction
            )
            processAnswer.storeProgress(
                question = question,
                hand = question.hand,
                answer = chosenAction,
                answerResult = result
            )
            val chosenActionAndResults =
                MapperDomainToPresentation.answerResultToResultOfChoice(chosenAction, result)
            _uiState.update {
                it.copy(
                    quiz = (it.quiz as DougUiState.Quiz.WithQuestion).copy(chosenActionAndResults)

                )
            }
        }
    }

    fun updateStats() {
        viewModelScope.launch(dispatchersProvider.io) {
            val result = getStats()
            // On an error result the stats stay as they were, for example Initializing on the
            // first load.
            if (result is Result.Success)
                _uiState.update {
                    it.copy(
                        stats = MapperDomainToPresentation.convertStats(result.data)
                    )
                }
        }
    }

    fun updateToNextQuestion(): Job {
        // Runs on the scope's default dispatcher, unlike the other two launches.
        return viewModelScope.launch {
            val result = getNextQuestion()
            if (result is Result.Success) {
                _uiState.update {
                    it.copy(
                        quiz = MapperDomainToPresentation.questionToQuiz(
                            question = result.data,
                            chosen = { updateToResults(result.data, it) }
                        )
                    )
                }
            }
            if (result is Result.Error) {
                val error = result.error
                // TODO UI pop up
            }
        }
    }
}
