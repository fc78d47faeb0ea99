package al.common.service.impl;

import aQute.bnd.annotation.ProviderType;

import al.common.service.base.CompanyCodeServiceBaseImpl;

/**
 * Provides the remote service for accessing, adding, checking, deleting, and updating company codes. All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link al.common.service.CompanyCodeService} interface.
 *
 * <p>
 * This is a remote service. Methods of this service are expected to have security checks based on the propagated JAAS credentials because this service can be accessed remotely.
 * </p>
 *
 * @see CompanyCodeServiceBaseImpl
 * @see al.common.service.CompanyCodeServiceUtil
 */
@ProviderType
public class CompanyCodeServiceImpl extends CompanyCodeServiceBaseImpl {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never reference this class directly. Always use {@link al.common.service.CompanyCodeServiceUtil} to access the company code remote service.
     */
}
