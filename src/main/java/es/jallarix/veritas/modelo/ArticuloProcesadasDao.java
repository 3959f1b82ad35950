/*
 * Maps ArticuloProcesadas objects to the SQLite table "articulo_procesada" for greenDAO, with
 * fourteen nullable columns and id stored in "_id" as the INTEGER PRIMARY KEY. Each Property's
 * ordinal must match three things: the column order in createTable, the bind position in
 * bindValues (ordinal + 1), and the cursor offset in both readEntity methods. greenDAO calls
 * bindValues for inserts and updates. It calls readKey and readEntity when it loads rows, and
 * updateKeyAfterInsert after an insert. The three Float properties use REAL columns: they are
 * bound as double and read back with getFloat.
 */
package es.jallarix.veritas.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "articulo_procesada".
*/
public class ArticuloProcesadasDao extends AbstractDao<ArticuloProcesadas, Long> {

    /**
     * Same name as the literal in createTable and dropTable; renaming the table means changing all
     * three.
     */
    public static final String TABLENAME = "articulo_procesada";

    /**
     * Properties of entity ArticuloProcesadas.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the Java property "id" lives in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdListaProcesada = new Property(1, Integer.class, "idListaProcesada", false, "ID_LISTA_PROCESADA");
        public final static Property IdLista = new Property(2, Integer.class, "idLista", false, "ID_LISTA");
        public final static Property Nombre = new Property(3, String.class, "nombre", false, "NOMBRE");
        public final static Property Cantidad = new Property(4, String.class, "cantidad", false, "CANTIDAD");
        public final static Property Check = new Property(5, String.class, "check", false, "CHECK");
        public final static Property CodigoArticulo = new Property(6, String.class, "codigoArticulo", false, "CODIGO_ARTICULO");
        public final static Property Posicion = new Property(7, Integer.class, "posicion", false, "POSICION");
        public final static Property Codart = new Property(8, String.class, "codart", false, "CODART");
        public final static Property Desart = new Property(9, String.class, "desart", false, "DESART");

        /**
         * Ordinals 10 to 13 continue the sequence. Any new property has to take ordinal 14 and add
         * a matching column, bind position 15 and cursor offset 14.
         */
        public final static Property Precio = new Property(10, Float.class, "precio", false, "PRECIO");
        public final static Property PrecioFactor = new Property(11, Float.class, "precioFactor", false, "PRECIO_FACTOR");
        public final static Property UnidadMedida = new Property(12, String.class, "unidadMedida", false, "UNIDAD_MEDIDA");
        public final static Property CantidadUnidadMedida = new Property(13, Float.class, "cantidadUnidadMedida", false, "CANTIDAD_UNIDAD_MEDIDA");
    }


    public ArticuloProcesadasDao(DaoConfig config) {
        super(config);
    }
    
    public ArticuloProcesadasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the cursor positions read by readKey and both readEntity
        // methods, so a column inserted mid-list shifts every later offset.
        db.execSQL("CREATE TABLE " + constraint + "'articulo_procesada' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'ID_LISTA_PROCESADA' INTEGER," + // 1: idListaProcesada
                "'ID_LISTA' INTEGER," + // 2: idLista
                "'NOMBRE' TEXT," + // 3: nombre
                "'CANTIDAD' TEXT," + // 4: cantidad
                "'CHECK' TEXT," + // 5: check
                "'CODIGO_ARTICULO' TEXT," + // 6: codigoArticulo
                "'POSICION' INTEGER," + // 7: posicion
                "'CODART' TEXT," + // 8: codart
                "'DESART' TEXT," + // 9: desart
                "'PRECIO' REAL," + // 10: precio
                "'PRECIO_FACTOR' REAL," + // 11: precioFactor
                "'UNIDAD_MEDIDA' TEXT," + // 12: unidadMedida
                "'CANTIDAD_UNIDAD_MEDIDA' REAL);"); // 13: cantidadUnidadMedida
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'articulo_procesada'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ArticuloProcesadas entity) {
        // Clears values from the statement's previous use; parameters left unbound stay NULL,
        // which is how null fields are stored.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one above the Property ordinal; for example codart,
            // ordinal 8, binds to parameter 9.
            stmt.bindLong(1, id);
        }
 
        Integer idListaProcesada = entity.getIdListaProcesada();
        if (idListaProcesada != null) {
            // Integer values are widened to long for bindLong and narrowed back by getInt on read.
            stmt.bindLong(2, idListaProcesada);
        }
 
        Integer idLista = entity.getIdLista();
        if (idLista != null) {
            stmt.bindLong(3, idLista);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(4, nombre);
        }
 
        String cantidad = entity.getCantidad();
        if (cantidad != null) {
            stmt.bindString(5, cantidad);
        }
 
        String check = entity.getCheck();
        if (check != null) {
            stmt.bindString(6, check);
        }
 
        String codigoArticulo = entity.getCodigoArticulo();
        if (codigoArticulo != null) {
            stmt.bindString(7, codigoArticulo);
        }
 
        Integer posicion = entity.getPosicion();
        if (posicion != null) {
            stmt.bindLong(8, posicion);
        }
 
        String codart = entity.getCodart();
        if (codart != null) {
            stmt.bindString(9, codart);
        }
 
        String desart = entity.getDesart();
        if (desart != null) {
            stmt.bindString(10, desart);
        }

        Float precio = entity.getPrecio();
        if (precio != null) {
            // The float is widened to double for binding and narrowed by getFloat on read. For
            // example, 0.1f is stored as about 0.10000000149 and comes back as 0.1f.
            stmt.bindDouble(11, precio);
        }

        Float precioFactor = entity.getPrecioFactor();
        if (precioFactor != null) {
            stmt.bindDouble(12, precioFactor);
        }

        String unidadMedida = entity.getUnidadMedida();
        if (unidadMedida != null) {
            stmt.bindString(13, unidadMedida);
        }

        Float cantidadUnidadMedida = entity.getCantidadUnidadMedida();
        if (cantidadUnidadMedida != null) {
            // Position 14 is the last parameter, matching ordinal 13 and the last column in
            // createTable.
            stmt.bindDouble(14, cantidadUnidadMedida);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ArticuloProcesadas readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, matching the entity constructor's parameter order; a
        // NULL column yields a null field rather than 0.
        ArticuloProcesadas entity = new ArticuloProcesadas( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // idListaProcesada
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // idLista
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nombre
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cantidad
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // check
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // codigoArticulo
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // posicion
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // codart
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // desart

            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // precio
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11), // precioFactor
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // unidadMedida
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13) // cantidadUnidadMedida
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ArticuloProcesadas entity, int offset) {
        // Refreshes an existing instance in place, with the same offsets as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdListaProcesada(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIdLista(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNombre(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCantidad(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheck(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCodigoArticulo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPosicion(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCodart(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDesart(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));

        // Uses the same float reads as above, so a refreshed entity matches a freshly loaded one.
        entity.setPrecio(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setPrecioFactor(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
        entity.setUnidadMedida(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCantidadUnidadMedida(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ArticuloProcesadas entity, long rowId) {
        // Copies the row id that SQLite returned into the entity; because _id is INTEGER PRIMARY
        // KEY, that id is the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ArticuloProcesadas entity) {
        // A null entity yields a null key instead of throwing.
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
