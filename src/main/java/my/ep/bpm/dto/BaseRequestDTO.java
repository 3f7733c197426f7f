/*
 * Concrete serializable request base that adds nothing to the shared root type.
 */
package my.ep.bpm.dto;

public class BaseRequestDTO extends BaseDTO {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;

}
