/*
 * Carries one working day of a CalendarVO's workday list, as sent to BpmSO.updateWorkingDays. The
 * JAXB round trip in JaxbTest keeps both ints.
 */
package my.ep.bpm.vo;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * One working day of a business calendar: the day, BpmConstants.CALENDAR_SUNDAY to
 * CALENDAR_SATURDAY, and its working hours.
 */
@XmlRootElement
public class WorkdayVO extends BaseVO {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = 1L;

	private int day;

	/**
	 * The working hours on that day, such as 4 for the Saturday that businessCalendar adds.
	 */
	private int hours;

	public WorkdayVO() {
	}

	public WorkdayVO(int day, int hours) {
		this.day = day;
		this.hours = hours;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getHours() {
		return hours;
	}

	public void setHours(int hours) {
		this.hours = hours;
	}

}
