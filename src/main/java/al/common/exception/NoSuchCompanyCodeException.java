package al.common.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

/**
 * @generated
 */
@ProviderType
public class NoSuchCompanyCodeException extends NoSuchModelException {

    public NoSuchCompanyCodeException(final String msg) {
        super(msg);
    }
}
