/*
 * Builds fixed agenda data in memory. Each method creates a new list of Agenda days, fills a fresh
 * Session list per day through chained setters, attaches that list to its Agenda, and returns the
 * days in order. getEvent2Agenda yields two days and getEvent1Agenda one. Nothing is cached or
 * shared between calls, so every call allocates new objects and callers may modify what they get
 * back without affecting later results. Session times are text in year-month-day, T,
 * hour-minute-second-millisecond form with no zone offset.
 */
package com.bralevio.eventapp.common;

import com.bralevio.eventapp.model.Agenda;
import com.bralevio.eventapp.model.Session;

import java.util.ArrayList;

/**
 * Has only static methods and keeps no state, so the two methods can be called in any order and
 * any number of times.
 */
public class Data {
    /**
     * Returns a list of size two. Index 0 gets 17 sessions and index 1 gets 16, each list built in
     * the order of the add calls below. No step here derives that order from the times.
     */
    public static ArrayList<Agenda> getEvent2Agenda() {
        // Outer list of days. Its index is the day position, and it is filled only after both
        // session lists are attached.
        ArrayList<Agenda> days = new ArrayList<>();
        Agenda agenda1 = new Agenda();
        // Collects day one's sessions. Every entry is appended before setSessionList receives the
        // list, so the hand-off behaves the same whether the setter keeps this reference or copies
        // it.
        ArrayList<Session> dataAgenaList1 = new ArrayList<>();
        // Each entry is one chained expression: a new Session passes through setTitle,
        // setSpeakerName, setStartTime, setEndTime and setImageUrl, and the value returned by the
        // last setter is what is added. This first slot runs 08:00 to 08:30, 30 minutes.
        dataAgenaList1.add(new Session().setTitle("Registration").setSpeakerName("").setStartTime("2018-03-22T08:00:00.000").setEndTime("2018-03-22T08:30:00.000")
                .setImageUrl("http://slayathon.org/wp-content/uploads/Slay-A-Thon-for-the-Make-A-Wish-Foundation10.png"));
        // Starts at 08:30, exactly where the previous slot ends, so the morning runs back to back:
        // 08:30 to 08:45 is 15 minutes, then 08:45 to 09:30 is 45.
        dataAgenaList1.add(new Session().setTitle("Welcome to ASL 2018").setSpeakerName("Alex Morgan (GCSMO)").setStartTime("2018-03-22T08:30:00.000").setEndTime("2018-03-22T08:45:00.000")
                .setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // This 45-minute slot ends at 09:30, the same text the next entry uses as its start. Both
        // use one fixed-width format, so matching boundaries can be seen by comparing strings.
        dataAgenaList1.add(new Session().setTitle("Financial Results FY17 (incl. Cost Optimisation & Global Benchmarks)").setSpeakerName("Sam Turner (GCFO)")
                .setStartTime("2018-03-22T08:45:00.000").setEndTime("2018-03-22T09:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Runs a full hour, 09:30 to 10:30. Hours are zero-padded to two digits, so within one
        // date the string order of these times matches clock order.
        dataAgenaList1.add(new Session().setTitle("Mega Trends Reshaping our Future").setSpeakerName("Chris Walker (Citi)")
                .setStartTime("2018-03-22T09:30:00.000").setEndTime("2018-03-22T10:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("Setting the Scene: 2017 Results vs 2018-21 Challenges").setSpeakerName("Jordan Lee (GCEO)\n")
                .setStartTime("2018-03-22T10:30:00.000").setEndTime("2018-03-22T11:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Breaks are ordinary Session entries, not a separate type. They differ only by an empty
        // speaker name and an image URL shared with the other breaks; this one runs 11:00 to
        // 11:15, 15 minutes.
        dataAgenaList1.add(new Session().setTitle("Break").setSpeakerName("").setStartTime("2018-03-22T11:00:00.000").setEndTime("2018-03-22T11:15:00.000")
                .setImageUrl("http://france.ammeetings.com/images/icons/icon-cafe.png"));
        dataAgenaList1.add(new Session().setTitle("eSIM and Ecosystem Disruptive Impacts \u2013 a Contrarian View").setSpeakerName("Pat Hughes (Futurist)")
                .setStartTime("2018-03-22T11:15:00.000").setEndTime("2018-03-22T12:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // The \n inside the title stores a line break between its two phrases, so any view showing
        // it must allow multi-line text. The slot lasts 60 minutes, 12:30 to 13:30.
        dataAgenaList1.add(new Session().setTitle("Lesson learned series:\nCelcom Digital Transformation").setSpeakerName("Robin Price / Capgemini")
                .setStartTime("2018-03-22T12:30:00.000").setEndTime("2018-03-22T13:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // A 90-minute slot, 12:00 to 13:30, the longest on this day that ends before 18:00. Its
        // image URL is also used by the lunch entry on day two.
        dataAgenaList1.add(new Session().setTitle("Friday Prayers, Followed by Lunch").setSpeakerName("").setStartTime("2018-03-22T12:00:00.000")
                .setEndTime("2018-03-22T13:30:00.000").setImageUrl("https://www.shareicon.net/download/2016/09/02/824429_fork_512x512.png"));
        // Afternoon entries chain back to back from 13:30 through 14:15, 15:00, 15:30 and 16:15,
        // each starting at the previous end.
        dataAgenaList1.add(new Session().setTitle("A Triple Core Transformation in full swing").setSpeakerName("Alex Morgan (GCSMO)")
                .setStartTime("2018-03-22T13:30:00.000").setEndTime("2018-03-22T14:15:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("MAD initiatives").setSpeakerName("Casey Brooks & Drew Palmer")
                .setStartTime("2018-03-22T14:15:00.000").setEndTime("2018-03-22T15:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("Regulatory Challenges & Opportunities (Net Neutrality, SSSR, eSIM, etc)")
                .setSpeakerName("Taylor Reed").setStartTime("2018-03-22T15:00:00.000").setEndTime("2018-03-22T15:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("Applied Analytics in Management, Marketing & Products").setSpeakerName("Jamie Ward (Grab)")
                .setStartTime("2018-03-22T15:30:00.000").setEndTime("2018-03-22T16:15:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Second break of the day, 16:15 to 16:30, reusing the break image URL from the 11:00
        // entry.
        dataAgenaList1.add(new Session().setTitle("Break").setSpeakerName("").setStartTime("2018-03-22T16:15:00.000").setEndTime("2018-03-22T16:30:00.000")
                .setImageUrl("http://france.ammeetings.com/images/icons/icon-cafe.png"));
        // This chain wraps over three source lines only for width. It is still one add call
        // creating one Session, 60 minutes long.
        dataAgenaList1.add(new Session().setTitle("Bralevio Analytics Center of Excellence Launch & Demonstration exercise")
                .setSpeakerName("Dr Morgan B., Riley Stone & Quinn Harper").setStartTime("2018-03-22T16:30:00.000").setEndTime("2018-03-22T17:30:00.000")
                .setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Free time is also modelled as a session, 30 minutes from 17:30 to 18:00, with an empty
        // speaker name like the breaks.
        dataAgenaList1.add(new Session().setTitle("Free time").setSpeakerName("").setStartTime("2018-03-22T17:30:00.000").setEndTime("2018-03-22T18:00:00.000")
                .setImageUrl("http://www.iconarchive.com/download/i86478/grafikartes/flat-retro-modern/time-machine.ico"));
        // Last entry of day one, 18:00 to 20:00, two hours. Day one therefore spans 08:00 to
        // 20:00, twelve hours in total.
        dataAgenaList1.add(new Session().setTitle("Casual cocktails with Xpand Thailand @ Aqua Courtyard").setSpeakerName("").setStartTime("2018-03-22T18:00:00.000")
                .setEndTime("2018-03-22T20:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Second day's Agenda, independent of agenda1, with its own session list built below.
        Agenda agenda2 = new Agenda();
        ArrayList<Session> dataAgenaList2 = new ArrayList<>();
        // Day two opens at 08:30, half an hour later than day one's 08:00, and its first talk
        // lasts 45 minutes.
        dataAgenaList2.add(new Session().setTitle("Digital Financial Services \u2013 Boost your life!").setSpeakerName("Avery Cole")
                .setStartTime("2018-03-22T08:30:00.000").setEndTime("2018-03-22T09:15:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList2.add(new Session().setTitle("Advertising & Media \u2013 Analytics, Data, Advertising (ADA) ").setSpeakerName("Kendall G. and Blake Foster")
                .setStartTime("2018-03-22T09:15:00.000").setEndTime("2018-03-22T10:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList2.add(new Session().setTitle("Enterprise & IoT \u2013 Triple Digit Growth").setSpeakerName("Reese Carter")
                .setStartTime("2018-03-22T10:00:00.000").setEndTime("2018-03-22T10:45:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Morning break, 10:45 to 11:00, 15 minutes, again with an empty speaker name and the
        // shared break image URL.
        dataAgenaList2.add(new Session().setTitle("Break").setSpeakerName("").setStartTime("2018-03-22T10:45:00.000").setEndTime("2018-03-22T11:00:00.000")
                .setImageUrl("http://france.ammeetings.com/images/icons/icon-cafe.png"));
        dataAgenaList2.add(new Session().setTitle("APIgate \u2013 Transforming Bralevio into a Platform business").setSpeakerName("Parker Gray")
                .setStartTime("2018-03-22T11:00:00.000").setEndTime("2018-03-22T11:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList2.add(new Session().setTitle("Edotco \u2013 Where we are now and how we\u2019re working with OpCos").setSpeakerName("Rowan Ellis")
                .setStartTime("2018-03-22T11:30:00.000").setEndTime("2018-03-22T12:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // A 45-minute talk from 12:00 to 12:45, wrapped over three lines but still one add call.
        dataAgenaList2.add(new Session().setTitle("Building a Trusted Telco Blockchain-as-a-service Infrastructure")
                .setSpeakerName("Skyler Hunt (TBCASoft Inc / Softbank / CBSG)").setStartTime("2018-03-22T12:00:00.000").setEndTime("2018-03-22T12:45:00.000")
                .setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Lunch runs 12:45 to 14:00, 75 minutes, and shares its image URL with day one's 12:00
        // entry.
        dataAgenaList2.add(new Session().setTitle("Lunch break").setSpeakerName("").setStartTime("2018-03-22T12:45:00.000")
                .setEndTime("2018-03-22T14:00:00.000").setImageUrl("https://www.shareicon.net/download/2016/09/02/824429_fork_512x512.png"));
        // Starts three 45-minute talks that run back to back: 14:00 to 14:45, 14:45 to 15:30 and
        // 15:30 to 16:15.
        dataAgenaList2.add(new Session().setTitle("XL \u2013 Value Discipline-led Transformation of a Dual Brand business").setSpeakerName("Emerson Hayes")
                .setStartTime("2018-03-22T14:00:00.000").setEndTime("2018-03-22T14:45:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList2.add(new Session().setTitle("Celcom \u2013 Transformation & Turnaround Lessons (Digitising Customer Experience)")
                .setSpeakerName("Finley Marsh").setStartTime("2018-03-22T14:45:00.000").setEndTime("2018-03-22T15:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList2.add(new Session().setTitle("Robi \u2013 Successfully Shifting & Applying Value Disciple(s) to MergeCo")
                .setSpeakerName("Hayden Fox").setStartTime("2018-03-22T15:30:00.000").setEndTime("2018-03-22T16:15:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList2.add(new Session().setTitle("Break").setSpeakerName("").setStartTime("2018-03-22T16:15:00.000").setEndTime("2018-03-22T16:30:00.000")
                .setImageUrl("http://france.ammeetings.com/images/icons/icon-cafe.png"));
        dataAgenaList2.add(new Session().setTitle("OpCo-CC Workshop on our Governance & Operating Model")
                .setSpeakerName("Moderator:  Dr Morgan Bennett").setStartTime("2018-03-22T16:30:00.000").setEndTime("2018-03-22T17:30:00.000")
                .setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList2.add(new Session().setTitle("Wrap-up and Charting our Key Priorities for 2018").setSpeakerName("Jordan Lee (GCEO)")
                .setStartTime("2018-03-22T17:30:00.000").setEndTime("2018-03-22T18:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Free time here runs a full hour, 18:00 to 19:00, twice day one's 30 minutes.
        dataAgenaList2.add(new Session().setTitle("Free time").setSpeakerName("").setStartTime("2018-03-22T18:00:00.000").setEndTime("2018-03-22T19:00:00.000")
                .setImageUrl("http://www.iconarchive.com/download/i86478/grafikartes/flat-retro-modern/time-machine.ico"));
        // Final entry, 19:00 to 22:00, three hours. Day two spans 08:30 to 22:00, thirteen and a
        // half hours.
        dataAgenaList2.add(new Session().setTitle("Gala Dinner and ASL Awards Presentations").setSpeakerName("").setStartTime("2018-03-22T19:00:00.000")
                .setEndTime("2018-03-22T22:00:00.000").setImageUrl("https://cdn1.iconfinder.com/data/icons/mobile-device/512/winner-cup-champion-blue-round-512.png"));
        // Each list goes to its own Agenda, dataAgenaList1 to agenda1 and dataAgenaList2 to
        // agenda2. Crossing the variables would swap the two days' contents.
        agenda1.setSessionList(dataAgenaList1);
        agenda2.setSessionList(dataAgenaList2);
        // Add order sets the day index: agenda1 becomes index 0 and agenda2 index 1, so callers
        // reading days by position depend on this order.
        days.add(agenda1);
        days.add(agenda2);
        return days;
    }

    /**
     * Returns a one-element list whose single Agenda holds 12 sessions, from 09:00 to 17:30.
     * Callers that handle both methods must check size first, because get(1) on this list throws
     * IndexOutOfBoundsException.
     */
    public static ArrayList<Agenda> getEvent1Agenda() {
        // A fresh list per call, independent of the lists from getEvent2Agenda even where entries
        // repeat the same text.
        ArrayList<Agenda> days = new ArrayList<>();
        Agenda agenda1 = new Agenda();
        ArrayList<Session> dataAgenaList1 = new ArrayList<>();
        // The day opens at 09:00 with a 15-minute slot ending at 09:15.
        dataAgenaList1.add(new Session().setTitle("Welcome to SMX 2018").setSpeakerName("Alex Morgan (GCSMO)").setStartTime("2018-03-22T09:00:00.000")
                .setEndTime("2018-03-22T09:15:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("Keynote: (Ecosystem Player \u2013 Dana / Logan / Frankie\u00a0 to advice)").setSpeakerName("Tencent / Amazon / Google")
                .setStartTime("2018-03-22T09:15:00.000").setEndTime("2018-03-22T10:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("Ecosystem workshop - \u201cBattle of the Giants\u201d").setSpeakerName("Dana / Logan")
                .setStartTime("2018-03-22T10:00:00.000").setEndTime("2018-03-22T11:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("Break").setSpeakerName("").setStartTime("2018-03-22T11:30:00.000").setEndTime("2018-03-22T11:45:00.000")
                .setImageUrl("http://france.ammeetings.com/images/icons/icon-cafe.png"));
        // Two \n escapes give this title three lines. It runs 45 minutes, 11:45 to 12:30.
        dataAgenaList1.add(new Session().setTitle("Digital Marketing Certification:\nIntroduction by Frankie\nBlueprint presentation").setSpeakerName("Frankie / Micah")
                .setStartTime("2018-03-22T11:45:00.000").setEndTime("2018-03-22T12:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Same title and speaker text as an entry on day one of getEvent2Agenda, but this slot
        // lasts 30 minutes, 12:30 to 13:00, instead of 60.
        dataAgenaList1.add(new Session().setTitle("Lesson learned series:\nCelcom Digital Transformation").setSpeakerName("Robin Price / Capgemini")
                .setStartTime("2018-03-22T12:30:00.000").setEndTime("2018-03-22T13:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Lunch here runs one hour and uses a different image URL from the meal entries in
        // getEvent2Agenda.
        dataAgenaList1.add(new Session().setTitle("Lunch Break").setSpeakerName("").setStartTime("2018-03-22T13:00:00.000").setEndTime("2018-03-22T14:00:00.000")
                .setImageUrl("http://www.freeiconspng.com/uploads/food-icon-7.png"));
        // Back-to-back afternoon: entries start at 14:00, 15:00, 15:45, 16:30 and 17:15, each
        // start equal to the previous end.
        dataAgenaList1.add(new Session().setTitle("e-Sim Interactive AgendaAdapter: practical application and strategy").setSpeakerName("Dana")
                .setStartTime("2018-03-22T14:00:00.000").setEndTime("2018-03-22T15:00:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("Product Update: Product pipeline, performance and the future of music (Yonder)").setSpeakerName("Sasha & Jesse")
                .setStartTime("2018-03-22T15:00:00.000").setEndTime("2018-03-22T15:45:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("ADA business update presentation\u00a0 (rebranding, moving forward etc)").setSpeakerName("Kendall / Blake")
                .setStartTime("2018-03-22T15:45:00.000").setEndTime("2018-03-22T16:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        dataAgenaList1.add(new Session().setTitle("XPAND: A look at Bralevio B2B Thailand Business").setSpeakerName("Cameron Boyd")
                .setStartTime("2018-03-22T16:30:00.000").setEndTime("2018-03-22T17:15:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // Last entry, a 15-minute slot ending at 17:30, so the day spans eight and a half hours
        // from 09:00.
        dataAgenaList1.add(new Session().setTitle("Quiz, Q&A, Discussion and Feedback from the floor").setSpeakerName("Alex Morgan (GCSMO)")
                .setStartTime("2018-03-22T17:15:00.000").setEndTime("2018-03-22T17:30:00.000").setImageUrl("https://www.arlingtondentalma.com/uploads/insurance-images/1511772625-2017-11-27.png"));
        // The list is complete before it is attached, and only this one Agenda is added to days.
        agenda1.setSessionList(dataAgenaList1);
        days.add(agenda1);
        return days;
    }
}
