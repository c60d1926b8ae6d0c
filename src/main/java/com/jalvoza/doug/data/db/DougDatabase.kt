/*
 * Room database with a single table of QuestionResult rows, reached through the questionResultDao
 * accessor.
 */
package com.jalvoza.doug.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jalvoza.doug.data.db.entity.QuestionResult

@Database(entities = [QuestionResult::class], version = 1)
abstract class DougDatabase : RoomDatabase() {

    abstract fun questionResultDao() : QuestionResultDao

}
