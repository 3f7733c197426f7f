/*
 * Holds the keys of two procurement-plan workflows, expenditure preparation and procurement
 * preparation, each with a dotted ID under "Procurement_Plan" and a display name. It also holds
 * the task names for starting either one and for submitting, verifying, reviewing and revising a
 * plan.
 */
package my.ep.constants;

public interface PPProcessNameConst {

	// Procurement Plan Level - Expenditure Preparation Initiation
	public static final String EXPENDITURE_PREPARATION_PROCESS_ID = "Procurement_Plan.StartExpenditurePreparation";
	public static final String EXPENDITURE_PREPARATION_PROCESS_NAME = "Expenditure Preparation";
	
	public static final String PROCUREMENT_PREPARATION_PROCESS_ID = "Procurement_Plan.StartProcurementPreparation";
	public static final String PROCUREMENT_PREPARATION_PROCESS_NAME = "Procurement Preparation";
	
	public static final String START_PROCUREMENT_PREPARATION = "Start Procurement Preparation";
	public static final String START_EXPENDITURE_PREPARATION = "Start Expenditure Preparation";
	public static final String SUBMIT_PLAN = "Submit Plan";
	public static final String VERIFY_PLAN = "Verify Plan";
	public static final String REVIEW_PLAN = "Review Plan";
	public static final String REVISE_PLAN = "Revise Plan";
}
