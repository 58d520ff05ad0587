/*
 * Stand-in for the event back end behind retrofit/TaskService, written for this project from the
 * app's own callers (TaskService, APIResult, the models, the jobs and the screens). The real back
 * end cannot be had; this one serves the same calls on loopback from its data file, api-data.json.
 */
package com.bralevio.eventapp.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A small HTTP server for every call in TaskService. The data file holds the events, each with its
 * password and its lists under the same JSON keys as APIResult. Sign-ins and submissions live in
 * memory, per instance.
 * <p>
 * Paths served: POST /api/get_event_list, POST /api/login, POST /api/{device_id}/{event_id}/{call};
 * GET /images/{name} (an image from api-images/, or photo.png for any other name); GET and POST
 * /form (the page the FORM menu opens). "{base}" in the data becomes this server's base URL.
 */
public class ApiServer {
    static final String DATA_RESOURCE = "api-data.json";
    static final String DEFAULT_DATA_FILE = "stubs/server/api-data.json";
    private static final String IMAGE_DIR = "api-images/";
    private static final String DEFAULT_IMAGE = "photo.png";
    private static final String BASE_PLACEHOLDER = "{base}";
    private static final String INVALID_CREDENTIALS = "invalid credentials";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    /** Folder of the data file, for images; null when the data came from the class path. */
    private final File dataDir;
    private HttpServer server;
    private String baseUrl;

    // In-memory state. Keys join device id, event id and item id with "|".
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Set<String> signIns = new HashSet<>();
    private final Map<String, String> surveyAnswers = new HashMap<>();
    private final Set<String> completedSurveys = new HashSet<>();
    private final Map<String, JsonObject> foodAnswers = new HashMap<>();
    private final Set<String> stationVisits = new HashSet<>();
    private int nextUserId = 1;
    private int nextFoodAnswerId = 1;

    /** Reads api-data.json from the class path, or else from stubs/server/ below the working folder. */
    public ApiServer() {
        InputStream in = ApiServer.class.getClassLoader().getResourceAsStream(DATA_RESOURCE);
        if (in != null) {
            this.data = parse(in);
            this.dataDir = null;
        } else {
            File file = new File(DEFAULT_DATA_FILE);
            if (!file.isFile()) {
                throw new IllegalStateException("No " + DATA_RESOURCE + " on the class path and no " + file.getAbsolutePath());
            }
            this.data = parse(openFile(file));
            this.dataDir = file.getAbsoluteFile().getParentFile();
        }
    }

    /** Reads the given data file; its images are looked up in api-images/ beside it. */
    public ApiServer(File dataFile) {
        this.data = parse(openFile(dataFile));
        this.dataDir = dataFile.getAbsoluteFile().getParentFile();
    }

    /** Starts on a free loopback port and returns it. */
    public int start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port (0 for a free one) and returns the port in use. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/images/", this::handleImage);
        server.createContext("/form", this::handleForm);
        server.start();
        int actual = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + actual + "/";
        return actual;
    }

    /** "http://127.0.0.1:&lt;port&gt;/" once started. */
    public String baseUrl() {
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the server alone: {@code ApiServer [port (default 8080)] [data file]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer apiServer = args.length > 1 ? new ApiServer(new File(args[1])) : new ApiServer();
        apiServer.start(port);
        System.out.println(apiServer.baseUrl());
    }

    // ---- HTTP handlers ----

    private void handleApi(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain; charset=utf-8", "Use POST".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            List<String> path = segments(exchange.getRequestURI().getRawPath().substring("/api/".length()));
            JsonObject reply;
            synchronized (this) {
                reply = answer(path, form);
            }
            int code = 200;
            if (reply == null) {
                code = 404;
                reply = fail("Unknown call");
            }
            String json = gson.toJson(reply).replace(BASE_PLACEHOLDER, baseUrl);
            send(exchange, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/images/".length());
            InputStream in = name.matches("[A-Za-z0-9_.-]+") ? open(IMAGE_DIR + name) : null;
            if (in == null) {
                in = open(IMAGE_DIR + DEFAULT_IMAGE);
            }
            if (in == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "No image".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "image/png", readAll(in));
        } finally {
            exchange.close();
        }
    }

    /** The page behind the FORM menu: a short registration form that thanks the sender. */
    private void handleForm(HttpExchange exchange) throws IOException {
        try {
            String body;
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                String name = form.containsKey("name") ? form.get("name").trim() : "";
                body = "<h1>Thank you" + (name.isEmpty() ? "" : ", " + escapeHtml(name)) + "</h1>"
                        + "<p>Your registration for the city tour has been received.</p>";
            } else {
                body = "<h1>City tour registration</h1>"
                        + "<form method=\"post\" action=\"/form\">"
                        + "<p><label>Name<br><input name=\"name\"></label></p>"
                        + "<p><label>Company<br><input name=\"company\"></label></p>"
                        + "<p><label>Tour<br><select name=\"tour\">"
                        + "<option>Osaka Castle walk</option><option>Dotonbori food tour</option>"
                        + "</select></label></p>"
                        + "<p><button type=\"submit\">Register</button></p></form>";
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"><title>Registration</title></head>"
                    + "<body>" + body + "</body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // ---- API calls ----

    /** Returns the reply for a call, or null when no such call exists. */
    private JsonObject answer(List<String> path, Map<String, String> form) {
        if (path.size() == 1 && "get_event_list".equals(path.get(0))) {
            JsonArray events = new JsonArray();
            for (JsonElement entry : data.getAsJsonArray("events")) {
                events.add(copy(entry.getAsJsonObject().get("event")));
            }
            return success().add("event_list", events).json;
        }
        if (path.size() == 1 && "login".equals(path.get(0))) {
            return login(form);
        }
        if (path.size() != 3) {
            return null;
        }
        String device = path.get(0);
        int eventId = toInt(path.get(1), -1);
        JsonObject event = findEvent(eventId);
        if (event == null || !signIns.contains(key(device, eventId))) {
            return isKnownCall(path.get(2)) ? fail(INVALID_CREDENTIALS) : null;
        }
        return eventCall(path.get(2), event, device, eventId, form);
    }

    private JsonObject login(Map<String, String> form) {
        String device = value(form, "device_id");
        int eventId = toInt(form.get("event_id"), -1);
        JsonObject event = findEvent(eventId);
        if (device.isEmpty()) {
            return fail("Device id is required");
        }
        if (event == null) {
            return fail("Event not found");
        }
        if (!event.get("password").getAsString().equals(form.get("password"))) {
            return fail("Invalid password");
        }
        String now = now();
        JsonObject user = users.get(device);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", nextUserId++);
            user.addProperty("device_id", device);
            user.addProperty("created_at", now);
            users.put(device, user);
        }
        user.addProperty("gcm_token", value(form, "gcm_token"));
        user.addProperty("device_type", value(form, "device_type"));
        user.addProperty("event_id", String.valueOf(eventId));
        user.addProperty("status", 1);
        user.addProperty("updated_at", now);
        signIns.add(key(device, eventId));
        return success().message("Login successful").add("user", copy(user)).json;
    }

    private static boolean isKnownCall(String call) {
        switch (call) {
            case "get_menu_list": case "get_banner_list": case "get_agenda_list": case "get_venue_list":
            case "get_speaker_list": case "get_wifi_detail": case "get_hotel_list": case "get_notification_list":
            case "get_contact_list": case "get_information_list": case "get_flight_list": case "get_gallery_list":
            case "get_survey_list": case "get_survey_question_list": case "get_food_list": case "get_qr_station_list":
            case "submit_food": case "submit_qr_station": case "submit_survey_question":
                return true;
            default:
                return false;
        }
    }

    private JsonObject eventCall(String call, JsonObject event, String device, int eventId, Map<String, String> form) {
        switch (call) {
            case "get_menu_list": return listReply(event, "menu_list");
            case "get_banner_list": return listReply(event, "banner_list");
            case "get_agenda_list": return success().add("schedule", schedules(event, "venue_list")).json;
            case "get_venue_list": return success().add("schedule", schedules(event, "agenda_list")).json;
            case "get_speaker_list": return listReply(event, "category_list");
            case "get_wifi_detail": return listReply(event, "wifi");
            case "get_hotel_list": return listReply(event, "hotel_list");
            case "get_notification_list": return listReply(event, "notificaton_list");
            case "get_contact_list": return listReply(event, "contact_list");
            case "get_information_list": return listReply(event, "information_list");
            case "get_flight_list": return listReply(event, "flight_list");
            case "get_gallery_list": return listReply(event, "gallery_list");
            case "get_survey_list": return surveys(event, device, eventId);
            case "get_survey_question_list": return surveyQuestions(event, device, eventId, form);
            case "submit_survey_question": return submitSurveyQuestion(event, device, eventId, form);
            case "get_food_list": return foods(event, device, eventId, form);
            case "submit_food": return submitFood(event, device, eventId, form);
            case "get_qr_station_list": return stations(event, device, eventId);
            case "submit_qr_station": return submitStation(event, device, eventId, form);
            default: return null;
        }
    }

    private JsonObject listReply(JsonObject event, String listKey) {
        return success().add(listKey, list(event, listKey)).json;
    }

    /** The event's schedules without the list the call does not need (agenda: venues; venues: agenda). */
    private JsonArray schedules(JsonObject event, String dropKey) {
        JsonArray result = list(event, "schedule");
        for (JsonElement schedule : result) {
            schedule.getAsJsonObject().remove(dropKey);
        }
        return result;
    }

    private JsonObject surveys(JsonObject event, String device, int eventId) {
        JsonArray result = list(event, "survey_list");
        for (JsonElement element : result) {
            JsonObject survey = element.getAsJsonObject();
            int surveyId = survey.get("id").getAsInt();
            String status = "new";
            if (completedSurveys.contains(key(device, eventId, surveyId))) {
                status = "completed";
            } else {
                for (JsonElement question : questionsOf(event, surveyId)) {
                    if (surveyAnswers.containsKey(key(device, eventId, question.getAsJsonObject().get("id").getAsInt()))) {
                        status = "draft";
                    }
                }
            }
            survey.addProperty("submission_status", status);
        }
        return success().add("survey_list", result).json;
    }

    private JsonObject surveyQuestions(JsonObject event, String device, int eventId, Map<String, String> form) {
        int surveyId = toInt(form.get("survey_id"), -1);
        if (find(list(event, "survey_list"), surveyId) == null) {
            return fail("Survey not found");
        }
        JsonArray result = questionsOf(event, surveyId);
        for (JsonElement element : result) {
            JsonObject question = element.getAsJsonObject();
            String answer = surveyAnswers.get(key(device, eventId, question.get("id").getAsInt()));
            if (answer != null) {
                question.addProperty("answer", answer);
            }
        }
        return success().add("survey_question_list", result).json;
    }

    private JsonArray questionsOf(JsonObject event, int surveyId) {
        JsonArray result = new JsonArray();
        for (JsonElement question : list(event, "survey_question_list")) {
            if (question.getAsJsonObject().get("survey_id").getAsInt() == surveyId) {
                result.add(question);
            }
        }
        return result;
    }

    private JsonObject submitSurveyQuestion(JsonObject event, String device, int eventId, Map<String, String> form) {
        JsonObject question = find(list(event, "survey_question_list"), toInt(form.get("survey_question_id"), -1));
        if (question == null) {
            return fail("Question not found");
        }
        String answer = value(form, "answer").trim();
        if (answer.isEmpty()) {
            return fail("Please answer the question");
        }
        if (question.get("view_type").getAsInt() == 1) {
            int rate = toInt(answer, 0);
            if (rate < 1 || rate > 5) {
                return fail("Please give a rating from 1 to 5");
            }
        }
        surveyAnswers.put(key(device, eventId, question.get("id").getAsInt()), answer);
        if (toInt(form.get("complete_survey"), 0) == 1) {
            completedSurveys.add(key(device, eventId, question.get("survey_id").getAsInt()));
        }
        question.addProperty("answer", answer);
        JsonArray saved = new JsonArray();
        saved.add(question);
        return success().message("Answer saved").add("survey_question_list", saved).json;
    }

    /**
     * Food types with only the foods of one set menu (1 vegetarian, 0 not), and the device's answer:
     * the set menu of that answer once the device has submitted in this event, else the asked one.
     */
    private JsonObject foods(JsonObject event, String device, int eventId, Map<String, String> form) {
        int setMenu = toInt(form.get("set_menu"), 0);
        if (setMenu != 0 && setMenu != 1) {
            return fail("Unknown set menu");
        }
        JsonObject answer = foodAnswers.get(key(device, eventId));
        if (answer != null) {
            setMenu = answer.get("set_menu").getAsInt();
        }
        JsonArray types = list(event, "food_type_list");
        for (JsonElement type : types) {
            JsonArray kept = new JsonArray();
            for (JsonElement food : type.getAsJsonObject().getAsJsonArray("food_list")) {
                JsonElement foodSetMenu = food.getAsJsonObject().get("set_menu");
                if ((foodSetMenu == null ? 0 : foodSetMenu.getAsInt()) == setMenu) {
                    kept.add(food);
                }
            }
            type.getAsJsonObject().add("food_list", kept);
        }
        Reply reply = success().add("food_type_list", types);
        reply.json.addProperty("has_submitted", answer != null);
        if (answer != null) {
            reply.add("food_answer", copy(answer));
        }
        return reply.json;
    }

    private JsonObject submitFood(JsonObject event, String device, int eventId, Map<String, String> form) {
        int foodId = toInt(form.get("food_id"), -1);
        JsonObject food = null;
        for (JsonElement type : list(event, "food_type_list")) {
            JsonObject match = find(type.getAsJsonObject().getAsJsonArray("food_list"), foodId);
            if (match != null) {
                food = match;
            }
        }
        String name = value(form, "name").trim();
        String opco = value(form, "opco").trim();
        if (food == null) {
            return fail("Please select your main course");
        }
        if (name.isEmpty() || opco.isEmpty()) {
            return fail("Please fill in your name and OpCo");
        }
        if (foodAnswers.containsKey(key(device, eventId))) {
            return fail("Your dinner choice has already been submitted");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", nextFoodAnswerId++);
        answer.addProperty("event_id", eventId);
        answer.addProperty("user_id", users.get(device).get("id").getAsInt());
        answer.addProperty("name", name);
        answer.addProperty("opco", opco);
        answer.addProperty("food_name", food.get("name").getAsString());
        answer.addProperty("set_menu", food.has("set_menu") ? food.get("set_menu").getAsInt() : 0);
        foodAnswers.put(key(device, eventId), answer);
        Reply reply = success().message("Dinner choice saved").add("food_answer", copy(answer));
        reply.json.addProperty("has_submitted", true);
        return reply.json;
    }

    private JsonObject stations(JsonObject event, String device, int eventId) {
        JsonArray result = list(event, "qr_station_list");
        for (JsonElement element : result) {
            JsonObject station = element.getAsJsonObject();
            boolean visited = stationVisits.contains(key(device, eventId, station.get("id").getAsInt()));
            station.addProperty("has_submitted", visited ? "1" : "0");
        }
        return success().add("qr_station_list", result).json;
    }

    /** Marks a GAME station with a code as done for this device; submitting it again is harmless. */
    private JsonObject submitStation(JsonObject event, String device, int eventId, Map<String, String> form) {
        JsonObject station = find(list(event, "qr_station_list"), toInt(form.get("qr_station_id"), -1));
        if (station == null) {
            return fail("QR station not found");
        }
        if (!"game".equals(value(station, "type")) || value(station, "code").isEmpty()) {
            return fail("This station has no QR code to scan");
        }
        stationVisits.add(key(device, eventId, station.get("id").getAsInt()));
        return success().message("Station completed").json;
    }

    // ---- data helpers ----

    /** The data entry (password, event and lists) of an event id, or null. */
    private JsonObject findEvent(int eventId) {
        for (JsonElement entry : data.getAsJsonArray("events")) {
            JsonObject object = entry.getAsJsonObject();
            if (object.getAsJsonObject("event").get("id").getAsInt() == eventId) {
                return object;
            }
        }
        return null;
    }

    /** A copy of one of the event's lists; an empty list when the event has none. */
    private JsonArray list(JsonObject event, String key) {
        return event.has(key) ? copy(event.get(key)).getAsJsonArray() : new JsonArray();
    }

    private static JsonObject find(JsonArray items, int id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().has("id") && item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonElement copy(JsonElement element) {
        return new JsonParser().parse(element.toString());
    }

    private static String key(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part).append('|');
        }
        return builder.toString();
    }

    private static String value(Map<String, String> form, String name) {
        String value = form.get(name);
        return value == null ? "" : value;
    }

    private static String value(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Reply success() {
        return new Reply("success");
    }

    private static JsonObject fail(String message) {
        return new Reply("fail").message(message).json;
    }

    /** Builds a reply envelope: status, optional message and the call's own keys. */
    private static class Reply {
        final JsonObject json = new JsonObject();

        Reply(String status) {
            json.addProperty("status", status);
        }

        Reply message(String message) {
            json.addProperty("message", message);
            return this;
        }

        Reply add(String key, JsonElement value) {
            json.add(key, value);
            return this;
        }
    }

    // ---- I/O helpers ----

    private JsonObject parse(InputStream in) {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the API data", e);
        }
    }

    private static InputStream openFile(File file) {
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open " + file, e);
        }
    }

    /** Opens a file that sits beside the data: from its folder, or from the class path. */
    private InputStream open(String relative) throws IOException {
        if (dataDir == null) {
            return ApiServer.class.getClassLoader().getResourceAsStream(relative);
        }
        File file = new File(dataDir, relative);
        return file.isFile() ? new FileInputStream(file) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static List<String> segments(String rawPath) throws IOException {
        List<String> result = new ArrayList<>();
        for (String part : rawPath.split("/")) {
            if (!part.isEmpty()) {
                result.add(URLDecoder.decode(part.replace("+", "%2B"), "UTF-8"));
            }
        }
        return result;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escapeHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
