package al.common.service.persistence.impl;

import aQute.bnd.annotation.ProviderType;

import al.common.exception.NoSuchCompanyCodeException;
import al.common.model.CompanyCode;
import al.common.model.impl.CompanyCodeImpl;
import al.common.service.persistence.CompanyCodePersistence;

import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;

import java.io.Serializable;
import java.util.List;
import java.util.function.Function;

/**
 * The persistence implementation for the company code service.
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see CompanyCodePersistence
 * @generated
 */
@ProviderType
public class CompanyCodePersistenceImpl extends BasePersistenceImpl<CompanyCode> implements CompanyCodePersistence {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify or reference this class directly. Always use {@link al.common.service.CompanyCodeLocalServiceUtil} to access the company code persistence. Modify <code>service.xml</code> and rerun ServiceBuilder to regenerate this class.
     */

    public CompanyCodePersistenceImpl() {
        setModelClass(CompanyCode.class);
    }

    /**
     * Returns the company code where code = &#63; and active = &#63; or returns <code>null</code> if it could not be found.
     *
     * @param code the code
     * @param active the active
     * @return the matching company code, or <code>null</code> if a matching company code could not be found
     */

    @Override
    public CompanyCode fetchByCodeAndActive(final String code, final boolean active) {
        final List<CompanyCode> list = _list(_SQL_SELECT_COMPANYCODE_WHERE + "companyCode.code = ? AND companyCode.active = ?", 0, 1, code, active);

        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Creates a new company code with the primary key. Does not add the company code to the database.
     *
     * @param id the primary key for the new company code
     * @return the new company code
     */

    @Override
    public CompanyCode create(final long id) {
        final CompanyCode companyCode = new CompanyCodeImpl();

        companyCode.setNew(true);
        companyCode.setPrimaryKey(id);

        return companyCode;
    }

    @Override
    public CompanyCode remove(final long id) throws NoSuchCompanyCodeException {
        return remove((Serializable) id);
    }

    @Override
    public CompanyCode remove(final Serializable primaryKey) throws NoSuchCompanyCodeException {
        return remove(findByPrimaryKey(primaryKey));
    }

    @Override
    protected CompanyCode removeImpl(final CompanyCode companyCode) {
        return _inSession(session -> {
            session.delete(companyCode);

            return companyCode;
        });
    }

    @Override
    protected CompanyCode updateImpl(final CompanyCode companyCode) {
        return _inSession(session -> {
            if (!companyCode.isNew()) {
                return (CompanyCode) session.merge(companyCode);
            }

            session.save(companyCode);

            companyCode.setNew(false);

            return companyCode;
        });
    }

    @Override
    public CompanyCode findByPrimaryKey(final Serializable primaryKey) throws NoSuchCompanyCodeException {
        final CompanyCode companyCode = fetchByPrimaryKey(primaryKey);

        if (companyCode == null) {
            throw new NoSuchCompanyCodeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
        }

        return companyCode;
    }

    @Override
    public CompanyCode findByPrimaryKey(final long id) throws NoSuchCompanyCodeException {
        return findByPrimaryKey((Serializable) id);
    }

    @Override
    public CompanyCode fetchByPrimaryKey(final Serializable primaryKey) {
        return _inSession(session -> (CompanyCode) session.get(CompanyCodeImpl.class, primaryKey));
    }

    @Override
    public CompanyCode fetchByPrimaryKey(final long id) {
        return fetchByPrimaryKey((Serializable) id);
    }

    /**
     * Returns a range of all the company codes.
     *
     * @param start the lower bound of the range of company codes
     * @param end the upper bound of the range of company codes (not inclusive)
     * @return the range of company codes
     */

    @Override
    public List<CompanyCode> findAll(final int start, final int end) {
        return _list(_SQL_SELECT_COMPANYCODE + _ORDER_BY_JPQL, start, end);
    }

    /**
     * Returns the number of company codes.
     *
     * @return the number of company codes
     */

    @Override
    public int countAll() {
        final List<Long> list = _list(_SQL_COUNT_COMPANYCODE, QueryUtil.ALL_POS, QueryUtil.ALL_POS);

        return list.get(0).intValue();
    }

    private <T> List<T> _list(final String sql, final int start, final int end, final Object... params) {
        return _inSession(session -> {
            final Query q = session.createQuery(sql);

            final QueryPos qPos = QueryPos.getInstance(q);

            for (final Object param : params) {
                qPos.add(param);
            }

            return (List<T>) QueryUtil.list(q, getDialect(), start, end);
        });
    }

    private <T> T _inSession(final Function<Session, T> function) {
        Session session = null;

        try {
            session = openSession();

            return function.apply(session);
        } catch (final Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }
    }

    private static final String _SQL_SELECT_COMPANYCODE = "SELECT companyCode FROM CompanyCode companyCode";
    private static final String _SQL_SELECT_COMPANYCODE_WHERE = "SELECT companyCode FROM CompanyCode companyCode WHERE ";
    private static final String _SQL_COUNT_COMPANYCODE = "SELECT COUNT(companyCode) FROM CompanyCode companyCode";
    private static final String _ORDER_BY_JPQL = " ORDER BY companyCode.id ASC";
    private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No CompanyCode exists with the primary key ";
}
