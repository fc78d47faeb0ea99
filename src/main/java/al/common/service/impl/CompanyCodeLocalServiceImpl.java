package al.common.service.impl;

import aQute.bnd.annotation.ProviderType;

import al.common.model.CompanyCode;
import al.common.service.base.CompanyCodeLocalServiceBaseImpl;

/**
 * Provides the local service for accessing, adding, checking, deleting, and updating company codes. All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link al.common.service.CompanyCodeLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 *
 * @see CompanyCodeLocalServiceBaseImpl
 * @see al.common.service.CompanyCodeLocalServiceUtil
 */
@ProviderType
public class CompanyCodeLocalServiceImpl extends CompanyCodeLocalServiceBaseImpl {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never reference this class directly. Always use {@link al.common.service.CompanyCodeLocalServiceUtil} to access the company code local service.
     */

	public CompanyCode fetchByCode(String companyCode, boolean active) {
		// Both the code and the active flag go to the persistence finder, so passing false asks
		// for an inactive match rather than ignoring the flag. Following the ServiceBuilder fetch
		// convention, no match gives null, not an exception.
		return companyCodePersistence.fetchByCodeAndActive(companyCode, active);
	}
}
