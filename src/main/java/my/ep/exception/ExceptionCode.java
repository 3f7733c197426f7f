/*
 * Integer error codes in bands of ten: general and communication at 10000, service clients at
 * 10010, BPM and metadata at 10020, workflow at 10030, authentication at 10040, payload at 10050.
 * Extending BpmConstants also brings in those constants.
 */
package my.ep.exception;

import my.ep.constants.BpmConstants;

public class ExceptionCode extends BpmConstants{
	
	// Expose all general errors
    public static final int GENERAL_EXCEPTION				= 10000;
    /**
     * All codes are distinct; a new code should take an unused value inside its band.
     */
    public static final int COMMUNICATION_EXCEPTION			= 10001;
    public static final int BPM_SERVICE_CLIENT_EXCEPTION	= 10010;
    public static final int WORKFLOW_SERVICE_CLIENT_EXCEPTION= 10011;
    public static final int BPM_EXCEPTION					= 10020;
    public static final int  METADATA_SERVICE_EXCEPTION		= 10021;
    public static final int INITIATE_ERROR_EXCEPTION		= 10022;
    public static final int WORKFLOW_EXCEPTION				= 10030;
    public static final int STALE_OBJECT_EXCEPTION			= 10031;
    public static final int PRIVELEGES_EXCEPTION			= 10032;
    
    /**
     * 10033 and 10034 continue the workflow band after 10032.
     */
    public static final int INVALID_ACTION_EXCEPTION		= 10033;

	public static final int INVALID_TASK_EXCEPTION			= 10034;

    // authentication related errors
    public static final int IDENTITY_EXCEPTION				= 10040;
    public static final int AUTHENTICATION_EXCEPTION	    = 10041;
    public static final int SESSION_TIMEOUT_EXCEPTION		= 10042;

    // payload related errors
    public static final int PAYLOAD_EXCEPTION				= 10050;
    public static final int ENCODING_EXCEPTION				= 10051;
    
}
