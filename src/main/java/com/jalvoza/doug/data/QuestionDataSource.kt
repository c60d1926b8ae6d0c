/*
 * Contract for fetching the next question under given constraints; Csv marks the CSV-backed
 * implementation.
 */
package com.jalvoza.doug.data

import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.entity.QuestionConstraint

interface QuestionDataSource {

    interface Csv: QuestionDataSource

    suspend fun getNextQuestion(constraints: List<QuestionConstraint>): Question
}
