/*
 * Carries one task attachment to and from BpmSO as an XML root element. Either content holds the
 * bytes inline or uri points to them elsewhere, and updatedBy and updateDate record who stored it
 * and when.
 */
package my.ep.bpm.vo;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * One attachment of a task: its name, its content or the location of it, and who added it when.
 */
@XmlRootElement
public class AttachmentVO extends BaseVO {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;

	private String name;

	private String uri;

	private byte[] content;

	private String updatedBy;

	private Calendar updateDate;

	public AttachmentVO() {
	}

	/**
	 * Leaves updatedBy and updateDate null. In BpmSOProcessTest.attachments they come back filled
	 * in with the requesting user and a time. The content array is kept by reference, so later
	 * changes to the caller's array show through.
	 */
	public AttachmentVO(String name, String uri, byte[] content) {
		this.name = name;
		this.uri = uri;
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Calendar getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Calendar updateDate) {
		this.updateDate = updateDate;
	}

}
