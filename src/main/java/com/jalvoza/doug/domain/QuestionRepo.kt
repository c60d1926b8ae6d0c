/*
 * Domain contract for fetching the available question constraints and then drawing the next
 * question limited by them.
 */
package com.jalvoza.doug.domain

import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.entity.QuestionConstraint

interface QuestionRepo {

    suspend fun getQuestionConstraints(): Result<List<QuestionConstraint>>

    suspend fun getNextQuestion(constraints: List<QuestionConstraint>): Result<Question>

}
