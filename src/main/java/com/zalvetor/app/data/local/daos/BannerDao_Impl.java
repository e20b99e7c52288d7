/*
 * Stores, clears and looks up banner rows for media items in a single SQLite table through Room,
 * returning results to Kotlin coroutines via a continuation. Inserts go through an insertion
 * adapter whose bind step fills twelve placeholders in the same order as the column list of its
 * INSERT text. Deletion reuses one shared prepared statement, and lookup builds a one-argument
 * query per call. The actors map is turned into a string by the Converters instance on write and
 * rebuilt from that string on read, so both directions must use the same format. Every operation
 * runs inside CoroutinesRoom.execute rather than on the caller's thread.
 */
package com.zalvetor.app.data.local.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvetor.app.data.local.converters.Converters;
import com.zalvetor.app.data.local.entities.banner.BannerEntity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BannerDao_Impl implements BannerDao {
    private final RoomDatabase __db;
    /**
     * A single Converters instance serves both the insert binding and the query mapping, so what
     * is written and what is read use the same actors format.
     */
    private final Converters __converters = new Converters();
    private final EntityInsertionAdapter<BannerEntity> __insertionAdapterOfBannerEntity;
    /**
     * One compiled DELETE is shared across clear calls; each call must acquire it and later
     * release it.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public BannerDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfBannerEntity = new EntityInsertionAdapter<BannerEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, BannerEntity value) {
                // Placeholder numbers 1 to 12 follow the column order in createQuery, so adding or
                // moving a column means changing both places. mediaId and durationInSec are
                // primitives, so they are bound without a null check.
                statement.bindLong(1, value.getMediaId());
                if (value.getImages() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getImages());
                }
                if (value.getTrailer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTrailer());
                }
                if (value.getRating() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRating());
                }
                if (value.getYear() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getYear());
                }
                if (value.getPlot() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPlot());
                }
                if (value.getRunTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getRunTime());
                }
                if (value.getGenres() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getGenres());
                }
                if (value.getTmdb_id() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getTmdb_id());
                }
                statement.bindLong(10, value.getDurationInSec());
                // The actors map is stored as a single text column. A null string from the
                // converter is written as SQL NULL instead of being passed to bindString.
                String _tmp = BannerDao_Impl.this.__converters.fromMap(value.getActors());
                if (_tmp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp);
                }
                if (value.getStreamUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getStreamUrl());
                }
            }

            @Override
            public String createQuery() {
                // SQLite's OR REPLACE removes a row that conflicts on a unique or primary key and
                // writes the new one, so a second insert with the same key overwrites the first
                // instead of failing.
                return "INSERT OR REPLACE INTO `BannerEntity` (`mediaId`,`images`,`trailer`,`rating`,`year`,`plot`,`runTime`,`genres`,`tmdb_id`,`durationInSec`,`actors`,`streamUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this empties the whole table.
                return "Delete From BannerEntity";
            }
        };
    }

    @Override
    public Object insertBanner(final BannerEntity banner, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the write back.
                BannerDao_Impl.this.__db.beginTransaction();
                try {
                    BannerDao_Impl.this.__insertionAdapterOfBannerEntity.insert(banner);
                    BannerDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BannerDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins. It is released only
                // after endTransaction, in the same finally block, so it is returned even when the
                // delete fails.
                SupportSQLiteStatement _stmt = BannerDao_Impl.this.__preparedStmtOfClear.acquire();
                BannerDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    BannerDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BannerDao_Impl.this.__db.endTransaction();
                    BannerDao_Impl.this.__preparedStmtOfClear.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getMediaBanner(int mediaId, Continuation<? super BannerEntity> continuation) {
        // The second argument reserves one bind slot, which matches the single ? filled with
        // mediaId below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From BannerEntity Where mediaId =?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mediaId);
        // The signal is passed to execute so that a cancelled coroutine can stop the running
        // query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<BannerEntity>() {
            @Override
            public BannerEntity call() throws Exception {
                BannerEntity _result;
                Cursor _cursor = DBUtil.query(BannerDao_Impl.this.__db, _statement, false, null);
                try {
                    // Indexes are looked up by column name rather than fixed positions, so column
                    // order in the table does not matter. A missing column throws at this point
                    // instead of returning wrong data.
                    int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
                    int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    int _cursorIndexOfRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runTime");
                    int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
                    int _cursorIndexOfDurationInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSec");
                    int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
                    int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                    // Only the first row is read. If no row has this mediaId, the method returns
                    // null, so callers must handle a missing banner.
                    if (_cursor.moveToFirst()) {
                        int _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
                        String _tmpImages = _cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages);
                        String _tmpTrailer = _cursor.isNull(_cursorIndexOfTrailer) ? null : _cursor.getString(_cursorIndexOfTrailer);
                        String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                        String _tmpYear = _cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getString(_cursorIndexOfYear);
                        String _tmpPlot = _cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot);
                        String _tmpRunTime = _cursor.isNull(_cursorIndexOfRunTime) ? null : _cursor.getString(_cursorIndexOfRunTime);
                        String _tmpGenres = _cursor.isNull(_cursorIndexOfGenres) ? null : _cursor.getString(_cursorIndexOfGenres);
                        String _tmpTmdb_id = _cursor.isNull(_cursorIndexOfTmdbId) ? null : _cursor.getString(_cursorIndexOfTmdbId);
                        long _tmpDurationInSec = _cursor.getLong(_cursorIndexOfDurationInSec);
                        // A NULL actors column is passed to fromString as null, so what the entity
                        // receives in that case depends on the converter.
                        Map<String, String> _tmpActors = BannerDao_Impl.this.__converters.fromString(_cursor.isNull(_cursorIndexOfActors) ? null : _cursor.getString(_cursorIndexOfActors));
                        String _tmpStreamUrl = _cursor.isNull(_cursorIndexOfStreamUrl) ? null : _cursor.getString(_cursorIndexOfStreamUrl);
                        _result = new BannerEntity(_tmpMediaId, _tmpImages, _tmpTrailer, _tmpRating, _tmpYear, _tmpPlot, _tmpRunTime, _tmpGenres, _tmpTmdb_id, _tmpDurationInSec, _tmpActors, _tmpStreamUrl);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query object is released, and both happen
                    // even if mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * An empty list means this DAO declares no extra converter classes for the database to
     * provide.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
