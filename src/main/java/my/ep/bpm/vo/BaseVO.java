/*
 * Abstract serializable root type that the value objects in this package extend.
 */
package my.ep.bpm.vo;

import java.io.Serializable;

public abstract class BaseVO implements Serializable{

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;

}
