package al.common.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.BaseModel;

/**
 * The base model interface for the CompanyCode service. Represents a row in the &quot;CompanyCode&quot; database table, with each column mapped to a property of this class.
 *
 * @see CompanyCode
 * @see al.common.model.impl.CompanyCodeModelImpl
 * @generated
 */
@ProviderType
public interface CompanyCodeModel extends BaseModel<CompanyCode> {

    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify or reference this interface directly. All methods that expect a company code model instance should use the {@link CompanyCode} interface instead.
     */

    public long getPrimaryKey();

    public void setPrimaryKey(long primaryKey);

    public long getId();

    public void setId(long id);

    public String getCode();

    public void setCode(String code);

    public boolean isActive();

    public void setActive(boolean active);
}
