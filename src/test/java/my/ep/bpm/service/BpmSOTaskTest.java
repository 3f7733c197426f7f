/*
 * Checks BpmSO's sign-in, worklist queries and task actions, and holds the static helpers that
 * BpmSOProcessTest imports. signedIn opens sessions, request sets the user and the assignment
 * filter, names asserts success and lists task names, and assertFault checks an error code and a
 * resolved message. Tests locate a task by name with find, then act on it by id as whichever user
 * the case needs, so a single task can be tried by its holder, another group member and an
 * outsider.
 */
package my.ep.bpm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;

import my.ep.bpm.dto.BpmRequestDTO;
import my.ep.bpm.dto.BpmResponseDTO;
import my.ep.bpm.vo.WorklistItemVO;
import my.ep.constants.BpmConstants;
import my.ep.exception.ExceptionCode;

/**
 * Sign-in, worklists and task actions through BpmSO on the stand-in's data: bob holds his own
 * "Verify PID" and the group tasks "Review PR" (bob, dave) and "Review Direct Purchase"
 * (SourcingDP.Approver, with dave and carol); alice created them all but "Verify PID".
 */
public class BpmSOTaskTest {

	/**
	 * Replaced before every test with a freshly signed-in service.
	 */
	private IBpmSO bpm;

	@Before
	public void signIn() {
		bpm = signedIn();
	}

	/**
	 * Signs in with the one-argument authenticate, which takes no password. carol is left out, so
	 * tests that need her sign her in themselves.
	 */
	static IBpmSO signedIn() {
		IBpmSO bpm = new BpmSO();
		for (String user : new String[] { "alice", "bob", "dave" })
			bpm.authenticate(user);
		return bpm;
	}

	/**
	 * The filter may be null for operations that do not read it.
	 */
	static BpmRequestDTO request(String user, String filter) {
		BpmRequestDTO request = new BpmRequestDTO();
		request.setUserName(user);
		request.setAssignmentFilter(filter);
		return request;
	}

	static List<String> names(BpmResponseDTO response) {
		// Asserts success first, with the error message as the failure text, so a failed call
		// stops here instead of on its worklist.
		assertTrue(response.getErrorMessage(), response.isSuccessful());
		List<String> names = new ArrayList<String>();
		for (WorklistItemVO item : response.getWorklist().getWorklistItem())
			names.add(item.getTaskName());
		return names;
	}

	/**
	 * Searches alice's ALL list first and then bob's, and returns the first item with that name.
	 * Bob's list is needed for Verify PID, which alice did not create and so does not appear in
	 * her ALL list.
	 */
	private WorklistItemVO find(String taskName) {
		for (String viewer : new String[] { "alice", "bob" })
			for (WorklistItemVO item : bpm.getWorklist(request(viewer, BpmConstants.ASSIGNMENT_ALL)).getWorklist().getWorklistItem())
				if (item.getTaskName().equals(taskName))
					return item;
		// Neither list has the name, so the test stops and reports the missing task name.
		throw new AssertionError(taskName);
	}

	/**
	 * The user who acts can differ from the users whose lists find searched.
	 */
	private BpmRequestDTO on(String user, String taskName) {
		BpmRequestDTO request = request(user, null);
		request.setTaskId(find(taskName).getTaskId());
		return request;
	}

	static void assertFault(int code, BpmResponseDTO response) {
		assertFalse(response.isSuccessful());
		assertEquals(code, response.getErrorCode());
		// A message that starts with the code number means the bundle lookup fell back to the key,
		// as MessageUtilsTest shows for an unknown key. The check therefore demands a message
		// resolved from the bundle.
		assertFalse(response.getErrorMessage().startsWith(String.valueOf(code)));
	}

	@Test
	public void signInAndOut() {
		// A new service with no open sessions, so sign-in can be tested from scratch.
		IBpmSO fresh = new BpmSO();
		assertNotNull(fresh.authenticate("carol", "carol123"));
		assertNull(fresh.authenticate("carol", "wrong"));
		assertNull(fresh.authenticate("nobody", "carol123"));
		// The form without a password still refuses an unknown user.
		assertNull(fresh.authenticate("nobody"));
		assertTrue(fresh.getWorklist(request("carol", BpmConstants.ASSIGNMENT_MY)).isSuccessful());
		fresh.logout("carol");
		BpmResponseDTO response = fresh.getWorklist(request("carol", BpmConstants.ASSIGNMENT_MY));
		// After logout, the same request that succeeded above is refused as a timed-out session.
		assertFault(ExceptionCode.SESSION_TIMEOUT_EXCEPTION, response);
		assertEquals("User carol has no open session; please sign in again.", response.getErrorMessage());
	}

	@Test
	public void worklistByAssignmentFilter() {
		assertEquals(Arrays.asList("Verify PID"), names(bpm.getWorklist(request("bob", BpmConstants.ASSIGNMENT_MY))));
		assertEquals(Arrays.asList("Review Direct Purchase", "Review PR"), names(bpm.getWorklist(request("bob", BpmConstants.ASSIGNMENT_GROUP))));
		// MY_AND_GROUP gives the 1 own task plus the 2 group tasks, a total of 3.
		assertEquals(3, bpm.getWorklist(request("bob", BpmConstants.ASSIGNMENT_MY_AND_GROUP)).getWorklist().getTotal());
		// ALL: alice's open and completed tasks, and those of her instances that others hold
		BpmResponseDTO all = bpm.getWorklist(request("alice", BpmConstants.ASSIGNMENT_ALL));
		assertEquals(6, all.getWorklist().getTotal());
		assertTrue(names(all).contains("Review PR"));
		assertEquals(Arrays.asList("Submit Direct Purchase", "Submit Plan"), names(bpm.getWorklist(request("alice", BpmConstants.ASSIGNMENT_MY))));
		// An assignment filter that is not one of the BpmConstants values is rejected with
		// PAYLOAD_EXCEPTION.
		assertFault(ExceptionCode.PAYLOAD_EXCEPTION, bpm.getWorklist(request("bob", "MINE")));
	}

	@Test
	public void worklistSortedPagedAndNarrowed() {
		BpmRequestDTO request = request("bob", BpmConstants.ASSIGNMENT_MY_AND_GROUP);
		request.setSortBy(BpmConstants.SORT_BY_DOCNUMBER);
		// In ascending document-number order, DP-0001 comes first and PID-0001 second.
		assertEquals(Arrays.asList("Review Direct Purchase", "Verify PID", "Review PR"), names(bpm.getWorklist(request)));
		request.setAscending(false);
		request.setFirstRow(2);
		request.setLastRow(3);
		BpmResponseDTO page = bpm.getWorklist(request);
		// Descending order gives Review PR, Verify PID, Review Direct Purchase. Rows 2 to 3 are
		// counted from 1 and include both ends, so the last two come back, while the total still
		// counts all 3 matches.
		assertEquals(Arrays.asList("Verify PID", "Review Direct Purchase"), names(page));
		assertEquals(3, page.getWorklist().getTotal());
		request.setFirstRow(5);
		// A first row past the end gives an empty page, not an error.
		assertEquals(0, bpm.getWorklist(request).getWorklist().getWorklistItem().size());

		BpmRequestDTO drill = request("bob", BpmConstants.ASSIGNMENT_MY_AND_GROUP);
		drill.setDocType("PR");
		assertEquals(Arrays.asList("Review PR"), names(bpm.getWorklistItems(drill)));
		drill.setDocType(null);
		drill.setStatus("Verify PID");
		// Both narrowings match exactly: the doc type against the task's document type, and status
		// here against the task name.
		assertEquals(Arrays.asList("Verify PID"), names(bpm.getWorklistItems(drill)));

		BpmRequestDTO instance = request("bob", null);
		instance.setInstanceId(find("Review Direct Purchase").getInstanceId());
		// getTasks lists every task of the instance, the completed Submit Direct Purchase
		// included, in the order the tasks were opened.
		assertEquals(Arrays.asList("Submit Direct Purchase", "Review Direct Purchase"), names(bpm.getTasks(instance)));
	}

	@Test
	public void worklistDateStringsFromConcurrentCallers() throws Exception {
		// The items are fetched once, and the strings they give on a single thread serve as the
		// expected values.
		final List<WorklistItemVO> items = bpm.getWorklist(request("bob", BpmConstants.ASSIGNMENT_MY_AND_GROUP)).getWorklist().getWorklistItem();
		final List<String> expected = new ArrayList<String>();
		for (WorklistItemVO item : items)
			expected.add(item.getCreateDateString() + item.getExpirationDateString());
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		for (int thread = 0; thread < 4; thread++)
			results.add(pool.submit(new Callable<Boolean>() {
				public Boolean call() {
					for (int round = 0; round < 5000; round++)
						for (int i = 0; i < items.size(); i++)
							if (!expected.get(i).equals(items.get(i).getCreateDateString() + items.get(i).getExpirationDateString()))
								return false;
					return true;
				}
			}));
		for (Future<Boolean> result : results)
			assertTrue(result.get());
		pool.shutdown();
	}

	@Test
	public void specialLists() {
		BpmRequestDTO reassign = on("bob", "Verify PID");
		reassign.setAssignees(Arrays.asList("dave"));
		assertEquals(BpmConstants.SUBSTATE_REASSIGNED, bpm.reassignTask(reassign).getWorklistItem().getSubstate());
		// A reassigned task is listed for its new holder, dave, and not for bob, who gave it away.
		assertEquals(Arrays.asList("Verify PID"), names(bpm.getReassignedItems(request("dave", null))));
		assertEquals(0, bpm.getReassignedItems(request("bob", null)).getWorklist().getTotal());

		assertTrue(bpm.claimTask(on("dave", "Review PR")).isSuccessful());
		// Review PR appears in bob's group-by-others list once dave claims it, but not in dave's
		// own list, since he is the claimer.
		assertEquals(Arrays.asList("Review PR"), names(bpm.getGroupByOthersItems(request("bob", null))));
		assertEquals(0, bpm.getGroupByOthersItems(request("dave", null)).getWorklist().getTotal());
	}

	@Test
	public void findByDocNumber() {
		BpmRequestDTO request = request("bob", null);
		request.setDocNumber("DP-0001");
		assertEquals(Arrays.asList("Submit Direct Purchase", "Review Direct Purchase"), names(bpm.getTasksByDocNumber(request)));
		request.setDocNumberList(Arrays.asList("DP-0001", "PID-0001"));
		// The 2 tasks of DP-0001 plus the 1 of PID-0001 give the total of 3.
		assertEquals(3, bpm.getTasksByDocNumberList(request).getWorklist().getTotal());
	}

	@Test
	public void taskDetails() {
		BpmResponseDTO details = bpm.getTaskDetails(on("bob", "Verify PID"));
		assertEquals("PID-0001", details.getWorklistItem().getDocNumber());
		// The process field holds the process's display name rather than its id.
		assertEquals("Purchase In Default Creation", details.getWorklistItem().getProcess());
		assertNotNull(details.getPayload());
		BpmRequestDTO unknown = request("bob", null);
		unknown.setTaskId("no-such-task");
		assertFault(ExceptionCode.INVALID_TASK_EXCEPTION, bpm.getTaskDetails(unknown));
	}

	@Test
	public void claimAndRelease() {
		WorklistItemVO claimed = bpm.claimTask(on("bob", "Review PR")).getWorklistItem();
		assertEquals("bob", claimed.getAcquiredBy());
		assertEquals(BpmConstants.SUBSTATE_ACQUIRED, claimed.getSubstate());
		// Once claimed, the group task joins bob's MY list, ahead of Verify PID.
		assertEquals(Arrays.asList("Review PR", "Verify PID"), names(bpm.getWorklist(request("bob", BpmConstants.ASSIGNMENT_MY))));
		// The task is already claimed by bob, so a second claim fails. Releasing someone else's
		// claim fails on privileges instead.
		assertFault(ExceptionCode.INVALID_ACTION_EXCEPTION, bpm.claimTask(on("dave", "Review PR")));
		assertFault(ExceptionCode.PRIVELEGES_EXCEPTION, bpm.releaseTask(on("dave", "Review PR")));
		// A task that is assigned to bob alone cannot be claimed. alice, who is not a member of
		// the group, cannot claim the group task either.
		assertFault(ExceptionCode.INVALID_ACTION_EXCEPTION, bpm.claimTask(on("bob", "Verify PID")));
		assertFault(ExceptionCode.PRIVELEGES_EXCEPTION, bpm.claimTask(on("alice", "Review Direct Purchase")));

		WorklistItemVO released = bpm.releaseTask(on("bob", "Review PR")).getWorklistItem();
		assertNull(released.getAcquiredBy());
		assertEquals(BpmConstants.SUBSTATE_RELEASED, released.getSubstate());
		// A task that has already been released cannot be released again.
		assertFault(ExceptionCode.INVALID_ACTION_EXCEPTION, bpm.releaseTask(on("bob", "Review PR")));
	}

	@Test
	public void reassignDelegateAndEscalate() {
		BpmRequestDTO group = on("bob", "Review Direct Purchase");
		group.setAssignees(Arrays.asList("nobody"));
		// An assignee that is neither a known user nor a role is refused with IDENTITY_EXCEPTION.
		// A role name, on the other hand, is accepted as the new group.
		assertFault(ExceptionCode.IDENTITY_EXCEPTION, bpm.reassignGroupTask(group));
		group.setAssignees(Arrays.asList("Procurement_Plan.Verifier"));
		assertEquals("Procurement_Plan.Verifier", bpm.reassignGroupTask(group).getWorklistItem().getAssigneesString());
		BpmRequestDTO own = on("bob", "Verify PID");
		own.setAssignees(Arrays.asList("dave"));
		// reassignGroupTask accepts only group tasks, so bob's own Verify PID is refused.
		assertFault(ExceptionCode.INVALID_ACTION_EXCEPTION, bpm.reassignGroupTask(own));

		WorklistItemVO delegated = bpm.delegateTask(own).getWorklistItem();
		assertEquals("dave", delegated.getAcquiredBy());
		// Delegation keeps bob as the assignee and makes dave the acquirer.
		assertEquals("bob", delegated.getAssigneesString());
		own.setAssignees(Arrays.asList("dave", "alice"));
		// Delegation takes exactly one user, so two names fail.
		assertFault(ExceptionCode.IDENTITY_EXCEPTION, bpm.delegateTask(own));

		assertEquals("carol", bpm.escalateTask(on("bob", "Verify PID")).getWorklistItem().getAssigneesString());
		// Escalating the group task Review PR is refused with INVALID_ACTION_EXCEPTION.
		assertFault(ExceptionCode.INVALID_ACTION_EXCEPTION, bpm.escalateTask(on("bob", "Review PR")));
	}

	@Test
	public void suspendAndWithdraw() {
		assertEquals("SUSPENDED", bpm.suspendTask(on("bob", "Review PR")).getWorklistItem().getState());
		// A suspended task drops out of the group worklist, and suspending it a second time is
		// refused.
		assertFalse(names(bpm.getWorklist(request("bob", BpmConstants.ASSIGNMENT_GROUP))).contains("Review PR"));
		assertFault(ExceptionCode.INVALID_ACTION_EXCEPTION, bpm.suspendTask(on("bob", "Review PR")));

		// Only the creator may withdraw a task. alice can therefore withdraw Review PR even while
		// it is suspended, but a second withdrawal is refused.
		assertFault(ExceptionCode.PRIVELEGES_EXCEPTION, bpm.withdrawTask(on("bob", "Review PR")));
		assertEquals("WITHDRAWN", bpm.withdrawTask(on("alice", "Review PR")).getWorklistItem().getState());
		assertFault(ExceptionCode.INVALID_ACTION_EXCEPTION, bpm.withdrawTask(on("alice", "Review PR")));
	}
}
