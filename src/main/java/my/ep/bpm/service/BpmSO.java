/*
 * Serves BPM calls against a WorkflowServer. Each public call hands a job to call, which checks
 * the user's session, runs the job, and turns any Fault or other RuntimeException into an error
 * response. Tasks are read as WorklistItemVO through toItem, filtered by how they stand to the
 * user (own, group or neither), then sorted and paged by worklist. Task actions go through act,
 * which finds the task, checks permission and state on a snapshot taken before the server call,
 * then snapshots the task again for the answer. The sessions map is the only state kept here, and
 * authenticate must fill it before any other call succeeds.
 */
package my.ep.bpm.service;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import my.ep.bpm.dto.BpmRequestDTO;
import my.ep.bpm.dto.BpmResponseDTO;
import my.ep.bpm.vo.AttachmentListVO;
import my.ep.bpm.vo.AttachmentVO;
import my.ep.bpm.vo.CalendarVO;
import my.ep.bpm.vo.DashSummaryVO;
import my.ep.bpm.vo.StatisticVO;
import my.ep.bpm.vo.WorkdayVO;
import my.ep.bpm.vo.WorklistItemVO;
import my.ep.bpm.vo.WorklistVO;
import my.ep.constants.CDProcessNameConst;
import my.ep.constants.CTProcessNameConst;
import my.ep.constants.FLProcessNameConst;
import my.ep.constants.PPProcessNameConst;
import my.ep.constants.SCProcessNameConst;
import my.ep.constants.SMProcessNameConst;
import my.ep.exception.ExceptionCode;
import my.ep.util.MessageUtils;
import workflowserver.WorkflowServer;
import workflowserver.WorkflowServer.Attachment;
import workflowserver.WorkflowServer.Instance;
import workflowserver.WorkflowServer.Process;
import workflowserver.WorkflowServer.Task;

/**
 * IBpmSO on the workflow server. It keeps the sessions that authenticate opens; every other call
 * needs one. A failure is never thrown: it is answered with successful=false, its ExceptionCode
 * value and the message of that value from the common bundle, in the request's locale.
 */
public class BpmSO extends ExceptionCode implements IBpmSO {

	/**
	 * A task state of the workflow server that BpmConstants does not name.
	 */
	private static final String STATE_WITHDRAWN = "WITHDRAWN";

	/**
	 * The constants whose *_ID fields name the processes that a user may initiate.
	 */
	private static final Class<?>[] PROCESS_NAME_CONSTANTS = { CDProcessNameConst.class, CTProcessNameConst.class,
			FLProcessNameConst.class, PPProcessNameConst.class, SCProcessNameConst.class, SMProcessNameConst.class };

	/**
	 * How a task stands to a user: not the user's, the user's own, or a group task of the user.
	 */
	private static final int NONE = 0, MY = 1, GROUP = 2;

	/**
	 * Every call reads and changes tasks through this one server, which is created with the
	 * service.
	 */
	private final WorkflowServer server = new WorkflowServer();

	/**
	 * Maps a user name to the server's authentication context; the ConcurrentHashMap lets calls on
	 * several threads open, check and drop sessions at the same time.
	 */
	private final Map<String, Object> sessions = new ConcurrentHashMap<String, Object>();

	/**
	 * An answer that a check gives instead of a result.
	 */
	private static class Fault extends RuntimeException {
		private static final long serialVersionUID = 1L;
		/**
		 * The params fill the placeholders of this code's message when answer looks it up.
		 */
		final int code;
		final Object[] params;

		Fault(int code, Object... params) {
			this.code = code;
			this.params = params;
		}
	}

	/**
	 * The work of one public call: it fills the response and reports failure only by throwing.
	 */
	private interface Job {
		void run(String user, BpmResponseDTO response);
	}

	/**
	 * The item is taken before the action runs, so the checks see the task's state as it was
	 * before any change.
	 */
	private interface Action {
		void run(String user, Task task, WorklistItemVO item);
	}

	// sessions and answers

	public Object authenticate(String userName) {
		return open(userName, server.authenticate(userName));
	}

	public Object authenticate(String userName, String password) {
		return open(userName, server.authenticate(userName, password));
	}

	/**
	 * A null context means the server refused the user, so nothing is stored and null goes back; a
	 * later successful sign-in replaces the stored context.
	 */
	private Object open(String userName, String context) {
		if (context != null)
			sessions.put(userName, context);
		return context;
	}

	public void logout(String userName) {
		// The null guard matters because ConcurrentHashMap rejects null keys.
		if (userName != null)
			sessions.remove(userName);
	}

	private BpmResponseDTO call(BpmRequestDTO request, Job job) {
		BpmResponseDTO response = new BpmResponseDTO();
		try {
			String user = request.getUserName();
			// The user is tested for null first, because containsKey on a ConcurrentHashMap throws
			// for a null key.
			check(user != null && sessions.containsKey(user), SESSION_TIMEOUT_EXCEPTION, user);
			job.run(user, response);
			// The response is marked successful only after the job finishes without throwing.
			response.setSuccessful(true);
		} catch (Fault fault) {
			answer(request, response, fault.code, fault.params);
		} catch (RuntimeException e) {
			// Any other runtime failure, such as a request field the job needs being null, becomes
			// GENERAL_EXCEPTION with the exception's text as its parameter.
			answer(request, response, GENERAL_EXCEPTION, e.toString());
		}
		return response;
	}

	private static void answer(BpmRequestDTO request, BpmResponseDTO response, int code, Object... params) {
		response.setSuccessful(false);
		response.setErrorCode(code);
		// The bundle key is the code written in decimal.
		response.setErrorMessage(MessageUtils.getMessage(String.valueOf(code), params, MessageUtils.BUNDLE_COMMON_MESSAGES,
				request.getLocale()));
	}

	/**
	 * Throwing, rather than returning a flag, ends the job at once, and call then answers with the
	 * fault.
	 */
	private static void check(boolean passed, int code, Object... params) {
		if (!passed)
			throw new Fault(code, params);
	}

	/**
	 * Answers INVALID_ACTION_EXCEPTION unless the task's state allows the action.
	 */
	private static void allow(boolean allowed, WorklistItemVO item) {
		check(allowed, INVALID_ACTION_EXCEPTION, item.getTaskNumber(), item.getState(), item.getSubstate());
	}

	/**
	 * Answers PRIVELEGES_EXCEPTION unless the user may take the action.
	 */
	private static void permit(boolean permitted, String user, WorklistItemVO item) {
		check(permitted, PRIVELEGES_EXCEPTION, user, item.getTaskNumber());
	}

	// tasks as worklist items

	private WorklistItemVO toItem(Task task) {
		Instance instance = task.instance;
		// The item gets its own copy of the assignee list, so changing the item's list doesn't
		// change the task's.
		WorklistItemVO item = new WorklistItemVO(task.id, String.valueOf(task.number), task.name, task.title,
				String.valueOf(task.priority), task.state, task.substate, task.updateDate, task.updatedBy, task.creator,
				task.acquiredBy, task.outcome, task.createDate, new ArrayList<String>(task.assignees), instance.docId,
				instance.docType, instance.docNumber, task.expirationDate, null);
		item.setProcess(instance.process.name);
		item.setDocStatus(instance.docStatus);
		item.setInstanceId(instance.id);
		item.setInstanceVersion(instance.process.version);
		return item;
	}

	private ArrayList<WorklistItemVO> items(Predicate<WorklistItemVO> filter) {
		// Every task on the server is turned into an item before filtering. The result is a new
		// mutable ArrayList that callers then sort and remove from.
		return server.getTasks().stream().map(this::toItem).filter(filter)
				.collect(Collectors.toCollection(ArrayList<WorklistItemVO>::new));
	}

	/**
	 * The user and the user's roles.
	 */
	private List<String> identities(String user) {
		// A new list is made so that adding the user doesn't touch the list the server returned.
		List<String> identities = new ArrayList<String>(server.getRoles(user));
		identities.add(user);
		return identities;
	}

	/**
	 * A task acquired by the user is the user's own; else a task assigned to the user or to one of
	 * the user's roles is the user's own or a group task, as WorklistItemVO.isGroupTask tells.
	 */
	private static int assignment(WorklistItemVO item, String user, List<String> identities) {
		// Acquisition is tested first, so a task the user acquired counts as the user's own even
		// when the user is not among its assignees, for example after delegateTask.
		if (user.equals(item.getAcquiredBy()))
			return MY;
		if (Collections.disjoint(item.getAssignees(), identities))
			return NONE;
		return item.isGroupTask() ? GROUP : MY;
	}

	private boolean mayAct(String user, WorklistItemVO item) {
		return assignment(item, user, identities(user)) != NONE;
	}

	private static boolean isOpen(WorklistItemVO item) {
		// Only STATE_ASSIGNED counts as open here; withdrawTask uses WorkflowServer.isOpen
		// instead.
		return STATE_ASSIGNED.equals(item.getState());
	}

	/**
	 * The user's open tasks by the assignment filter; with ASSIGNMENT_ALL every task the user is
	 * assigned, has acquired or has created, in any state.
	 */
	private ArrayList<WorklistItemVO> assigned(String user, String filter) {
		List<String> identities = identities(user);
		// String.valueOf turns a null filter into "null", which falls to the default case and
		// answers PAYLOAD_EXCEPTION, where a switch on null would throw.
		switch (String.valueOf(filter)) {
		case ASSIGNMENT_MY:
			return items(item -> isOpen(item) && assignment(item, user, identities) == MY);
		case ASSIGNMENT_GROUP:
			return items(item -> isOpen(item) && assignment(item, user, identities) == GROUP);
		case ASSIGNMENT_MY_AND_GROUP:
			return items(item -> isOpen(item) && assignment(item, user, identities) != NONE);
		case ASSIGNMENT_ALL:
			// This case has no state test and also keeps the tasks the user created.
			return items(item -> assignment(item, user, identities) != NONE || user.equals(item.getCreator()));
		default:
			throw new Fault(PAYLOAD_EXCEPTION, "assignmentFilter");
		}
	}

	private static <T extends Comparable<? super T>> Comparator<WorklistItemVO> by(Function<WorklistItemVO, T> key) {
		// Nulls sort first when ascending and last once the order is reversed.
		return Comparator.comparing(key, Comparator.nullsFirst(Comparator.<T>naturalOrder()));
	}

	private static Comparator<WorklistItemVO> ordering(String sortBy) {
		// sortBy is never null here, because worklist checks it first.
		switch (sortBy) {
		case SORT_BY_DOCNUMBER:
			return by(WorklistItemVO::getDocNumber);
		case SORT_BY_DOCTYPE:
			return by(WorklistItemVO::getDocType);
		case SORT_BY_CREATEDATE:
			return by(WorklistItemVO::getCreateDate);
		case SORT_BY_DUEDATE:
			return by(WorklistItemVO::getExpirationDate);
		case SORT_BY_STATUS:
			return by(WorklistItemVO::getTaskName);
		default:
			throw new Fault(PAYLOAD_EXCEPTION, "sortBy");
		}
	}

	/**
	 * The items sorted and paged as the request asks, with their total before paging.
	 */
	private static WorklistVO worklist(BpmRequestDTO request, ArrayList<WorklistItemVO> items) {
		if (request.getSortBy() != null) {
			Comparator<WorklistItemVO> order = ordering(request.getSortBy());
			// List.sort is stable, so items with equal keys keep the server's order.
			items.sort(request.isAscending() ? order : order.reversed());
		}
		int total = items.size();
		// With 10 items: firstRow 0 and lastRow 0 give all 10; firstRow 8 and lastRow 20 give
		// start 7, end 10, which is items 8 to 10; firstRow 15 gives start 10, an empty page.
		int last = request.getLastRow() > 0 ? Math.min(request.getLastRow(), total) : total;
		int first = Math.min(Math.max(request.getFirstRow(), 1) - 1, last);
		// The page is copied so it doesn't remain a view on the whole sorted list.
		return new WorklistVO(new ArrayList<WorklistItemVO>(items.subList(first, last)), total);
	}

	// worklists

	public BpmResponseDTO getWorklist(BpmRequestDTO request) {
		return call(request, (user, response) -> response.setWorklist(worklist(request, assigned(user, request.getAssignmentFilter()))));
	}

	public BpmResponseDTO getWorklistItems(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			ArrayList<WorklistItemVO> items = assigned(user, request.getAssignmentFilter());
			// A null docType or status matches everything; when both are given, an item must match
			// both.
			items.removeIf(item -> request.getDocType() != null && !request.getDocType().equals(item.getDocType())
					|| request.getStatus() != null && !request.getStatus().equals(item.getTaskName()));
			response.setWorklist(worklist(request, items));
		});
	}

	public BpmResponseDTO getTasks(BpmRequestDTO request) {
		return call(request, (user, response) -> response.setWorklist(worklist(request,
				items(item -> item.getInstanceId().equals(request.getInstanceId())))));
	}

	public BpmResponseDTO getReassignedItems(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			ArrayList<WorklistItemVO> items = assigned(user, ASSIGNMENT_MY_AND_GROUP);
			// Keeps only the user's open own and group tasks whose substate is
			// SUBSTATE_REASSIGNED.
			items.removeIf(item -> !SUBSTATE_REASSIGNED.equals(item.getSubstate()));
			response.setWorklist(worklist(request, items));
		});
	}

	public BpmResponseDTO getGroupByOthersItems(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			ArrayList<WorklistItemVO> items = assigned(user, ASSIGNMENT_GROUP);
			// A task this user acquired counts as MY, so the claimed group tasks left here are
			// those acquired by other users.
			items.removeIf(item -> !item.isClaimed());
			response.setWorklist(worklist(request, items));
		});
	}

	public BpmResponseDTO getTasksByDocNumber(BpmRequestDTO request) {
		return call(request, (user, response) -> response.setWorklist(worklist(request,
				items(item -> request.getDocNumber().equals(item.getDocNumber())))));
	}

	public BpmResponseDTO getTasksByDocNumberList(BpmRequestDTO request) {
		return call(request, (user, response) -> response.setWorklist(worklist(request,
				items(item -> request.getDocNumberList().contains(item.getDocNumber())))));
	}

	public BpmResponseDTO getTaskDetails(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			Task task = task(request.getTaskId());
			response.setWorklistItem(toItem(task));
			// The TreeMap copy sorts the payload by key and keeps the response apart from the
			// task's map.
			response.setPayload(new TreeMap<String, String>(task.payload));
		});
	}

	// actions on a task

	private Task task(String taskId) {
		Task task = server.getTask(taskId);
		check(task != null, INVALID_TASK_EXCEPTION, taskId);
		return task;
	}

	private BpmResponseDTO act(BpmRequestDTO request, Action action) {
		// The task is found by the request's task ID, so an unknown ID answers
		// INVALID_TASK_EXCEPTION before the action runs.
		return act(request, user -> task(request.getTaskId()), action);
	}

	/**
	 * Runs the action on the task that find gives; the task comes back as it then stands.
	 */
	private BpmResponseDTO act(BpmRequestDTO request, Function<String, Task> find, Action action) {
		return call(request, (user, response) -> {
			Task task = find.apply(user);
			action.run(user, task, toItem(task));
			// A second snapshot is taken so the answer shows the task after the server changed it.
			response.setWorklistItem(toItem(task));
		});
	}

	public BpmResponseDTO claimTask(BpmRequestDTO request) {
		return act(request, (user, task, item) -> {
			// Permission is checked before state, so a user the task doesn't concern gets
			// PRIVELEGES_EXCEPTION even when the task is closed or already claimed.
			permit(mayAct(user, item), user, item);
			allow(isOpen(item) && item.isGroupTask() && !item.isClaimed(), item);
			// The user acquires the task for themself; delegateTask passes another user in the
			// second place.
			server.acquire(task, user, user);
		});
	}

	public BpmResponseDTO releaseTask(BpmRequestDTO request) {
		return act(request, (user, task, item) -> {
			// Here state is checked first, so releasing a task nobody claimed answers
			// INVALID_ACTION_EXCEPTION, whoever asks.
			allow(isOpen(item) && item.isClaimed(), item);
			permit(user.equals(item.getAcquiredBy()), user, item);
			server.release(task, user);
		});
	}

	public BpmResponseDTO reassignTask(BpmRequestDTO request) {
		return act(request, reassign(request, false));
	}

	public BpmResponseDTO reassignGroupTask(BpmRequestDTO request) {
		return act(request, reassign(request, true));
	}

	private Action reassign(BpmRequestDTO request, boolean groupTask) {
		return (user, task, item) -> {
			permit(mayAct(user, item), user, item);
			// Both reassign calls need an open task; the group variant also needs it to be a group
			// task.
			allow(isOpen(item) && (!groupTask || item.isGroupTask()), item);
			List<String> assignees = request.getAssignees();
			check(assignees != null && !assignees.isEmpty(), PAYLOAD_EXCEPTION, "assignees");
			for (String assignee : assignees)
				check(server.isUser(assignee) || !server.getUsers(assignee).isEmpty(), IDENTITY_EXCEPTION, assignee);
			server.reassign(task, assignees, user);
		};
	}

	public BpmResponseDTO delegateTask(BpmRequestDTO request) {
		return act(request, (user, task, item) -> {
			permit(mayAct(user, item), user, item);
			allow(isOpen(item), item);
			List<String> assignees = request.getAssignees();
			// Delegation takes exactly one user, never a role; the user then holds the task as its
			// acquirer.
			check(assignees != null && assignees.size() == 1 && server.isUser(assignees.get(0)), IDENTITY_EXCEPTION, assignees);
			server.acquire(task, assignees.get(0), user);
		});
	}

	public BpmResponseDTO escalateTask(BpmRequestDTO request) {
		return act(request, (user, task, item) -> {
			permit(mayAct(user, item), user, item);
			// The && means escalate is called only on an open task, and a false result from the
			// server also answers INVALID_ACTION_EXCEPTION.
			allow(isOpen(item) && server.escalate(task, user), item);
		});
	}

	public BpmResponseDTO suspendTask(BpmRequestDTO request) {
		return act(request, (user, task, item) -> {
			permit(mayAct(user, item), user, item);
			allow(isOpen(item), item);
			server.suspend(task, user);
		});
	}

	public BpmResponseDTO withdrawTask(BpmRequestDTO request) {
		return act(request, (user, task, item) -> {
			// Only the creator may withdraw, and openness here is the server's own test rather
			// than isOpen above.
			permit(user.equals(item.getCreator()), user, item);
			allow(WorkflowServer.isOpen(task), item);
			server.withdraw(task, user);
		});
	}

	// starting and updating processes

	/**
	 * The process IDs of the *ProcessNameConst constants that the server has deployed and whose
	 * initiator role the user holds.
	 */
	private List<String> initiable(String user) {
		// Reads the public fields of each constants class; every field named *_ID is read as a
		// static String and looked up as a process, and undeployed IDs are skipped.
		List<String> roles = server.getRoles(user), processIds = new ArrayList<String>();
		try {
			for (Class<?> constants : PROCESS_NAME_CONSTANTS)
				for (Field field : constants.getFields()) {
					Process process = field.getName().endsWith("_ID") ? server.getProcess((String) field.get(null)) : null;
					if (process != null && roles.contains(process.initiatorRole))
						processIds.add(process.id);
				}
		} catch (IllegalAccessException e) {
			// Rethrown unchecked so that call answers it as GENERAL_EXCEPTION.
			throw new IllegalStateException(e);
		}
		return processIds;
	}

	private Task initiate(String user, BpmRequestDTO request) {
		// The initiable list is rebuilt on every start, so role changes on the server take effect
		// immediately.
		check(initiable(user).contains(request.getProcessId()), INITIATE_ERROR_EXCEPTION, user, request.getProcessId());
		return server.start(request.getProcessId(), user, request.getDocId(), request.getDocType(), request.getDocNumber(),
				request.getDocStatus(), request.getPayload());
	}

	public BpmResponseDTO getInitiableTasks(BpmRequestDTO request) {
		return call(request, (user, response) -> response.setResultList(initiable(user)));
	}

	public BpmResponseDTO initiateTask(BpmRequestDTO request) {
		return call(request, (user, response) -> response.setWorklistItem(toItem(initiate(user, request))));
	}

	public BpmResponseDTO initiateAndUpdateTask(BpmRequestDTO request) {
		// The instance is started first, and its first task is then updated under the same checks
		// as updateTask.
		return act(request, user -> initiate(user, request), update(request, request.getOutcome()));
	}

	/**
	 * Saves the request's payload on the task; with an outcome the task is completed.
	 */
	private Action update(BpmRequestDTO request, String outcome) {
		return (user, task, item) -> {
			permit(mayAct(user, item), user, item);
			allow(isOpen(item), item);
			// A null outcome only saves the payload and document status; a non-null one completes
			// the task.
			server.update(task, request.getPayload(), outcome, request.getDocStatus(), user);
		};
	}

	public BpmResponseDTO updateTask(BpmRequestDTO request) {
		return act(request, update(request, request.getOutcome()));
	}

	public BpmResponseDTO updateExistingTask(BpmRequestDTO request) {
		return act(request, update(request, null));
	}

	public BpmResponseDTO updateTaskByDocNumber(BpmRequestDTO request) {
		// Takes the first of the user's open own and group tasks with the document number, in the
		// server's order; if there is none, the call answers INVALID_TASK_EXCEPTION with the
		// number.
		return act(request, user -> assigned(user, ASSIGNMENT_MY_AND_GROUP).stream()
				.filter(item -> request.getDocNumber().equals(item.getDocNumber())).findFirst()
				.map(item -> server.getTask(item.getTaskId()))
				.orElseThrow(() -> new Fault(INVALID_TASK_EXCEPTION, request.getDocNumber())), update(request, request.getOutcome()));
	}

	// attachments

	private static AttachmentListVO attachments(Task task) {
		List<AttachmentVO> list = new ArrayList<AttachmentVO>();
		for (Attachment attachment : task.attachments) {
			AttachmentVO vo = new AttachmentVO(attachment.name, attachment.uri, attachment.content);
			vo.setUpdatedBy(attachment.updatedBy);
			vo.setUpdateDate(attachment.updateDate);
			list.add(vo);
		}
		// The total always equals the list's size, since no paging applies.
		return new AttachmentListVO(list, list.size());
	}

	public BpmResponseDTO getAttachments(BpmRequestDTO request) {
		return call(request, (user, response) -> response.setAttachmentList(attachments(task(request.getTaskId()))));
	}

	public BpmResponseDTO addAttachments(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			Task task = task(request.getTaskId());
			// Each attachment is added in turn, and the answer lists all of the task's attachments
			// afterwards, not only the added ones.
			for (AttachmentVO attachment : request.getAttachments())
				server.attach(task, attachment.getName(), attachment.getUri(), attachment.getContent(), user);
			response.setAttachmentList(attachments(task));
		});
	}

	public BpmResponseDTO removeAttachments(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			Task task = task(request.getTaskId());
			for (AttachmentVO attachment : request.getAttachments())
				server.detach(task, attachment.getName());
			response.setAttachmentList(attachments(task));
		});
	}

	// identity

	public BpmResponseDTO getRolesByUser(BpmRequestDTO request) {
		// The session user's own roles, copied into a new list.
		return call(request, (user, response) -> response.setResultList(new ArrayList<String>(server.getRoles(user))));
	}

	public BpmResponseDTO getUsersByRole(BpmRequestDTO request) {
		// The role named in the request, which need not be one the caller holds.
		return call(request, (user, response) -> response.setResultList(server.getUsers(request.getRole())));
	}

	// statistics and the dashboard

	/**
	 * Now moved by one day, week or month of the view, ahead or back by the sign of amount.
	 */
	private static Calendar shift(String viewBy, int amount) {
		Calendar calendar = Calendar.getInstance();
		// A null viewBy becomes "null" here, and the default answers PAYLOAD_EXCEPTION.
		switch (String.valueOf(viewBy)) {
		case VIEW_BY_DAY:
			calendar.add(Calendar.DAY_OF_MONTH, amount);
			break;
		case VIEW_BY_WEEK:
			// One week means seven days, added or taken from the current time.
			calendar.add(Calendar.WEEK_OF_YEAR, amount);
			break;
		case VIEW_BY_MONTH:
			calendar.add(Calendar.MONTH, amount);
			break;
		default:
			throw new Fault(PAYLOAD_EXCEPTION, "viewBy");
		}
		return calendar;
	}

	/**
	 * Counts the user's own and group tasks last changed within the view's period back from now:
	 * open ones as assigned, or expired once past their expiration date; completed; withdrawn.
	 */
	public BpmResponseDTO getStatistic(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			// From one period back to now: with VIEW_BY_WEEK on a Wednesday at noon, only tasks
			// updated after the previous Wednesday at noon are counted.
			Calendar from = shift(request.getViewBy(), -1), now = Calendar.getInstance();
			List<String> identities = identities(user);
			// [NONE, MY, GROUP][assigned, completed, expired, withdrawn]
			int[][] counts = new int[3][4];
			for (WorklistItemVO item : items(item -> item.getUpdateDate().after(from))) {
				String state = item.getState();
				// Completed goes to column 1 and withdrawn to column 3; any other non-assigned
				// state gives -1 and is skipped; an assigned task past its expiration date goes to
				// 2, otherwise to 0.
				int column = STATE_COMPLETED.equals(state) ? 1 : STATE_WITHDRAWN.equals(state) ? 3
						: !STATE_ASSIGNED.equals(state) ? -1 : item.getExpirationDate().before(now) ? 2 : 0;
				if (column >= 0)
					counts[assignment(item, user, identities)][column]++;
			}
			StatisticVO statistic = new StatisticVO();
			statistic.setMyAssign(counts[MY][0]);
			statistic.setMyCompleted(counts[MY][1]);
			statistic.setMyExpired(counts[MY][2]);
			statistic.setMyWithdrawn(counts[MY][3]);
			statistic.setGroupAssign(counts[GROUP][0]);
			statistic.setGroupCompleted(counts[GROUP][1]);
			statistic.setGroupExpired(counts[GROUP][2]);
			statistic.setGroupWithdrawn(counts[GROUP][3]);
			int total = 0;
			for (int column = 0; column < 4; column++)
				total += counts[MY][column] + counts[GROUP][column];
			statistic.setTotal(total);
			response.setStatistic(statistic);
		});
	}

	/**
	 * The user's open own and group tasks by document type and status (the task name); urgent are
	 * those of priority 1 in VIEW_BY_PRIORITY, else those due within the view's period.
	 */
	public BpmResponseDTO getDashSummary(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			// A null due date selects the priority test below.
			Calendar due = VIEW_BY_PRIORITY.equals(request.getViewBy()) ? null : shift(request.getViewBy(), 1);
			DashSummaryVO summary = new DashSummaryVO();
			for (WorklistItemVO item : assigned(user, ASSIGNMENT_MY_AND_GROUP)) {
				// Priority was turned into text by toItem, so it is compared as the string "1". In
				// a week view, a task due in 3 days is urgent and one due in 10 days is not.
				boolean urgent = due == null ? "1".equals(item.getPriority()) : item.getExpirationDate().before(due);
				summary.addDocMap(item.getDocType(), item.getTaskName());
				summary.addStatusMap(item.getTaskName(), urgent, item.getDocType());
			}
			response.setDashSummary(summary);
		});
	}

	// message and rule points

	/**
	 * Sends the payload to a message point {module, process, operation}: "start" starts an instance,
	 * any other operation goes to the running instance for the request's document number. The
	 * instance's tasks come back.
	 */
	public BpmResponseDTO callProcessWS(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			String[] endpoint = request.getEndpoint();
			// The process ID is the module and process joined by a dot.
			String processId = endpoint[0] + "." + endpoint[1];
			check(server.getProcess(processId) != null, BPM_SERVICE_CLIENT_EXCEPTION, processId);
			Instance instance;
			if ("start".equals(endpoint[2])) {
				// A new instance is started, and the instance of its first task is used.
				instance = server.start(processId, user, request.getDocId(), request.getDocType(), request.getDocNumber(),
						request.getDocStatus(), request.getPayload()).instance;
			} else {
				instance = server.getRunningInstance(processId, request.getDocNumber());
				check(instance != null, WORKFLOW_EXCEPTION, processId, request.getDocNumber());
				// Any operation other than start is sent as a message to the running instance
				// found for the document number; if there is none, the call answers
				// WORKFLOW_EXCEPTION.
				server.message(instance, endpoint[2], request.getPayload(), user);
			}
			// Returns every task of that instance, sorted and paged as the request asks.
			response.setWorklist(worklist(request, items(item -> item.getInstanceId().equals(instance.id))));
		});
	}

	/**
	 * Asks the decision service of a rulepoint {composite, -, service} with the payload as facts;
	 * its answer comes back as the payload.
	 */
	public BpmResponseDTO callRuleWS(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			String[] endpoint = request.getEndpoint();
			Map<String, String> answer = server.decide(endpoint[0], endpoint[2], request.getPayload());
			// A null answer from the decision service becomes BPM_EXCEPTION, named by the service.
			check(answer != null, BPM_EXCEPTION, endpoint[2]);
			response.setPayload(answer);
		});
	}

	// business calendars

	public BpmResponseDTO updateWorkingDays(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			CalendarVO calendar = request.getCalendar();
			// Keyed and sorted by day; if a day is repeated, its last hours win.
			Map<Integer, Integer> hours = new TreeMap<Integer, Integer>();
			for (WorkdayVO workday : calendar.getWorkdays())
				hours.put(workday.getDay(), workday.getHours());
			// A false result from the server answers METADATA_SERVICE_EXCEPTION, with an empty
			// second parameter.
			check(server.setWorkdays(calendar.getCalendarId(), hours), METADATA_SERVICE_EXCEPTION, calendar.getCalendarId(), "");
			response.setCalendar(calendar);
		});
	}

	public BpmResponseDTO addHolidayRule(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			CalendarVO calendar = request.getCalendar();
			String holidayId = server.addHoliday(calendar.getCalendarId(), calendar.getHolidayType(), calendar.getHolidayDate());
			check(holidayId != null, METADATA_SERVICE_EXCEPTION, calendar.getCalendarId(), "");
			// The new holiday ID is written into the request's own calendar object, which is also
			// the one returned.
			calendar.setHolidayId(holidayId);
			response.setCalendar(calendar);
		});
	}

	public BpmResponseDTO deleteHolidayRule(BpmRequestDTO request) {
		return call(request, (user, response) -> {
			CalendarVO calendar = request.getCalendar();
			// A false result, such as an unknown holiday ID, answers METADATA_SERVICE_EXCEPTION
			// with the calendar and holiday IDs.
			check(server.deleteHoliday(calendar.getCalendarId(), calendar.getHolidayId()), METADATA_SERVICE_EXCEPTION,
					calendar.getCalendarId(), calendar.getHolidayId());
			response.setCalendar(calendar);
		});
	}
}
