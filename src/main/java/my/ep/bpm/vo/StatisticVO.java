/*
 * JAXB root element that carries task counts in two scopes, the user's own and the group's. Each
 * scope is split into assigned, completed, expired and withdrawn, and a separate total sits
 * alongside them. It only holds the values; whoever fills it computes them.
 */
package my.ep.bpm.vo;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StatisticVO extends BaseVO{

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All counters are primitive ints, so any counter that is never set reads as 0.
	 */
	private int myAssign;
	
	private int myCompleted;
	
	private int myExpired;
	
	private int myWithdrawn;
	
	/**
	 * The group counters mirror the four personal ones in the same order.
	 */
	private int groupAssign;
	
	private int groupCompleted;
	
	private int groupExpired;
	
	private int groupWithdrawn;
	
	/**
	 * Set on its own; nothing here sums the other eight counters into it.
	 */
	private int total;

	public int getMyAssign() {
		return myAssign;
	}

	public void setMyAssign(int myAssign) {
		this.myAssign = myAssign;
	}

	public int getMyCompleted() {
		return myCompleted;
	}

	public void setMyCompleted(int myCompleted) {
		this.myCompleted = myCompleted;
	}

	public int getMyExpired() {
		return myExpired;
	}

	public void setMyExpired(int myExpired) {
		this.myExpired = myExpired;
	}

	public int getMyWithdrawn() {
		return myWithdrawn;
	}

	public void setMyWithdrawn(int myWithdrawn) {
		this.myWithdrawn = myWithdrawn;
	}

	public int getGroupAssign() {
		return groupAssign;
	}

	public void setGroupAssign(int groupAssign) {
		this.groupAssign = groupAssign;
	}

	public int getGroupCompleted() {
		return groupCompleted;
	}

	public void setGroupCompleted(int groupCompleted) {
		this.groupCompleted = groupCompleted;
	}

	public int getGroupExpired() {
		return groupExpired;
	}

	public void setGroupExpired(int groupExpired) {
		this.groupExpired = groupExpired;
	}

	public int getGroupWithdrawn() {
		return groupWithdrawn;
	}

	public void setGroupWithdrawn(int groupWithdrawn) {
		this.groupWithdrawn = groupWithdrawn;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
