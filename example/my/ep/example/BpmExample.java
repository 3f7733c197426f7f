/*
 * Drives the BPM service from one main method: it opens sessions with and without a password,
 * reads a worklist, and claims and then releases a group task. It then starts and completes a
 * process in one call, prints a weekly dashboard, and shows that logout ends the session. Every
 * call except authenticate and logout takes a BpmRequestDTO whose user must already hold a
 * session, so the authenticate calls have to come first.
 */
package my.ep.example;

import java.util.HashMap;

import my.ep.bpm.dto.BpmRequestDTO;
import my.ep.bpm.dto.BpmResponseDTO;
import my.ep.bpm.service.BpmSO;
import my.ep.bpm.service.IBpmSO;
import my.ep.bpm.vo.DashSummaryVO;
import my.ep.bpm.vo.WorklistItemVO;
import my.ep.constants.BpmConstants;
import my.ep.constants.SCProcessNameConst;

/**
 * Signs in as users of the stand-in's data, lists a worklist, claims and releases a group task,
 * starts a direct purchase, completes its first task and prints the dashboard.
 */
public class BpmExample {

	public static void main(String[] args) {
		// All calls below go to this one instance and share its sessions, so a user signed in here
		// stays signed in until logout.
		IBpmSO bpm = new BpmSO();
		System.out.println("bob signs in: " + (bpm.authenticate("bob", "bob123") != null));
		// A wrong password gives a null context, so no session is stored and this prints false.
		System.out.println("bob with a wrong password: " + (bpm.authenticate("bob", "wrong") != null));

		BpmRequestDTO request = new BpmRequestDTO();
		request.setUserName("bob");
		request.setAssignmentFilter(BpmConstants.ASSIGNMENT_MY_AND_GROUP);
		request.setSortBy(BpmConstants.SORT_BY_DUEDATE);
		BpmResponseDTO response = bpm.getWorklist(request);
		System.out.println("bob's worklist, " + response.getWorklist().getTotal() + " tasks:");
		WorklistItemVO groupTask = null;
		for (WorklistItemVO item : response.getWorklist().getWorklistItem()) {
			print(item);
			// Only the first group task found is kept, for the claim and release that follow.
			if (item.isGroupTask() && groupTask == null)
				groupTask = item;
		}

		// The same request is reused with only the task ID added, so the claim and release run as
		// the first user; they don't read the filter and sort fields left in it.
		request.setTaskId(groupTask.getTaskId());
		print(bpm.claimTask(request).getWorklistItem());
		print(bpm.releaseTask(request).getWorklistItem());

		// The second user signs in without a password, so that the start request below finds a
		// session.
		bpm.authenticate("alice");
		BpmRequestDTO start = new BpmRequestDTO();
		start.setUserName("alice");
		start.setProcessId(SCProcessNameConst.DIRECTPURCHASE_CREATION_PROCESS_ID);
		start.setDocId(900);
		start.setDocType("DP");
		start.setDocNumber("DP-0900");
		start.setPayload(new HashMap<String, String>());
		start.getPayload().put("amount", "12500.00");
		// With an outcome set, initiateAndUpdateTask completes the new instance's first task
		// instead of only saving the payload.
		start.setOutcome("SUBMIT");
		System.out.println("alice can initiate " + bpm.getInitiableTasks(start).getResultList());
		print(bpm.initiateAndUpdateTask(start).getWorklistItem());

		request.setViewBy(BpmConstants.VIEW_BY_WEEK);
		DashSummaryVO summary = bpm.getDashSummary(request).getDashSummary();
		System.out.println("bob's dashboard, " + summary.getTotal() + " open tasks (normal/urgent due within a week):");
		for (String docType : summary.getDocList())
			for (String status : summary.getStatusList(docType)) {
				// The counts are keyed by document type and status joined together; index 0 is
				// printed as normal and index 1 as urgent.
				int[] counts = summary.getResultData(docType + status);
				System.out.println("  " + docType + " / " + status + ": " + counts[0] + "/" + counts[1]);
			}

		bpm.logout("bob");
		// Once the session is gone, the call doesn't throw; it answers with the
		// SESSION_TIMEOUT_EXCEPTION message.
		System.out.println("after logout: " + bpm.getWorklist(request).getErrorMessage());
	}

	private static void print(WorklistItemVO item) {
		// The substate and the acquiring user appear only when the task has them.
		System.out.println("  #" + item.getTaskNumber() + " " + item.getTaskName() + " [" + item.getDocNumber() + "] "
				+ item.getTaskType() + " " + item.getAssigneesString() + " " + item.getState()
				+ (item.getSubstate() != null ? "/" + item.getSubstate() : "") + (item.isClaimed() ? " acquired by " + item.getAcquiredBy() : "")
				+ " due " + item.getExpirationDateString());
	}
}
