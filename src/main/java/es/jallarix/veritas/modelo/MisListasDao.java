/*
 * Lets greenDAO store MisListas objects in the mis_listas table. createTable and dropTable run the
 * DDL, while bindValues, readKey, both readEntity overloads and updateKeyAfterInsert convert
 * between object and row, and the base class invokes them during insert, update and query. The
 * four columns always come in the order id, nombre, fecha, procesar: Properties ordinals 0 to 3,
 * statement indexes 1 to 4 and cursor offsets 0 to 3 all depend on it.
 */
package es.jallarix.veritas.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "mis_listas".
*/
public class MisListasDao extends AbstractDao<MisListas, Long> {

    public static final String TABLENAME = "mis_listas";

    /**
     * Properties of entity MisListas.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Java property is id but the column is _id; queries built from Properties.Id use the
         * column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nombre = new Property(1, String.class, "nombre", false, "NOMBRE");
        public final static Property Fecha = new Property(2, String.class, "fecha", false, "FECHA");
        public final static Property Procesar = new Property(3, String.class, "procesar", false, "PROCESAR");
    }


    public MisListasDao(DaoConfig config) {
        super(config);
    }
    
    public MisListasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty constraint makes CREATE TABLE fail on an existing table, which is how
        // DaoMaster's onCreate calls it on a new database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'mis_listas' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NOMBRE' TEXT," + // 1: nombre
                "'FECHA' TEXT," + // 2: fecha
                "'PROCESAR' TEXT);"); // 3: procesar
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table throws an SQLiteException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'mis_listas'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MisListas entity) {
        // Clearing first keeps a field that is null now from inheriting the value bound for the
        // previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(2, nombre);
        }
 
        String fecha = entity.getFecha();
        if (fecha != null) {
            stmt.bindString(3, fecha);
        }
 
        String procesar = entity.getProcesar();
        // A list with procesar null binds only indexes 1 to 3, so the PROCESAR column is stored as
        // NULL.
        if (procesar != null) {
            stmt.bindString(4, procesar);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MisListas readEntity(Cursor cursor, int offset) {
        MisListas entity = new MisListas( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nombre
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fecha
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // procesar
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MisListas entity, int offset) {
        // Refills an existing object in place, so references already held to it see the fresh
        // column values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFecha(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProcesar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MisListas entity, long rowId) {
        // Runs after an insert with the row id SQLite assigned, so the object now holds the key of
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MisListas entity) {
        // A null entity yields a null key rather than an exception.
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
