/*
 * Converts domain answer and chart values into their labels for DAO count queries and wraps each
 * count in Result.Success. Insert passes a stored result straight to the DAO.
 */
package com.jalvoza.doug.data

import com.jalvoza.doug.data.db.QuestionResultDao
import com.jalvoza.doug.data.db.entity.QuestionResult
import com.jalvoza.doug.domain.Result
import com.jalvoza.doug.domain.entity.AnswerResult
import com.jalvoza.doug.domain.entity.QuestionConstraint
import javax.inject.Inject

class QuestionResultDataSource @Inject constructor(
    private val questionResultDao: QuestionResultDao
) {
    suspend fun getTotalQuestionsAnswered(): Result<Int> =
        Result.Success(questionResultDao.getTotalNum())

    /**
     * The status goes through AnswerResult.label first, so the DAO receives its label form rather
     * than the status value itself.
     */
    suspend fun getNumOfStatus(status: AnswerResult): Result<Int> = Result.Success(
        questionResultDao.getNumOfStatus(AnswerResult.label(status))
    )

    /**
     * Both filters are converted with their label functions before reaching the DAO query.
     */
    suspend fun getNumOfStatusAndChartType(status: AnswerResult, chartType: QuestionConstraint.Chart): Result<Int> = Result.Success(
        questionResultDao.getNumOfStatusAndChartType(
            AnswerResult.label(status), QuestionConstraint.Chart.label(chartType)
        )
    )


    /**
     * Returns no Result, so a DAO failure surfaces to the caller as an exception.
     */
    suspend fun insert(questionResult: QuestionResult) {
        questionResultDao.insert(questionResult)
    }
}
