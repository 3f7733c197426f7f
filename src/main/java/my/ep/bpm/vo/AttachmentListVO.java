/*
 * JAXB root element that holds a list of AttachmentVO entries together with a separately supplied
 * total count.
 */
package my.ep.bpm.vo;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AttachmentListVO extends BaseVO
{

    private static final long serialVersionUID = 1L;
    private  List<AttachmentVO> list;
    /**
     * Set on its own and never derived from the list, so nothing here keeps it equal to
     * list.size().
     */
    private  int total;

    public AttachmentListVO()
    {
    }

    public AttachmentListVO(List<AttachmentVO> list, int total)
    {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getList.
        this.list = list;
        this.total = total;
    }

    public List<AttachmentVO> getList()
    {
        return list;
    }

    public void setList(List<AttachmentVO> list)
    {
        this.list = list;
    }

    public int getTotal()
    {
        return total;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }
}
