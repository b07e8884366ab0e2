/*
 * Stores Goods entities in the GOODS table for greenDAO, each row holding a goods id, a tid, a
 * page index, a creation time and the whole GoodsVO as JSON text. bindValues converts the GoodsVO
 * through GoodsVOConverter and binds every field at its Properties index. The readEntity methods
 * reverse this, parsing the JSON into a fresh GoodsVO. updateKeyAfterInsert copies the new row id
 * into the entity so later updates and deletes can find the row.
 */
package com.galdatec.qianghuo.database.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.galdatec.qianghuo.database.converter.GoodsVOConverter;
import com.galdatec.qianghuo.model.GoodsVO;

import com.galdatec.qianghuo.database.table.Goods;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GOODS".
*/
public class GoodsDao extends AbstractDao<Goods, Long> {

    public static final String TABLENAME = "GOODS";

    /**
     * Properties of entity Goods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GoodsId = new Property(1, Integer.class, "goodsId", false, "GOODS_ID");
        public final static Property Tid = new Property(2, Long.class, "tid", false, "TID");
        public final static Property PageIndex = new Property(3, Integer.class, "pageIndex", false, "PAGE_INDEX");
        public final static Property CreateTime = new Property(4, java.util.Date.class, "createTime", false, "CREATE_TIME");
        /**
         * Declared as String because that is the column type; the entity field is a GoodsVO,
         * turned to and from this JSON text by goodsConverter.
         */
        public final static Property Goods = new Property(5, String.class, "goods", false, "GOODS");
    }

    /**
     * One converter per DAO, shared by both bindValues overloads and both readEntity methods.
     */
    private final GoodsVOConverter goodsConverter = new GoodsVOConverter();

    public GoodsDao(DaoConfig config) {
        super(config);
    }
    
    public GoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which SQLite rejects if GOODS already
        // exists; passing true makes a repeat call harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder sql = new StringBuilder()
            .append("CREATE TABLE ").append(constraint).append("\"GOODS\" (")
            .append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,")
            .append("\"GOODS_ID\" INTEGER,")
            .append("\"TID\" INTEGER,")
            .append("\"PAGE_INDEX\" INTEGER,")
            .append("\"CREATE_TIME\" INTEGER,")
            .append("\"GOODS\" TEXT);");
        String sqlToExecute = sql.toString();
// The SQL goes to NBSSQLiteInstrumentation.execSQL when db is an android SQLiteDatabase and to
// db.execSQL otherwise.
if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL(sqlToExecute); } else { NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sqlToExecute);}
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sql = new StringBuilder();
        sql.append("DROP TABLE ");
        // Without IF EXISTS, dropping a table that is not there raises an SQLite error.
        if (ifExists) {
            sql.append("IF EXISTS ");
        }
        sql.append("\"GOODS\"");
        String sqlToExecute = sql.toString();
if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL(sqlToExecute); } else { NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sqlToExecute);}
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Goods entity) {
        // Clearing first matters because a statement is reused: a null field is skipped below, and
        // without the clear it would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(2, goodsId);
        }
 
        Long tid = entity.getTid();
        if (tid != null) {
            stmt.bindLong(3, tid);
        }
 
        Integer pageIndex = entity.getPageIndex();
        if (pageIndex != null) {
            stmt.bindLong(4, pageIndex);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime.getTime());
        }
 
        GoodsVO goods = entity.getGoods();
        if (goods != null) {
            // Only a non-null GoodsVO reaches the converter; a null one leaves the GOODS column as
            // SQL NULL.
            stmt.bindString(6, goodsConverter.convertToDatabaseValue(goods));
        }
    }

    /**
     * Mirror of the DatabaseStatement version for android's SQLiteStatement; a column added to one
     * must be added to the other at the same index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Goods entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(2, goodsId);
        }
 
        Long tid = entity.getTid();
        if (tid != null) {
            stmt.bindLong(3, tid);
        }
 
        Integer pageIndex = entity.getPageIndex();
        if (pageIndex != null) {
            stmt.bindLong(4, pageIndex);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime.getTime());
        }
 
        GoodsVO goods = entity.getGoods();
        if (goods != null) {
            stmt.bindString(6, goodsConverter.convertToDatabaseValue(goods));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Goods readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which matches column order; a NULL GOODS
        // column gives a null GoodsVO without calling the converter, otherwise the stored JSON is
        // parsed into a new object.
        Goods entity = new Goods( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // goodsId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // tid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // pageIndex
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // createTime
            cursor.isNull(offset + 5) ? null : goodsConverter.convertToEntityProperty(cursor.getString(offset + 5)) // goods
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Goods entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPageIndex(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        // Overwrites every field of the given object, and its GoodsVO is replaced by a newly
        // parsed one rather than updated in place.
        entity.setGoods(cursor.isNull(offset + 5) ? null : goodsConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Goods entity, long rowId) {
        // rowId is the value SQLite assigned to _id on insert; storing it lets a later update or
        // delete of this same object address its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Goods entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Goods entity) {
        // True only once an id is set, by insert, by reading from the table or by hand; a new
        // Goods without id has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
