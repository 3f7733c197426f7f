/*
 * Plain static constants with no behaviour: uppercase string keys for task columns, views, sorts,
 * assignment filters, states and substates, integer codes for calendar rules and weekdays, one
 * shared date formatter, and a list of module names. Nothing here is computed, so a value only has
 * meaning where other code compares against it, and changing a string value breaks every match
 * made on it.
 */
package my.ep.constants;

import java.text.SimpleDateFormat;

public class BpmConstants {
    public static final String TASK_COLUMN_NUMBER = "TASKNUMBER";
    public static final String TASK_COLUMN_TITLE = "TITLE";
    public static final String TASK_COLUMN_PRIORITY = "PRIORITY";
    public static final String TASK_COLUMN_STATE = "STATE";
    public static final String TASK_COLUMN_SUBSTATE = "SUBSTATE";
    public static final String TASK_COLUMN_UPDATEDDATE = "UPDATEDDATE";
    public static final String TASK_COLUMN_UPDATEDBY = "UPDATEDBY";
    public static final String TASK_COLUMN_CREATOR = "CREATOR";
    public static final String TASK_COLUMN_EXPIRATIONDATE = "EXPIRATIONDATE";
    public static final String TASK_COLUMN_ACTIVITYNAME = "ACTIVITYNAME";
    public static final String TASK_COLUMN_ACQUIREDBY = "ACQUIREDBY";
    public static final String TASK_COLUMN_OUTCOME = "OUTCOME";
    public static final String TASK_COLUMN_CREATEDDATE = "CREATEDDATE";
    public static final String TASK_COLUMN_ASSIGNEES = "ASSIGNEES";
    public static final String TASK_COLUMN_ASSIGNEEUSERS = "ASSIGNEEUSERS";
    public static final String TASK_COLUMN_ASSIGNEEGROUPS = "ASSIGNEEGROUPS";
    public static final String TASK_COLUMN_PROCESSNAME = "PROCESSNAME";
    /**
     * The custom attribute keys hold longer values than their field names show, e.g.
     * TASK_COLUMN_CUSTOMSTRING1 holds CUSTOMATTRIBUTESTRING1, so a typed-in literal built from the
     * field name will not match.
     */
    public static final String TASK_COLUMN_CUSTOMSTRING1 = "CUSTOMATTRIBUTESTRING1";
    public static final String TASK_COLUMN_CUSTOMSTRING2 = "CUSTOMATTRIBUTESTRING2";
    public static final String TASK_COLUMN_CUSTOMNUMBER1 = "CUSTOMATTRIBUTENUMBER1";
    public static final String TASK_COLUMN_CUSTOMNUMBER2 = "CUSTOMATTRIBUTENUMBER2";
    public static final String TASK_COLUMN_CUSTOMDATE1 = "CUSTOMATTRIBUTEDATE1";
    public static final String TASK_COLUMN_CUSTOMDATE2 = "CUSTOMATTRIBUTEDATE2";
    
    public static final String VIEW_BY_DAY = "DAY";
    public static final String VIEW_BY_WEEK = "WEEK";
    public static final String VIEW_BY_MONTH = "MONTH";
    /**
     * VIEW_BY_PRIORITY has the same value as TASK_COLUMN_PRIORITY, so a test on the bare string
     * cannot tell a view key from a column key.
     */
    public static final String VIEW_BY_PRIORITY = "PRIORITY";
    
    public static final String SORT_BY_DOCNUMBER = "DOCNUMBER";
    public static final String SORT_BY_DOCTYPE = "DOCTYPE";
	public static final String SORT_BY_CREATEDATE = "CREATEDATE";
	public static final String SORT_BY_DUEDATE = "DUEDATE";
	public static final String SORT_BY_STATUS = "STATUS";
    
    public static final String ASSIGNMENT_MY = "MY";
    public static final String ASSIGNMENT_GROUP = "GROUP";
    public static final String ASSIGNMENT_MY_AND_GROUP = "MY_AND_GROUP";
    public static final String ASSIGNMENT_ALL = "ALL";
	
	/**
	 * The pattern gives a two-digit year and a 12-hour clock. The "a" marker is the only part that
	 * tells morning from afternoon. A SimpleDateFormat is not safe for threads, so callers format
	 * under a lock on it.
	 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yy hh:mm a");
	
	/**
	 * The state and substate values share no string, so one value never matches both groups.
	 */
	public static final String STATE_ASSIGNED = "ASSIGNED";
	public static final String STATE_COMPLETED = "COMPLETED";
	public static final String STATE_STALE = "STALE";
	
	public static final String SUBSTATE_REASSIGNED = "REASSIGNED";
	public static final String SUBSTATE_RELEASED = "RELEASED";
	public static final String SUBSTATE_ACQUIRED = "ACQUIRED";
	public static final String SUBSTATE_RESUMED = "RESUMED";
	
	public static final int CALENDAR_RECURRING = 0;
	public static final int CALENDAR_ONCE = 1;
	public static final int CALENDAR_NTH_WEEK = 2;
	public static final int CALENDAR_CLOSEST_WEEK = 3;	
	
	/**
	 * Weekday codes run from 0 for Sunday to 6 for Saturday, one below java.util.Calendar, where
	 * SUNDAY is 1; for example CALENDAR_MONDAY is 1 but Calendar.MONDAY is 2, so converting
	 * between them adds or subtracts one.
	 */
	public static final int CALENDAR_SUNDAY = 0;
	public static final int CALENDAR_MONDAY = 1;
	public static final int CALENDAR_TUESDAY = 2;
	public static final int CALENDAR_WEDNESDAY = 3;
	public static final int CALENDAR_THURSDAY = 4;
	public static final int CALENDAR_FRIDAY = 5;
	public static final int CALENDAR_SATURDAY = 6;
	
	/**
	 * Several names here reappear as the first element of the arrays in BpmEndpointConst and
	 * before the dot in the process IDs of CDProcessNameConst and CTProcessNameConst, e.g.
	 * Contract_Management.StartContractCreation. The array is shared and mutable, so a write to a
	 * slot is seen by every reader.
	 */
	public static final String[] MODULES = new String[] {
		"Codification",	
		"Contract_Management",
		"Order",
		"Fulfilment",
		"Procurement_Plan",
		"Profile_Management",
		"SourcingQT",
		"SourcingDP",
		"Supplier_Management"
	};
}
