/*
 * JAXB root element that describes one calendar by its id, its working-day entries and a single
 * holiday's id, type and date. The holiday fields let one object carry a holiday rule alongside
 * the workdays.
 */
package my.ep.bpm.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CalendarVO extends BaseVO {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;

	private String calendarId;

	private String holidayId;

	/**
	 * Starts as an empty list, so getWorkdays returns null only after setWorkdays(null).
	 */
	private List<WorkdayVO> workdays = new ArrayList<WorkdayVO>();

	/**
	 * A primitive int, so an unset holiday type reads as 0.
	 */
	private int holidayType;

	/**
	 * The getter returns the stored Date object itself, so changes a caller makes to it also
	 * change this object.
	 */
	private Date holidayDate;

	public String getCalendarId() {
		return calendarId;
	}

	public void setCalendarId(String calendarId) {
		this.calendarId = calendarId;
	}

	public String getHolidayId() {
		return holidayId;
	}

	public void setHolidayId(String holidayId) {
		this.holidayId = holidayId;
	}

	public List<WorkdayVO> getWorkdays() {
		return workdays;
	}

	public void setWorkdays(List<WorkdayVO> workdays) {
		this.workdays = workdays;
	}

	public int getHolidayType() {
		return holidayType;
	}

	public void setHolidayType(int holidayType) {
		this.holidayType = holidayType;
	}

	public Date getHolidayDate() {
		return holidayDate;
	}

	public void setHolidayDate(Date holidayDate) {
		this.holidayDate = holidayDate;
	}

}
