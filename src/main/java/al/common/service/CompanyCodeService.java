package al.common.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.BaseService;

/**
 * Provides the remote service interface for CompanyCode. Methods of this service are expected to have security checks based on the propagated JAAS credentials because this service can be accessed remotely.
 *
 * @see al.common.service.base.CompanyCodeServiceBaseImpl
 * @see al.common.service.impl.CompanyCodeServiceImpl
 * @generated
 */
@ProviderType
public interface CompanyCodeService extends BaseService {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify or reference this interface directly. Add custom service methods to {@link al.common.service.impl.CompanyCodeServiceImpl} and rerun ServiceBuilder to automatically copy the method declarations to this interface.
     */
}
