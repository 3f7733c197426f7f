/*
 * Tallies tasks for a dashboard. addDocMap records which status keys occur under each document
 * key, and addStatusMap counts non-urgent and urgent items per document-and-status pair while
 * raising a grand total. Readers walk getDocList, then getStatusList for each document, then
 * getResultData with the document key and status key concatenated.
 */
package my.ep.bpm.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DashSummaryVO extends BaseVO{
	
	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;
	
	private HashMap<String, ArrayList<String>> docMap = new HashMap<String, ArrayList<String>>();
	
	/**
	 * Each key is docKey + statusKey; index 0 of the value counts non-urgent items and index 1
	 * counts urgent ones.
	 */
	private HashMap<String, int[]> statusMap = new HashMap<String, int[]>();
	
	private int total = 0;
	
	public HashMap<String, ArrayList<String>> getDocMap() {
		return this.docMap;
	}
	
	public String[] getDocList() {
		Set<String> keyList = docMap.keySet();
		return keyList.toArray(new String[keyList.size()]);
	}
	
	public ArrayList<String> getStatusList(String docKey) {
		return docMap.get(docKey);
	}
	
	/**
	 * Expects the concatenated docKey + statusKey, not a bare status, and returns null for a key
	 * never passed to addStatusMap.
	 */
	public int[] getResultData(String statusKey) {
		return this.statusMap.get(statusKey);
	}
	
	public int getTotal() {
		return this.total;
	}
	
	public void addDocMap(String docKey, String statusKey) {
		if(this.docMap.containsKey(docKey)) {
			ArrayList<String> temp = this.docMap.get(docKey);
			// Skips a status already listed, so each status appears only once per document, in
			// first-seen order.
			if(!temp.contains(statusKey)) {
				temp.add(statusKey);
				this.docMap.put(docKey, temp);
			}
		} else {
			ArrayList<String> temp = new ArrayList<String>();
			temp.add(statusKey);
			this.docMap.put(docKey, temp);
		}
	}
	
	public void addStatusMap(String statusKey, boolean urgent, String docKey) {
		
		int[] temp;
		
		// Joined with no separator, so document "AB" with status "C" and document "A" with status
		// "BC" share the key "ABC".
		String docStatusKey = docKey + statusKey;
		
		if(this.statusMap.containsKey(docStatusKey)) {
			temp = this.statusMap.get(docStatusKey);
		} else {
			temp = new int[2];
		}
		
		// Example: one non-urgent call and one urgent call on the same key leave {1, 1} and raise
		// total by 2.
		temp[0] += (urgent) ? 0 : 1;
		temp[1] += (urgent) ? 1 : 0;
		
		total++;
		this.statusMap.put(docStatusKey, temp);
	}
	
}
