/*
 * Response base whose only state is a success flag that callers set and read.
 */
package my.ep.bpm.dto;

public class BaseResponseDTO extends BaseDTO {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive boolean, so it reads false until setSuccessful(true) is called.
	 */
	protected boolean successful;

	public boolean isSuccessful() {
		return successful;
	}

	public void setSuccessful(boolean successful) {
		this.successful = successful;
	}

	
}
