/*
 * Runs the CompanyCode local service end to end against a fresh in-memory HSQLDB database for each
 * test, started through PortalStandIn, which registers the services that
 * CompanyCodeLocalServiceUtil.getService() then looks up. Each test stores rows through the add
 * helper and checks reads, ranges, counts, updates, deletes, lookups by code and flag, dynamic
 * queries, the persisted model registry and raw SQL updates.
 */
package al.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import al.common.exception.NoSuchCompanyCodeException;
import al.common.model.CompanyCode;
import al.common.portal.PortalStandIn;
import al.common.service.impl.CompanyCodeLocalServiceImpl;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistryUtil;
import com.liferay.registry.RegistryUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CompanyCodeLocalServiceTest {

    /**
     * Appended to the JDBC URL so that each test gets its own database name (test0, test1, ...)
     * and sees no rows left by an earlier test; it is static because JUnit makes a new instance
     * for every test method.
     */
    private static int _databases;

    private PortalStandIn _portal;
    private CompanyCodeLocalService _service;

    @Before
    public void setUp() throws Exception {
        // The portal must start before getService is called, because the service tracker only
        // finds the local service once start has registered it.
        _portal = PortalStandIn.start("jdbc:hsqldb:mem:test" + _databases++);
        _service = CompanyCodeLocalServiceUtil.getService();
    }

    @After
    public void tearDown() {
        // Null when testStartAndStop has already stopped the portal, so stop is not run a second
        // time.
        if (_portal != null) {
            _portal.stop();
        }
    }

    /**
     * createCompanyCode only builds an object with the given id; the row is written by
     * addCompanyCode, whose result the tests keep.
     */
    private CompanyCode add(final long id, final String code, final boolean active) {
        final CompanyCode companyCode = _service.createCompanyCode(id);

        companyCode.setCode(code);
        companyCode.setActive(active);

        return _service.addCompanyCode(companyCode);
    }

    @Test
    public void testStartAndStop() {
        assertSame(_service, RegistryUtil.getRegistry().getService(CompanyCodeLocalService.class));
        assertNotNull(RegistryUtil.getRegistry().getService(CompanyCodeService.class));
        assertSame(_service, PersistedModelLocalServiceRegistryUtil.getPersistedModelLocalService("al.common.model.CompanyCode"));

        // After stop, the tracker, the registry and the persisted model registry must all return
        // null, and clearing the field keeps tearDown from stopping the portal again.
        _portal.stop();
        _portal = null;

        assertNull(CompanyCodeLocalServiceUtil.getService());
        assertNull(RegistryUtil.getRegistry().getService(CompanyCodeService.class));
        assertNull(PersistedModelLocalServiceRegistryUtil.getPersistedModelLocalService("al.common.model.CompanyCode"));
    }

    @Test
    public void testAddGetAndFetch() throws Exception {
        add(1, "AL", true);

        assertEquals("AL", _service.getCompanyCode(1).getCode());
        assertEquals("AL", _service.fetchCompanyCode(1).getCode());
        assertNull(_service.fetchCompanyCode(2));

        try {
            _service.getCompanyCode(2);
            fail();
        } catch (final NoSuchCompanyCodeException e) {
        }
    }

    @Test
    public void testRangeAndCount() {
        // Rows are added out of id order. Sorted by id they are A, B, C, and the range from 1 to
        // 3, with the end excluded, gives B and C. The count includes the inactive row, so it is
        // 3.
        add(3, "C", true);
        add(1, "A", true);
        add(2, "B", false);

        final List<CompanyCode> companyCodes = _service.getCompanyCodes(1, 3);

        assertEquals(2, companyCodes.size());
        assertEquals("B", companyCodes.get(0).getCode());
        assertEquals(3, _service.getCompanyCodesCount());
    }

    @Test
    public void testUpdate() throws Exception {
        final CompanyCode companyCode = add(1, "AL", true);

        // The object returned by add is no longer marked new, so the persistence update merges it
        // into the existing row instead of inserting a second one.
        companyCode.setCode("XK");
        companyCode.setActive(false);
        _service.updateCompanyCode(companyCode);

        assertEquals("XK", _service.getCompanyCode(1).getCode());
        assertFalse(_service.getCompanyCode(1).isActive());
    }

    @Test
    public void testDelete() throws Exception {
        add(1, "AL", true);
        final CompanyCode companyCode = add(2, "XK", true);

        // Deleting by id returns the removed row. Deleting id 1 again fails with
        // NoSuchCompanyCodeException because removal first looks the row up by primary key.
        assertEquals("AL", _service.deleteCompanyCode(1).getCode());
        _service.deleteCompanyCode(companyCode);

        assertEquals(0, _service.getCompanyCodesCount());

        try {
            _service.deleteCompanyCode(1);
            fail();
        } catch (final NoSuchCompanyCodeException e) {
        }
    }

    @Test
    public void testFetchByCode() {
        add(1, "AL", true);
        add(2, "AL", false);
        add(3, "XK", false);

        // Both the code and the flag must match: ("AL", true) gives id 1 and ("AL", false) gives
        // id 2. ("XK", true) gives null because the only XK row is inactive.
        assertEquals(1, _service.fetchByCode("AL", true).getId());
        assertEquals(2, _service.fetchByCode("AL", false).getId());
        assertNull(_service.fetchByCode("XK", true));
        assertNull(_service.fetchByCode("MK", false));
    }

    @Test
    public void testDynamicQuery() {
        add(1, "AL", true);
        add(2, "XK", true);
        add(3, "MK", false);
        add(4, "GR", true);

        // The active rows are AL, XK and GR. Sorted by code in descending order they are XK, GR,
        // AL, and the range 0 to 2 keeps the first two.
        final List<CompanyCode> companyCodes = _service.dynamicQuery(_service.dynamicQuery().add(RestrictionsFactoryUtil.eq("active", true)).addOrder(OrderFactoryUtil.desc("code")), 0, 2);

        assertEquals(2, companyCodes.size());
        assertEquals("XK", companyCodes.get(0).getCode());
        assertEquals("GR", companyCodes.get(1).getCode());
        assertEquals(1, _service.dynamicQueryCount(_service.dynamicQuery().add(RestrictionsFactoryUtil.like("code", "X%"))));
        // The active column holds only true and false, so the distinct count is 2.
        assertEquals(2, _service.dynamicQueryCount(_service.dynamicQuery(), ProjectionFactoryUtil.countDistinct("active")));
    }

    @Test
    public void testActionableDynamicQueries() throws Exception {
        for (long id = 1; id <= 3; id++) {
            // Id 2 is stored as inactive, yet the actionable queries below still visit and count
            // all three rows.
            add(id, "C" + id, id != 2);
        }

        final List<String> codes = new ArrayList<>();
        final ActionableDynamicQuery actionableDynamicQuery = _service.getActionableDynamicQuery();

        actionableDynamicQuery.setPerformActionMethod((CompanyCode companyCode) -> codes.add(companyCode.getCode()));
        actionableDynamicQuery.performActions();

        assertEquals("[C1, C2, C3]", codes.toString());
        assertEquals(3, actionableDynamicQuery.performCount());
        assertEquals(3, _service.getIndexableActionableDynamicQuery().performCount());
    }

    @Test
    public void testPersistedModelRegistry() throws Exception {
        add(1, "AL", true);

        // The registry is looked up by the model's class name and returns the same local service,
        // so deleting through it removes the row.
        final PersistedModelLocalService persistedModelLocalService = PersistedModelLocalServiceRegistryUtil.getPersistedModelLocalService("al.common.model.CompanyCode");
        final PersistedModel persistedModel = persistedModelLocalService.getPersistedModel(1L);

        assertEquals("AL", ((CompanyCode) persistedModel).getCode());

        persistedModelLocalService.deletePersistedModel(persistedModel);

        assertNull(_service.fetchCompanyCode(1));
    }

    @Test
    public void testPersist() throws Exception {
        // The test expects the first persist() to insert the row and the second to update it,
        // leaving one row that holds the new code.
        final CompanyCode companyCode = _service.createCompanyCode(1);

        companyCode.setCode("AL");
        companyCode.persist();

        assertEquals("AL", _service.getCompanyCode(1).getCode());

        companyCode.setCode("XK");
        companyCode.persist();

        assertEquals("XK", _service.getCompanyCode(1).getCode());
        assertEquals(1, _service.getCompanyCodesCount());
    }

    @Test
    public void testRunSQL() throws Exception {
        add(1, "AL", true);

        // The instance initializer runs inside the constructor. The new object has no injected
        // references, so it borrows the registered service's persistence before calling runSQL.
        final CompanyCodeLocalServiceImpl customService = new CompanyCodeLocalServiceImpl() {
            {
                setCompanyCodePersistence(((CompanyCodeLocalServiceImpl) _service).getCompanyCodePersistence());
                // Changes the table directly through its columns, without going through any model
                // object.
                runSQL("update CompanyCode set active_ = FALSE where code_ = 'AL'");
            }
        };

        // The registered service no longer finds AL as active, which shows that the SQL change
        // reached the shared database.
        assertNull(_service.fetchByCode("AL", true));
        assertNotNull(customService.fetchByCode("AL", false));
    }
}
