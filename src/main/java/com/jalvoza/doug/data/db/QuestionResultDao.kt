/*
 * Room DAO that inserts answer records and counts them overall, by status, or by status and chart.
 */
package com.jalvoza.doug.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalvoza.doug.data.db.entity.QuestionResult

@Dao
interface QuestionResultDao {

    /**
     * The stored status string must match exactly, so callers must pass the same text that was
     * inserted.
     */
    @Query("SELECT COUNT(*) FROM QuestionResult WHERE selectedAnswerStatus == :status")
    fun getNumOfStatus(status: String): Int
    @Query("SELECT COUNT(*) FROM QuestionResult WHERE selectedAnswerStatus == :status AND chartType == :chart")
    fun getNumOfStatusAndChartType(status: String, chart: String): Int

    @Query("SELECT COUNT(*) FROM QuestionResult")
    fun getTotalNum(): Int

    @Insert
    fun insert(questionResult: QuestionResult)

}
