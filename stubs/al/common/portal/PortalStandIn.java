/*
 * A stand-in for the Liferay portal, which normally loads this module and is not available here. It does the
 * portal's part for this module alone, on the served Liferay, Hibernate and HSQLDB libraries: it gives the module
 * a registry, a data source, a DB and an ORM session factory, creates the module's beans, fills their references
 * by type as the spring extender does, and registers the services.
 */
package al.common.portal;

import al.common.service.impl.CompanyCodeLocalServiceImpl;
import al.common.service.impl.CompanyCodeServiceImpl;
import al.common.service.persistence.impl.CompanyCodePersistenceImpl;

import com.liferay.portal.dao.db.DBManagerImpl;
import com.liferay.portal.dao.jdbc.spring.SqlUpdateFactoryImpl;
import com.liferay.portal.dao.orm.common.SQLTransformer;
import com.liferay.portal.dao.orm.hibernate.DialectImpl;
import com.liferay.portal.dao.orm.hibernate.DynamicQueryFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.OrderFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.ProjectionFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.PropertyFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.RestrictionsFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.SessionImpl;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.concurrent.ThreadPoolExecutor;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.db.DBType;
import com.liferay.portal.kernel.dao.jdbc.CurrentConnectionUtil;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdateFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Dialect;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.executor.PortalExecutorManager;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistryUtil;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Props;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.service.PersistedModelLocalServiceRegistryImpl;
import com.liferay.portal.spring.extender.service.ServiceReference;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;
import com.liferay.registry.ServiceRegistration;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.cfg.Configuration;
import org.hibernate.dialect.HSQLDialect;
import org.hibernate.engine.SessionFactoryImplementor;
import org.hsqldb.jdbc.JDBCDataSource;

public class PortalStandIn {

    public static void main(final String[] args) throws Exception {
        final PortalStandIn portal = start(System.getProperty("jdbc.url", "jdbc:hsqldb:mem:al"));

        for (final ServiceRegistration<Object> registration : portal._registrations) {
            System.out.println("Registered " + registration.getServiceReference().getProperty("objectClass"));
        }

        System.out.println("Persisted model al.common.model.CompanyCode: " + PersistedModelLocalServiceRegistryUtil.getPersistedModelLocalService("al.common.model.CompanyCode"));

        portal.stop();
    }

    public static synchronized PortalStandIn start(final String jdbcUrl) throws Exception {
        if (_registry == null) {
            _registry = new BasicRegistryImpl();

            RegistryUtil.setRegistry(_registry);

            _registry.registerService(PortalExecutorManager.class, new StandInPortalExecutorManager());
        }

        return new PortalStandIn(jdbcUrl);
    }

    public void stop() {
        _localService.destroy();

        for (final ServiceRegistration<Object> registration : _registrations) {
            registration.unregister();
        }

        _hibernateSessionFactory.close();
    }

    private PortalStandIn(final String jdbcUrl) throws Exception {
        final JDBCDataSource dataSource = new JDBCDataSource();

        dataSource.setUrl(jdbcUrl);
        dataSource.setUser("sa");

        final DBManagerImpl dbManager = new DBManagerImpl();
        final DB db = dbManager.getDB(DBType.HYPERSONIC, dataSource);

        dbManager.setDB(db);
        DBManagerUtil.setDBManager(dbManager);
        new SqlUpdateFactoryUtil().setSqlUpdateFactory(new SqlUpdateFactoryImpl());
        // Every data source yields a null current connection here, whereas the portal can return a
        // connection that is already open.
        new CurrentConnectionUtil().setCurrentConnection(ds -> null);
        // Only transformSQL works on this Portal; every other method throws
        // UnsupportedOperationException, unlike the portal's own implementation.
        new PortalUtil().setPortal((Portal) Proxy.newProxyInstance(Portal.class.getClassLoader(), new Class<?>[] {Portal.class}, (proxy, method, arguments) -> {
            if (!method.getName().equals("transformSQL")) {
                throw new UnsupportedOperationException(method.getName());
            }

            return SQLTransformer.transform((String) arguments[0]);
        }));
        // Every property lookup returns null here, where the portal returns its configured values.
        PropsUtil.setProps((Props) Proxy.newProxyInstance(Props.class.getClassLoader(), new Class<?>[] {Props.class}, (proxy, method, arguments) -> null));

        final Configuration configuration = new Configuration();

        configuration.setProperty("hibernate.dialect", HSQLDialect.class.getName());
        configuration.setProperty("hibernate.connection.url", jdbcUrl);
        configuration.setProperty("hibernate.connection.username", "sa");
        configuration.setProperty("hibernate.connection.autocommit", "true");
        configuration.addResource("META-INF/module-hbm.xml");

        _hibernateSessionFactory = (SessionFactoryImplementor) configuration.buildSessionFactory();

        new DynamicQueryFactoryUtil().setDynamicQueryFactory(new DynamicQueryFactoryImpl());
        new RestrictionsFactoryUtil().setRestrictionsFactory(new RestrictionsFactoryImpl());
        new ProjectionFactoryUtil().setProjectionFactory(new ProjectionFactoryImpl());
        new OrderFactoryUtil().setOrderFactory(new OrderFactoryImpl());
        new PropertyFactoryUtil().setPropertyFactory(new PropertyFactoryImpl());

        try (Connection connection = dataSource.getConnection()) {
            db.runSQLTemplateString(connection, StringUtil.read(PortalStandIn.class.getClassLoader(), "META-INF/sql/tables.sql"), false, false);
        }

        final CompanyCodePersistenceImpl persistence = new CompanyCodePersistenceImpl();

        persistence.setDataSource(dataSource);
        persistence.setSessionFactory(new StandInSessionFactory());

        final PersistedModelLocalServiceRegistryImpl persistedModelLocalServiceRegistry = new PersistedModelLocalServiceRegistryImpl();

        new PersistedModelLocalServiceRegistryUtil().setPersistedModelLocalServiceRegistry(persistedModelLocalServiceRegistry);

        _localService = new CompanyCodeLocalServiceImpl();

        final Object[] beans = {persistence, _localService, new CompanyCodeServiceImpl(), persistedModelLocalServiceRegistry};

        for (final Object bean : beans) {
            for (Class<?> clazz = bean.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                for (final Field field : clazz.getDeclaredFields()) {
                    if (field.isAnnotationPresent(BeanReference.class) || field.isAnnotationPresent(ServiceReference.class)) {
                        for (final Object reference : beans) {
                            if (field.getType().isInstance(reference)) {
                                field.setAccessible(true);
                                field.set(bean, reference);
                            }
                        }
                    }
                }
            }
        }

        _localService.afterPropertiesSet();

        for (final Object bean : beans) {
            if (bean instanceof IdentifiableOSGiService) {
                _registrations.add(_registry.registerService(((IdentifiableOSGiService) bean).getOSGiServiceIdentifier(), bean));
            }
        }
    }

    private static Registry _registry;

    private final SessionFactoryImplementor _hibernateSessionFactory;
    private final CompanyCodeLocalServiceImpl _localService;
    private final List<ServiceRegistration<Object>> _registrations = new ArrayList<>();

    private static class StandInPortalExecutorManager implements PortalExecutorManager {

        /**
         * Every name shares one single-thread executor here and createIfAbsent is ignored, whereas
         * the portal keeps a separate executor for each name.
         */
        @Override
        public ThreadPoolExecutor getPortalExecutor(final String name) {
            return _threadPoolExecutor;
        }

        @Override
        public ThreadPoolExecutor getPortalExecutor(final String name, final boolean createIfAbsent) {
            return _threadPoolExecutor;
        }

        @Override
        public ThreadPoolExecutor registerPortalExecutor(final String name, final ThreadPoolExecutor threadPoolExecutor) {
            // The given executor is ignored and the shared one is returned, where the portal
            // registers the executor under the name.
            return _threadPoolExecutor;
        }

        @Override
        public void shutdown() {
            _threadPoolExecutor.shutdown();
        }

        @Override
        public void shutdown(final boolean interrupt) {
            // The interrupt flag is ignored, so shutdown is always orderly.
            _threadPoolExecutor.shutdown();
        }

        private final ThreadPoolExecutor _threadPoolExecutor = new ThreadPoolExecutor(1, 1);
    }

    private class StandInSessionFactory implements SessionFactory {

        @Override
        public void closeSession(final Session session) {
            if (session != null) {
                session.flush();
                session.close();
            }
        }

        @Override
        public Session getCurrentSession() {
            // There is no current session here, so this throws, while the portal returns the
            // session bound to the current thread.
            throw new UnsupportedOperationException();
        }

        @Override
        public Dialect getDialect() {
            return new DialectImpl(_hibernateSessionFactory.getDialect());
        }

        @Override
        public Session openNewSession(final Connection connection) {
            return new SessionImpl(_hibernateSessionFactory.openSession(connection));
        }

        @Override
        public Session openSession() {
            return new SessionImpl(_hibernateSessionFactory.openSession());
        }
    }
}
