/*
 * JAXB root element that wraps a list of WorklistItemVO entries together with a separately
 * supplied total.
 */
package my.ep.bpm.vo;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WorklistVO extends BaseVO
{

    private static final long serialVersionUID = 1L;
    /**
     * Declared as ArrayList rather than List, so callers must supply that concrete class.
     */
    private  ArrayList<WorklistItemVO> worklistItem;
    /**
     * Never derived from worklistItem, so nothing here keeps it equal to the list's size.
     */
    private  int total;

    public WorklistVO()
    {
    }

    public WorklistVO(ArrayList<WorklistItemVO> worklistItem, int total)
    {
        // Goes through the setter, which stores the caller's list reference without copying it.
        this.setWorklistItem(worklistItem);
        this.total = total;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    public int getTotal()
    {
        return total;
    }

    public ArrayList<WorklistItemVO> getWorklistItem()
    {
        return worklistItem;
    }

    public void setWorklistItem(ArrayList<WorklistItemVO> worklistItem)
    {
        this.worklistItem = worklistItem;
    }
}
