/*
 * Maps TimeSpace entities to and from the TIME_SPACE SQLite table for a greenDAO session.
 * Properties fixes each field's ordinal, which is also its column position in the CREATE TABLE
 * statement, its cursor offset in readEntity and its bind index minus one in bindValues. Writes go
 * through bindValues, reads go through readKey and readEntity, and after an insert the new row id
 * is copied back into the entity. Null wrapper fields become SQL NULL, booleans are stored as 0 or
 * 1, and dates are stored as epoch milliseconds.
 */
package com.galdatec.qianghuo.database.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.galdatec.qianghuo.database.table.TimeSpace;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIME_SPACE".
*/
public class TimeSpaceDao extends AbstractDao<TimeSpace, Long> {

    /**
     * Table name; it must match the quoted name written into createTable and dropTable.
     */
    public static final String TABLENAME = "TIME_SPACE";

    /**
     * Properties of entity TimeSpace.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must stay equal to the column's position, since bindValues uses
         * ordinal + 1 and readEntity uses offset + ordinal. Id maps to _id, the key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StartTime = new Property(1, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(2, Long.class, "endTime", false, "END_TIME");
        public final static Property PageNum = new Property(3, Integer.class, "pageNum", false, "PAGE_NUM");
        public final static Property IsFinish = new Property(4, Boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property GoodsNum = new Property(5, Integer.class, "goodsNum", false, "GOODS_NUM");
        public final static Property CreateTime = new Property(6, java.util.Date.class, "createTime", false, "CREATE_TIME");
    }


    public TimeSpaceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant lets the base DAO reach the DaoSession that owns it.
     */
    public TimeSpaceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so creating a table that already exists then fails
        // instead of being skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite makes it an alias of the rowid, and AUTOINCREMENT
        // keeps the ids of deleted rows from being reused. Every other column is INTEGER,
        // including IS_FINISH and CREATE_TIME.
        StringBuilder sql = new StringBuilder()
            .append("CREATE TABLE ").append(constraint).append("\"TIME_SPACE\" (")
            .append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,")
            .append("\"START_TIME\" INTEGER,")
            .append("\"END_TIME\" INTEGER,")
            .append("\"PAGE_NUM\" INTEGER,")
            .append("\"IS_FINISH\" INTEGER,")
            .append("\"GOODS_NUM\" INTEGER,")
            .append("\"CREATE_TIME\" INTEGER);");
        String sqlToExecute = sql.toString();
// A plain SQLiteDatabase is passed to the instrumentation wrapper's execSQL; any other Database
// implementation runs the statement itself. dropTable uses the same dispatch.
if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL(sqlToExecute); } else { NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sqlToExecute);}
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sql = new StringBuilder();
        sql.append("DROP TABLE ");
        // Without IF EXISTS, dropping a table that is missing raises an error.
        if (ifExists) {
            sql.append("IF EXISTS ");
        }
        sql.append("\"TIME_SPACE\"");
        String sqlToExecute = sql.toString();
if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL(sqlToExecute); } else { NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sqlToExecute);}
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimeSpace entity) {
        // Clears earlier bindings first. A null field skips its bind, so without this a reused
        // statement would keep the previous entity's value instead of writing NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one more than the Property ordinal. A null id leaves _id
            // NULL, so SQLite assigns the next row id.
            stmt.bindLong(1, id);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(2, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(3, endTime);
        }
 
        Integer pageNum = entity.getPageNum();
        if (pageNum != null) {
            stmt.bindLong(4, pageNum);
        }
 
        Boolean isFinish = entity.getIsFinish();
        if (isFinish != null) {
            // Stored as 1 for true and 0 for false; readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(5, isFinish ? 1L: 0L);
        }
 
        Integer goodsNum = entity.getGoodsNum();
        if (goodsNum != null) {
            stmt.bindLong(6, goodsNum);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Stored as milliseconds since the epoch; for example, a Date 1000 ms past the epoch
            // writes 1000.
            stmt.bindLong(7, createTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TimeSpace entity) {
        // Same bindings as the DatabaseStatement overload, applied to a raw platform statement;
        // both overloads must change together if a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(2, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(3, endTime);
        }
 
        Integer pageNum = entity.getPageNum();
        if (pageNum != null) {
            stmt.bindLong(4, pageNum);
        }
 
        Boolean isFinish = entity.getIsFinish();
        if (isFinish != null) {
            stmt.bindLong(5, isFinish ? 1L: 0L);
        }
 
        Integer goodsNum = entity.getGoodsNum();
        if (goodsNum != null) {
            stmt.bindLong(6, goodsNum);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, and a NULL _id reads as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TimeSpace readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-arguments constructor in ordinal order. Each column is
        // checked with isNull first, so a NULL stays null instead of becoming a number.
        TimeSpace entity = new TimeSpace( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // startTime
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // endTime
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // pageNum
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isFinish
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // goodsNum
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TimeSpace entity, int offset) {
        // Refreshes an existing instance in place, using the same column order and null handling
        // as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEndTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPageNum(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsFinish(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setGoodsNum(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TimeSpace entity, long rowId) {
        // rowId is the value the insert returned. Because _id aliases the rowid, this is the new
        // primary key, and it is written back so that later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TimeSpace entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimeSpace entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null one. It reports
        // false for an entity whose id is still unset.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO run update statements for this entity type.
        return true;
    }
    
}
