/*
 * Maps Articulo objects to the SQLite table "articulo" for the greenDAO framework, with seven
 * nullable columns and id stored in "_id" as the INTEGER PRIMARY KEY. Each Property's ordinal must
 * match three things: the column order in createTable, the bind position in bindValues (ordinal +
 * 1), and the cursor offset in readEntity. greenDAO calls bindValues when it inserts or updates a
 * row. It calls readKey and readEntity when it loads rows, and updateKeyAfterInsert once an insert
 * returns its row id.
 */
package es.jallarix.veritas.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "articulo".
*/
public class ArticuloDao extends AbstractDao<Articulo, Long> {

    /**
     * Same name as the literal in createTable and dropTable; renaming the table means changing all
     * three.
     */
    public static final String TABLENAME = "articulo";

    /**
     * Properties of entity Articulo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the Java property "id" lives in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdLista = new Property(1, Integer.class, "idLista", false, "ID_LISTA");
        public final static Property Cantidad = new Property(2, String.class, "cantidad", false, "CANTIDAD");
        public final static Property Nombre = new Property(3, String.class, "nombre", false, "NOMBRE");
        public final static Property Check = new Property(4, String.class, "check", false, "CHECK");
        public final static Property CodigoArticulo = new Property(5, String.class, "codigoArticulo", false, "CODIGO_ARTICULO");
        public final static Property Posicion = new Property(6, Integer.class, "posicion", false, "POSICION");
    }


    public ArticuloDao(DaoConfig config) {
        super(config);
    }
    
    public ArticuloDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run on every start.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the cursor positions that readKey and both readEntity
        // methods rely on.
        db.execSQL("CREATE TABLE " + constraint + "'articulo' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'ID_LISTA' INTEGER," + // 1: idLista
                "'CANTIDAD' TEXT," + // 2: cantidad
                "'NOMBRE' TEXT," + // 3: nombre
                "'CHECK' TEXT," + // 4: check
                "'CODIGO_ARTICULO' TEXT," + // 5: codigoArticulo
                "'POSICION' INTEGER);"); // 6: posicion
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'articulo'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Articulo entity) {
        // Clears values left from the statement's previous use; parameters that are not bound
        // below stay NULL, so each null field is stored as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one above the Property ordinal; for example idLista,
            // ordinal 1, binds to parameter 2.
            stmt.bindLong(1, id);
        }
 
        Integer idLista = entity.getIdLista();
        if (idLista != null) {
            stmt.bindLong(2, idLista);
        }
 
        String cantidad = entity.getCantidad();
        if (cantidad != null) {
            stmt.bindString(3, cantidad);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(4, nombre);
        }
 
        String check = entity.getCheck();
        if (check != null) {
            stmt.bindString(5, check);
        }
 
        String codigoArticulo = entity.getCodigoArticulo();
        if (codigoArticulo != null) {
            stmt.bindString(6, codigoArticulo);
        }
 
        Integer posicion = entity.getPosicion();
        if (posicion != null) {
            stmt.bindLong(7, posicion);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Articulo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinal order; a NULL column yields a null field rather
        // than 0 or an empty string.
        Articulo entity = new Articulo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // idLista
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cantidad
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nombre
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // check
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // codigoArticulo
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // posicion
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Articulo entity, int offset) {
        // Refreshes an existing instance in place, with the same column-to-field mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdLista(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCantidad(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNombre(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheck(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCodigoArticulo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPosicion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Articulo entity, long rowId) {
        // Copies the row id that SQLite returned into the entity; because _id is INTEGER PRIMARY
        // KEY, that row id is the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Articulo entity) {
        // A null entity has no key, so null comes back instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh rows of this table.
        return true;
    }
    
}
