/*
 * Maps ChannelBrowse objects to rows of CHANNEL_BROWSE for greenDAO, each row holding a channel
 * id, name, browse count, date string and creation time. Properties fixes each field's column
 * position. createTable and dropTable build the schema SQL. bindValues writes an entity into a
 * statement in that same column order, and the readEntity methods rebuild entities from a cursor.
 * After an insert the new row id comes back through updateKeyAfterInsert, so getKey and hasKey
 * then reflect the saved row.
 */
package com.galdatec.qianghuo.database.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.galdatec.qianghuo.database.table.ChannelBrowse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHANNEL_BROWSE".
*/
public class ChannelBrowseDao extends AbstractDao<ChannelBrowse, Long> {

    public static final String TABLENAME = "CHANNEL_BROWSE";

    /**
     * Properties of entity ChannelBrowse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position: _id at 0 becomes bind index 1 and
         * cursor column offset + 0, and every later column follows the same plus-one rule.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChannelId = new Property(1, Integer.class, "channelId", false, "CHANNEL_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property BrowseNum = new Property(3, Integer.class, "browseNum", false, "BROWSE_NUM");
        public final static Property DateStr = new Property(4, String.class, "dateStr", false, "DATE_STR");
        /**
         * SQLite has no date type here, so the time is stored as an INTEGER of epoch milliseconds,
         * written with getTime() and read back with new Date(long).
         */
        public final static Property CreateTime = new Property(5, java.util.Date.class, "createTime", false, "CREATE_TIME");
    }


    public ChannelBrowseDao(DaoConfig config) {
        super(config);
    }
    
    public ChannelBrowseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "CHANNEL_BROWSE"
        // (...), so running it when the table already exists does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder sql = new StringBuilder()
            .append("CREATE TABLE ").append(constraint).append("\"CHANNEL_BROWSE\" (")
            .append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,")
            .append("\"CHANNEL_ID\" INTEGER,")
            .append("\"NAME\" TEXT,")
            .append("\"BROWSE_NUM\" INTEGER,")
            .append("\"DATE_STR\" TEXT,")
            .append("\"CREATE_TIME\" INTEGER);");
        String sqlToExecute = sql.toString();
// When db is an android SQLiteDatabase the SQL is handed to NBSSQLiteInstrumentation.execSQL;
// otherwise it goes straight to greenDAO's Database.execSQL, so each call issues it through
// exactly one path.
if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL(sqlToExecute); } else { NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sqlToExecute);}
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sql = new StringBuilder();
        sql.append("DROP TABLE ");
        if (ifExists) {
            sql.append("IF EXISTS ");
        }
        sql.append("\"CHANNEL_BROWSE\"");
        String sqlToExecute = sql.toString();
if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL(sqlToExecute); } else { NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sqlToExecute);}
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelBrowse entity) {
        // Statements are reused between entities, so old bindings are cleared first; a field that
        // is null is then simply not bound and its column receives SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // An id is bound only for an entity that already has one; without it the _id parameter
            // stays NULL and SQLite's AUTOINCREMENT picks the next row id on insert.
            stmt.bindLong(1, id);
        }
 
        Integer channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(2, channelId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer browseNum = entity.getBrowseNum();
        if (browseNum != null) {
            stmt.bindLong(4, browseNum);
        }
 
        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(5, dateStr);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime.getTime());
        }
    }

    /**
     * Same binding for android's own SQLiteStatement; both overloads must keep identical indexes
     * and null handling, or rows written through one path would read back differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelBrowse entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(2, channelId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer browseNum = entity.getBrowseNum();
        if (browseNum != null) {
            stmt.bindLong(4, browseNum);
        }
 
        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(5, dateStr);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, so every read adds it; the
        // key is the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChannelBrowse readEntity(Cursor cursor, int offset) {
        ChannelBrowse entity = new ChannelBrowse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // channelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // browseNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dateStr
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChannelBrowse entity, int offset) {
        // Fills an existing object in place instead of creating one; each NULL column sets its
        // field to null, so no old value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrowseNum(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDateStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChannelBrowse entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, SQLite's row id is the key itself, so the inserted
        // entity now carries its saved id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChannelBrowse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChannelBrowse entity) {
        // Unlike getKey, a null entity is not checked here, so getId() on it throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
