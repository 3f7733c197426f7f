/*
 * Names the sourcing workflows and their tasks. Direct purchase, purchase in default, purchase
 * inquiry and simple quote sit under the "SourcingDP" prefix, and quotation tender work sits under
 * "SourcingQT", from specification and committee approvals through evaluations, awards, LOI and
 * LOA steps and maintenance. Only seven processes get a dotted ID; the rest are named by display
 * text alone, and the remaining strings are task names. All members are implicit public static
 * final String literals, so they are inlined into callers and can label switch cases, as long as
 * no two labels in one switch share a value.
 */
package my.ep.constants;

public interface SCProcessNameConst {

	// Sourcing DP - Direct Purchase Creation
	public static final String DIRECTPURCHASE_CREATION_PROCESS_ID = "SourcingDP.StartDirectPurchaseCreation";
	public static final String DIRECT_PURCHASE_PROCESS_NAME = "Direct Purchase Creation";
	/**
	 * The start task text adds "Start" to the process name "Direct Purchase Creation", so one
	 * cannot stand in for the other.
	 */
	public static final String START_DIRECT_PURCHASE_CREATION = "Start Direct Purchase Creation";
	public static final String SUBMIT_DIRECT_PURCHASE = "Submit Direct Purchase";
	public static final String REVIEW_DIRECT_PURCHASE = "Review Direct Purchase";
	public static final String REVISE_DIRECT_PURCHASE = "Revise Direct Purchase";
	
	// Sourcing DP - PID
	public static final String PURCHASE_IN_DEFAULT_CREATION_PROCESS_ID = "SourcingDP.StartPurchaseInDefaultCreation";
	/**
	 * Purchase in default has an ID, a name, and verify and approve tasks, but no start task.
	 */
	public static final String PURCHASE_IN_DEFAULT_PROCESS_NAME = "Purchase In Default Creation";
	public static final String VERIFY_PID = "Verify PID";
	public static final String APPROVE_PID = "Approve PID";
	
	// Sourcing DP - Purchase Inquiry
	public static final String PURCHASE_INQUIRY_CREATION_PROCESS_ID = "SourcingDP.StartPurchaseInquiryCreation";
	public static final String PURCHASE_INQUIRY_PROCESS_NAME = "Purchase Inquiry Creation";
	public static final String PREPARE_REQUEST_NOTE = "Prepare Request Note";
	public static final String RESPONSE_TO_INQUIRY = "Response To Inquiry";
	/**
	 * These two start strings differ only by "Creation", but they are separate values and are
	 * matched separately.
	 */
	public static final String START_PURCHASE_INQUIRY_CREATION = "Start Purchase Inquiry Creation";
	public static final String START_PURCHASE_INQUIRY = "Start Purchase Inquiry";

	// Sourcing DP - Simple Quote
	public static final String SIMPLE_QUOTE_CREATION_PROCESS_ID = "SourcingDP.StartSimpleQuoteCreation";
	public static final String SIMPLE_QUOTE_PROCESS_NAME = "Simple Quote Creation";
	public static final String START_SIMPLE_QUOTE_CREATION = "Start Simple Quote Creation";
	public static final String SUBMIT_SIMPLE_QUOTE = "Submit Simple Quote";
	
	// Supplier Sourcing DP - Supplier Awarding
	public static final String SUPPLIER_DP_AWARD_PROCESS_NAME = "Supplier DP Award";
	/**
	 * Awarding and codification have process names but no dotted ID in this interface.
	 */
	public static final String SUPPLIER_DP_ACCEPTANCE_PROCESS_NAME = "Supplier DP Acceptance";

	// Supplier Sourcing DP - Supplier Codification
	public static final String SUPPLIER_CODIFICATION_PROCESS_NAME = "Supplier Codification";
	public static final String CODIFY_PURCHASE_REQUEST ="Codify Purchase Request";

	// Supplier Sourcing QT - QT Creation
	public static final String QUOTATIONTENDER_CREATION_PROCESS_ID = "SourcingQT.StartQuotationTenderCreation";
	public static final String QUOTATION_TENDER_PROCESS_NAME = "Quotation Tender Creation";
	/**
	 * As with purchase inquiry, the creation start string and the plain start string are separate
	 * values.
	 */
	public static final String START_QUOTATION_TENDER_CREATION = "Start Quotation Tender Creation";
	public static final String START_QUOTATION_TENDER = "Start Quotation Tender";
	public static final String SUBMIT_QUOTATION_TENDER = "Submit Quotation Tender";
	
	// Supplier Sourcing QT - Requote QT
	public static final String REQUOTE_QUOTATIONTENDER_PROCESS_ID = "SourcingQT.StartRequoteQT";
	/**
	 * Requote has an ID and this one task text but no process-name constant.
	 */
	public static final String REQUOTE_QUOTATION_TENDER = "Requote QT";

	// Supplier Sourcing QT - Manual QT
	public static final String MANUAL_QUOTATIONTENDER_PROCESS_ID = "SourcingQT.StartManualQTCreation";
	/**
	 * Manual QT has an ID and tasks but no process name. Its values use "QT" where the creation
	 * group uses "Quotation Tender".
	 */
	public static final String START_MANUAL_QT_CREATION = "Start Manual QT Creation";
	public static final String START_MANUAL_QUOTATION_TENDER = "Start Manual QT";
	public static final String SUBMIT_MANUAL_QUOTATION_TENDER = "Submit Manual QT";

	// Supplier Sourcing QT - Specification Preparation
	public static final String CONSOLIDATE_SPECIFICATION = "Consolidate Specification";
	public static final String PREPARE_SPECIFICATION = "Prepare Specification";
	public static final String SPECIFICATION_APPROVAL = "Specification Approval";

	public static final String CANCEL_QT = "Cancel QT";
	public static final String APPROVE_QT = "Approve QT";
	public static final String REVISE_QT = "Revise QT";
	
	// Supplier Sourcing QT - QT Preparation
	public static final String PREPARE_QT_DETAILS = "Prepare QT Details";
	public static final String PREPARE_QT_SCHEDULE = "Prepare QT Schedule";
	/**
	 * REVISE_QT_SCHEDULE is a separate task from REVISE_QT above, so revising the schedule and
	 * revising the QT are matched separately.
	 */
	public static final String REVISE_QT_SCHEDULE = "Revise QT Schedule";
	public static final String ASSIGN_SCORING_COMMITTEE = "Assign Scoring Committee";
	public static final String APPROVE_PUBLICATION = "Approve Publication";

	// Supplier Sourcing QT - Budget Approval
	public static final String BUDGET_APPROVAL_PROCESS_NAME = "Budget Approval";

	/**
	 * Budget, committee, BPK and PCB approvals share one pattern: a process name plus an approve
	 * task and a revise task.
	 */
	public static final String APPROVE_BUDGET = "Approve Budget";
	public static final String REVISE_BUDGET = "Revise Budget";
	
	// Supplier Sourcing QT - Committee Approval
	public static final String COMMITTEE_APPROVAL_PROCESS_NAME = "Committee Approval";
	public static final String APPROVE_COMMITTEE = "Approve Committee";
	public static final String REVISE_COMMITTEE = "Revise Committee";
	/**
	 * One task assigns the EC and OC committees together, while TEC and FEC each have their own.
	 */
	public static final String ASSIGN_EC_OC_COMMITTEE = "Assign EC/OC Committee";
	public static final String ASSIGN_TEC_COMMITTEE = "Assign TEC Committee";
	public static final String ASSIGN_FEC_COMMITTEE = "Assign FEC Committee";
	
	// Supplier Sourcing QT - BPK Approval
	public static final String BPK_APPROVAL_PROCESS_NAME = "BPK Approval";

	public static final String APPROVE_BPK = "Approve BPK";
	public static final String REVISE_BPK = "Revise BPK";
	
	/**
	 * The value carries no QT prefix, so it is matched as plain "Revise Document".
	 */
	public static final String REVISE_QT_DOCUMENT = "Revise Document";
	
	// Supplier Sourcing QT - Site Visit and Proposal
	public static final String SITE_VISIT_PROPOSAL_PROCESS_NAME = "Site Visit And Proposal";
	public static final String FINALIZE_ATTANDANCE = "Finalize Attendance";
	public static final String UPDATE_ATTANDANCE = "Update Attendance";
	/**
	 * Proposal preparation has its own process name, separate from the site visit and proposal
	 * process.
	 */
	public static final String PROPOSAL_PREPARATION_PROCESS_NAME = "Proposal Preparation";
	public static final String PREPARE_PROPOSAL = "Prepare Proposal";
	
	// Supplier Sourcing QT - Scoring Preparation
	public static final String SCORING_PREPARATION_PROCESS_NAME = "Scoring Preparation";
	public static final String UPDATE_SCORING = "Update Scoring";
	/**
	 * The FINALISE_ identifiers here and in the groups below hold values spelled "Finalize", and
	 * matching uses the value text.
	 */
	public static final String FINALISE_SCORING = "Finalize Scoring";
	public static final String ENDORSE_SCORING = "Endorse Scoring";
	/**
	 * VIEW_SCORING is the only scoring task outside the update, finalize, endorse and sign-off
	 * sequence.
	 */
	public static final String VIEW_SCORING = "View Scoring";
	public static final String SIGNOFF_SCORING = "SignOff Scoring";

	// Supplier Sourcing QT - Evaluation for Re Evaluate
	public static final String EVALUATION_PROCESS_NAME = "Evaluation";
	/**
	 * The re-evaluate committee task belongs with the generic "Evaluation" process name.
	 */
	public static final String ASSIGN_REEVALUATE_COMMITTEE = "Assign Reevaluate Committee";
	
	// Supplier Sourcing QT - OC Evaluation
	public static final String OC_EVALUATION_PROCESS_NAME = "OC Evaluation";
	/**
	 * The OC, EC, TEC and FEC evaluations share one five-task set: coordinate meeting, update,
	 * finalize, endorse and sign off. Each value carries its committee prefix, so tasks of
	 * different committees never hold the same text.
	 */
	public static final String COORDINATE_OC_MEETING = "Coordinate OC Meeting";
	public static final String UPDATE_OC_EVALUATION = "Update OC Evaluation";
	public static final String FINALISE_OC_EVALUATION = "Finalize OC Evaluation";
	public static final String ENDORSE_OC_EVALUATION = "Endorse OC Evaluation";
	public static final String SIGNOFF_OC_EVALUATION = "SignOff OC Evaluation";

	// Supplier Sourcing QT - EC Evaluation
	public static final String EC_EVALUATION_PROCESS_NAME = "EC Evaluation";
	public static final String COORDINATE_EC_MEETING = "Coordinate EC Meeting";
	public static final String UPDATE_EC_EVALUATION = "Update EC Evaluation";
	public static final String FINALISE_EC_EVALUATION = "Finalize EC Evaluation";
	public static final String ENDORSE_EC_EVALUATION = "Endorse EC Evaluation";
	public static final String SIGNOFF_EC_EVALUATION = "SignOff EC Evaluation";
	
	// Supplier Sourcing QT - TEC Evaluation
	public static final String TEC_EVALUATION_PROCESS_NAME = "TEC Evaluation";
	public static final String COORDINATE_TEC_MEETING = "Coordinate TEC Meeting";
	public static final String UPDATE_TEC_EVALUATION = "Update TEC Evaluation";
	public static final String FINALISE_TEC_EVALUATION = "Finalize TEC Evaluation";
	public static final String ENDORSE_TEC_EVALUATION = "Endorse TEC Evaluation";
	public static final String SIGNOFF_TEC_EVALUATION = "SignOff TEC Evaluation";

	// Supplier Sourcing QT - FEC Evaluation
	public static final String FEC_EVALUATION_PROCESS_NAME = "FEC Evaluation";
	public static final String COORDINATE_FEC_MEETING = "Coordinate FEC Meeting";
	public static final String UPDATE_FEC_EVALUATION = "Update FEC Evaluation";
	public static final String FINALISE_FEC_EVALUATION = "Finalize FEC Evaluation";
	public static final String ENDORSE_FEC_EVALUATION = "Endorse FEC Evaluation";
	public static final String SIGNOFF_FEC_EVALUATION = "SignOff FEC Evaluation";
	
	// Supplier Sourcing QT - Supplier Finalization
	public static final String SUPPLIER_FINALIZATION_PROCESS_NAME = "Supplier Finalization";
	
	// Supplier Sourcing QT - Consolidation Report
	public static final String CONSOLIDATION_REPORT_PROCESS_NAME = "Consolidate Report";

	// Supplier Sourcing QT - Bidding Award
	public static final String BIDDING_AWARD_PROCESS_NAME = "Bidding Award";
	/**
	 * Three award process names, one per award kind. SCPayloadConst keeps a two-letter code for
	 * each of the same three kinds.
	 */
	public static final String DIRECT_AWARD_PROCESS_NAME = "Direct Award";
	public static final String MULTI_AWARD_PROCESS_NAME = "Multi Award";
	public static final String CREATE_BIDDING_DETAILS = "Create Bidding Details";
	public static final String ESCALATE_BIDDING = "Escalate Bidding";
	
	/**
	 * FC selection uses the same coordinate, update, finalize, endorse and sign-off tasks as the
	 * evaluations, plus secretary and member assignment. FINALISE_BPK sits among them.
	 */
	public static final String ASSIGN_FC_SECRETARY = "Assign FC Secretary";
	public static final String ASSIGN_FC_MEMBER = "Assign FC Member";
	public static final String COORDINATE_FC_MEETING = "Coordinate FC Meeting";
	public static final String UPDATE_FC_SELECTION = "Update FC Selection";
	public static final String FINALISE_FC_SELECTION = "Finalize FC Selection";
	public static final String FINALISE_BPK = "Finalize BPK";
	public static final String ENDORSE_FC_SELECTION = "Endorse FC Selection";
	public static final String SIGNOFF_FC_SELECTION = "SignOff FC Selection";

	// Supplier Sourcing QT - LOI Preparation
	public static final String PREPARE_LOI = "Prepare LOI";
	/**
	 * LOI tasks cover preparation, approval, revision, acceptance and negotiation.
	 */
	public static final String APPROVE_LOI = "Approve LOI";
	public static final String REVISE_LOI = "Revise LOI";
	public static final String ACCEPT_LOI = "Accept LOI";
	public static final String NEGOTIATE_LOI = "Negotiate LOI";

	// Supplier Sourcing QT - LOA Recommend Supplier
	public static final String RECOMMEND_MA_SUPPLIER = "Recommend MA Supplier";

	// Supplier Sourcing QT - LOA Preparation
	public static final String PREPARE_LOA = "Prepare LOA";
	/**
	 * LOA tasks cover acceptance, approval, revision and verification, with PREPARE_LOA above as
	 * the preparation step.
	 */
	public static final String ACCEPT_LOA = "Accept LOA";
	public static final String APPROVE_LOA = "Approve LOA";
	public static final String REVISE_LOA = "Revise LOA";
	public static final String VERIFY_LOA = "Verify LOA";

	/**
	 * Each manual LOA value adds "Manual", so it never equals a plain LOA task. This set has no
	 * prepare task.
	 */
	public static final String ACCEPT_MANUAL_LOA = "Accept Manual LOA";
	public static final String APPROVE_MANUAL_LOA = "Approve Manual LOA";
	public static final String REVISE_MANUAL_LOA = "Revise Manual LOA";
	public static final String VERIFY_MANUAL_LOA = "Verify Manual LOA";

	// Supplier Sourcing QT - LOI Acceptance
	public static final String LOI_ACCEPTANCE_PROCESS_NAME = "LOI Acceptance";

	// Supplier Sourcing QT - LOA Acceptance
	public static final String LOA_ACCEPTANCE_PROCESS_NAME = "LOA Acceptance";

	// Supplier Sourcing QT - LOA Manual
	public static final String LOA_MANUAL_PROCESS_NAME = "LOA Manual";

	// Supplier Sourcing QT - QT Maintenance
	public static final String QT_MAINTENANCE_PROCESS_NAME = "Quotation Tender Maintenance";
	/**
	 * Maintenance change tasks: approvals by BPK, publication and FC each have their own text,
	 * alongside one revise task and a supplier acceptance task for the change.
	 */
	public static final String APPROVE_CANCELATION = "Approve Cancelation";
	public static final String APPROVE_DATE_EXTENSION = "Approve Date Extension";
	public static final String APPROVE_SUPPLIER_ADD = "Approve Supplier Add";
	public static final String BPK_APPROVE_QT_CHANGE = "Bpk Approve QT Change";
	public static final String PUBLICATION_APPROVE_QT_CHANGE = "Publication Approve QT Change";
	public static final String FC_APPROVE_QT_CHANGE = "FC Approve QT Change";
	public static final String REVISE_QT_CHANGE = "Revise QT Change";
	public static final String SUPPLIER_ACCEPT_QT_CHANGE = "Supplier Accept QT Change";

	// Supplier Sourcing QT - PCB Approval
	public static final String PCB_APPROVAL_PROCESS_NAME = "PCB Approval";

	/**
	 * PCB approval follows the same approve and revise pair as budget and BPK.
	 */
	public static final String APPROVE_PCB = "Approve PCB";
	public static final String REVISE_PCB = "Revise PCB";

	// Supplier Sourcing QT - Spec Maintenance
	public static final String SPEC_MAINTENANCE_PROCESS_NAME = "Quotation Tender Maintenance";
	/**
	 * SPEC_MAINTENANCE_PROCESS_NAME holds the same text as QT_MAINTENANCE_PROCESS_NAME, and these
	 * endorse and sign-off values equal ENDORSE_SCORING and SIGNOFF_SCORING. A lookup by text
	 * therefore cannot tell them apart. Only SPEC_MAINTENANCE_REVISE_SCORING has a value used
	 * nowhere else.
	 */
	public static final String SPEC_MAINTENANCE_ENDORSE_SCORING = "Endorse Scoring";
	public static final String SPEC_MAINTENANCE_SIGNOFF_SCORING = "SignOff Scoring";
	public static final String SPEC_MAINTENANCE_REVISE_SCORING = "Revise Scoring";
	
}
