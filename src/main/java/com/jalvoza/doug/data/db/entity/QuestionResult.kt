/*
 * Each row stores one answered question: chart, hand, chosen action and its status, all as
 * strings.
 */
package com.jalvoza.doug.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class QuestionResult(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val chartType: String,
    val handTitle: String,
    val selectedAnswer: String,
    val selectedAnswerStatus: String,
)
