/*
 * Contract_Management process IDs, process names and human task names, grouped by process. Each
 * process ID is the module prefix Contract_Management, a dot, and a display name with its spaces
 * removed, so Start Contract Creation becomes StartContractCreation. Processes that start through
 * an initiation process have three constants: the ID, the plain name, and the same name with Start
 * in front. The others have only an ID and a name. Any exact string match on these values depends
 * on their spacing and case.
 */
package my.ep.constants;

public interface CTProcessNameConst {
	
	/** Agreement Creation Module **/

	public static final String AGREEMENT_INITIATION_PROCESS_ID = "Contract_Management.StartAgreementCreation";
	/**
	 * Removing the spaces from AGREEMENT_INITIATION_PROCESS_NAME gives the suffix of
	 * AGREEMENT_INITIATION_PROCESS_ID, and AGREEMENT_CREATION_PROCESS_NAME is the same text
	 * without Start, so renaming one of the three means renaming all.
	 */
	public static final String AGREEMENT_CREATION_PROCESS_NAME = "Agreement Creation";
	public static final String AGREEMENT_INITIATION_PROCESS_NAME = "Start Agreement Creation";
	
	/**
	 * Draft and finalist task names differ only in the word Draft or Finalist, e.g. Review Draft
	 * AC/SA and Review Finalist AC/SA, so matching on a prefix such as Review catches both.
	 */
	public static final String CREATE_DRAFT_AGREEMENT_HT_NAME = "Create Draft AC/SA";
	public static final String CREATE_AC_HT_NAME = "Create AC";
	public static final String SUBMIT_AC_HT_NAME = "Submit AC";
	
	public static final String REVIEW_DRAFT_AGREEMENT_HT_NAME = "Review Draft AC/SA";
	public static final String REVISE_DRAFT_AGREEMENT_HT_NAME = "Revise Draft AC/SA";
	public static final String PRINT_DRAFT_AGREEMENT_HT_NAME = "Print Draft AC/SA";
	
	public static final String UPDATE_FINALIST_AGREEMENT_HT_NAME = "Update Finalist AC/SA";
	public static final String REVIEW_FINALIST_AGREEMENT_HT_NAME = "Review Finalist AC/SA";
	public static final String REVISE_FINALIST_AGREEMENT_HT_NAME = "Revise Finalist AC/SA";
	public static final String PRINT_FINALIST_AGREEMENT_HT_NAME = "Print Finalist AC/SA";

	
	public static final String UPLOAD_SIGNED_STAMPED_FINAL_AGREEMENT = "Upload Sign and Stamped Final AC/SA";
	
	/** Bank Account Change Request **/
	
	public static final String BANK_ACCOUNT_CHANGE_PROCESS_ID = "Contract_Management.BankAccountChangeRequest";
	/**
	 * This process has no separate initiation name; its ID suffix BankAccountChangeRequest is
	 * BANK_ACCOUNT_CHANGE_PROCESS_NAME with the spaces removed.
	 */
	public static final String BANK_ACCOUNT_CHANGE_PROCESS_NAME = "Bank Account Change Request";
	
	public static final String CREATE_CB_REQUEST_HT_NAME = "Create CB Request";
	public static final String REVIEW_CB_REQUEST_HT_NAME = "Review CB Request";
	
	/** Circular Contract Cancellation **/
	
	public static final String CIRCULAR_CANCELLATION_PROCESS_ID = "Contract_Management.CircularContractCancellation";
	public static final String CIRCULAR_CANCELLATION_PROCESS_NAME = "Circular Contract Cancellation";

	/**
	 * The field names spell out CIRCULAR_CANCELLATION, but the values are short forms built on CR,
	 * e.g. Create CR.
	 */
	public static final String CREATE_CIRCULAR_CANCELLATION_RQUEST_HT_NAME = "Create CR";
	public static final String REVIEW_CIRCULAR_CANCELLATION_RQUEST_HT_NAME = "Review CR";
	public static final String REVISE_CIRCULAR_CANCELLATION_RQUEST_HT_NAME= "Revise CR";
	
	/** Circular Contract Maintenance **/
	
	public static final String CIRCULAR_MAINTENANCE_INITIATION_PROCESS_ID = "Contract_Management.StartCircularContractMaintenance";
	public static final String CIRCULAR_MAINTENANCE_PROCESS_NAME = "Circular Contract Maintenance";
	public static final String CIRCULAR_MAINTENANCE_INITIATION_PROCESS_NAME = "Start Circular Contract Maintenance";
	
	/**
	 * These task fields lack the HT_NAME suffix used elsewhere, so searching for HT_NAME misses
	 * them.
	 */
	public static final String UPDATE_CIRCULAR_CONTRACT = "Update Circular Contract";
	public static final String REVIEW_CIRCULAR_CONTRACT = "Review Circular Contract";
	public static final String REVISE_CIRCULAR_CONTRACT = "Revise Circular Contract";
	public static final String SUBMIT_CIRCULAR_CONTRACT = "Submit Circular Contract";
	
	
	/** Contract Suspension / Activation Process **/
	
	public static final String CONTRACT_SUSPEND_ACTIVE_INIT_PROCESS_ID = "Contract_Management.StartContractActivationSuspensionRequest";
	/**
	 * The field names shorten the process to SUSPEND_ACTIVE, while the values spell out Contract
	 * Activation Suspension Request with the two words in the opposite order.
	 */
	public static final String CONTRACT_SUSPEND_ACTIVE_PROCESS_NAME = "Contract Activation Suspension Request";
	public static final String CONTRACT_SUSPEND_ACTIVE_INIT_PROCESS_NAME = "Start Contract Activation Suspension Request";
	
	/**
	 * Task names in this group and in the amendment, creation and termination groups are a verb
	 * plus a two-letter code: FS, FA, FD and FT respectively.
	 */
	public static final String CREATE_FS_HT_NAME = "Create FS";
	public static final String REVIEW_FS_HT_NAME = "Review FS";
	public static final String REVISE_FS_HT_NAME = "Revise FS";
	public static final String SUBMIT_FS_HT_NAME = "Submit FS";

	/** Contract Amendment Process **/
	
	public static final String CONTRACT_AMENDMENT_INITIATION_PROCESS_ID = "Contract_Management.StartContractAmendmentRequest";
	public static final String CONTRACT_AMENDMENT_PROCESS_NAME = "Contract Amendment Request";
	public static final String CONTRACT_AMENDMENT_INITIATION_PROCESS_NAME = "Start Contract Amendment Request";

	/**
	 * Beyond create, review, revise and submit, the amendment group adds meeting, result, sign-off
	 * and LOA tasks. SIGN_OFF and CHAIR_PERSON_SIGN_OFF are separate values, Sign Off and
	 * Chairperson SignOff.
	 */
	public static final String CREATE_FA_HT_NAME = "Create FA";
	public static final String REVIEW_FA_HT_NAME = "Review FA";
	public static final String REVISE_FA_HT_NAME = "Revise FA";
	public static final String CONFIRM_FA_MEETING_HT_NAME = "Confirm FA Meeting";
	public static final String UPDATE_FA_RESULT_HT_NAME = "Update FA Result";
	public static final String UPDATE_MOF_RESULT_HT_NAME = "Update MOF Result";
	public static final String VIEW_FA_DETAILS_HT_NAME = "View FA Details";
	public static final String SIGN_OFF_HT_NAME = "Sign Off";
	public static final String PREPARE_LOA_HT_NAME = "Prepare LOA";
	public static final String ACK_FA_HT_NAME = "Ack FA";
	public static final String VERIFY_FA_HT_NAME = "Verify FA";
	public static final String SUBMIT_FA_HT_NAME = "Submit FA";
	public static final String  CHAIR_PERSON_SIGN_OFF_HT_NAME  = "Chairperson SignOff";
	public static final String  ENDORSE_LOA_HT_NAME  = "Endorse LOA";
	
	/**
	 * AMENDMENT_TITLE_NAME has no HT_NAME suffix, and its value matches none of the task names
	 * above.
	 */
	public static final String AMENDMENT_TITLE_NAME = "Create Update Contract Amendment";
	
	
	
	/** Contract Creation Module **/
	
	public static final String CONTRACT_INITIATION_PROCESS_ID = "Contract_Management.StartContractCreation";
	public static final String CONTRACT_CREATION_PROCESS_NAME = "Contract Creation";
	public static final String CONTRACT_INITIATION_PROCESS_NAME = "Start Contract Creation";
	
	public static final String CREATE_FD_HT_NAME = "Create FD";
	public static final String REVISE_FD_HT_NAME = "Revise FD";
	public static final String REVIEW_FD_HT_NAME = "Review FD";
	public static final String SUBMIT_FD_HT_NAME = "Submit FD";
	
	
	/** Factoring Company Request **/

	public static final String FACTORING_REQUEST_PROCESS_ID = "Contract_Management.FactoringCompanyRequest";
	/**
	 * Like the bank account change process, the factoring process has one ID and one name; the ID
	 * suffix is the name with its spaces removed.
	 */
	public static final String FACTORING_REQUEST_PROCESS_NAME = "Factoring Company Request";

	public static final String FACTORING_REQUEST_HT_NAME = "Create RF ";
	public static final String ACK_FACTORING_REQUEST_HT_NAME = "Ack RF";
	public static final String ENDORSE_FACTORING_REQUEST_HT_NAME = "Endorse RF";
	
	/** Contract Termination Request **/
	public static final String CONTRACT_TERMINATION_INIT_PROCESS_ID = "Contract_Management.StartContractTermination";
	/**
	 * Here the initiation name is declared before the plain name, but the values still follow the
	 * Start prefix pattern.
	 */
	public static final String CONTRACT_TERMINATION_INIT_PROCESS_NAME= "Start Contract Termination";
	public static final String CONTRACT_TERMINATION_PROCESS_NAME= "Contract Termination";
	
	
	public static final String CREATE_FT_HT_NAME = "Create FT";
	public static final String REVIEW_FT_HT_NAME = "Review FT";
	public static final String REVISE_FT_HT_NAME = "Revise FT";
	public static final String SUBMIT_FT_HT_NAME = "Submit FT";
	/**
	 * PRINT_UPDATE_HT_NAME leaves FT out of its field name, but its value, Print And Update FT,
	 * carries the termination group's code.
	 */
	public static final String PRINT_UPDATE_HT_NAME = "Print And Update FT";
	


}
