/*
 * Round-trips value objects through JAXB XML. roundTrip builds a context for the object's runtime
 * class, marshals the object to a string and unmarshals it again, and the test compares fields
 * before and after for a worklist, an attachment list and a calendar.
 */
package my.ep.bpm.vo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.junit.Test;

import my.ep.constants.BpmConstants;

public class JaxbTest {

	/**
	 * unmarshal returns Object, so the result is cast back to the caller's type without a check.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T vo) throws JAXBException {
		JAXBContext context = JAXBContext.newInstance(vo.getClass());
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(vo, xml);
		return (T) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
	}

	@Test
	public void worklistAttachmentsAndCalendarSurviveXml() throws JAXBException {
		Calendar created = Calendar.getInstance();
		WorklistItemVO item = new WorklistItemVO("t1", "7", "Review PR", "PR-1", "1", BpmConstants.STATE_ASSIGNED, null, created,
				"alice", "alice", null, null, created, Arrays.asList("Order.Approver"), 42, "PR", "PR-1", created, null);
		// The total of 5 differs from the single listed item, which shows that the total travels
		// on its own field rather than being read from the list size.
		WorklistVO worklist = roundTrip(new WorklistVO(new ArrayList<WorklistItemVO>(Arrays.asList(item)), 5));
		WorklistItemVO back = worklist.getWorklistItem().get(0);
		assertEquals(5, worklist.getTotal());
		assertEquals("Review PR", back.getTaskName());
		assertEquals("Order.Approver", back.getAssigneesString());
		assertEquals("Group", back.getTaskType());
		assertEquals(Integer.valueOf(42), back.getDocId());
		assertEquals(item.getCreateDateString(), back.getCreateDateString());

		AttachmentListVO attachments = roundTrip(new AttachmentListVO(
				Arrays.asList(new AttachmentVO("quote.pdf", "file:/docs/quote.pdf", new byte[] { 1, 2, 3 })), 1));
		assertEquals("quote.pdf", attachments.getList().get(0).getName());
		assertArrayEquals(new byte[] { 1, 2, 3 }, attachments.getList().get(0).getContent());

		CalendarVO calendar = new CalendarVO();
		calendar.setCalendarId("STANDARD");
		// Uses the epoch instant, so the exact equality below does not depend on the current time.
		calendar.setHolidayDate(new Date(0));
		calendar.getWorkdays().add(new WorkdayVO(BpmConstants.CALENDAR_MONDAY, 8));
		calendar = roundTrip(calendar);
		assertEquals("STANDARD", calendar.getCalendarId());
		assertEquals(new Date(0), calendar.getHolidayDate());
		assertEquals(8, calendar.getWorkdays().get(0).getHours());
	}
}
