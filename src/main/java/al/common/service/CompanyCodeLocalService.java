package al.common.service;

import aQute.bnd.annotation.ProviderType;

import al.common.model.CompanyCode;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

/**
 * Provides the local service interface for CompanyCode. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 *
 * @see CompanyCodeLocalServiceUtil
 * @see al.common.service.base.CompanyCodeLocalServiceBaseImpl
 * @see al.common.service.impl.CompanyCodeLocalServiceImpl
 * @generated
 */
@ProviderType
public interface CompanyCodeLocalService extends BaseLocalService, IdentifiableOSGiService, PersistedModelLocalService {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify or reference this interface directly. Always use {@link CompanyCodeLocalServiceUtil} to access the company code local service. Add custom service methods to {@link al.common.service.impl.CompanyCodeLocalServiceImpl} and rerun ServiceBuilder to automatically copy the method declarations to this interface.
     */

    public CompanyCode addCompanyCode(CompanyCode companyCode);

    public CompanyCode createCompanyCode(long id);

    public CompanyCode deleteCompanyCode(long id) throws PortalException;

    public CompanyCode deleteCompanyCode(CompanyCode companyCode);

    public DynamicQuery dynamicQuery();

    public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

    public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start, int end);

    public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start, int end, OrderByComparator<T> orderByComparator);

    public long dynamicQueryCount(DynamicQuery dynamicQuery);

    public long dynamicQueryCount(DynamicQuery dynamicQuery, Projection projection);

    public CompanyCode fetchByCode(String companyCode, boolean active);

    public CompanyCode fetchCompanyCode(long id);

    public CompanyCode getCompanyCode(long id) throws PortalException;

    public ActionableDynamicQuery getActionableDynamicQuery();

    public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

    public List<CompanyCode> getCompanyCodes(int start, int end);

    public int getCompanyCodesCount();

    public CompanyCode updateCompanyCode(CompanyCode companyCode);
}
