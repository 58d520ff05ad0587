/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * turns a root tag string back into its layout id. getDataBinder compares the root's tag with the
 * exact string expected for that layout before it builds the binding, so a view inflated from
 * another layout is rejected instead of being built into the wrong class. getLayoutId switches on
 * the tag's hash code, then compares the full string. convertBrIdToString maps binding-variable
 * ids to names through a one-entry table. The class keeps no state between calls.
 */
package android.databinding;

import android.view.View;

import com.bralevio.eventapp.R;

/**
 * Maps the app's bound layouts to their binding classes, as the data-binding compiler would.
 * DataBindingUtil and ViewDataBinding call it; every bound layout's root carries the tag
 * "layout/<name>_0".
 */
class DataBinderMapper {
    // The manifest's minSdkVersion. At 14 or more ViewDataBinding keeps the binding in a view tag
    // id.
    final static int TARGET_MIN_SDK = 16;

    /**
     * There are no fields, so every instance answers each lookup the same way and one instance can
     * be shared.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for a single root view. In every listed case the view's tag is read at
     * once, so a null view fails there with a NullPointerException. A layout id that matches no
     * case gives null, so a null result means the id is not one of the bound layouts below.
     * bindingComponent is passed unchecked to the binding constructor.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case has the same three outcomes. A missing tag throws RuntimeException. The exact
        // expected tag builds the binding. Any other tag throws IllegalArgumentException that
        // names the tag received.
        switch (layoutId) {
            case R.layout.activity_agenda: {
                // The tag is read once into a local, so the null check, the comparison and the
                // error message all see the same value.
                final Object tag = view.getTag();
                // This is a plain RuntimeException, not the IllegalArgumentException thrown for a
                // wrong tag, so the two failures can be told apart by type.
                if (tag == null) throw new RuntimeException("view must have a tag");
                // tag is an Object. Calling equals on the literal means a tag that is not a String
                // compares unequal and ends at the throw below. The comparison is on the whole
                // string, so prefixes don't count.
                if ("layout/activity_agenda_0".equals(tag)) {
                    // Only the tag is checked here. The binding constructor receives the same root
                    // and finds its child views itself.
                    return new com.bralevio.eventapp.databinding.ActivityAgendaBinding(bindingComponent, view);
                }
                // Example: R.layout.activity_agenda with a root tagged
                // "layout/activity_agenda_details_0" fails the exact comparison above and ends
                // here, with that tag in the message.
                throw new IllegalArgumentException("The tag for activity_agenda is invalid. Received: " + tag);
            }
            case R.layout.activity_agenda_details: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_agenda_details_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityAgendaDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_agenda_details is invalid. Received: " + tag);
            }
            case R.layout.activity_dinner_option: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_dinner_option_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityDinnerOptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dinner_option is invalid. Received: " + tag);
            }
            case R.layout.activity_event: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_event_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityEventBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
            }
            case R.layout.activity_gallery: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                // Exact matching keeps this case apart from activity_gallery_full. The tag
                // "layout/activity_gallery_full_0" starts with the gallery name but is a different
                // string, so with this layout id it throws instead of building an
                // ActivityGalleryBinding.
                if ("layout/activity_gallery_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityGalleryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
            }
            case R.layout.activity_gallery_full: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_gallery_full_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityGalleryFullBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery_full is invalid. Received: " + tag);
            }
            case R.layout.activity_hotel_details: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_hotel_details_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityHotelDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_details is invalid. Received: " + tag);
            }
            case R.layout.activity_information_screen: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_information_screen_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityInformationScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_information_screen is invalid. Received: " + tag);
            }
            case R.layout.activity_list_view: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_list_view_0".equals(tag)) {
                    // activity_list_view and fragment_list_view are separate layouts with separate
                    // binding classes. A root inflated from one and passed with the other's id
                    // throws instead of being built here.
                    return new com.bralevio.eventapp.databinding.ActivityListViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_view is invalid. Received: " + tag);
            }
            case R.layout.activity_main: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_main_0".equals(tag)) {
                    // Example: a root tagged "layout/activity_main_0" with layoutId
                    // R.layout.activity_main returns an ActivityMainBinding built on that root.
                    return new com.bralevio.eventapp.databinding.ActivityMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case R.layout.activity_notification_details: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_notification_details_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityNotificationDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
            }
            case R.layout.activity_password: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_password_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
            }
            case R.layout.activity_photo_view_pager: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_photo_view_pager_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityPhotoViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_view_pager is invalid. Received: " + tag);
            }
            case R.layout.activity_qrstation_screen: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_qrstation_screen_0".equals(tag)) {
                    // The binding class name follows the layout name in camel case, so
                    // activity_qrstation_screen maps to ActivityQrstationScreenBinding.
                    return new com.bralevio.eventapp.databinding.ActivityQrstationScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_qrstation_screen is invalid. Received: " + tag);
            }
            case R.layout.activity_speaker_details: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_speaker_details_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivitySpeakerDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_speaker_details is invalid. Received: " + tag);
            }
            case R.layout.activity_splash_screen: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_splash_screen_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivitySplashScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
            }
            case R.layout.activity_survey_question: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_survey_question_0".equals(tag)) {
                    // activity_survey_question and fragment_survey_question each accept only their
                    // own tag string and build different binding classes.
                    return new com.bralevio.eventapp.databinding.ActivitySurveyQuestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_survey_question is invalid. Received: " + tag);
            }
            case R.layout.activity_text: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_text_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
            }
            case R.layout.activity_venue_details: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_venue_details_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityVenueDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_venue_details is invalid. Received: " + tag);
            }
            case R.layout.activity_web_screen: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_web_screen_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityWebScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_screen is invalid. Received: " + tag);
            }
            case R.layout.activity_zoom_map: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/activity_zoom_map_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ActivityZoomMapBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_zoom_map is invalid. Received: " + tag);
            }
            // Layouts whose names start with fragment_ or view_ go through the same tag rule. The
            // mapper handles every layout the same way whatever its name.
            case R.layout.fragment_list_view: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/fragment_list_view_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.FragmentListViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_view is invalid. Received: " + tag);
            }
            case R.layout.fragment_survey_question: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/fragment_survey_question_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.FragmentSurveyQuestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_question is invalid. Received: " + tag);
            }
            case R.layout.view_agenda_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_agenda_item_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewAgendaItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_agenda_item is invalid. Received: " + tag);
            }
            case R.layout.view_contact_group: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_contact_group_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewContactGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_contact_group is invalid. Received: " + tag);
            }
            case R.layout.view_dinner_menu_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_dinner_menu_item_0".equals(tag)) {
                    // "layout/view_dinner_menu_item_0" contains "menu_item_0" but is a different
                    // string, so it matches only here and never in the view_menu_item case.
                    return new com.bralevio.eventapp.databinding.ViewDinnerMenuItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_dinner_menu_item is invalid. Received: " + tag);
            }
            case R.layout.view_hotel_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_hotel_item_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewHotelItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_hotel_item is invalid. Received: " + tag);
            }
            case R.layout.view_information_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_information_item_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewInformationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_information_item is invalid. Received: " + tag);
            }
            case R.layout.view_menu_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_menu_item_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewMenuItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
            }
            case R.layout.view_schedule_tab: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_schedule_tab_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewScheduleTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule_tab is invalid. Received: " + tag);
            }
            case R.layout.view_speaker_category_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_speaker_category_item_0".equals(tag)) {
                    // view_speaker_category_item and view_speaker_item are distinct tags, each
                    // with its own binding class.
                    return new com.bralevio.eventapp.databinding.ViewSpeakerCategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_speaker_category_item is invalid. Received: " + tag);
            }
            case R.layout.view_speaker_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_speaker_item_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewSpeakerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_speaker_item is invalid. Received: " + tag);
            }
            case R.layout.view_station_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_station_item_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewStationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_station_item is invalid. Received: " + tag);
            }
            case R.layout.view_survey_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_survey_item_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewSurveyItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_survey_item is invalid. Received: " + tag);
            }
            case R.layout.view_venue_item: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/view_venue_item_0".equals(tag)) {
                    return new com.bralevio.eventapp.databinding.ViewVenueItemBinding(bindingComponent, view);
                }
                // This is the last case. A layout id that matches none of the cases reaches the
                // return below.
                throw new IllegalArgumentException("The tag for view_venue_item is invalid. Received: " + tag);
            }
        }
        // An unknown layout id gives null, not an exception. The tag failures above throw.
        return null;
    }

    /**
     * No layout has a merge root, so there is nothing to bind from several views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The switch has no cases, so every id falls through.
        switch (layoutId) {
        }
        // A multi-view lookup therefore always gives null.
        return null;
    }

    /**
     * Returns 0 for a tag that is no bound layout's root tag.
     */
    int getLayoutId(String tag) {
        // A null tag can't name a layout, so it maps straight to 0 without hashing.
        if (tag == null) {
            // 0 serves as "no layout" because Android never assigns 0 as a resource id.
            return 0;
        }
        // The hash code narrows the search to one case label in a single switch, instead of
        // comparing the tag with each known string in turn.
        final int code = tag.hashCode();
        // The switch jumps by hash value. The equals test inside the chosen case decides the
        // result. The labels are listed in ascending order, which has no effect on which one is
        // taken.
        switch (code) {
            case -2069690737: {
                // Two different strings can share a hash code, so the full comparison is still
                // needed. A tag that collides but fails it breaks out and gets 0.
                if (tag.equals("layout/view_menu_item_0")) {
                    return R.layout.view_menu_item;
                }
                // break, not return, sends a hash hit with the wrong text to the shared return 0
                // at the end.
                break;
            }
            case -1957425840: {
                if (tag.equals("layout/view_speaker_category_item_0")) {
                    return R.layout.view_speaker_category_item;
                }
                break;
            }
            case -1956078880: {
                if (tag.equals("layout/activity_event_0")) {
                    // Example: "layout/activity_event_0" passes equals and returns
                    // R.layout.activity_event. "layout/activity_event_1" either hits no label or
                    // fails equals, and ends at 0.
                    return R.layout.activity_event;
                }
                break;
            }
            case -1899380904: {
                if (tag.equals("layout/activity_gallery_full_0")) {
                    return R.layout.activity_gallery_full;
                }
                break;
            }
            case -1700098125: {
                if (tag.equals("layout/activity_web_screen_0")) {
                    return R.layout.activity_web_screen;
                }
                break;
            }
            case -1588592247: {
                if (tag.equals("layout/view_venue_item_0")) {
                    return R.layout.view_venue_item;
                }
                break;
            }
            case -1568522789: {
                if (tag.equals("layout/activity_information_screen_0")) {
                    return R.layout.activity_information_screen;
                }
                break;
            }
            case -1290494735: {
                if (tag.equals("layout/activity_survey_question_0")) {
                    return R.layout.activity_survey_question;
                }
                break;
            }
            case -1247208988: {
                if (tag.equals("layout/view_station_item_0")) {
                    return R.layout.view_station_item;
                }
                break;
            }
            case -1233918424: {
                if (tag.equals("layout/activity_dinner_option_0")) {
                    return R.layout.activity_dinner_option;
                }
                break;
            }
            case -1187140172: {
                if (tag.equals("layout/activity_qrstation_screen_0")) {
                    return R.layout.activity_qrstation_screen;
                }
                break;
            }
            case -1126881838: {
                if (tag.equals("layout/activity_photo_view_pager_0")) {
                    return R.layout.activity_photo_view_pager;
                }
                break;
            }
            case -891973447: {
                if (tag.equals("layout/view_speaker_item_0")) {
                    return R.layout.view_speaker_item;
                }
                break;
            }
            case -747594254: {
                // fragment_survey_question and activity_survey_question reach different cases and
                // different ids.
                if (tag.equals("layout/fragment_survey_question_0")) {
                    return R.layout.fragment_survey_question;
                }
                break;
            }
            case -720160916: {
                if (tag.equals("layout/activity_zoom_map_0")) {
                    return R.layout.activity_zoom_map;
                }
                break;
            }
            case -598672244: {
                if (tag.equals("layout/view_dinner_menu_item_0")) {
                    return R.layout.view_dinner_menu_item;
                }
                break;
            }
            case -368536204: {
                if (tag.equals("layout/view_survey_item_0")) {
                    return R.layout.view_survey_item;
                }
                break;
            }
            case 5585291: {
                if (tag.equals("layout/activity_agenda_details_0")) {
                    return R.layout.activity_agenda_details;
                }
                break;
            }
            case 125060476: {
                if (tag.equals("layout/view_contact_group_0")) {
                    return R.layout.view_contact_group;
                }
                break;
            }
            case 325221484: {
                if (tag.equals("layout/view_information_item_0")) {
                    return R.layout.view_information_item;
                }
                break;
            }
            case 423753077: {
                // getLayoutId("layout/activity_main_0") gives R.layout.activity_main, and
                // getDataBinder with that id and a root carrying the same tag builds
                // ActivityMainBinding, so the two methods agree on this tag.
                if (tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 512250296: {
                if (tag.equals("layout/activity_venue_details_0")) {
                    return R.layout.activity_venue_details;
                }
                break;
            }
            case 628303849: {
                if (tag.equals("layout/activity_text_0")) {
                    return R.layout.activity_text;
                }
                break;
            }
            case 656078956: {
                if (tag.equals("layout/activity_list_view_0")) {
                    return R.layout.activity_list_view;
                }
                break;
            }
            case 681663560: {
                if (tag.equals("layout/activity_agenda_0")) {
                    return R.layout.activity_agenda;
                }
                break;
            }
            case 880335959: {
                if (tag.equals("layout/activity_password_0")) {
                    return R.layout.activity_password;
                }
                break;
            }
            case 896210621: {
                if (tag.equals("layout/activity_hotel_details_0")) {
                    return R.layout.activity_hotel_details;
                }
                break;
            }
            case 902943874: {
                if (tag.equals("layout/view_agenda_item_0")) {
                    return R.layout.view_agenda_item;
                }
                break;
            }
            case 952634925: {
                if (tag.equals("layout/fragment_list_view_0")) {
                    return R.layout.fragment_list_view;
                }
                break;
            }
            case 1288921608: {
                if (tag.equals("layout/activity_speaker_details_0")) {
                    return R.layout.activity_speaker_details;
                }
                break;
            }
            case 1394729636: {
                if (tag.equals("layout/view_hotel_item_0")) {
                    return R.layout.view_hotel_item;
                }
                break;
            }
            case 1483245418: {
                if (tag.equals("layout/activity_notification_details_0")) {
                    return R.layout.activity_notification_details;
                }
                break;
            }
            case 1691738200: {
                // Only the exact "layout/activity_gallery_0" returns activity_gallery.
                // "layout/activity_gallery_full_0" has its own entry above.
                if (tag.equals("layout/activity_gallery_0")) {
                    return R.layout.activity_gallery;
                }
                break;
            }
            case 1814340106: {
                if (tag.equals("layout/activity_splash_screen_0")) {
                    return R.layout.activity_splash_screen;
                }
                break;
            }
            case 1814475987: {
                // This is the last entry. Any tag not matched above falls to the return below.
                if (tag.equals("layout/view_schedule_tab_0")) {
                    return R.layout.view_schedule_tab;
                }
                break;
            }
        }
        // Reached when no label matches the hash or when the equals check fails.
        return 0;
    }

    /**
     * Returns the name for a binding-variable id, or null when the id is outside the table.
     */
    String convertBrIdToString(int id) {
        // Both ends are checked. Negative ids, and ids at or past the table length, return null
        // instead of throwing ArrayIndexOutOfBoundsException. With one entry, only 0 passes.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Example: id 0 returns "_all". Id 1 fails the length check above and returns null.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * BR has only _all, at 0.
     */
    private static class InnerBrLookup {
        /**
         * The array index is the id. Because the array sits in a nested class, Java creates it
         * only when that class is first used, on the first convertBrIdToString call.
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}
