/*
 * Base for delegates holding string-keyed IGenericSO services, a JNDI context, and one static
 * Subject shared across all instances.
 */
package my.ep.util.lookupservice;

import java.util.HashMap;

import javax.naming.Context;
import javax.security.auth.Subject;

import my.ep.bpm.service.IGenericSO;

public abstract class BaseBpmBusinessDelegate {
	protected HashMap<String, IGenericSO> SOMap = new HashMap<String, IGenericSO>();
	protected Context initContext = null;

	protected static Subject subject = null;

}
