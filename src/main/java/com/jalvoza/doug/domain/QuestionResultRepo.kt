/*
 * Domain contract for saving each answered question and reading aggregate Stats; insert takes
 * domain types and leaves their conversion to stored strings to the implementation.
 */
package com.jalvoza.doug.domain

import com.jalvoza.doug.domain.entity.AnswerResult
import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.entity.QuestionConstraint
import com.jalvoza.doug.domain.entity.Stats

interface QuestionResultRepo {

    suspend fun getStats(): Result<Stats>
    suspend fun insert(
        chart: QuestionConstraint.Chart,
        hand: String,
        selectedAnswer: Question.Action,
        selectedAnswerStatus: AnswerResult
    )

}
