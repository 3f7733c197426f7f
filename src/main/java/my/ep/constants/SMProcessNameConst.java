/*
 * String constants for supplier management workflows, grouped into process identifiers of the form
 * Supplier_Management.Name, task names, draft task names, process display names and reroute keys.
 * Being fields of an interface, each is implicitly public, static and final, and the interface
 * declares no methods.
 */
package my.ep.constants;

public interface SMProcessNameConst {
//	Task common
	public static final String MOF_APPLICATION_CANCELLATION_PROCESS_ID = "Supplier_Management.MOFApplicationCancellation";
	public static final String MOF_REGISTRATION_CANCELLATION_PROCESS_ID = "Supplier_Management.MOFRegistrationCancellation";
	
	/**
	 * Each process identifier uses the dotted prefix form, unlike the spaced display names in the
	 * process name group below.
	 */
	public static final String MOF_SUPPLIER_REGISTRATION_PROCESS_ID = "Supplier_Management.StartMOFSupplierRegistration";
	public static final String SITE_VISIT_MANAGE_PROCESS_ID = "Supplier_Management.SiteVisitManage";
	public static final String USER_ADD_ADDITIONAL_PROCESS_ID = "Supplier_Management.UserAddAdditional";
	
	/**
	 * Task names are spaced, mixed-case labels, so String.equals comparisons against them are
	 * sensitive to both case and spacing.
	 */
	public static final String PROCESSING_FEE = "Processing Fee";
	public static final String VERIFY_SUPP_DOC = "Verify Supporting Documents";
	public static final String RESPOND_SDO_INQUIRY = "Respond SDO Inquiry";
	public static final String RESPOND_PO_INQUIRY = "Respond PO Inquiry";
	
	/**
	 * REVIEW_APPL is a prefix of both the escalated and the special category names, so a
	 * startsWith check on "Review Application" matches all three.
	 */
	public static final String REVIEW_APPL_ESCALATED = "Review Application (Escalated)";
	public static final String REVIEW_APPL = "Review Application";
	public static final String REVIEW_APPL_SPLCAT = "Review Application (Special Category)";
	public static final String VERIFY_APPL = "Verify Application";
	public static final String REVIEW_SITE_VISIT_AFTER_APPROVE = "Review Site Visit After Approve";
	
	public static final String MAKE_PAYMENT = "Make Payment";
	
	public static final String REVIEW_CANCELLATION = "Review Cancellation";
	
	public static final String ASSIGN_SITE_VISIT = "Assign Site Visit";
	public static final String COMPLETE_SV_REPORT = "Complete Site Visit Report";
	
//	Draft task name
	public static final String DRAFT_REGISTER_ACCOUNT = "Draft Register Account";
	public static final String DRAFT_MAINTAIN_ACCOUNT = "Draft Maintain Account";
	
//	Process name
	public static final String PROCESS_NAME_MOF_SUPP_REGISTRATION = "MOF Supplier Registration";
	public static final String PROCESS_NAME_MOF_SUPP_SITE_VISIT = "MOF Supplier Site Visit";
	public static final String PROCESS_NAME_MOF_ACC_MAINTAIN = "MOF Account Maintain";
	public static final String PROCESS_NAME_MOF_REGISTRATION_CANCELLATION = "MOF Registration Cancellation";
	public static final String PROCESS_NAME_MOF_APPL_CANCELLATION = "MOF Application Cancellation";
	
	//SM Reroute constants
		public static final String TASK_REROUTE_MOF_SR_VERIFY_SUPPORTING_DOCUMENT = "VERIFY_SUPPORTING_DOCUMENT";
		/**
		 * Reroute keys are upper snake case, so they are not equal to the spaced task names such
		 * as VERIFY_SUPP_DOC or REVIEW_APPL.
		 */
		public static final String TASK_REROUTE_MOF_SR_REVIEW_APPLICATION = "REVIEW_APPLICATION";

}
