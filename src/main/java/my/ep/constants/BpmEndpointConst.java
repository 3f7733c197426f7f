/*
 * Names BPM endpoints as three-element string arrays. Start points and message points hold a
 * module, a process and an operation, while rulepoints come from static builder methods that set
 * only the first and third elements. Most first elements match a name in BpmConstants.MODULES, but
 * the rulepoints use other first elements. Interface fields are implicitly public, static and
 * final, and each rulepoint field is built once when the interface is initialized. Every field's
 * array is therefore shared by all readers.
 */
package my.ep.constants;

public interface BpmEndpointConst {	

	
	//SC start points
	public final static String[] SC_RN_CREATE_MESSAGEPOINT = {"SourcingDP", "DirectPurchaseCreation" ,"start"};
	/**
	 * Start points all use the operation start. The same process can appear again under another
	 * operation further down, e.g. LOIAcceptance with cancel in SC_CANCEL_LOI_MESSAGEPOINT.
	 */
	public final static String[] SC_AWARD_ACCEPT_MESSAGEPOINT = {"SourcingDP", "SupplierDPAcceptance" ,"start"};
	public final static String[] SC_LOI_ACCEPT_MESSAGEPOINT = {"SourcingQT", "LOIAcceptance" ,"start"};
	public final static String[] SC_LOA_ACCEPT_MESSAGEPOINT = {"SourcingQT", "LOAAcceptance" ,"start"};
	public final static String[] SC_COMMITTEE_APPROVAL_MESSAGEPOINT = {"SourcingQT", "CommitteeApproval", "start"};	
	
	//PM
	public final static String[] PM_ACCESS_APPLCATION_MESSAGEPOINT = {"Profile_Management", "AccessApplication" ,"start"};
	
	//SM
	public final static String[] SM_SUPPLIER_SITE_VISIT_MESSAGEPOINT = {"Supplier_Management", "MOFSupplierSiteVisit" ,"start"};
	
	//SC message point
	public final static String[] SC_PID_COMPLETION_MESSAGEPOINT = {"SourcingDP", "PurchaseInDefaultCreation" , "completionMessage"};
	/**
	 * Operations alone are not unique. endPrepare appears under DirectAward, BiddingAward and
	 * SupplierFinalization, and cancel appears under several processes, so all three elements are
	 * needed to tell one endpoint from another.
	 */
	public final static String[] SC_PID_CANCEL_MESSAGEPOINT = {"SourcingDP", "PurchaseInDefaultCreation" , "cancel"};
	public final static String[] SC_PUBLISH_QT_MESSAGEPOINT = {"SourcingQT", "QuotationTenderCreation" , "publishQT"};
	public final static String[] SC_REVISE_SCHEDULE_MESSAGEPOINT = {"SourcingQT", "QuotationTenderCreation" , "reviseSchedule"};
	public final static String[] SC_END_QT_PROPOSAL_MESSAGEPOINT = {"SourcingQT", "QuotationTenderMaintenance" , "endQTProposal"};
	public final static String[] SC_ACCEPT_QT_CHANGE_MESSAGEPOINT = {"SourcingQT", "QuotationTenderMaintenance" , "acceptQTChange"};
	public final static String[] SC_CLOSE_PROPOSAL_MESSAGEPOINT = {"SourcingQT", "SiteVisitAndProposal" , "closeProposal"};
	public final static String[] SC_PRESTART_EVAL_MESSAGEPOINT = {"SourcingQT", "SiteVisitAndProposal" , "prestartEvaluation"};
	public final static String[] SC_DA_ENDPREPARE_MESSAGEPOINT = {"SourcingQT", "DirectAward" , "endPrepare"};
	public final static String[] SC_BA_ENDPREPARE_MESSAGEPOINT = {"SourcingQT", "BiddingAward" , "endPrepare"};
	public final static String[] SC_BID_END_MESSAGEPOINT = {"SourcingQT", "BiddingAward" , "endBid"};
	public final static String[] SC_LOA_END_MESSAGEPOINT = {"SourcingQT", "SupplierFinalization" , "endPrepare"};
	public final static String[] SC_CHANGE_DETAILS_MESSAGEPOINT = {"SourcingQT", "QuotationTenderMaintenance" , "changeQTDetails"};
	public final static String[] SC_ADD_PROPOSAL_SUPPLIER_MESSAGEPOINT = {"SourcingQT", "QuotationTenderMaintenance" , "addProposalSupplier"};
	public final static String[] SC_CANCEL_QT_MESSAGEPOINT = {"SourcingQT", "QuotationTenderMaintenance" , "cancelQuotationTender"};
	public final static String[] SC_ENDORSE_SCORING_MESSAGEPOINT = {"SourcingQT", "QuotationTenderMaintenance" , "endorseScoring"};
	public final static String[] SC_CANCEL_DP_LOA_MESSAGEPOINT = {"SourcingDP", "SupplierDPAcceptance" , "cancel"};
	public final static String[] SC_CANCEL_MANUAL_LOA_MESSAGEPOINT = {"SourcingQT", "LOAManual" , "cancel"};
	public final static String[] SC_CANCEL_LOA_MESSAGEPOINT = {"SourcingQT", "LOAAcceptance" , "cancel"};
	public final static String[] SC_CANCEL_LOI_MESSAGEPOINT = {"SourcingQT", "LOIAcceptance" , "cancel"};

	//SM message point
	public final static String[] SM_RESTART_SR_MESSAGEPOINT = {"Supplier_Management", "MOFSupplierRegistration" , "restartSR"};
	/**
	 * MOFSupplierSiteVisit is the same process as in the SM_SUPPLIER_SITE_VISIT_MESSAGEPOINT start
	 * point, reached here through the terminate operation.
	 */
	public final static String[] SM_TERMINATE_SR_MESSAGEPOINT = {"Supplier_Management", "MOFSupplierRegistration" , "terminateSR"};
	public final static String[] SM_TERMINATE_SV_MESSAGEPOINT = {"Supplier_Management", "MOFSupplierSiteVisit" , "terminate"};

	//SC Rulepoint
	public final static String[] SC_APPROVAL_GROUP_RULEPOINT = buildScApprovalGroupRulepoint();
	/**
	 * Each rulepoint field is filled by a builder call. Calling a builder before its declaration
	 * is legal because forward-reference rules apply to fields, not methods.
	 */
	public final static String[] SC_PUBLISH_DAY_RULEPOINT = buildScPublishDayRulepoint();
	public final static String[] SC_PREFERENCE_MARGIN_RULEPOINT = buildScPreferenceMarginRulepoint();
	public final static String[] SC_BPK_REQUIRED_RULEPOINT = buildScBpkRequiredRulepoint();
	public final static String[] SC_PB_APPROVER_RULEPOINT = buildScPbApproverRulepoint();
	public final static String[] SC_FC_COMMITTEE_RULEPOINT = buildScFcCommitteeRulepoint();
	public final static String[] SC_RESTRICTED_TENDER_RULEPOINT = buildScRestrictedTenderRulepoint();

	/**
	 * Each builder creates a new array of three and sets only index 0 and index 2. Java fills new
	 * object arrays with null, so the middle element stays null for anyone who reads it. Builders
	 * in an interface are implicitly public and are called as BpmEndpointConst.buildX; classes
	 * that implement the interface do not inherit them. This builder alone uses Sandbox_Alpha as
	 * its first element.
	 */
	static String[] buildScApprovalGroupRulepoint(){
		String[] result = new String[3];
		result[0] = "Sandbox_Alpha";
		result[2] = "GetApprovalGroupFunction";
		return result;
	}
	
	/**
	 * This builder and the ones below all use SCBusinessRule as the first element, so only index
	 * 2, the decision service name, tells their rulepoints apart.
	 */
	static String[] buildScPublishDayRulepoint(){
		String[] result = new String[3];
		result[0] = "SCBusinessRule";
		result[2] = "PublishingDay_DecisionService";
		return result;
	}

	static String[] buildScPreferenceMarginRulepoint(){
		String[] result = new String[3];
		result[0] = "SCBusinessRule";
		result[2] = "PreferenceMargin_DecisionService";
		return result;
	}

	static String[] buildScBpkRequiredRulepoint(){
		String[] result = new String[3];
		result[0] = "SCBusinessRule";
		result[2] = "BpkRequired_DecisionService";
		return result;
	}

	static String[] buildScPbApproverRulepoint(){
		String[] result = new String[3];
		result[0] = "SCBusinessRule";
		result[2] = "PbApprover_DecisionService";
		return result;
	}
	
	static String[] buildScFcCommitteeRulepoint(){
		String[] result = new String[3];
		result[0] = "SCBusinessRule";
		result[2] = "FCCommitteeType_DecisionService";
		return result;
	}

	/**
	 * Each call returns a fresh array, so calling a builder directly gives an array equal in
	 * content to the field's array but not the same object.
	 */
	static String[] buildScRestrictedTenderRulepoint(){
		String[] result = new String[3];
		result[0] = "SCBusinessRule";
		result[2] = "RestrictedTender_DecisionService";
		return result;
	}

}
