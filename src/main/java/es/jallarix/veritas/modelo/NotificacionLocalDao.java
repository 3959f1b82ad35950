/*
 * Maps NotificacionLocal objects to rows of the notificacion_local SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. Properties fixes each field's ordinal and column name.
 * createTable lays the columns out in that same order, bindValues writes fields to statement
 * parameter ordinal plus one, and both readEntity methods read cursor column offset plus ordinal.
 * These three must keep the same order, or values land in the wrong fields. Nulls round-trip: a
 * null field stays unbound, and a NULL column reads back as null.
 */
package es.jallarix.veritas.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "notificacion_local".
*/
public class NotificacionLocalDao extends AbstractDao<NotificacionLocal, Long> {

    /**
     * createTable and dropTable spell the name inline rather than using this constant, so renaming
     * the table means changing all three.
     */
    public static final String TABLENAME = "notificacion_local";

    /**
     * Properties of entity NotificacionLocal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key, stored in column _id. Ordinals 0 to 6 are the cursor
         * offsets readEntity adds to its offset, and each ordinal plus one is the parameter index
         * bindValues uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fecha = new Property(1, String.class, "fecha", false, "FECHA");
        public final static Property IdTipoMensaje = new Property(2, String.class, "idTipoMensaje", false, "ID_TIPO_MENSAJE");
        public final static Property Titulo = new Property(3, String.class, "titulo", false, "TITULO");
        public final static Property Descripcion = new Property(4, String.class, "descripcion", false, "DESCRIPCION");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        /**
         * Stored as INTEGER: true is written as 1 and false as 0, and any nonzero value reads back
         * as true.
         */
        public final static Property Pendiente = new Property(6, Boolean.class, "pendiente", false, "PENDIENTE");
    }


    public NotificacionLocalDao(DaoConfig config) {
        super(config);
    }
    
    public NotificacionLocalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept without error; with false, creating a
        // table that already exists makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals. Declaring _id as INTEGER PRIMARY KEY
        // makes it an alias of SQLite's rowid, which is why updateKeyAfterInsert can copy the
        // insert row id into the entity.
        db.execSQL("CREATE TABLE " + constraint + "'notificacion_local' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'FECHA' TEXT," + // 1: fecha
                "'ID_TIPO_MENSAJE' TEXT," + // 2: idTipoMensaje
                "'TITULO' TEXT," + // 3: titulo
                "'DESCRIPCION' TEXT," + // 4: descripcion
                "'URL' TEXT," + // 5: url
                "'PENDIENTE' INTEGER);"); // 6: pendiente
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists avoids an error when the table is absent; dropping the table deletes every
        // stored notification.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'notificacion_local'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, NotificacionLocal entity) {
        // Clearing first matters because greenDAO can reuse a statement: any field left unbound
        // below then goes in as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns a new rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fecha = entity.getFecha();
        if (fecha != null) {
            stmt.bindString(2, fecha);
        }
 
        String idTipoMensaje = entity.getIdTipoMensaje();
        if (idTipoMensaje != null) {
            stmt.bindString(3, idTipoMensaje);
        }
 
        String titulo = entity.getTitulo();
        if (titulo != null) {
            stmt.bindString(4, titulo);
        }
 
        String descripcion = entity.getDescripcion();
        if (descripcion != null) {
            stmt.bindString(5, descripcion);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
 
        Boolean pendiente = entity.getPendiente();
        if (pendiente != null) {
            // Three states survive the round trip: true binds 1, false binds 0, and null leaves
            // the column NULL.
            stmt.bindLong(7, pendiente ? 1l: 0l);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice that starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NotificacionLocal readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 3 the title comes from
        // column 6; a NULL column gives a null field.
        NotificacionLocal entity = new NotificacionLocal( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fecha
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTipoMensaje
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // titulo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // descripcion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0 // pendiente
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NotificacionLocal entity, int offset) {
        // Overwrites every field of the given entity, setting a field to null wherever its column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFecha(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdTipoMensaje(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitulo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescripcion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPendiente(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NotificacionLocal entity, long rowId) {
        // With _id aliasing rowid, the row id SQLite returns is the stored primary key, so it is
        // written back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NotificacionLocal entity) {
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
        // Returning true tells the base class it may write back into entities of this type, as
        // updateKeyAfterInsert does.
        return true;
    }
    
}
