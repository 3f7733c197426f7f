/*
 * Declares the workflow service contract. Two authenticate overloads and logout take plain user
 * names. Every other operation takes a BpmRequestDTO and returns a BpmResponseDTO, so new
 * operations follow that request/response shape. The operations cover worklists and task details,
 * task lifecycle actions, attachments, role and user lookups, statistics and dashboard summaries,
 * process and rule calls, document-number lookups, and working-day and holiday settings.
 */
package my.ep.bpm.service;

import my.ep.bpm.dto.BpmRequestDTO;
import my.ep.bpm.dto.BpmResponseDTO;

/**
 * Extends the empty IGenericSO, so it inherits no methods from it.
 */
public interface IBpmSO extends IGenericSO {

	/**
	 * Returns Object, so the concrete result type is left to the implementation and callers must
	 * cast it.
	 */
	public Object authenticate(String userName);

	/**
	 * Same Object return as the single-argument overload, with a password also supplied.
	 */
	public Object authenticate(String userName, String password);

	public void logout(String userName);

	/**
	 * Has no public modifier, but interface methods are implicitly public, so it is exactly as
	 * visible as its neighbours.
	 */
	BpmResponseDTO getWorklistItems(BpmRequestDTO request);

	public BpmResponseDTO getWorklist(BpmRequestDTO request);

	public BpmResponseDTO getReassignedItems(BpmRequestDTO request);

	public BpmResponseDTO getTaskDetails(BpmRequestDTO request);

	public BpmResponseDTO getInitiableTasks(BpmRequestDTO request);

	public BpmResponseDTO initiateAndUpdateTask(BpmRequestDTO request);

	public BpmResponseDTO updateTask(BpmRequestDTO request);

	public BpmResponseDTO claimTask(BpmRequestDTO request);

	public BpmResponseDTO releaseTask(BpmRequestDTO request);

	public BpmResponseDTO escalateTask(BpmRequestDTO request);

	public BpmResponseDTO suspendTask(BpmRequestDTO request);

	public BpmResponseDTO withdrawTask(BpmRequestDTO request);

	public BpmResponseDTO delegateTask(BpmRequestDTO request);

	public BpmResponseDTO reassignTask(BpmRequestDTO request);

	public BpmResponseDTO getAttachments(BpmRequestDTO request);

	public BpmResponseDTO addAttachments(BpmRequestDTO request);

	public BpmResponseDTO removeAttachments(BpmRequestDTO request);

	public BpmResponseDTO getRolesByUser(BpmRequestDTO request);

	public BpmResponseDTO getUsersByRole(BpmRequestDTO request);

	public BpmResponseDTO getStatistic(BpmRequestDTO request);

	public BpmResponseDTO getDashSummary(BpmRequestDTO request);

	public BpmResponseDTO callProcessWS(BpmRequestDTO request);

	public BpmResponseDTO callRuleWS(BpmRequestDTO request);

	public BpmResponseDTO getTasks(BpmRequestDTO request);

	public BpmResponseDTO getTasksByDocNumber(BpmRequestDTO request);

	public BpmResponseDTO getTasksByDocNumberList(BpmRequestDTO request);

	public BpmResponseDTO updateWorkingDays(BpmRequestDTO request);

	public BpmResponseDTO addHolidayRule(BpmRequestDTO request);

	public BpmResponseDTO deleteHolidayRule(BpmRequestDTO request);

	public BpmResponseDTO updateTaskByDocNumber(BpmRequestDTO request);

	public BpmResponseDTO reassignGroupTask(BpmRequestDTO request);

	public BpmResponseDTO getGroupByOthersItems(BpmRequestDTO request);

	public BpmResponseDTO initiateTask(BpmRequestDTO request);

	public BpmResponseDTO updateExistingTask(BpmRequestDTO request);

}
