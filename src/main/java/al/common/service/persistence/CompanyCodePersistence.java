package al.common.service.persistence;

import aQute.bnd.annotation.ProviderType;

import al.common.exception.NoSuchCompanyCodeException;
import al.common.model.CompanyCode;

import com.liferay.portal.kernel.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the company code service.
 *
 * @see al.common.service.persistence.impl.CompanyCodePersistenceImpl
 * @generated
 */
@ProviderType
public interface CompanyCodePersistence extends BasePersistence<CompanyCode> {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify or reference this interface directly. Always use {@link al.common.service.CompanyCodeLocalService} to access the company code persistence. Modify <code>service.xml</code> and rerun ServiceBuilder to regenerate this interface.
     */

    public CompanyCode fetchByCodeAndActive(String code, boolean active);

    public CompanyCode create(long id);

    public CompanyCode remove(long id) throws NoSuchCompanyCodeException;

    public CompanyCode fetchByPrimaryKey(long id);

    public CompanyCode findByPrimaryKey(long id) throws NoSuchCompanyCodeException;

    public List<CompanyCode> findAll(int start, int end);

    public int countAll();
}
