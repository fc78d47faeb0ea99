package al.common.service.http;

import aQute.bnd.annotation.ProviderType;

/**
 * Provides the SOAP utility for the <code>CompanyCodeServiceUtil</code> service utility. The static methods of this class call the same methods of the service utility. However, the signatures are different because it cannot return any Java objects. This limitation is required to ensure SOAP compatibility. Methods that SOAP cannot safely wire are removed.
 *
 * <p>
 * The benefits of using the SOAP utility is that it is cross platform compatible. SOAP allows different languages like Java, .NET, C++, PHP, and even Perl, to call the generated services. One drawback of SOAP is that it is slow because it needs to serialize all calls into a text format (XML).
 * </p>
 *
 * <p>
 * Set the property <b>axis.servlet.hosts.allowed</b> in portal.properties to configure security.
 * </p>
 *
 * <p>
 * The SOAP utility is only generated for remote services.
 * </p>
 *
 * @see CompanyCodeServiceHttp
 * @see al.common.service.CompanyCodeServiceUtil
 * @generated
 */
@ProviderType
public class CompanyCodeServiceSoap {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify this class directly.
     */

}
