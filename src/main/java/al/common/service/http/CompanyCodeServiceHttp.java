package al.common.service.http;

import aQute.bnd.annotation.ProviderType;

/**
 * Provides the HTTP utility for the <code>CompanyCodeServiceUtil</code> service utility. The static methods of this class call the same methods of the service utility. However, the signatures are different because it requires an additional <code>HttpPrincipal</code> parameter.
 *
 * <p>
 * The benefits of using the HTTP utility is that it is fast and allows for tunneling without the cost of serializing to text. The drawback is that it only works with Java.
 * </p>
 *
 * <p>
 * Set the property <b>tunnel.servlet.hosts.allowed</b> in portal.properties to configure security.
 * </p>
 *
 * <p>
 * The HTTP utility is only generated for remote services.
 * </p>
 *
 * @see CompanyCodeServiceSoap
 * @see com.liferay.portal.kernel.security.auth.HttpPrincipal
 * @see al.common.service.CompanyCodeServiceUtil
 * @generated
 */
@ProviderType
public class CompanyCodeServiceHttp {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify this class directly.
     */

}
