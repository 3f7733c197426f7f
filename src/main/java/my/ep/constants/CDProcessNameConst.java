/*
 * Codification process IDs, each made of the module name Codification, a dot and a process; the CA
 * variants add a CA prefix to the process part, e.g. CAStartUNSPSCCodeRequest.
 */
package my.ep.constants;

public interface CDProcessNameConst {

	public static final String UNSPSC_CODE_REQUEST_PROCESS_ID = "Codification.StartUNSPSCCodeRequest";
	
	public static final String EXTENSION_CODE_REQUEST_PROCESS_ID = "Codification.StartExtensionCodeRequest";
	
	public static final String EXTENSION_CODE_MAINTENANCE_PROCESS_ID = "Codification.ExtensionCodeMaintenance";
	
	public static final String CA_UNSPSC_CODE_REQUEST_PROCESS_ID = "Codification.CAStartUNSPSCCodeRequest";
	
	public static final String CA_EXTENSION_CODE_REQUEST_PROCESS_ID = "Codification.CAStartExtensionCodeRequest";

}
