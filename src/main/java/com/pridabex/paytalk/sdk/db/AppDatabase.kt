/*
 * Defines the app's Room database over four tables and hands out one shared instance, built lazily
 * by getInstance and reused for every later call. The schema is at version 11. An existing file at
 * a lower version is upgraded by running the listed migrations in sequence, each adding columns or
 * a table with defaults so existing rows stay valid. Callers reach the tables only through the
 * four abstract DAO getters, which Room implements.
 */
package com.pridabex.paytalk.sdk.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Raising version needs a matching Migration(11, 12) in addMigrations; without a path from the
 * on-disk version, the destructive fallback below drops and recreates every table, losing stored
 * chats.
 */
@Database(
    entities = [ChatRoomTable::class, ChatMessageTable::class, FriendTable::class, FriendCategoryTable::class],
    version = 11
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun chatRoomDao(): ChatRoomDao
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun friendDao(): FriendDao
    abstract fun friendCategoryDao(): FriendCategoryDao


    companion object {

        /**
         * Read and written only inside the synchronized getInstance, so the lock both guards the
         * lazy build and publishes the instance to other threads.
         */
        private var instance: AppDatabase? = null

        val QUERY_COUNT = 20

        /**
         * Builds the database on first call and caches it; later calls return that instance
         * whatever context is passed. Synchronized, so two first calls build one database.
         */
        @Synchronized
        fun getInstance(context: Context) : AppDatabase? {

            if (instance == null) {

                // applicationContext keeps the cached database from holding an Activity. Room
                // chains migrations from the stored version: a file at version 8 runs
                // migration_8_9, migration_9_10 and migration_10_11 in that order, and if a step
                // is missing, fallbackToDestructiveMigration recreates the tables empty.
                // allowMainThreadQueries stops Room from throwing when these synchronous DAO calls
                // run on the main thread.
                instance = Room
                    .databaseBuilder(context.applicationContext, AppDatabase::class.java, "talk.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()

                    .addMigrations(
                        migration_1_2,
                        migration_2_3,
                        migration_3_4,
                        migration_4_5,
                        migration_5_6,
                        migration_6_7,
                        migration_7_8,
                        migration_8_9,
                        migration_9_10,
                        migration_10_11
                    )
                    .build()
            }

            return instance
        }

        /**
         * NOT NULL columns added by ALTER TABLE need a DEFAULT so rows written before the upgrade
         * get a value; here existing rooms read lastMessageDate as '0'.
         */
        private val migration_1_2 = object : Migration(1,2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table 'ChatRoomTable' add column 'lastMessageDate' TEXT not null default '0'")
                database.execSQL("alter table 'ChatMessageTable' add column 'link' ")
            }

        }

        private val migration_2_3 = object : Migration(2,3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table 'ChatRoomTable' add column 'unReadCount' INTEGER NOT NULL DEFAULT -1 ")
            }

        }

        private val migration_3_4 = object : Migration(3,4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table 'ChatMessageTable' add column 'mainImage_height' INTEGER NOT NULL DEFAULT -1")
            }

        }
        private val migration_4_5 = object : Migration(4,5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table 'ChatRoomTable' add column 'friendId' TEXT not null default ''")
            }

        }

        private val migration_5_6 = object : Migration(5,6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'ChatMessageTable' ADD COLUMN 'businessDescription' TEXT NOT NULL DEFAULT ''")
            }

        }

        private val migration_6_7 = object : Migration(6,7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'ChatRoomTable' ADD COLUMN 'businessName' TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE 'ChatRoomTable' ADD COLUMN 'businessDescription' TEXT NOT NULL DEFAULT ''")
            }

        }

        private val migration_7_8 = object : Migration(7,8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Four columns in one step; messages stored earlier read notificationId -1 and
                // empty strings for the other three.
                database.execSQL("ALTER TABLE 'ChatMessageTable' ADD COLUMN 'notificationId' INTEGER NOT NULL DEFAULT -1")
                database.execSQL("ALTER TABLE 'ChatMessageTable' ADD COLUMN 'messageRegDate' TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE 'ChatMessageTable' ADD COLUMN 'linkageId'  TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE 'ChatMessageTable' ADD COLUMN 'memberId'  TEXT NOT NULL DEFAULT ''")
            }

        }

        private val migration_8_9 = object : Migration(8,9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'ChatRoomTable' ADD COLUMN 'blockYn'  TEXT NOT NULL DEFAULT 'N'")
                database.execSQL("ALTER TABLE 'ChatRoomTable' ADD COLUMN 'subscriptionYn'  TEXT NOT NULL DEFAULT 'N'")
                database.execSQL("ALTER TABLE 'ChatRoomTable' ADD COLUMN 'alarmYn'  TEXT NOT NULL DEFAULT 'Y'")
                database.execSQL("ALTER TABLE 'ChatRoomTable' ADD COLUMN 'firstRunChattingRoomYn'  TEXT NOT NULL DEFAULT 'Y'")
            }

        }

        private val migration_9_10 = object : Migration(9,10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room checks the resulting schema against the entities after migrating, so these
                // columns must match FriendCategoryTable or opening the database fails.
                database.execSQL("CREATE TABLE FriendCategoryTable (  'friendCategoryId' TEXT NOT NULL," + "'categoryName' TEXT NOT NULL,  'id' INTEGER PRIMARY KEY NOT NULL)")
                // Friends present before version 10 are all placed in category '1'.
                database.execSQL("ALTER TABLE 'FriendTable' ADD COLUMN 'friendCategoryId'  TEXT NOT NULL DEFAULT '1'")
            }

        }

        private val migration_10_11 = object : Migration(10,11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Messages stored before version 11 get senderId '-1'.
                database.execSQL("ALTER TABLE 'ChatMessageTable' ADD COLUMN 'senderId'  TEXT NOT NULL DEFAULT '-1'")
            }

        }

    }


}
