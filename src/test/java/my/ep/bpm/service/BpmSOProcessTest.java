/*
 * Drives IBpmSO operations beyond plain worklists: initiation, updates, attachments, identity,
 * statistics, the dashboard, message and rule points, and calendars. Each test gets a new BpmSO
 * with alice, bob and dave signed in. It builds a BpmRequestDTO with the static helpers borrowed
 * from BpmSOTaskTest, calls one operation, and checks the response DTO or its error code with
 * assertFault. Later steps of a test often feed on earlier results, such as a task id or an
 * instance id, so the order of calls inside a test matters.
 */
package my.ep.bpm.service;

import static my.ep.bpm.service.BpmSOTaskTest.assertFault;
import static my.ep.bpm.service.BpmSOTaskTest.names;
import static my.ep.bpm.service.BpmSOTaskTest.request;
import static my.ep.bpm.service.BpmSOTaskTest.signedIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import my.ep.bpm.dto.BpmRequestDTO;
import my.ep.bpm.dto.BpmResponseDTO;
import my.ep.bpm.vo.AttachmentVO;
import my.ep.bpm.vo.CalendarVO;
import my.ep.bpm.vo.DashSummaryVO;
import my.ep.bpm.vo.StatisticVO;
import my.ep.bpm.vo.WorkdayVO;
import my.ep.bpm.vo.WorklistItemVO;
import my.ep.constants.BpmConstants;
import my.ep.constants.BpmEndpointConst;
import my.ep.constants.FLProcessNameConst;
import my.ep.constants.PPProcessNameConst;
import my.ep.constants.SCProcessNameConst;
import my.ep.exception.ExceptionCode;

/**
 * Processes, attachments, identity, statistics, dashboard, message and rule points and the
 * business calendar through BpmSO on the stand-in's data (see BpmSOTaskTest).
 */
public class BpmSOProcessTest {

	/**
	 * Replaced before every test by signIn, so every test starts from a fresh service object.
	 */
	private IBpmSO bpm;

	@Before
	public void signIn() {
		bpm = signedIn();
	}

	/**
	 * Builds an initiation request with fixed document fields: id 7, type DP and an amount of 100.
	 * The id of 7 is checked again on the first task that comes back.
	 */
	private BpmRequestDTO initiation(String user, String processId, String docNumber) {
		BpmRequestDTO request = request(user, null);
		request.setProcessId(processId);
		request.setDocId(7);
		request.setDocType("DP");
		request.setDocNumber(docNumber);
		request.setPayload(new HashMap<String, String>(Collections.singletonMap("amount", "100")));
		return request;
	}

	/**
	 * Copies the single entry into a HashMap because Collections.singletonMap rejects put, and
	 * ruleDecisions adds facts to a payload after setting it.
	 */
	private static Map<String, String> map(String key, String value) {
		return new HashMap<String, String>(Collections.singletonMap(key, value));
	}

	@Test
	public void startProcesses() {
		// The expected list is compared in order, so a change in how the service orders initiable
		// process ids fails here.
		assertEquals(Arrays.asList(FLProcessNameConst.PURCHASE_REQ_CREATION_PROCESS_ID, PPProcessNameConst.PROCUREMENT_PREPARATION_PROCESS_ID,
				SCProcessNameConst.DIRECTPURCHASE_CREATION_PROCESS_ID), bpm.getInitiableTasks(request("alice", null)).getResultList());
		// bob's role starts SourcingDP.PurchaseInDefaultCreation, which no *ProcessNameConst names
		assertEquals(Collections.emptyList(), bpm.getInitiableTasks(request("bob", null)).getResultList());

		// The first task of a newly started instance is assigned to the user who started it, here
		// alice.
		WorklistItemVO first = bpm.initiateTask(initiation("alice", SCProcessNameConst.DIRECTPURCHASE_CREATION_PROCESS_ID, "DP-9")).getWorklistItem();
		assertEquals(SCProcessNameConst.SUBMIT_DIRECT_PURCHASE, first.getTaskName());
		assertEquals("alice", first.getAssigneesString());
		assertEquals("DP-9", first.getDocNumber());
		assertEquals(Integer.valueOf(7), first.getDocId());
		assertEquals(BpmConstants.STATE_ASSIGNED, first.getState());
		// bob's initiable list above is empty, so his attempt to start the same process must fail
		// with INITIATE_ERROR_EXCEPTION.
		assertFault(ExceptionCode.INITIATE_ERROR_EXCEPTION,
				bpm.initiateTask(initiation("bob", SCProcessNameConst.DIRECTPURCHASE_CREATION_PROCESS_ID, "DP-10")));

		BpmRequestDTO andUpdate = initiation("alice", SCProcessNameConst.DIRECTPURCHASE_CREATION_PROCESS_ID, "DP-11");
		// An outcome on the initiation request makes initiateAndUpdateTask complete the first task
		// within the same call, so the returned item is already COMPLETED.
		andUpdate.setOutcome("SUBMIT");
		assertEquals(BpmConstants.STATE_COMPLETED, bpm.initiateAndUpdateTask(andUpdate).getWorklistItem().getState());
		BpmRequestDTO drill = request("bob", BpmConstants.ASSIGNMENT_GROUP);
		drill.setDocType("DP");
		// The count is 2: the review task that DP-11's submit opened, plus the Review Direct
		// Purchase bob already had. DP-9 is still at alice's submit step, so it adds nothing.
		assertEquals(2, bpm.getWorklistItems(drill).getWorklist().getTotal());
	}

	@Test
	public void updateTasks() {
		BpmRequestDTO update = request("bob", null);
		update.setDocNumber("PID-0001");
		update.setPayload(map("finding", "late delivery"));
		// Without an outcome, the update only saves the payload, and bob's Verify PID on PID-0001
		// stays ASSIGNED.
		WorklistItemVO saved = bpm.updateTaskByDocNumber(update).getWorklistItem();
		assertEquals(BpmConstants.STATE_ASSIGNED, saved.getState());
		update.setTaskId(saved.getTaskId());
		update.setPayload(map("decision", "penalty"));
		update.setDocStatus(3);
		assertEquals(BpmConstants.STATE_ASSIGNED, bpm.updateExistingTask(update).getWorklistItem().getState());
		// The finding from the first save is still present after the second save, so payloads are
		// merged, not replaced.
		assertEquals("late delivery", bpm.getTaskDetails(update).getPayload().get("finding"));

		update.setOutcome("VERIFIED");
		WorklistItemVO completed = bpm.updateTask(update).getWorklistItem();
		assertEquals(BpmConstants.STATE_COMPLETED, completed.getState());
		assertEquals("VERIFIED", completed.getOutcome());
		// After the completion, the instance holds the completed Verify PID followed by the newly
		// opened Approve PID.
		update.setInstanceId(completed.getInstanceId());
		BpmResponseDTO instance = bpm.getTasks(update);
		assertEquals(Arrays.asList("Verify PID", "Approve PID"), names(instance));
		WorklistItemVO next = instance.getWorklist().getWorklistItem().get(1);
		// The docStatus of 3 set on the earlier update is carried to the next task. The payload
		// follows it as well, as the next line checks.
		assertEquals(Integer.valueOf(3), next.getDocStatus());
		assertEquals("penalty", bpm.getTaskDetails(requestFor("bob", next)).getPayload().get("decision"));

		// A task that is already completed cannot take another outcome.
		assertFault(ExceptionCode.INVALID_ACTION_EXCEPTION, bpm.updateTask(update));
		// alice gets INVALID_TASK_EXCEPTION when she looks up the Approve PID task by its document
		// number.
		assertFault(ExceptionCode.INVALID_TASK_EXCEPTION, bpm.updateTaskByDocNumber(requestFor("alice", next)));
	}

	/**
	 * Copies the task id and the document number from a worklist item, so that another user can
	 * act on the same task.
	 */
	private static BpmRequestDTO requestFor(String user, WorklistItemVO item) {
		BpmRequestDTO request = request(user, null);
		request.setTaskId(item.getTaskId());
		request.setDocNumber(item.getDocNumber());
		return request;
	}

	@Test
	public void attachments() {
		BpmRequestDTO request = request("bob", BpmConstants.ASSIGNMENT_MY);
		// Attaches to bob's first own task, taken from his MY worklist.
		request.setTaskId(bpm.getWorklist(request).getWorklist().getWorklistItem().get(0).getTaskId());
		// One attachment carries inline bytes and no uri, and the other carries a uri and no
		// bytes, so both kinds are stored.
		request.setAttachments(Arrays.asList(new AttachmentVO("invoice.pdf", null, new byte[] { 9 }), new AttachmentVO("photo.jpg", "file:/p.jpg", null)));
		assertEquals(2, bpm.addAttachments(request).getAttachmentList().getTotal());
		AttachmentVO stored = bpm.getAttachments(request).getAttachmentList().getList().get(0);
		assertEquals("invoice.pdf", stored.getName());
		assertArrayEquals(new byte[] { 9 }, stored.getContent());
		// updatedBy was never set on the VO, so the service must fill it in from the request's
		// user.
		assertEquals("bob", stored.getUpdatedBy());
		assertNotNull(stored.getUpdateDate());
		// Removal matches by name alone, so an AttachmentVO with only the name is enough. The
		// response then lists what remains.
		request.setAttachments(Arrays.asList(new AttachmentVO("invoice.pdf", null, null)));
		assertEquals("photo.jpg", bpm.removeAttachments(request).getAttachmentList().getList().get(0).getName());
		assertEquals(1, bpm.getAttachments(request).getAttachmentList().getTotal());
	}

	@Test
	public void identity() {
		// The roles are expected in this exact order.
		assertEquals(Arrays.asList("SourcingDP.Approver", "Procurement_Plan.Verifier"), bpm.getRolesByUser(request("dave", null)).getResultList());
		BpmRequestDTO request = request("dave", null);
		request.setRole("SourcingDP.Approver");
		// The users holding the role come back sorted by name.
		assertEquals(Arrays.asList("bob", "carol", "dave"), bpm.getUsersByRole(request).getResultList());
	}

	/**
	 * viewBy selects the period that getStatistic counts over.
	 */
	private StatisticVO statistic(String user, String viewBy) {
		BpmRequestDTO request = request(user, null);
		request.setViewBy(viewBy);
		return bpm.getStatistic(request).getStatistic();
	}

	@Test
	public void statisticsByPeriod() {
		// bob: his own Verify PID and the group Review Direct Purchase today; Review PR ten days ago, expired
		StatisticVO day = statistic("bob", BpmConstants.VIEW_BY_DAY);
		// By day, only tasks created today count: bob's own Verify PID is myAssign, and the group
		// Review Direct Purchase is groupAssign, which makes a total of 2.
		assertEquals(1, day.getMyAssign());
		assertEquals(1, day.getGroupAssign());
		assertEquals(0, day.getGroupExpired());
		assertEquals(2, day.getTotal());
		StatisticVO month = statistic("bob", BpmConstants.VIEW_BY_MONTH);
		// The month reaches back to the ten-day-old Review PR, which raises the total from 2 to 3.
		assertEquals(1, month.getGroupExpired());
		assertEquals(3, month.getTotal());
		// alice completed Submit Direct Purchase today and Submit PR ten days ago; two own tasks opened in the week
		StatisticVO week = statistic("alice", BpmConstants.VIEW_BY_WEEK);
		// Only today's completion falls inside the week, giving 1. The month also covers the one
		// ten days back, giving 2.
		assertEquals(1, week.getMyCompleted());
		assertEquals(2, week.getMyAssign());
		assertEquals(2, statistic("alice", BpmConstants.VIEW_BY_MONTH).getMyCompleted());

		BpmRequestDTO withdraw = request("alice", BpmConstants.ASSIGNMENT_MY);
		withdraw.setTaskId(bpm.getWorklist(withdraw).getWorklist().getWorklistItem().get(0).getTaskId());
		// The task withdrawn here is alice's first own task, and by day it then counts as one
		// myWithdrawn.
		assertTrue(bpm.withdrawTask(withdraw).isSuccessful());
		assertEquals(1, statistic("alice", BpmConstants.VIEW_BY_DAY).getMyWithdrawn());
		// A request without viewBy is rejected with PAYLOAD_EXCEPTION instead of falling back to
		// some default period.
		assertFault(ExceptionCode.PAYLOAD_EXCEPTION, bpm.getStatistic(request("alice", null)));
	}

	/**
	 * Always asks for bob's dashboard and changes only the view.
	 */
	private DashSummaryVO dashboard(String viewBy) {
		BpmRequestDTO request = request("bob", null);
		request.setViewBy(viewBy);
		return bpm.getDashSummary(request).getDashSummary();
	}

	@Test
	public void dashboardUrgentByView() {
		DashSummaryVO byPriority = dashboard(BpmConstants.VIEW_BY_PRIORITY);
		// The total of 3 is bob's three open tasks: Verify PID, Review PR and Review Direct
		// Purchase.
		assertEquals(3, byPriority.getTotal());
		assertEquals(Arrays.asList("Review Direct Purchase"), byPriority.getStatusList("DP"));
		// The keys join the doc type and the task name with nothing between them. Each value holds
		// two counts, and a task's 1 sits in one slot or the other depending on the view.
		assertArrayEquals(new int[] { 0, 1 }, byPriority.getResultData("PRReview PR"));
		assertArrayEquals(new int[] { 1, 0 }, byPriority.getResultData("PIDVerify PID"));
		// Review PR is overdue; the others fall due in five days
		assertArrayEquals(new int[] { 1, 0 }, dashboard(BpmConstants.VIEW_BY_DAY).getResultData("PIDVerify PID"));
		assertArrayEquals(new int[] { 0, 1 }, dashboard(BpmConstants.VIEW_BY_DAY).getResultData("PRReview PR"));
		// Verify PID moves from the first slot by day to the second slot by week.
		assertArrayEquals(new int[] { 0, 1 }, dashboard(BpmConstants.VIEW_BY_WEEK).getResultData("PIDVerify PID"));
	}

	@Test
	public void processMessagePoints() {
		BpmRequestDTO request = request("carol", null);
		// carol is not among the users that signedIn() opens sessions for, so she signs in before
		// any call.
		bpm.authenticate("carol");
		request.setEndpoint(BpmEndpointConst.SC_LOI_ACCEPT_MESSAGEPOINT);
		request.setDocNumber("LOI-1");
		assertEquals(Arrays.asList("Accept LOI"), names(bpm.callProcessWS(request)));
		request.setEndpoint(BpmEndpointConst.SC_CANCEL_LOI_MESSAGEPOINT);
		// The cancel point withdraws the open Accept LOI task of LOI-1's instance instead of
		// completing it.
		WorklistItemVO cancelled = bpm.callProcessWS(request).getWorklist().getWorklistItem().get(0);
		assertEquals("WITHDRAWN", cancelled.getState());
		// A second cancel finds no open task left for LOI-1 and gets WORKFLOW_EXCEPTION.
		assertFault(ExceptionCode.WORKFLOW_EXCEPTION, bpm.callProcessWS(request));

		request.setEndpoint(BpmEndpointConst.SC_PID_COMPLETION_MESSAGEPOINT);
		request.setDocNumber("PID-0001");
		BpmResponseDTO completed = bpm.callProcessWS(request);
		assertEquals(Arrays.asList("Verify PID", "Approve PID"), names(completed));
		// The completion message finishes Verify PID with the message operation as its outcome and
		// opens Approve PID.
		assertEquals("completionMessage", completed.getWorklist().getWorklistItem().get(0).getOutcome());
		request.setEndpoint(BpmEndpointConst.SC_PUBLISH_QT_MESSAGEPOINT);
		// The publish-QT point, sent for the same PID-0001 document, fails with
		// BPM_SERVICE_CLIENT_EXCEPTION rather than a workflow error.
		assertFault(ExceptionCode.BPM_SERVICE_CLIENT_EXCEPTION, bpm.callProcessWS(request));
	}

	@Test
	public void ruleDecisions() {
		BpmRequestDTO request = request("alice", null);
		request.setEndpoint(BpmEndpointConst.SC_PUBLISH_DAY_RULEPOINT);
		// The facts are changed in place between calls, so each call decides on method and
		// category as they stand at that moment.
		request.setPayload(map("method", "QT"));
		request.getPayload().put("category", "WORKS");
		assertEquals("21", bpm.callRuleWS(request).getPayload().get("publishingDay"));
		request.getPayload().put("category", "SERVICES");
		assertEquals("14", bpm.callRuleWS(request).getPayload().get("publishingDay"));
		request.getPayload().put("method", "DP");
		BpmResponseDTO none = bpm.callRuleWS(request);
		// No decision row matches method DP, so the response carries BPM_EXCEPTION and the message
		// below instead of a payload.
		assertFault(ExceptionCode.BPM_EXCEPTION, none);
		assertEquals("The decision service PublishingDay_DecisionService has no answer for the facts given.", none.getErrorMessage());
	}

	@Test
	public void businessCalendar() {
		CalendarVO calendar = new CalendarVO();
		calendar.setCalendarId("STANDARD");
		calendar.getWorkdays().add(new WorkdayVO(BpmConstants.CALENDAR_SATURDAY, 4));
		BpmRequestDTO request = request("alice", null);
		request.setCalendar(calendar);
		// Sends the STANDARD calendar with a single workday, Saturday at 4 hours.
		assertTrue(bpm.updateWorkingDays(request).isSuccessful());
		calendar.setHolidayType(BpmConstants.CALENDAR_ONCE);
		calendar.setHolidayDate(new Date());
		// A one-time holiday for today. The response's calendar must carry the new rule id.
		String holidayId = bpm.addHolidayRule(request).getCalendar().getHolidayId();
		assertNotNull(holidayId);
		// The test never copies holidayId into the request by hand. This delete therefore passes
		// only if the id from addHolidayRule is present on the CalendarVO that the request holds.
		assertTrue(bpm.deleteHolidayRule(request).isSuccessful());
		// The rule is already gone, so deleting it a second time fails with
		// METADATA_SERVICE_EXCEPTION.
		assertFault(ExceptionCode.METADATA_SERVICE_EXCEPTION, bpm.deleteHolidayRule(request));
		calendar.setCalendarId("NO_SUCH");
		// An unknown calendar id fails with the same code when a holiday is added to it.
		assertFault(ExceptionCode.METADATA_SERVICE_EXCEPTION, bpm.addHolidayRule(request));
	}
}
