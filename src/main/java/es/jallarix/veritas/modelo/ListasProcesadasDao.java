/*
 * Maps ListasProcesadas to the lista_procesada table for greenDAO: the static methods create and
 * drop the table, and the overrides translate between entity fields and statement parameters or
 * cursor columns. The columns sit in a fixed order, id, idLista, nombre, which the Properties
 * ordinals, the SQL, bind indexes 1 to 3 and cursor offsets 0 to 2 all follow, so changing one
 * means changing all. The base class calls these overrides during inserts, updates and loads.
 */
package es.jallarix.veritas.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "lista_procesada".
*/
public class ListasProcesadasDao extends AbstractDao<ListasProcesadas, Long> {

    public static final String TABLENAME = "lista_procesada";

    /**
     * Properties of entity ListasProcesadas.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column index; the key column is named _id, the name Android's
         * CursorAdapter requires.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdLista = new Property(1, Integer.class, "idLista", false, "ID_LISTA");
        public final static Property Nombre = new Property(2, String.class, "nombre", false, "NOMBRE");
    }


    public ListasProcesadasDao(DaoConfig config) {
        super(config);
    }
    
    public ListasProcesadasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so an insert with no id receives a fresh
        // one.
        db.execSQL("CREATE TABLE " + constraint + "'lista_procesada' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'ID_LISTA' INTEGER," + // 1: idLista
                "'NOMBRE' TEXT);"); // 2: nombre
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'lista_procesada'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ListasProcesadas entity) {
        // A statement can be reused for several entities, so old bindings are cleared; a null
        // field then stays unbound and is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes start at 1, one above the matching cursor offsets.
            stmt.bindLong(1, id);
        }
 
        Integer idLista = entity.getIdLista();
        if (idLista != null) {
            stmt.bindLong(2, idLista);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(3, nombre);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity's columns start partway along a wider cursor row, as in a joined
        // query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ListasProcesadas readEntity(Cursor cursor, int offset) {
        ListasProcesadas entity = new ListasProcesadas( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // idLista
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // nombre
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ListasProcesadas entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdLista(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNombre(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ListasProcesadas entity, long rowId) {
        // Writes SQLite's new row id back into the entity so later updates and deletes can find
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ListasProcesadas entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
