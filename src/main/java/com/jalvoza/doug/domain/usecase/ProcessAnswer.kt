/*
 * Grades a chosen action against a question's answers and records the attempt through the result
 * repository, with the chart type and hand. Callers grade the choice first, then pass the outcome
 * to storeProgress.
 */
package com.jalvoza.doug.domain.usecase

import com.jalvoza.doug.domain.QuestionResultRepo
import com.jalvoza.doug.domain.entity.AnswerResult
import com.jalvoza.doug.domain.entity.Question

class ProcessAnswer(private val questionResultRepo: QuestionResultRepo) {
    suspend fun storeProgress(
        question: Question,
        hand: String,
        answer: Question.Action,
        answerResult: AnswerResult
    ) {
        questionResultRepo.insert(
            chart = question.chartType,
            hand = hand,
            selectedAnswer = answer,
            selectedAnswerStatus = answerResult
        )
    }

    fun getAnswerResults(
        question: Question,
        answer: Question.Action
    ): AnswerResult {
        // The most frequent action counts as the full answer
        val fullAnswer = question.answers.maxBy { it.freq }
        // With frequencies 70, 30 and 0, picking the 70 action is Right, the 30 one Ok and the 0
        // one Wrong. Every outcome carries the top action.
        return when {
            answer == fullAnswer ->
                AnswerResult.Right(bestAnswer = fullAnswer)

            answer.freq != 0 -> AnswerResult.Ok(
                bestAnswer = fullAnswer
            )

            else -> AnswerResult.Wrong(
                bestAnswer = fullAnswer
            )
        }
    }
}
