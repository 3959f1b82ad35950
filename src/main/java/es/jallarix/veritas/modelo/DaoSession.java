/*
 * Builds one DAO per entity for a single database session. Each DAO gets its own clone of the
 * config from DaoMaster, with an identity scope of the chosen type, so caches of loaded entities
 * are not shared between sessions. Each DAO is also registered under its entity class, which lets
 * the base session's generic methods find the right DAO for an object.
 */
package es.jallarix.veritas.modelo;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig articuloDaoConfig;
    private final DaoConfig articuloProcesadasDaoConfig;
    private final DaoConfig misListasDaoConfig;
    private final DaoConfig listasProcesadasDaoConfig;
    private final DaoConfig notificacionLocalDaoConfig;

    private final ArticuloDao articuloDao;
    private final ArticuloProcesadasDao articuloProcesadasDao;
    private final MisListasDao misListasDao;
    private final ListasProcesadasDao listasProcesadasDao;
    private final NotificacionLocalDao notificacionLocalDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched, and initIdentityScope then gives
        // this copy its own cache; a DAO class missing from the map yields null and a
        // NullPointerException here.
        articuloDaoConfig = daoConfigMap.get(ArticuloDao.class).clone();
        articuloDaoConfig.initIdentityScope(type);

        articuloProcesadasDaoConfig = daoConfigMap.get(ArticuloProcesadasDao.class).clone();
        articuloProcesadasDaoConfig.initIdentityScope(type);

        misListasDaoConfig = daoConfigMap.get(MisListasDao.class).clone();
        misListasDaoConfig.initIdentityScope(type);

        listasProcesadasDaoConfig = daoConfigMap.get(ListasProcesadasDao.class).clone();
        listasProcesadasDaoConfig.initIdentityScope(type);

        notificacionLocalDaoConfig = daoConfigMap.get(NotificacionLocalDao.class).clone();
        notificacionLocalDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each receives this session
        // as its owner.
        articuloDao = new ArticuloDao(articuloDaoConfig, this);
        articuloProcesadasDao = new ArticuloProcesadasDao(articuloProcesadasDaoConfig, this);
        misListasDao = new MisListasDao(misListasDaoConfig, this);
        listasProcesadasDao = new ListasProcesadasDao(listasProcesadasDaoConfig, this);
        notificacionLocalDao = new NotificacionLocalDao(notificacionLocalDaoConfig, this);

        // Maps entity class to DAO, so the session's generic insert, update, delete and load calls
        // pick the DAO from the object's class.
        registerDao(Articulo.class, articuloDao);
        registerDao(ArticuloProcesadas.class, articuloProcesadasDao);
        registerDao(MisListas.class, misListasDao);
        registerDao(ListasProcesadas.class, listasProcesadasDao);
        registerDao(NotificacionLocal.class, notificacionLocalDao);
    }

    /**
     * The getters return the single DAO built in the constructor, the same instance on every call.
     */
    public ArticuloDao getArticuloDao() {
        return articuloDao;
    }

    public ArticuloProcesadasDao getArticuloProcesadasDao() {
        return articuloProcesadasDao;
    }

    public MisListasDao getMisListasDao() {
        return misListasDao;
    }

    public ListasProcesadasDao getListasProcesadasDao() {
        return listasProcesadasDao;
    }

    public NotificacionLocalDao getNotificacionLocalDao() {
        return notificacionLocalDao;
    }

}
