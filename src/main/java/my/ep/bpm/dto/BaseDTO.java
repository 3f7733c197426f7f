/*
 * Abstract serializable root type that the request and response transfer objects extend.
 */
package my.ep.bpm.dto;

import java.io.Serializable;

public abstract class BaseDTO implements Serializable {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;

}
