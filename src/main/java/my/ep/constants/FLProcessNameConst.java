/*
 * Holds the text keys for order and fulfilment workflows. These are dotted process IDs such as
 * "Order.PurchaseRequestCreation", spaced process names, task names (mostly suffixed _HT) and
 * upper-case action codes. Every member is an interface field, which Java makes public, static and
 * final. As compile-time String constants, their text is copied into each class that uses them, so
 * after a value changes every user must be recompiled. Several members hold the same text and so
 * compare equal.
 */
package my.ep.constants;

public interface FLProcessNameConst {

	// Procurement Level - Purchase Request Initiation
	public static final String PURCHASE_REQ_INITIATION_ID = "Order.PurchaseRequestInitiation";
	public static final String PURCHASE_REQ_CREATION_PROCESS_ID = "Order.PurchaseRequestCreation";

	/**
	 * Process names are spaced readable text, different from the dotted IDs above. A lookup by
	 * name must use these, and a lookup by ID must use the ID constants.
	 */
	public static final String PURCHASE_REQ_INITIATION_PROCESS_NAME = "Purchase Request Initiation";
	public static final String PURCHASE_REQ_CREATION_PROCESS_NAME = "Purchase Request Creation";
	
	/**
	 * Task names for the purchase request flow. A task is recognised by its text, so PR_ACK_HT
	 * matches "Acknowledge PO", not a string worded like its identifier.
	 */
	public static final String INITIATE_PR_HT = "Initiate PR";
	public static final String SUBMIT_PR_HT = "Submit PR";
	public static final String REVIEW_PR_HT = "Review PR";
	public static final String REVISE_PR_HT = "Revise PR";
	public static final String PR_ACK_HT = "Acknowledge PO";
	public static final String REVIEW_REJECTED_PO_HT = "Acknowledge Rejected PO ACK";
	public static final String REVIEW_PO_GST_HT = "Review PO GST";

	public static final String CONTRACT_REQ_INITIATION_PROCESS_ID = "Order.ContractRequestInitiation";
	public static final String CONTRACT_REQ_INITIATION_PROCESS_NAME = "Contract Request Initiation";
	
	/**
	 * The PHIS variant has its own ID and name beside the plain contract request pair. The two IDs
	 * differ only by that segment, so each is a separate key.
	 */
	public static final String PHIS_CONTRACT_REQ_INITIATION_PROCESS_ID = "Order.PHISContractRequestInitiation";
	public static final String PHIS_CONTRACT_REQ_INITIATION_PROCESS_NAME = "PHIS Contract Request Initiation";
	
	public static final String CONTRACT_REQ_CREATION_PROCESS_ID = "Order.ContractRequestCreation";
	public static final String CONTRACT_REQ_CREATION_PROCESS_NAME = "Contract Request Creation";

	public static final String INITIATE_CR_HT = "Initiate CR";
	public static final String SUBMIT_CR_HT = "Submit CR";
	public static final String REVIEW_CR_HT = "Review CR";
	public static final String REVISE_CR_HT = "Revise CR";
	public static final String CO_ACK_HT = "Acknowledge CO";
	
	public static final String INTIATE_PHIS_CR = "Initiate Phis CR";
	public static final String SUBMIT_PHIS_CR = "Submit Phis CR";
	
	public static final String REVIEW_CO_GST = "Review CO GST";
	
	/**
	 * MTO contract requests keep creation and initiation as separate processes, each with its own
	 * ID and name, mirroring the plain contract request pair.
	 */
	public static final String MTO_CONTRACT_REQ_CREATION_PROCESS_ID = "Order.MTOContractRequestCreation";
	public static final String MTO_CONTRACT_REQ_INITIATION__PROCESS_ID = "Order.MTOContractRequestInitiation";
	public static final String MTO_CONTRACT_REQ_INITIATION__PROCESS_NAME = "MTO Contract Request Initiation";
	public static final String MTO_CONTRACT_REQ_CREATION_PROCESS_NAME = "MTO Contract Request Creation";
	
	public static final String INTIATE_MTO_CR_HT = "Intiate MTO CR";
	/**
	 * CREATE_NEW_MTO_CO_HT holds "Create MTO CR", which differs from the initiation task text
	 * above, so creation and initiation tasks stay apart.
	 */
	public static final String CREATE_NEW_MTO_CO_HT = "Create MTO CR";
	public static final String SUBMIT_MTO_CR_HT = "Submit MTO CR";
	public static final String REVIEW_MTO_CR_HT = "Review MTO CR";
	public static final String REVISE_MTO_CR_HT = "Revise MTO CR";
	/**
	 * SI tasks sit inside the MTO group and follow the create, review and revise pattern used for
	 * PR and CR.
	 */
	public static final String CREATE_SI_HT = "Create SI";
	public static final String REVIEW_SI_HT = "Review SI";
	public static final String REVISE_SI_HT = "Revise SI";
	public static final String MTO_CO_ACK_HT = "Acknowledge MTO CO";
	
	
	// Fulfillment Level - Delivery Order Fulfillment Initiation
	public static final String DELIVERY_ORDER_FULFILMENT_PROCESS_ID = "Fulfilment.DeliveryOrderFulfillmentInitiation";
	public static final String DELIVERY_ORDER_FULFILMENT_LIST_PROCESS_ID = "Fulfilment.DeliveryOrderListInitiation";
	public static final String DELIVERY_ORDER_FL_INITIATION_PROCESS_NAME = "Delivery Order Fulfillment Initiation";
	/**
	 * The initiation name and the fulfilment name are different texts, so the two processes are
	 * told apart by name.
	 */
	public static final String DELIVERY_ORDER_FULFILMENT_PROCESS_NAME = "Delivery Order Fulfilment";

	public static final String CREATE_DO_HT = "Create DO";

	public static final String CREATE_DO_LIST_HT = "Create DO List";
	
	public static final String CREATE_FRN_HT = "Create FRN";
	public static final String REVISE_FRN_HT = "Revise FRN";
	public static final String APPROVE_FRN_HT = "Approve FRN";
	/**
	 * REVIEW_GST holds "Review GST", the same text as REVIEW_GST_HT_NAME below, so both match the
	 * same task. They cannot both label cases in one switch, because duplicate case values do not
	 * compile.
	 */
	public static final String INVOICE_AND_PAYMENT_CREATION_PROCESS_NAME = "Invoice and Payment Creation";
	public static final String CREATE_INVOICE = "Create Invoice";
	public static final String PERFORM_PAYMNET_MATCH_HT = "Match Payment";
	public static final String REVIEW_GST = "Review GST";
	
	public static final String DAN_GENERATION_PROCESS_NAME = "DAN Generation";

	public static final String REVIEW_DAN_HT = "Review DAN";
	public static final String REVISE_DAN_HT = "Revise DAN";
	
	/**
	 * Stop-fulfilment keys are split up: this ID comes first, then the request process name and
	 * its two tasks, and the initiation process name follows the factoring company group.
	 */
	public static final String STOP_FULFILLMENT_INITIATION_PROCESS_ID = "Fulfilment.StopFulfillmentRequestInitiation";
	
	public static final String STOP_FULFILMENT_REQUEST_PROCESS_NAME = "Stop Fulfillment Request";
	public static final String REVIEW_STOP_FULFILMENT_REQ_HT = "Review SD";
	/**
	 * This value starts with a lower-case letter, unlike its neighbour. String equality is
	 * case-sensitive, so "Submit SD" would not match it.
	 */
	public static final String SUBMIT_STOP_FULFILMENT_REQ_HT = "submit SD";
	
	
	public static final String FC_REMOVAL_REQUEST_PROCESS_ID = "Order.FactoringCompanyRemovalRequest";
	public static final String FC_REMOVAL_REQUEST_PROCESS_NAME = "Factoring Company Removal Request";
	public static final String SUBMIT_FC_REMOVAL_REQ_HT = "Submit FC Removal Req";
	public static final String VERIFY_FC_REMOVAL_REQ_HT = "Verify FC Removal Req";
	
	public static final String STOP_FULFILLMENT_INIT_PROCESS_NAME = "Stop Fulfillment Request Initiation";
	
	/**
	 * CREATE_CO_HT and CREATE_PR_HT repeat the values of INITIATE_CR_HT and INITIATE_PR_HT, so
	 * either name refers to the same task. CREATE_NEW_CO_HT ("Create CR") and CREATE_NORMAL_CO_HT
	 * are different tasks.
	 */
	public static final String CREATE_CO_HT = "Initiate CR";
	public static final String CREATE_NEW_CO_HT = "Create CR";
	public static final String CREATE_NORMAL_CO_HT = "Create Normal Contract Order";
	public static final String CREATE_PR_HT = "Initiate PR";
	
	/**
	 * SUBMIT_FAILED_CANCEL_ORDER_HT has the same text as SUBMIT_FAILED_ORDER_CANCELLATION_HT_NAME
	 * further down.
	 */
	public static final String SUBMIT_FAILED_CANCEL_DO_HT = "Submit Failed Cancel DO";
	public static final String SUBMIT_FAILED_CANCEL_ORDER_HT = "Submit Failed Cancel Order";
	public static final String REVIEW_GST_HT_NAME = "Review GST";
	
	/**
	 * Modification and cancellation groups pair a "Fulfilment." ID with a process name. The DO
	 * modification, DO cancellation and FRN cancellation groups each declare that name twice with
	 * equal values, so either identifier works.
	 */
	public static final String DO_MODIFICATION_REQ_PROCESS_ID = "Fulfilment.DOModificationRequestSubmition";
	public static final String DO_MODIFICATION_REQ_PROCESS_NAME = "DO Modification Request";
	public static final String DO_MODIFICATION_PROCESS_NAME = "DO Modification Request";
	public static final String ACK_MODIFIED_DO_HT = "ACK Modified DO";
	
	public static final String FRN_MODIFICATION_REQ_PROCESS_ID = "Fulfilment.FRNModificationRequestSubmition";
	public static final String FRN_MODIFICATION_REQ_PROCESS_NAME = "FRN Modification Request";
	public static final String SUBMIT_FRN_MODIFICATION_REQ_HT = "Submit FRN Modfication Req";
	
	public static final String INVOICE_MODIFICATION_REQ_PROCESS_ID = "Fulfilment.InvoiceModificationRequest";
	public static final String INVOICE_MODIFICATION_REQ_PROCESS_NAME = "Invoice Modification Request";
	public static final String ACK_MODIFIED_INVOICE_HT = "ACK Modified Invoice";

	public static final String DO_CANCELLATION_REQ_PROCESS_ID = "Fulfilment.DOCancellation";
	public static final String DO_CANCELLATION_REQ_PROCESS_NAME = "DO Cancellation";
	public static final String DO_CANCELLATION_PROCESS_NAME = "DO Cancellation";
	public static final String REVIEW_CANCEL_DO_HT = "Review Cancel DO";
	public static final String REVIEW_FAILED_CANCEL_DO_HT = "Review Failed Cancel DO";
	
	public static final String FRN_CANCELLATION_REQ_PROCESS_ID = "Fulfilment.FRNCancellation";
	public static final String FRN_CANCELLATION_REQ_PROCESS_NAME = "FRN Cancellation";
	public static final String FRN_CANCELLATION_PROCESS_NAME = "FRN Cancellation";
	public static final String SUBMIT_FAILED_CANCEL_FRN_HT = "Submit Failed Cancel FRN";
	
	public static final String INVOICE_CANCELLATION_REQ_PROCESS_ID = "Fulfilment.InvoiceCancellation";
	public static final String INVOICE_CANCELLATION_REQ_PROCESS_NAME = "Invoice Cancellation";
	public static final String CANCEL_INVOICE_SUBPROCESS_NAME = "Cancel Invoice Sub Process";
	public static final String SUBMIT_FAILED_CANCEL_INVOICE_HT = "Submit Failed Cancel Invoice";
	public static final String REVIEW_CANCEL_INVOICE_HT = "Review Cancel Invoice";
	
	/**
	 * PO and CO cancellation each have two IDs with the same process part, one under "Order." and
	 * one under "Fulfilment.". They are distinct strings and are not interchangeable.
	 */
	public static final String PO_ORDERCANCEL_REQ_PROCESS_ID = "Order.PurchaseOrderCancellation";
	public static final String CO_ORDERCANCEL_REQ_PROCESS_ID = "Order.ContractOrderCancellation";
	
	public static final String PO_FULFILMENTCANCEL_REQ_PROCESS_ID = "Fulfilment.PurchaseOrderCancellation";
	public static final String CO_FULFILMENTCANCEL_REQ_PROCESS_ID = "Fulfilment.ContractOrderCancellation";
	
	/**
	 * Action codes are upper-case words, unlike the mixed-case task names. DRAFT is the only one
	 * of them without the _BTN suffix.
	 */
	public static final String SUBMIT_BTN = "SUBMIT";
	public static final String APPROVE_BTN = "APPROVE";
	public static final String REVISE_BTN = "REVISE";
	public static final String REJECT_BTN = "REJECT";
	public static final String ACKNOWLEDGE_BTN = "ACKNOWLEDGE";
	public static final String MATCH_BTN = "MATCH";
	public static final String DRAFT = "DRAFT";
	public static final String UPDATE_BTN = "UPDATE";
	public static final String CANCEL_BTN = "CALCEL";
	public static final String PURCHASE_REQUEST_TASK_TITLE = "Order_Fulfilment";
	
	public static final String RESUBMIT_ORDER_CANCELLATION = "ReSubmit Order Cancellation";
	
	public static final String SUBMIT_FAILED_ORDER_CANCELLATION_HT_NAME = "Submit Failed Cancel Order";
	
	public static final String RESUBMIT_AP59_ORDER = "ReSubmit AP59 Order";	
	
	/**
	 * The AP59 closure process has an ID, a name and one task. Its values write "Ap59" while
	 * RESUBMIT_AP59_ORDER's value writes "AP59", and comparisons are case-sensitive.
	 */
	public static final String CLOSE_CR_DUE_TO_AP59_INIT_PROCESS_NAME = "Close CR Due To Ap59";
	public static final String CLOSE_CR_DUE_TO_AP59_INIT_PROCESS_ID = "Fulfilment.CloseCRDueToAp59";	
	public static final String CR_CLOSE_REQ_HT_NAME = "Initiate CR Close Req";	
}
