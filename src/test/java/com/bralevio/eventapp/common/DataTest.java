package com.bralevio.eventapp.common;

import com.bralevio.eventapp.model.Agenda;
import com.bralevio.eventapp.model.Session;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DataTest {

    /** Each day of the hard-coded agendas carries its sessions, and each session ends after it starts. */
    @Test
    public void daysCarryTheirSessionsAndEachEndsAfterItStarts() {
        ArrayList<Agenda> days = Data.getEvent2Agenda();
        days.addAll(Data.getEvent1Agenda());
        int[] sessionCounts = {17, 16, 12};
        for (int i = 0; i < days.size(); i++) {
            assertEquals(sessionCounts[i], days.get(i).getSessionList().size());
            for (Session session : days.get(i).getSessionList()) {
                // The times share one fixed format, so their text order is their time order.
                assertTrue(session.getTitle(), session.getEndTime().compareTo(session.getStartTime()) > 0);
            }
        }
    }
}
