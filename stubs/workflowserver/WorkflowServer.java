/*
 * STAND-IN for the BPM workflow server that my.ep.bpm.service.BpmSO drives: human tasks,
 * identity, business calendars, process message points and rule decision services. The real
 * server cannot be had here, so this class keeps the server's state in memory, loaded from
 * workflow-server.properties beside it, and does the server's primitive work plainly. The
 * project's rules (which server calls an operation makes, the checks, the counting) stay in BpmSO.
 */
package workflowserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;

public class WorkflowServer {

	/**
	 * A deployed process; its steps run one after another, each {name, assignees}.
	 */
	public static class Process {
		public String id, name, version, initiatorRole;
		int priority, dueDays;
		final List<String[]> steps = new ArrayList<String[]>();
	}

	/**
	 * A running or ended instance of a process, with the document that it carries.
	 */
	public static class Instance {
		public String id, initiator, docType, docNumber;
		public Process process;
		public Integer docId, docStatus;
		int step;
	}

	public static class Task {
		public String id, name, title, state, substate, creator, acquiredBy, updatedBy, outcome;
		public int number, priority;
		public Instance instance;
		public List<String> assignees;
		public Calendar createDate, updateDate, expirationDate;
		public final Map<String, String> payload = new HashMap<String, String>();
		public final List<Attachment> attachments = new ArrayList<Attachment>();
	}

	public static class Attachment {
		public String name, uri, updatedBy;
		public byte[] content;
		public Calendar updateDate;
	}

	private static class User {
		String password, manager;
		List<String> roles;
	}

	private static class BusinessCalendar {
		final Map<Integer, Integer> workdays = new TreeMap<Integer, Integer>();
		/** holiday id to {type, date} */
		final Map<String, Object[]> holidays = new HashMap<String, Object[]>();
	}

	private final Properties data = new Properties();
	private final Map<String, User> users = new HashMap<String, User>();
	private final Map<String, Process> processes = new HashMap<String, Process>();
	private final Map<String, BusinessCalendar> calendars = new HashMap<String, BusinessCalendar>();
	private final List<Task> tasks = new ArrayList<Task>();
	private int holidaySequence;

	public WorkflowServer() {
		try (InputStream in = WorkflowServer.class.getResourceAsStream("workflow-server.properties")) {
			data.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		section("user.").forEach((name, f) -> {
			User user = new User();
			user.password = f[0];
			user.roles = list(f[1]);
			user.manager = f.length > 2 ? f[2] : null;
			users.put(name, user);
		});
		section("process.").forEach((id, f) -> {
			Process process = new Process();
			process.id = id;
			process.name = f[0];
			process.version = f[1];
			process.initiatorRole = f[2];
			process.priority = Integer.parseInt(f[3]);
			process.dueDays = Integer.parseInt(f[4]);
			for (String step : f[5].split("\\s*;\\s*"))
				process.steps.add(step.split("\\s*@\\s*"));
			processes.put(id, process);
		});
		section("calendar.").forEach((id, f) -> {
			BusinessCalendar calendar = new BusinessCalendar();
			pairs(f[0], ":").forEach((day, hours) -> calendar.workdays.put(Integer.valueOf(day), Integer.valueOf(hours)));
			calendars.put(id, calendar);
		});
		// instance.<n> = process | initiator | doc id | doc type | doc number | days ago | outcome@user, ...
		section("instance.").forEach((n, f) -> {
			Calendar when = Calendar.getInstance();
			when.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(f[5]));
			Task task = start(f[0], f[1], Integer.valueOf(f[2]), f[3], f[4], null, null, when);
			for (String done : f.length > 6 ? list(f[6]) : Collections.<String>emptyList()) {
				String[] outcomeBy = done.split("@");
				task = update(task, null, outcomeBy[0], null, outcomeBy[1], when);
			}
		});
	}

	/** The entries whose key starts with the prefix, by the rest of the key, their fields split at '|'. */
	private Map<String, String[]> section(String prefix) {
		Map<String, String[]> result = new TreeMap<String, String[]>();
		for (String key : data.stringPropertyNames())
			if (key.startsWith(prefix))
				result.put(key.substring(prefix.length()), data.getProperty(key).split("\\s*\\|\\s*"));
		return result;
	}

	private static List<String> list(String text) {
		return text.trim().isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(text.trim().split("\\s*,\\s*")));
	}

	private static Map<String, String> pairs(String text, String separator) {
		Map<String, String> result = new LinkedHashMap<String, String>();
		for (String pair : list(text)) {
			String[] keyValue = pair.split("\\s*" + separator + "\\s*", 2);
			result.put(keyValue[0], keyValue[1]);
		}
		return result;
	}

	// identity

	/** A new context for the user, or null where the password is wrong or the user unknown. */
	public String authenticate(String userName, String password) {
		User user = users.get(userName);
		return user != null && user.password.equals(password) ? authenticate(userName) : null;
	}

	/** The trusted sign-in: a new context for any known user. */
	public String authenticate(String userName) {
		return users.containsKey(userName) ? UUID.randomUUID().toString() : null;
	}

	public boolean isUser(String name) {
		return users.containsKey(name);
	}

	/** The user's roles, or null for an unknown user. */
	public List<String> getRoles(String userName) {
		User user = users.get(userName);
		return user == null ? null : Collections.unmodifiableList(user.roles);
	}

	public List<String> getUsers(String role) {
		List<String> result = new ArrayList<String>();
		users.forEach((name, user) -> {
			if (user.roles.contains(role))
				result.add(name);
		});
		Collections.sort(result);
		return result;
	}

	// processes and tasks

	public Process getProcess(String processId) {
		return processes.get(processId);
	}

	public List<Task> getTasks() {
		return Collections.unmodifiableList(tasks);
	}

	public Task getTask(String taskId) {
		for (Task task : tasks)
			if (task.id.equals(taskId))
				return task;
		return null;
	}

	public static boolean isOpen(Task task) {
		return "ASSIGNED".equals(task.state) || "SUSPENDED".equals(task.state);
	}

	/** Starts an instance of the process; its first task goes to whoever starts it. */
	public Task start(String processId, String by, Integer docId, String docType, String docNumber, Integer docStatus,
			Map<String, String> payload) {
		return start(processId, by, docId, docType, docNumber, docStatus, payload, Calendar.getInstance());
	}

	private Task start(String processId, String by, Integer docId, String docType, String docNumber, Integer docStatus,
			Map<String, String> payload, Calendar when) {
		Instance instance = new Instance();
		instance.id = UUID.randomUUID().toString();
		instance.process = processes.get(processId);
		instance.initiator = by;
		instance.docId = docId;
		instance.docType = docType;
		instance.docNumber = docNumber;
		instance.docStatus = docStatus;
		return open(instance, list(by), payload, when);
	}

	/** Opens the task of the instance's current step. */
	private Task open(Instance instance, List<String> assignees, Map<String, String> payload, Calendar when) {
		Task task = new Task();
		task.id = UUID.randomUUID().toString();
		task.number = tasks.size() + 1;
		task.instance = instance;
		task.name = instance.process.steps.get(instance.step)[0];
		task.title = instance.process.name + " " + instance.docNumber;
		task.priority = instance.process.priority;
		task.state = "ASSIGNED";
		task.assignees = assignees;
		task.creator = instance.initiator;
		task.createDate = when;
		touch(task, instance.initiator, when);
		task.expirationDate = (Calendar) when.clone();
		task.expirationDate.add(Calendar.DAY_OF_MONTH, instance.process.dueDays);
		if (payload != null)
			task.payload.putAll(payload);
		tasks.add(task);
		return task;
	}

	private static void touch(Task task, String by, Calendar when) {
		task.updatedBy = by;
		task.updateDate = when;
	}

	/**
	 * Saves the payload; with an outcome the task is completed and the instance moves to its next
	 * step, whose task comes back (null at the end).
	 */
	public Task update(Task task, Map<String, String> payload, String outcome, Integer docStatus, String by) {
		return update(task, payload, outcome, docStatus, by, Calendar.getInstance());
	}

	private Task update(Task task, Map<String, String> payload, String outcome, Integer docStatus, String by, Calendar when) {
		if (payload != null)
			task.payload.putAll(payload);
		if (docStatus != null)
			task.instance.docStatus = docStatus;
		touch(task, by, when);
		if (outcome == null)
			return null;
		task.outcome = outcome;
		task.state = "COMPLETED";
		Instance instance = task.instance;
		if (++instance.step >= instance.process.steps.size())
			return null;
		return open(instance, list(instance.process.steps.get(instance.step)[1]), task.payload, when);
	}

	public void acquire(Task task, String userName, String by) {
		task.acquiredBy = userName;
		task.substate = "ACQUIRED";
		touch(task, by, Calendar.getInstance());
	}

	public void release(Task task, String by) {
		task.acquiredBy = null;
		task.substate = "RELEASED";
		touch(task, by, Calendar.getInstance());
	}

	public void reassign(Task task, List<String> assignees, String by) {
		task.assignees = new ArrayList<String>(assignees);
		task.acquiredBy = null;
		task.substate = "REASSIGNED";
		touch(task, by, Calendar.getInstance());
	}

	/**
	 * Hands the task to the manager of whoever holds it (its acquirer or its one user assignee);
	 * false, and nothing changes, where there is no such holder or manager.
	 */
	public boolean escalate(Task task, String by) {
		String holder = task.acquiredBy != null ? task.acquiredBy : task.assignees.size() == 1 ? task.assignees.get(0) : null;
		User user = users.get(holder);
		if (user == null || user.manager == null)
			return false;
		task.assignees = list(user.manager);
		task.acquiredBy = null;
		task.substate = "ESCALATED";
		touch(task, by, Calendar.getInstance());
		return true;
	}

	public void suspend(Task task, String by) {
		task.state = "SUSPENDED";
		touch(task, by, Calendar.getInstance());
	}

	public void withdraw(Task task, String by) {
		task.state = "WITHDRAWN";
		touch(task, by, Calendar.getInstance());
	}

	public void attach(Task task, String name, String uri, byte[] content, String by) {
		Attachment attachment = new Attachment();
		attachment.name = name;
		attachment.uri = uri;
		attachment.content = content;
		attachment.updatedBy = by;
		attachment.updateDate = Calendar.getInstance();
		task.attachments.add(attachment);
	}

	public void detach(Task task, String name) {
		task.attachments.removeIf(attachment -> attachment.name.equals(name));
	}

	// message points

	/** The instance of the process for the document that still has an open task, or null. */
	public Instance getRunningInstance(String processId, String docNumber) {
		for (Task task : tasks)
			if (isOpen(task) && task.instance.process.id.equals(processId) && Objects.equals(task.instance.docNumber, docNumber))
				return task.instance;
		return null;
	}

	/**
	 * Delivers a message to a running instance: "cancel" and "terminate..." withdraw its open
	 * tasks; any other operation completes them with the operation as outcome.
	 */
	public void message(Instance instance, String operation, Map<String, String> payload, String by) {
		for (Task task : new ArrayList<Task>(tasks))
			if (task.instance == instance && isOpen(task)) {
				if (operation.equals("cancel") || operation.startsWith("terminate"))
					withdraw(task, by);
				else
					update(task, payload, operation, null, by);
			}
	}

	// decision services

	/**
	 * The outputs of the first row of the service's decision table whose conditions all equal the
	 * facts, or null where no row matches. Rows: rule.<composite>.<service>.<n> = k=v, ... -> k=v, ...
	 */
	public Map<String, String> decide(String composite, String service, Map<String, String> facts) {
		String row;
		for (int n = 1; (row = data.getProperty("rule." + composite + "." + service + "." + n)) != null; n++) {
			String[] sides = row.split("\\s*->\\s*", 2);
			if (pairs(sides[0], "=").entrySet().stream().allMatch(condition -> condition.getValue().equals(facts.get(condition.getKey()))))
				return pairs(sides[1], "=");
		}
		return null;
	}

	// business calendars

	/** Replaces the working days of the calendar, day to hours; false for an unknown calendar. */
	public boolean setWorkdays(String calendarId, Map<Integer, Integer> hours) {
		BusinessCalendar calendar = calendars.get(calendarId);
		if (calendar == null)
			return false;
		calendar.workdays.clear();
		calendar.workdays.putAll(hours);
		return true;
	}

	/** The new holiday rule's id, or null for an unknown calendar. */
	public String addHoliday(String calendarId, int type, Date date) {
		BusinessCalendar calendar = calendars.get(calendarId);
		if (calendar == null)
			return null;
		String holidayId = calendarId + "-" + ++holidaySequence;
		calendar.holidays.put(holidayId, new Object[] { type, date });
		return holidayId;
	}

	public boolean deleteHoliday(String calendarId, String holidayId) {
		BusinessCalendar calendar = calendars.get(calendarId);
		return calendar != null && calendar.holidays.remove(holidayId) != null;
	}
}
