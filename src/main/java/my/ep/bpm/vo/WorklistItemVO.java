/*
 * Describes one workflow task for a worklist: its identity, state, people, dates, assignees and
 * linked document. Besides plain accessors it derives several views. isClaimed reads acquiredBy.
 * isGroupTask and isSwimlane test the assignee list against BpmConstants.MODULES, and getTaskType
 * is built on isGroupTask. It also gives a comma-joined assignee string and date strings formatted
 * through the shared BpmConstants.DATE_FORMAT while holding a lock on it. The assignee-based
 * methods call assignees.size() with no null check, so the list must be set before any of them
 * runs.
 */
package my.ep.bpm.vo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import my.ep.constants.BpmConstants;

@XmlRootElement
public class WorklistItemVO extends BaseVO
{

    private static final long serialVersionUID = 1L;
    private String taskId;
    private String taskNumber;
    private String taskName;
    private String title;
    private String priority;
    private String process;
    private String state;
    private String substate;
    private Calendar updateDate;
    private String updatedBy;
    private String creator;
    private String acquiredBy;
    private String outcome;
    private Calendar createDate;
    private Calendar expirationDate;
    /**
     * Assignee names. A single entry whose text before the first dot appears in
     * BpmConstants.MODULES decides isGroupTask and isSwimlane.
     */
    private List<String> assignees;
    /**
     * instanceId, instanceVersion, process and docStatus are left out of the full constructor and
     * are filled only through their setters.
     */
    private String instanceId;
    private String instanceVersion;
    private Integer docId;
    private Integer docStatus;
    private String docType;
    private String docNumber;
    /**
     * The getter overwrites this field on every call, so any value set through the constructor or
     * the setter is replaced by the derived one when it is read.
     */
    private String taskType;

    /**
     * Leaves assignees null, so set it before calling getAssigneesString, isGroupTask, isSwimlane
     * or getTaskType.
     */
    public WorklistItemVO()
    {
    }

    public String getProcess()
    {
        return process;
    }

    public void setProcess(String process)
    {
        this.process = process;
    }

    /**
     * The dueDate argument is stored as expirationDate, which is the only due-date field.
     */
    public WorklistItemVO(String taskId, String taskNumber, String taskName, String title, String priority, String state, String substate, Calendar updateDate, String updatedBy, String creator, String acquiredBy, String outcome, Calendar createDate, List<String> assignees, Integer docId, String docType, String docNumber, Calendar dueDate, String taskType)
    {
        this.taskId = taskId;
        this.taskNumber = taskNumber;
        this.taskName = taskName;
        this.title = title;
        this.priority = priority;
        this.state = state;
        this.substate = substate;
        this.updateDate = updateDate;
        this.updatedBy = updatedBy;
        this.creator = creator;
        this.acquiredBy = acquiredBy;
        this.outcome = outcome;
        this.createDate = createDate;
        // Keeps the caller's list reference rather than a copy.
        this.assignees = assignees;
        this.docId = docId;
        this.docNumber = docNumber;
        this.docType = docType;
        this.expirationDate = dueDate;
        this.taskType = taskType;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    public String getTaskId()
    {
        return taskId;
    }

    public void setTaskNumber(String taskNumber)
    {
        this.taskNumber = taskNumber;
    }

    public String getTaskNumber()
    {
        return taskNumber;
    }

    public void setTaskName(String taskName)
    {
        this.taskName = taskName;
    }

    public String getTaskName()
    {
        return taskName;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }

    public String getSubstate()
    {
        return substate;
    }

    public void setSubstate(String substate)
    {
        this.substate = substate;
    }

    public String getAcquiredBy()
    {
        return acquiredBy;
    }

    public void setAcquiredBy(String acquiredBy)
    {
        this.acquiredBy = acquiredBy;
    }

    public void setPriority(String priority)
    {
        this.priority = priority;
    }

    public String getPriority()
    {
        return priority;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getState()
    {
        return state;
    }

    public void setUpdateDate(Calendar updateDate)
    {
        this.updateDate = updateDate;
    }

    public Calendar getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdatedBy(String updatedBy)
    {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy()
    {
        return updatedBy;
    }

    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    public String getCreator()
    {
        return creator;
    }

    public void setOutcome(String outcome)
    {
        this.outcome = outcome;
    }

    public String getOutcome()
    {
        return outcome;
    }

    public void setCreateDate(Calendar createDate)
    {
        this.createDate = createDate;
    }

    public Calendar getCreateDate()
    {
        return createDate;
    }

    public Calendar getExpirationDate()
    {
        return expirationDate;
    }

    public void setExpirationDate(Calendar expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public List<String> getAssignees()
    {
        return assignees;
    }

    public void setAssignees(List<String> assignees)
    {
        this.assignees = assignees;
    }

    public String getAssigneesString()
    {
        // Returns null, not an empty string, when the list is empty.
        if (assignees.size() > 0)
        {
            String result = assignees.get(0);
            // Element 0 seeds the result, so the loop starts at index 1 and no leading comma
            // appears; ["a", "b", "c"] gives "a,b,c" with no spaces.
            for (int i = 1; i < assignees.size(); i++)
                result = result + "," + assignees.get(i);

            return result;
        } else
        {
            return null;
        }
    }

    public Integer getDocId()
    {
        return docId;
    }

    public void setDocId(Integer docId)
    {
        this.docId = docId;
    }

    public Integer getDocStatus()
    {
        return docStatus;
    }

    public void setDocStatus(Integer docStatus)
    {
        this.docStatus = docStatus;
    }

    public String getDocType()
    {
        return docType;
    }

    public void setDocType(String docType)
    {
        this.docType = docType;
    }

    public String getDocNumber()
    {
        return docNumber;
    }

    public void setDocNumber(String docNumber)
    {
        this.docNumber = docNumber;
    }

    public String getTaskType()
    {
        // Recomputed on every call: "Group" when isGroupTask is true, otherwise "My".
        taskType = isGroupTask() ? "Group" : "My";
        return taskType;
    }

    public void setTaskType(String taskType)
    {
        this.taskType = taskType;
    }

    public boolean isClaimed()
    {
        // Both null and "" count as unclaimed, so the result is true only for a non-empty name.
        if (acquiredBy == null)
            return false;
        if (acquiredBy.length() > 0)
            return true;
        else
            return false;
    }

    public boolean isGroupTask()
    {
        // Any count other than exactly one, including zero, counts as a group task.
        if (assignees.size() == 1)
        {
            // A single assignee with no dot is never a group task.
            if (assignees.get(0).contains("."))
            {
                String module = assignees.get(0);
                // Cuts at the first dot, so "a.b.c" is tested as "a".
                module = module.substring(0, module.indexOf('.'));
                // Wraps the array for a linear search using exact, case-sensitive String equality.
                return Arrays.asList(BpmConstants.MODULES).contains(module);
            }
            else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    /**
     * Uses the same single-assignee module test as isGroupTask, but every other count, zero
     * included, gives false.
     */
    public boolean isSwimlane()
    {
        if (assignees.size() == 1)
        {
            if (assignees.get(0).contains("."))
            {
                String module = assignees.get(0);
                module = module.substring(0, module.indexOf('.'));
                return Arrays.asList(BpmConstants.MODULES).contains(module);
            }
            else
            {
                return false;
            }

        } else
        {
            // This branch is where it differs from isGroupTask: a list with several assignees
            // returns false here but true there.
            return false;
        }
    }

    public String getUpdateDateString()
    {
        // Synchronizes on the shared DATE_FORMAT object, so the three date-string getters never
        // format through it at the same moment; a null date gives "" rather than null.
        synchronized (BpmConstants.DATE_FORMAT) {
            return updateDate != null ? BpmConstants.DATE_FORMAT.format(updateDate.getTime()) : "";
        }
    }

    public String getCreateDateString()
    {
        synchronized (BpmConstants.DATE_FORMAT) {
            // Uses the same lock and the same null-to-empty rule as getUpdateDateString.
            return createDate != null ? BpmConstants.DATE_FORMAT.format(createDate.getTime()) : "";
        }
    }

    public String getExpirationDateString()
    {
        synchronized (BpmConstants.DATE_FORMAT) {
            // Uses the same lock and null rule, and reads expirationDate, the field the
            // constructor fills from dueDate.
            return expirationDate != null ? BpmConstants.DATE_FORMAT.format(expirationDate.getTime()) : "";
        }
    }

    /**
     * @return the instanceId
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * @param instanceId the instanceId to set
     */
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * @return the instanceVersion
     */
    public String getInstanceVersion() {
        return instanceVersion;
    }

    /**
     * @param instanceVersion the instanceVersion to set
     */
    public void setInstanceVersion(String instanceVersion) {
        this.instanceVersion = instanceVersion;
    }


}
