package al.common.service;

import aQute.bnd.annotation.ProviderType;

import al.common.model.CompanyCode;

import com.liferay.registry.RegistryUtil;
import com.liferay.registry.ServiceTracker;

/**
 * Provides the local service utility for CompanyCode. This utility wraps {@link al.common.service.impl.CompanyCodeLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 *
 * @see CompanyCodeLocalService
 * @generated
 */
@ProviderType
public class CompanyCodeLocalServiceUtil {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify this class directly. Add custom service methods to {@link al.common.service.impl.CompanyCodeLocalServiceImpl} and rerun ServiceBuilder to regenerate this class.
     */

    public static CompanyCode addCompanyCode(final CompanyCode companyCode) {
        return getService().addCompanyCode(companyCode);
    }

    public static CompanyCode updateCompanyCode(final CompanyCode companyCode) {
        return getService().updateCompanyCode(companyCode);
    }

    public static CompanyCodeLocalService getService() {
        return _serviceTracker.getService();
    }

    private static final ServiceTracker<CompanyCodeLocalService, CompanyCodeLocalService> _serviceTracker = RegistryUtil.getRegistry().trackServices(CompanyCodeLocalService.class);

    static {
        _serviceTracker.open();
    }
}
