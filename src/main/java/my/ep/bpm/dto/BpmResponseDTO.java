/*
 * Holds the answer of a BPM service call: the success flag of the base class, an error code and
 * message when the call failed, and whichever result fields the call filled. Fields a call doesn't
 * fill stay null.
 */
package my.ep.bpm.dto;

import java.util.List;
import java.util.Map;

import my.ep.bpm.vo.AttachmentListVO;
import my.ep.bpm.vo.CalendarVO;
import my.ep.bpm.vo.DashSummaryVO;
import my.ep.bpm.vo.StatisticVO;
import my.ep.bpm.vo.WorklistItemVO;
import my.ep.bpm.vo.WorklistVO;

/**
 * Result of every IBpmSO call but authenticate and logout. A failed call carries the
 * ExceptionCode value and its message; a successful one the fields that its call fills.
 */
public class BpmResponseDTO extends BaseResponseDTO {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 unless the call failed, in which case it holds an ExceptionCode value.
	 */
	private int errorCode;

	/**
	 * Looked up in the common message bundle under the code, in the request's locale.
	 */
	private String errorMessage;

	/**
	 * One page of items, with the count of all matching items before paging.
	 */
	private WorklistVO worklist;

	/**
	 * The task as it stands after the action or start.
	 */
	private WorklistItemVO worklistItem;

	/**
	 * Either a task's payload sorted by key, or a decision service's answer.
	 */
	private Map<String, String> payload;

	/**
	 * Process IDs, roles or users, by the call.
	 */
	private List<String> resultList;

	/**
	 * The task's whole attachment list after the call, with its size.
	 */
	private AttachmentListVO attachmentList;

	private StatisticVO statistic;

	private DashSummaryVO dashSummary;

	private CalendarVO calendar;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public WorklistVO getWorklist() {
		return worklist;
	}

	public void setWorklist(WorklistVO worklist) {
		this.worklist = worklist;
	}

	public WorklistItemVO getWorklistItem() {
		return worklistItem;
	}

	public void setWorklistItem(WorklistItemVO worklistItem) {
		this.worklistItem = worklistItem;
	}

	public Map<String, String> getPayload() {
		return payload;
	}

	public void setPayload(Map<String, String> payload) {
		this.payload = payload;
	}

	public List<String> getResultList() {
		return resultList;
	}

	public void setResultList(List<String> resultList) {
		this.resultList = resultList;
	}

	public AttachmentListVO getAttachmentList() {
		return attachmentList;
	}

	public void setAttachmentList(AttachmentListVO attachmentList) {
		this.attachmentList = attachmentList;
	}

	public StatisticVO getStatistic() {
		return statistic;
	}

	public void setStatistic(StatisticVO statistic) {
		this.statistic = statistic;
	}

	public DashSummaryVO getDashSummary() {
		return dashSummary;
	}

	public void setDashSummary(DashSummaryVO dashSummary) {
		this.dashSummary = dashSummary;
	}

	public CalendarVO getCalendar() {
		return calendar;
	}

	public void setCalendar(CalendarVO calendar) {
		this.calendar = calendar;
	}

}
