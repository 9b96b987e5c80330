// Stand-in for the company's server, acceptance paths (kind "PC" in Backend's ROUTES; the route's
// store column names the operation here), and the acceptance submissions of kinds DONE and
// RECTIFY: the detail with its score worked out from the deductions, handing an acceptance in, the
// order-level rectification submit, and the task and agent counts worked out from the acceptance
// lists.
package com.obbetia.backend;

import static com.obbetia.backend.Backend.byField;
import static com.obbetia.backend.Backend.fail;
import static com.obbetia.backend.Backend.now;
import static com.obbetia.backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PartC {
    private PartC() {
    }

    /** Fields the server sets on a submitted row: the app's 0 or null for them leaves the stored value. */
    private static final Set<String> OWNED = Set.of("type", "status", "isRectify", "implementStatus", "acceptOrderType", "isDeduct");
    /** The same for a rectification, which never changes a deduction or the acceptor's verdict. */
    private static final Set<String> RECTIFY_OWNED = Set.of("type", "status", "isRectify", "implementStatus", "acceptOrderType", "isDeduct", "deductScore", "isPass");
    /** The same for a check item of a row's contentList, whose rectification keeps the acceptor's verdict (isQualified) too. */
    private static final Set<String> ITEM_OWNED = Set.of("type", "status", "isRectify", "implementStatus", "deductScore", "deductType", "deductAmount", "picRequired", "picOptional", "isQualified");

    static JsonObject handle(String op, JsonObject req) {
        String guid = Backend.str(req, "guid");
        switch (op) {
            case "detail": // an acceptance with its deductions and score
            case "devopsDetail": {
                JsonObject acc = "detail".equals(op) ? byField("accept", "guid", guid) : byField("devopsAccept", "guid", guid);
                if (acc == null && "detail".equals(op)) acc = byField("acceptFinish", "guid", guid);
                if (acc == null && "detail".equals(op)) acc = byField("acceptSecede", "guid", guid);
                if (acc == null) return fail("验收单不存在");
                JsonObject d = acc.deepCopy();
                int deduct = 0;
                double amount = 0;
                for (String s : new String[]{"contentDetail", "acceptContentDetail"}) for (JsonObject row : Backend.items(s)) {
                    if (!guid.equals(Backend.str(row, "acceptGuid")) || !row.has("contentList")) continue;
                    for (JsonElement c : row.getAsJsonArray("contentList")) if ("1".equals(Backend.str(c.getAsJsonObject(), "isPass"))) {
                        deduct += Backend.num(c.getAsJsonObject(), 0, "deductScore");
                        amount += Backend.str(c.getAsJsonObject(), "deductAmount").isEmpty() ? 0 : c.getAsJsonObject().get("deductAmount").getAsDouble();
                    }
                }
                for (JsonObject a : Backend.items("abnormal")) if (guid.equals(Backend.str(a, "acceptGuid"))) deduct += Backend.num(a, 0, "deductScore");
                d.addProperty("deductScore", deduct);
                d.addProperty("deductAmount", amount);
                d.addProperty("score", Math.max(0, 100 - deduct));
                return ok(d);
            }
            case "finish": { // an acceptance handed in, with the result its detail works out (a rectification's acceptance as the rectification's result, by the acceptor's verdicts); passed, a received one moves to the finished list, a quit one to its 已完成 (type 2), a maintenance one to 已完成 (type 3), each with its finishType (1 first, 2 rectification), a rectification's rows to 已完工 (implementStatus 3); failed, it goes to rectification instead, except a quit one's rectification, which ends in 已完成 as 整改验收不通过 (finishType 3)
                JsonObject acc = byField("devopsAccept", "guid", guid);
                boolean devops = acc != null;
                if (acc == null) acc = byField("accept", "guid", guid);
                if (acc == null && (acc = byField("acceptSecede", "guid", guid)) == null) return fail("验收单不存在");
                JsonObject d = handle(devops ? "devopsDetail" : "detail", req).getAsJsonObject("data");
                boolean again = "2".equals(Backend.str(acc, "acceptType")) || "8".equals(Backend.str(acc, "status"));
                // the detail's bands: under 20 deducted passes, type 3 passes with no amount deducted; a rectification's acceptance passes when no re-checked item is 不合格
                int deduct = d.get("deductScore").getAsInt();
                boolean byAmount = "3".equals(Backend.str(d, "acceptOrderType")), pass = again ? !rejected(guid) : byAmount ? d.get("deductAmount").getAsDouble() <= 0 : deduct < 20;
                String name = byAmount || again ? (pass ? "验收合格" : "验收不合格") : pass ? "验收合格" : deduct < 100 ? "未通过，待整改" : "电站存在严重隐患，需专项处理";
                String day = now().substring(0, 10);
                if (again) {
                    acc.addProperty("rectifyResult", pass ? 1 : 2);
                    acc.addProperty("rectifyResultName", name);
                    acc.addProperty("rectifyAcceptTime", day);
                    if (pass) for (String s : new String[]{"rectifyOrder", "ywRectifyOrder"}) for (JsonObject o : Backend.items(s)) if (guid.equals(Backend.str(o, "acceptGuid"))) o.addProperty("implementStatus", 3);
                } else {
                    acc.addProperty("firstResult", pass ? 1 : 2);
                    acc.addProperty("firstResultName", name);
                    acc.addProperty("resultName", name);
                    acc.addProperty("deductScore", deduct);
                    acc.addProperty("score", d.get("score").getAsInt());
                    acc.addProperty("acceptTime", day);
                }
                if (!pass && !(again && Backend.items("acceptSecede").contains(acc))) {
                    toRectify(acc, devops);
                } else if (devops) {
                    acc.addProperty("finishType", "2".equals(Backend.str(acc, "acceptType")) ? 2 : 1);
                    acc.addProperty("type", 3);
                    acc.addProperty("status", 9);
                } else if (Backend.items("accept").remove(acc)) {
                    Backend.items("acceptFinish").add(acc);
                } else {
                    acc.addProperty("finishType", !again ? 1 : pass ? 2 : 3);
                    acc.addProperty("type", 2);
                    acc.addProperty("status", 3);
                }
                return ok(null);
            }
            case "rectifySubmit": // the rectification of an order handed in: it leaves 待整改 for 整改待通过
                return rectified(guid, "accept", "rectifyOrder");
            case "devopsRectifySubmit":
                return rectified(guid, "devopsAccept", "ywRectifyOrder");
            case "departTask": { // the department's acceptances: all on the lists, the finished ones, the rest
                JsonObject d = Backend.items("departTask").isEmpty() ? new JsonObject() : Backend.items("departTask").get(0).deepCopy();
                int all = tasks().size(), finished = Backend.items("acceptFinish").size();
                d.addProperty("departmentTaskNum", all);
                d.addProperty("finishTaskNum", finished);
                d.addProperty("unFinishTaskNum", all - finished);
                return ok(d);
            }
            case "areaTask": { // the area tree: the provinces, a province's cities or a city's districts, each with its finished and open acceptances
                String parent = !Backend.str(req, "city").isEmpty() ? "city" : !Backend.str(req, "province").isEmpty() ? "province" : null;
                String level = "city".equals(parent) ? "district" : "province".equals(parent) ? "city" : "province";
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                for (JsonObject t : tasks()) {
                    String code = Backend.str(t, level);
                    if (code.isEmpty() || parent != null && !Backend.str(req, parent).equals(Backend.str(t, parent))) continue;
                    JsonObject r = rows.computeIfAbsent(code, c -> row("areaCode", c, "areaName", Backend.str(t, level + "Name"), "finishNum", "unfinishNum"));
                    count(r, Backend.items("acceptFinish").contains(t) ? "finishNum" : "unfinishNum");
                }
                return ok(array(rows));
            }
            case "districtTask": { // a district's agents: their open acceptances, and those of them still to receive (the agent's order list)
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                for (JsonObject t : tasks()) {
                    if (Backend.str(t, "agentId").isEmpty() || !Backend.str(req, "districtCode").equals(Backend.str(t, "district")) || Backend.items("acceptFinish").contains(t)) continue;
                    JsonObject r = rows.computeIfAbsent(Backend.str(t, "agentId"), a -> row("agentId", a, "agentName", Backend.str(t, "agentName"), "unfinishNum", "unreceiveNum"));
                    r.addProperty("districtCode", Backend.str(t, "district"));
                    count(r, "unfinishNum");
                    if (Backend.items("acceptUnreceive").contains(t) && "1".equals(Backend.str(t, "type"))) count(r, "unreceiveNum");
                }
                return ok(array(rows));
            }
            case "quitList": { // the quit orders; 整改待验收 (pengdingType 2) those waiting for their rectification's acceptance (status 8)
                JsonObject q = req.deepCopy();
                if ("2".equals(Backend.str(q, "pengdingType"))) q.addProperty("status", 8);
                q.remove("pengdingType");
                return ok(Backend.list(Backend.items("acceptSecede"), q, "P"));
            }
            case "opsList": { // the maintenance acceptances; 全部待验收 (acceptType 1) lists every pending one, 整改待验收 (2) those of a rectification
                JsonObject q = req.deepCopy();
                if ("1".equals(Backend.str(q, "acceptType"))) q.remove("acceptType");
                return ok(Backend.list(Backend.items("devopsAccept"), q, "P"));
            }
            case "quitAgents": { // quit-acceptance agents, counting their pending (type 1) and finished (type 2) orders
                List<JsonObject> agents = new ArrayList<>();
                for (JsonObject a : Backend.items("acceptAgentList")) {
                    JsonObject c = a.deepCopy();
                    c.addProperty("accpetPendingNum", 0);
                    c.addProperty("accpetFinishNum", 0);
                    for (JsonObject o : Backend.items("acceptSecede")) if (Backend.str(a, "agentId").equals(Backend.str(o, "agentId"))) {
                        if ("1".equals(Backend.str(o, "type"))) count(c, "accpetPendingNum");
                        if ("2".equals(Backend.str(o, "type"))) count(c, "accpetFinishNum");
                    }
                    agents.add(c);
                }
                return ok(Backend.list(agents, req, "P"));
            }
            default:
                return fail("未知操作");
        }
    }

    /**
     * A part of an acceptance submitted: each row (the body, or its list's elements) updates the stored
     * row with its keys (fields the server owns keep their values); the acceptance it names gets
     * shape's field=value, and for content (isComplete) its catalogue item is done, and a first-level
     * item once its catalogue is done. A check item's photos come back as acceptPicList.
     */
    static JsonObject done(String store, String shape, JsonElement reqEl, Set<String> owned) {
        JsonObject req = reqEl.isJsonObject() ? reqEl.getAsJsonObject() : new JsonObject();
        JsonArray arr = reqEl.isJsonArray() ? reqEl.getAsJsonArray() : objects(req);
        List<JsonObject> rows = new ArrayList<>();
        if (arr == null) rows.add(req);
        else for (JsonElement e : arr) rows.add(e.getAsJsonObject());
        String[] set = shape.split("=");
        List<JsonObject> s = Backend.items(store), cat = Backend.items("acceptCatalogueDetail");
        for (JsonObject r : rows) {
            r.remove("_queryOnly");
            if (!r.has("acceptGuid") && req.has("acceptGuid")) r.add("acceptGuid", req.get("acceptGuid"));
            JsonObject key = key(r), hit = null;
            synchronized (s) {
                for (JsonObject i : s) if (Backend.matchesAll(i, key)) hit = i;
                if (hit == null) s.add(hit = new JsonObject());
                boolean ownPics = Backend.str(hit, "acceptOrderType").equals("4") && Backend.str(hit, "status").equals("7");
                if ("contentDetail".equals(store) && !ownPics && r.has("contentList")) for (JsonElement c : r.getAsJsonArray("contentList")) {
                    if (c.getAsJsonObject().has("picList")) c.getAsJsonObject().add("acceptPicList", c.getAsJsonObject().remove("picList"));
                }
                keep(hit, r, owned);
            }
            JsonObject acc = acceptance(r);
            if (acc == null) continue;
            if (!"isComplete".equals(set[0])) {
                acc.addProperty(set[0], Integer.parseInt(set[1]));
                continue;
            }
            for (JsonObject c : cat) if (Backend.str(c, "acceptGuid").equals(Backend.str(acc, "guid")) && Backend.str(c, "atcId").equals(Backend.str(hit, "secondAtcId"))) c.addProperty("isComplete", 1);
            if (acc.has("firstList")) for (JsonElement f : acc.getAsJsonArray("firstList")) {
                boolean all = true;
                for (JsonObject c : cat) all &= !Backend.str(c, "acceptGuid").equals(Backend.str(acc, "guid")) || !Backend.str(c, "firstAtcId").equals(Backend.str(f.getAsJsonObject(), "firstAtcId")) || "1".equals(Backend.str(c, "isComplete"));
                if (all) f.getAsJsonObject().addProperty("isComplete", 1);
            }
        }
        return Backend.reply(Backend.OK, "操作成功", null);
    }

    static JsonObject done(String store, String shape, JsonElement reqEl) {
        return done(store, shape, reqEl, OWNED);
    }

    /**
     * A rectification submitted: picList/remark become the rectifyPicList/rectifyRemark the get returns
     * (the photos of the acceptor's verdict on it, isQualified, its rectifyAcceptPicList);
     * rows listed inside the body (by id) update the stored row's contentList item of that id, a
     * plain body or a list sent as the body is its own row; then as done.
     */
    static JsonObject rectify(String store, String shape, JsonElement reqEl) {
        JsonArray list = reqEl.isJsonArray() ? reqEl.getAsJsonArray() : objects(reqEl.getAsJsonObject()), done = new JsonArray();
        for (JsonElement x : list == null ? List.of(reqEl) : list) {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> f : x.getAsJsonObject().entrySet()) if (!f.getKey().equals("picList") && !f.getKey().equals("remark")) r.add(f.getKey(), f.getValue());
            if (x.getAsJsonObject().has("picList")) r.add(Backend.num(x.getAsJsonObject(), 0, "isQualified") > 0 ? "rectifyAcceptPicList" : "rectifyPicList", x.getAsJsonObject().get("picList"));
            if (x.getAsJsonObject().has("remark")) r.add("rectifyRemark", x.getAsJsonObject().get("remark"));
            if (list == null || reqEl.isJsonArray()) done.add(r);
            else for (JsonObject row : Backend.items(store)) if (row.has("contentList")) for (JsonElement c : row.getAsJsonArray("contentList")) if (Backend.str(c.getAsJsonObject(), "id").equals(Backend.str(r, "id"))) {
                keep(c.getAsJsonObject(), r, ITEM_OWNED);
                done.add(row.deepCopy());
            }
        }
        return done(store, shape, done, RECTIFY_OWNED);
    }

    /** Whether the acceptor judged a check item or the abnormal items of the acceptance 不合格 (isQualified 2) on re-checking its rectification. */
    private static boolean rejected(String guid) {
        boolean no = false;
        for (String s : new String[]{"contentDetail", "acceptContentDetail"}) for (JsonObject row : Backend.items(s)) if (guid.equals(Backend.str(row, "acceptGuid")) && row.has("contentList")) {
            for (JsonElement c : row.getAsJsonArray("contentList")) no |= "2".equals(Backend.str(c.getAsJsonObject(), "isQualified"));
        }
        for (JsonObject a : Backend.items("abnormal")) no |= guid.equals(Backend.str(a, "acceptGuid")) && "2".equals(Backend.str(a, "isQualified"));
        return no;
    }

    /**
     * A failed acceptance goes to rectification (status 5, 待整改): a maintenance one to 整改中 (type 2, and
     * view-only status 4 with its catalogue and content items; its row on the 运维 list keeps 5), the
     * others off their lists to the 并网 one, their failed check items (or those judged 不合格 on
     * re-checking) moved to the rectification's items; the catalogue and first-level items of failed
     * items are open again, and the abnormal items to rectify when they deduct.
     */
    private static void toRectify(JsonObject acc, boolean devops) {
        String guid = Backend.str(acc, "guid"), list = devops ? "ywRectifyOrder" : "rectifyOrder";
        for (JsonObject row : Backend.snapshot("contentDetail")) {
            if (!guid.equals(Backend.str(row, "acceptGuid")) || !row.has("contentList")) continue;
            JsonArray failed = new JsonArray();
            for (JsonElement c : row.getAsJsonArray("contentList")) if (toRedo(c)) failed.add(c);
            if (failed.isEmpty()) continue;
            reopen(acc, row);
            if (devops || !Backend.items("contentDetail").remove(row)) continue;
            row.add("contentList", failed);
            row.addProperty("implementStatus", 1);
            Backend.items("acceptContentDetail").add(row);
        }
        for (JsonObject a : Backend.snapshot("abnormal")) if (guid.equals(Backend.str(a, "acceptGuid")) && Backend.num(a, 0, "deductScore") > 0) {
            acc.addProperty("abnormalIsRectify", 1);
            acc.addProperty("abnormalComplete", 2);
        }
        if (devops) acc.addProperty("type", 2);
        else acc.remove("type");
        acc.addProperty("status", devops ? 4 : 5);
        if (devops) for (String s : new String[]{"acceptCatalogueDetail", "contentDetail"}) for (JsonObject c : Backend.items(s)) if (guid.equals(Backend.str(c, "acceptGuid"))) c.addProperty("status", 4);
        acc.addProperty("implementStatus", 1);
        Backend.items(list).removeIf(o -> guid.equals(Backend.str(o, "acceptGuid")));
        JsonObject r = acc.deepCopy();
        r.addProperty("acceptGuid", guid);
        r.addProperty("status", 5);
        r.addProperty("buildTime", now());
        Backend.items(list).add(r);
    }

    /** The acceptance moves on to 整改待通过 (implementStatus 2), with the rows that list it; it waits for its rectification's acceptance: a maintenance one in 待验收, 整改待验收 (type 1, acceptType 2, status 7, its catalogue items too), a quit one in 待验收 (type 1, status 8); its rectified items (failed or judged 不合格) open again until the acceptor judges them, as do its abnormal items when they were to rectify. */
    private static JsonObject rectified(String guid, String store, String list) {
        JsonObject acc = byField(store, "guid", guid);
        if (acc == null && "accept".equals(store)) acc = byField("acceptSecede", "guid", guid); // a quit one's rectification is listed with the grid ones
        if (acc == null) return fail("验收单不存在");
        acc.addProperty("implementStatus", 2);
        if ("devopsAccept".equals(store)) {
            acc.addProperty("type", 1);
            acc.addProperty("acceptType", 2);
            acc.addProperty("status", 7);
            for (JsonObject c : Backend.items("acceptCatalogueDetail")) if (guid.equals(Backend.str(c, "acceptGuid"))) c.addProperty("status", 7);
        } else if (Backend.items("acceptSecede").contains(acc)) {
            acc.addProperty("type", 1);
            acc.addProperty("status", 8);
        }
        for (JsonObject o : Backend.items(list)) if (guid.equals(Backend.str(o, "acceptGuid"))) {
            o.addProperty("implementStatus", 2);
            o.addProperty("submitTime", now());
        }
        for (String s : new String[]{"contentDetail", "acceptContentDetail"}) for (JsonObject row : Backend.snapshot(s)) {
            if (guid.equals(Backend.str(row, "acceptGuid")) && row.has("contentList") && row.getAsJsonArray("contentList").asList().stream().anyMatch(PartC::toRedo)) reopen(acc, row);
        }
        if (Backend.num(acc, 0, "abnormalIsRectify") == 1) acc.addProperty("abnormalComplete", 2);
        return ok(null);
    }

    /** Whether a check item is one to rectify: failed (isPass 1) and not judged 合格 on re-checking (isQualified 1), or judged 不合格 (isQualified 2). */
    private static boolean toRedo(JsonElement c) {
        String verdict = Backend.str(c.getAsJsonObject(), "isQualified");
        return "1".equals(Backend.str(c.getAsJsonObject(), "isPass")) && !"1".equals(verdict) || "2".equals(verdict);
    }

    /** The catalogue item of the acceptance's row, and its first-level item, open again (isComplete 2). */
    private static void reopen(JsonObject acc, JsonObject row) {
        for (JsonObject c : Backend.snapshot("acceptCatalogueDetail")) if (Backend.str(acc, "guid").equals(Backend.str(c, "acceptGuid")) && Backend.str(c, "atcId").equals(Backend.str(row, "secondAtcId"))) {
            c.addProperty("isComplete", 2);
            if (acc.has("firstList")) for (JsonElement f : acc.getAsJsonArray("firstList")) if (Backend.str(f.getAsJsonObject(), "firstAtcId").equals(Backend.str(c, "firstAtcId"))) f.getAsJsonObject().addProperty("isComplete", 2);
        }
    }

    /** Copies from's fields into into, keeping into's value where from sends 0, "" or null for a field in owned; lists of objects of the same length element by element. */
    private static void keep(JsonObject into, JsonObject from, Set<String> owned) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey()), v = e.getValue();
            if (old != null && old.isJsonArray() && v.isJsonArray() && old.getAsJsonArray().size() == v.getAsJsonArray().size()
                    && old.getAsJsonArray().size() > 0 && old.getAsJsonArray().get(0).isJsonObject()) {
                for (int i = 0; i < old.getAsJsonArray().size(); i++) keep(old.getAsJsonArray().get(i).getAsJsonObject(), v.getAsJsonArray().get(i).getAsJsonObject(), ITEM_OWNED);
            } else if (!owned.contains(e.getKey()) || !unset(v) || old == null || unset(old)) {
                into.add(e.getKey(), v);
            }
        }
    }

    private static boolean unset(JsonElement v) {
        return v.isJsonNull() || v.isJsonPrimitive() && (v.getAsString().isEmpty() || v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == 0);
    }

    /** The row's keys: its set guid/id fields. */
    private static JsonObject key(JsonObject r) {
        JsonObject k = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            String l = e.getKey().toLowerCase();
            if ((l.endsWith("guid") || l.endsWith("id")) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) k.add(e.getKey(), e.getValue());
        }
        return k;
    }

    /** The body's list of objects, if it has one. */
    private static JsonArray objects(JsonObject req) {
        JsonArray arr = null;
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0 && e.getValue().getAsJsonArray().get(0).isJsonObject()) arr = e.getValue().getAsJsonArray();
        }
        return arr;
    }

    /** The acceptance a row belongs to: by its acceptGuid, else by its orderGuid. */
    private static JsonObject acceptance(JsonObject r) {
        for (String s : new String[]{"accept", "devopsAccept", "acceptSecede"}) {
            JsonObject a = byField(s, "guid", Backend.str(r, "acceptGuid"));
            if (a == null) a = byField(s, "orderGuid", Backend.str(r, "orderGuid"));
            if (a != null) return a;
        }
        return null;
    }

    /** The department's acceptances: to receive, received, finished. */
    private static List<JsonObject> tasks() {
        List<JsonObject> all = new ArrayList<>();
        for (String s : new String[]{"acceptUnreceive", "accept", "acceptFinish"}) all.addAll(Backend.items(s));
        return all;
    }

    private static JsonObject row(String idKey, String id, String nameKey, String name, String... counts) {
        JsonObject r = new JsonObject();
        r.addProperty(idKey, id);
        r.addProperty(nameKey, name);
        for (String c : counts) r.addProperty(c, 0);
        return r;
    }

    private static void count(JsonObject r, String field) {
        r.addProperty(field, r.get(field).getAsInt() + 1);
    }

    private static JsonArray array(Map<String, JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.values().forEach(a::add);
        return a;
    }
}
