/*
 * Room data access for saved sentences: insert or update one row, delete or read the rows of one
 * voaId, or read every row of the table.
 */
package com.evvenia.newconcepttopspeed.sql;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SqlAPI {
    /**
     * ABORT makes an insert whose key already exists fail instead of replacing the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertOriSentence(SentenceBean_SQL SentenceBean_SQL);

    @Update
    void upDateSentence(SentenceBean_SQL SentenceBean_SQL);

    @Query("DELETE FROM SentenceBean_SQL WHERE voaId = :voaId")
    void deleteUserById(int voaId);

    @Query("select * from SentenceBean_SQL")
    List<SentenceBean_SQL> getSentenceAll();

    @Query("SELECT * FROM SentenceBean_SQL WHERE  voaId = :voaId")
    List<SentenceBean_SQL> selectVoaId_sentence(int voaId);
}
