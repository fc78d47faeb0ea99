package al.common.model.impl;

import aQute.bnd.annotation.ProviderType;

/**
 * The extended model implementation for the CompanyCode service. Represents a row in the database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link al.common.model.CompanyCode} interface.
 * </p>
 *
 * @generated
 */
@ProviderType
public class CompanyCodeImpl extends CompanyCodeBaseImpl {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never reference this class directly. Always use {@link al.common.model.CompanyCode} to access the company code model.
     */

    public CompanyCodeImpl() {}

}
