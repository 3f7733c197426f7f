/*
 * Carries the input of a BPM service call as plain properties with no checks of its own. The
 * service reads only the fields its call needs, and it answers a missing or unknown value with an
 * error response rather than an exception.
 */
package my.ep.bpm.dto;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import my.ep.bpm.vo.AttachmentVO;
import my.ep.bpm.vo.CalendarVO;

/**
 * Input of every IBpmSO call but authenticate and logout. Each call names its user; the other
 * fields are read only by the calls that need them.
 */
public class BpmRequestDTO extends BaseRequestDTO {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Must name a user with an open session, or the call fails with SESSION_TIMEOUT_EXCEPTION
	 * before any other field is read.
	 */
	private String userName;

	/**
	 * The locale of the error message; English unless set.
	 */
	private Locale locale = Locale.ENGLISH;

	/**
	 * Looked up on the server by the task and attachment calls; an unknown ID answers
	 * INVALID_TASK_EXCEPTION.
	 */
	private String taskId;

	/**
	 * getTasks returns every task of this instance, in any state and for any assignee.
	 */
	private String instanceId;

	/**
	 * Must be one that getInitiableTasks lists for the user, or the start answers
	 * INITIATE_ERROR_EXCEPTION.
	 */
	private String processId;

	/**
	 * One of BpmConstants.ASSIGNMENT_*.
	 */
	private String assignmentFilter;

	/**
	 * One of BpmConstants.SORT_BY_*, or null for the server's order.
	 */
	private String sortBy;

	/**
	 * When false, the chosen sort is reversed; ignored when sortBy is null.
	 */
	private boolean ascending = true;

	/**
	 * Rows count from 1 and both ends are included; a lastRow of 0 reads to the end.
	 */
	private int firstRow;

	/**
	 * Capped at the total: with 10 items, firstRow 8 and lastRow 20 give items 8 to 10, and a
	 * firstRow of 0 acts as 1.
	 */
	private int lastRow;

	/**
	 * Passed to the server together with docType, docNumber and docStatus when an instance starts.
	 */
	private Integer docId;

	private String docType;

	/**
	 * getTasksByDocNumber and updateTaskByDocNumber match it exactly, and callProcessWS uses it to
	 * find the running instance.
	 */
	private String docNumber;

	/**
	 * Every update also passes this to the server along with the payload.
	 */
	private Integer docStatus;

	/**
	 * The task name that getWorklistItems narrows to, as the dashboard counts it.
	 */
	private String status;

	/**
	 * getTasksByDocNumberList keeps the tasks whose document number is in this list.
	 */
	private List<String> docNumberList;

	/**
	 * Users or roles that a task is reassigned to; delegateTask takes one user.
	 */
	private List<String> assignees;

	/**
	 * When set, updateTask, updateTaskByDocNumber and initiateAndUpdateTask complete the task;
	 * updateExistingTask ignores it.
	 */
	private String outcome;

	/**
	 * Saved on the task by updates, and sent as the message or as the facts to message points and
	 * rule points.
	 */
	private Map<String, String> payload;

	/**
	 * Added to or removed from the task, matched by name on removal.
	 */
	private List<AttachmentVO> attachments;

	/**
	 * getUsersByRole lists the users holding this role.
	 */
	private String role;

	/**
	 * One of BpmConstants.VIEW_BY_*.
	 */
	private String viewBy;

	/**
	 * A BpmEndpointConst message point or rulepoint.
	 */
	private String[] endpoint;

	/**
	 * Carries the calendar ID together with the workdays or the holiday fields; the same object
	 * comes back in the response.
	 */
	private CalendarVO calendar;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getAssignmentFilter() {
		return assignmentFilter;
	}

	public void setAssignmentFilter(String assignmentFilter) {
		this.assignmentFilter = assignmentFilter;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	public boolean isAscending() {
		return ascending;
	}

	public void setAscending(boolean ascending) {
		this.ascending = ascending;
	}

	public int getFirstRow() {
		return firstRow;
	}

	public void setFirstRow(int firstRow) {
		this.firstRow = firstRow;
	}

	public int getLastRow() {
		return lastRow;
	}

	public void setLastRow(int lastRow) {
		this.lastRow = lastRow;
	}

	public Integer getDocId() {
		return docId;
	}

	public void setDocId(Integer docId) {
		this.docId = docId;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getDocNumber() {
		return docNumber;
	}

	public void setDocNumber(String docNumber) {
		this.docNumber = docNumber;
	}

	public Integer getDocStatus() {
		return docStatus;
	}

	public void setDocStatus(Integer docStatus) {
		this.docStatus = docStatus;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<String> getDocNumberList() {
		return docNumberList;
	}

	public void setDocNumberList(List<String> docNumberList) {
		this.docNumberList = docNumberList;
	}

	public List<String> getAssignees() {
		return assignees;
	}

	public void setAssignees(List<String> assignees) {
		this.assignees = assignees;
	}

	public String getOutcome() {
		return outcome;
	}

	public void setOutcome(String outcome) {
		this.outcome = outcome;
	}

	public Map<String, String> getPayload() {
		return payload;
	}

	public void setPayload(Map<String, String> payload) {
		this.payload = payload;
	}

	public List<AttachmentVO> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<AttachmentVO> attachments) {
		this.attachments = attachments;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getViewBy() {
		return viewBy;
	}

	public void setViewBy(String viewBy) {
		this.viewBy = viewBy;
	}

	public String[] getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String[] endpoint) {
		this.endpoint = endpoint;
	}

	public CalendarVO getCalendar() {
		return calendar;
	}

	public void setCalendar(CalendarVO calendar) {
		this.calendar = calendar;
	}

}
