package al.common.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;

/**
 * The extended model interface for the CompanyCode service. Represents a row in the &quot;CompanyCode&quot; database table, with each column mapped to a property of this class.
 *
 * @see CompanyCodeModel
 * @see al.common.model.impl.CompanyCodeImpl
 * @generated
 */
@ImplementationClassName("al.common.model.impl.CompanyCodeImpl")
@ProviderType
public interface CompanyCode extends CompanyCodeModel, PersistedModel {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify this interface directly. Add methods to {@link al.common.model.impl.CompanyCodeImpl} and rerun ServiceBuilder to automatically copy the method declarations to this interface.
     */
}
