/*
 * Stand-in for the SDK's admin and API servers, which can't be had here: a small working server
 * on 127.0.0.1 for runs and tests on this machine. Its endpoints and JSON shapes are written from
 * the SDK's own service interfaces and data classes (com.pridabex.paytalk.service, .data and
 * .sdk.data.chat). State lives in memory, seeded from stubs/server/seed.json; every change (block,
 * subscription, like, push flag, deleted room) shows in later answers.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ApiServerStub extends Dispatcher {
    public static final int PAGE_SIZE = 10;

    /** How long an access token that this server issues stays valid. */
    public long tokenLifetimeMillis = 60 * 60 * 1000L;

    private final Gson gson = new Gson();
    private final JsonObject state;
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Boolean> refreshTokens = new HashMap<>();
    private final Map<String, List<JsonObject>> reports = new HashMap<>();
    private final MockWebServer server = new MockWebServer();
    private int nextRoomId = 900;

    public ApiServerStub(Path seed) throws IOException {
        state = gson.fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), JsonObject.class);
        server.setDispatcher(this);
    }

    /** Starts listening on 127.0.0.1 and returns the base URL, ending in a slash. */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return url();
    }

    public String url() {
        return server.url("/").toString();
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The bodies of the message reports (push-reception, push-open, click) received so far. */
    public synchronized List<JsonObject> reports(String name) {
        return new ArrayList<>(reports.getOrDefault(name, new ArrayList<>()));
    }

    /** A new token pair, as member/token gives one: access token first, then refresh token. */
    public synchronized String[] issueTokens() {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, System.currentTimeMillis() + tokenLifetimeMillis);
        refreshTokens.put(refresh, true);
        return new String[] {access, refresh};
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String method = request.getMethod();
        String path = url.encodedPath().replaceFirst("^/+api/v\\d+/", "");
        String token = request.getHeader("token");
        Long expiry = token == null ? null : accessTokens.get(token);
        // Renewing is what an expired token is for.
        if (expiry != null && expiry < System.currentTimeMillis() && !path.equals("member/token")) {
            return answer(400, error(400, "1003", "access token expired"));
        }
        JsonObject body = request.getBodySize() > 0
            ? gson.fromJson(request.getBody().readUtf8(), JsonObject.class) : new JsonObject();
        Matcher m;
        if (path.equals("media")) return media(url.queryParameter("sdkKey"));
        if (path.equals("non-join")) return ok("", member());
        if (path.equals("version")) return ok("", state.getAsJsonObject("version"));
        if (path.equals("member/token")) return renew(body);
        if (path.equals("friend")) return ok("data", friendList());
        if ((m = match("friend/([^/]+)", path)) != null) return ok("data", friendInfo(m.group(1)));
        if (path.equals("room")) return ok("roomInfo", roomList());
        if ((m = match("room/block/([^/]+)/([^/]+)", path)) != null) {
            JsonObject room = room(m.group(2));
            room.addProperty("blockYn", url.queryParameter("blockYn"));
            return ok("roomInfo", roomInfo(room));
        }
        if ((m = match("room/subscription/([^/]+)", path)) != null) return subscribe(m.group(1), url.queryParameter("subscriptionYn"));
        if ((m = match("room/([^/]+)/message", path)) != null) return ok("messageList", messages(m.group(1)));
        if ((m = match("room/([^/]+)", path)) != null) {
            if (method.equals("DELETE")) {
                rooms().remove(room(m.group(1)));
                return ok("", null);
            }
            return ok("roomInfo", roomInfo(roomOfFriend(m.group(1), true)));
        }
        if (path.equals("setting/block")) return ok("data", blockedRooms());
        if ((m = match("setting/block/([^/]+)", path)) != null) {
            room(m.group(1)).addProperty("blockYn", "N");
            return ok("", null);
        }
        if (path.equals("setting/push")) {
            if (method.equals("PUT")) {
                state.addProperty("pushYn", body.get("pushYn").getAsString());
                return ok("", null);
            }
            JsonObject push = new JsonObject();
            push.add("pushYn", state.get("pushYn"));
            return ok("data", push);
        }
        if ((m = match("message/(push-reception|push-open|click)", path)) != null) {
            reports.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(body);
            return ok("", null);
        }
        if (path.equals("news")) return ok("data", news(url.queryParameter("flag"), url.queryParameter("id"), page(url)));
        if (path.equals("goods")) return ok("data", goods(url.queryParameter("friendId"), page(url)));
        if ((m = match("goods/([^/]+)/like", path)) != null) {
            for (JsonElement goods : allGoods()) {
                if (goods.getAsJsonObject().get("goodsId").getAsString().equals(m.group(1))) {
                    goods.getAsJsonObject().addProperty("likeYn", method.equals("POST") ? "Y" : "N");
                }
            }
            return ok("", null);
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse media(String sdkKey) {
        JsonObject keys = state.getAsJsonObject("sdkKeys");
        if (sdkKey == null || !keys.has(sdkKey)) return answer(200, error(400, "2001", "unknown sdk key"));
        JsonObject server = new JsonObject();
        server.addProperty("api", url());
        server.add("appMediaId", keys.get(sdkKey));
        return ok("data", server);
    }

    private JsonObject member() {
        JsonObject member = state.getAsJsonObject("member").deepCopy();
        member.addProperty("token", issueTokens()[0]);
        return member;
    }

    private MockResponse renew(JsonObject body) {
        JsonElement refresh = body.get("refreshToken");
        if (refresh == null || refreshTokens.remove(refresh.getAsString()) == null) {
            return answer(200, error(400, "1004", "invalid refresh token"));
        }
        String[] tokens = issueTokens();
        JsonObject pair = new JsonObject();
        pair.addProperty("token", tokens[0]);
        pair.addProperty("refresh", tokens[1]);
        return ok("data", pair);
    }

    private JsonObject friendList() {
        JsonArray friend = new JsonArray();
        JsonArray subscribe = new JsonArray();
        JsonArray recommend = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("friends")) {
            JsonObject f = e.getAsJsonObject();
            friend.add(f);
            if ("Y".equals(f.get("subscribeYN").getAsString())) subscribe.add(f);
            if (f.get("recommended").getAsBoolean()) recommend.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("friend", friend);
        data.add("subscribe", subscribe);
        data.add("recommend", recommend);
        data.add("category", state.get("categories"));
        return data;
    }

    private JsonObject friendInfo(String friendId) {
        for (JsonElement e : state.getAsJsonArray("friends")) {
            if (e.getAsJsonObject().get("friendId").getAsString().equals(friendId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray rooms() {
        return state.getAsJsonArray("rooms");
    }

    private JsonObject room(String roomId) {
        for (JsonElement e : rooms()) {
            if (e.getAsJsonObject().get("roomId").getAsString().equals(roomId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The friend's room; with create, a new empty room when the friend has none. */
    private JsonObject roomOfFriend(String friendId, boolean create) {
        for (JsonElement e : rooms()) {
            if (e.getAsJsonObject().get("friendId").getAsString().equals(friendId)) return e.getAsJsonObject();
        }
        JsonObject friend = friendInfo(friendId);
        if (!create || friend == null) return null;
        JsonObject room = new JsonObject();
        room.addProperty("roomId", String.valueOf(nextRoomId++));
        room.addProperty("friendId", friendId);
        room.add("title", friend.get("businessName"));
        room.addProperty("blockYn", "N");
        room.add("subscriptionYn", friend.get("subscribeYN"));
        room.add("messages", new JsonArray());
        rooms().add(room);
        return room;
    }

    private JsonObject roomInfo(JsonObject room) {
        JsonObject friend = friendInfo(room.get("friendId").getAsString());
        JsonObject info = new JsonObject();
        info.add("roomId", room.get("roomId"));
        info.addProperty("memberId", state.getAsJsonObject("member").get("userId").getAsString());
        info.add("friendId", room.get("friendId"));
        info.add("businessName", friend.get("businessName"));
        info.add("businessThumbNail", friend.get("thumbnail"));
        info.add("businessDescription", friend.get("description"));
        info.add("blockYn", room.get("blockYn"));
        info.add("title", room.get("title"));
        info.add("subscriptionYn", room.get("subscriptionYn"));
        JsonArray messages = room.getAsJsonArray("messages");
        if (messages.size() > 0) {
            JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
            info.add("lastMessageDate", last.get("messageRegDate"));
            info.add("lastMessageContent", last.get("content"));
        }
        return info;
    }

    private JsonArray roomList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : rooms()) list.add(roomInfo(e.getAsJsonObject()));
        return list;
    }

    private JsonArray messages(String roomId) {
        JsonObject room = room(roomId);
        JsonArray list = new JsonArray();
        if (room == null) return list;
        JsonObject friend = friendInfo(room.get("friendId").getAsString());
        for (JsonElement e : room.getAsJsonArray("messages")) {
            JsonObject message = e.getAsJsonObject().deepCopy();
            message.add("roomId", room.get("roomId"));
            message.add("friendId", room.get("friendId"));
            message.add("businessName", friend.get("businessName"));
            message.add("businessThumbNail", friend.get("thumbnail"));
            message.add("businessDescription", friend.get("description"));
            message.addProperty("senderId", room.get("friendId").getAsString());
            message.addProperty("linkageId", "");
            // The SDK reads the buttons as JSON text; a message without buttons has none.
            if (message.has("btnInfo")) message.addProperty("btnInfo", gson.toJson(message.get("btnInfo")));
            list.add(message);
        }
        return list;
    }

    private MockResponse subscribe(String friendId, String subscriptionYn) {
        JsonObject friend = friendInfo(friendId);
        friend.addProperty("subscribeYN", subscriptionYn);
        JsonObject room = roomOfFriend(friendId, true);
        room.addProperty("subscriptionYn", subscriptionYn);
        return ok("roomInfo", roomInfo(room));
    }

    private JsonObject blockedRooms() {
        JsonArray push = new JsonArray();
        for (JsonElement e : rooms()) {
            JsonObject room = e.getAsJsonObject();
            if (!"Y".equals(room.get("blockYn").getAsString())) continue;
            JsonObject friend = friendInfo(room.get("friendId").getAsString());
            JsonObject channel = new JsonObject();
            channel.add("roomId", room.get("roomId"));
            channel.add("businessName", friend.get("businessName"));
            channel.add("description", friend.get("description"));
            channel.add("thumbnail", friend.get("thumbnail"));
            push.add(channel);
        }
        JsonObject data = new JsonObject();
        data.add("push", push);
        return data;
    }

    /** flag "Y": the news of channel id, with the channel itself; otherwise every channel's news. */
    private JsonObject news(String flag, String id, int page) {
        JsonObject all = state.getAsJsonObject("news");
        JsonArray list = new JsonArray();
        boolean channel = "Y".equals(flag) || (id != null && !id.isEmpty());
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            if (!channel || e.getKey().equals(id)) list.addAll(e.getValue().getAsJsonArray());
        }
        JsonObject data = new JsonObject();
        data.add("news", page(list, page));
        JsonObject friend = channel ? friendInfo(id) : null;
        if (friend != null && page == 0) {
            JsonObject item = new JsonObject();
            item.add("friendId", friend.get("friendId"));
            item.add("businessName", friend.get("businessName"));
            item.add("description", friend.get("description"));
            item.add("thumbnail", friend.get("thumbnail"));
            item.add("subscriptionYn", friend.get("subscribeYN"));
            item.addProperty("newsCnt", list.size());
            item.addProperty("subscriptionCnt", "Y".equals(friend.get("subscribeYN").getAsString()) ? 1 : 0);
            data.add("friend", item);
        }
        return data;
    }

    private JsonArray allGoods() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("goods").entrySet()) {
            list.addAll(e.getValue().getAsJsonArray());
        }
        return list;
    }

    private JsonObject goods(String friendId, int page) {
        JsonElement list = state.getAsJsonObject("goods").get(friendId);
        JsonObject data = new JsonObject();
        data.add("goods", page(list == null ? new JsonArray() : list.getAsJsonArray(), page));
        return data;
    }

    private static int page(HttpUrl url) {
        String page = url.queryParameter("page");
        return page == null || page.isEmpty() ? 0 : Integer.parseInt(page);
    }

    private static JsonArray page(JsonArray list, int page) {
        JsonArray result = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(list.size(), (page + 1) * PAGE_SIZE); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonObject error(int code, String resultCd, String resultMsg) {
        JsonObject vo = new JsonObject();
        vo.addProperty("code", code);
        vo.addProperty("resultCd", resultCd);
        vo.addProperty("resultMsg", resultMsg);
        return vo;
    }

    /** A BaseVO success; the payload goes under key, or its fields at the top when key is "". */
    private MockResponse ok(String key, JsonElement payload) {
        JsonObject vo = error(200, "0000", "");
        if (payload != null && key.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : payload.getAsJsonObject().entrySet()) vo.add(e.getKey(), e.getValue());
        } else if (payload != null) {
            vo.add(key, payload);
        }
        return answer(200, vo);
    }

    private MockResponse answer(int status, JsonObject vo) {
        return new MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(vo));
    }
}
