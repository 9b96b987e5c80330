// Stand-in for the company's server, paths of part G (kind "PG" in Backend's ROUTES; the route's
// store column names the operation here): the grid connection's records looked up by the id their
// screen sends, the SNs scanned per change order and type against the number to scan, the
// construction process of a change and its module work, the grid information change and its two
// pages, the change orders' filter counts, the grid record and rectified address kept, the grid
// scene (else a row for each of the order's distribution boxes), the grid submission refused
// until its parts are done, a grid rectification closed, and an insurance claim's handling.
package com.obbetia.backend;

import static com.obbetia.backend.Backend.byField;
import static com.obbetia.backend.Backend.fail;
import static com.obbetia.backend.Backend.now;
import static com.obbetia.backend.Backend.ok;
import static com.obbetia.backend.Backend.snapshot;
import static com.obbetia.backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class PartG {
    private PartG() {
    }

    static JsonObject handle(String op, JsonObject req) {
        String oc = str(req, "ocGuid");
        if (op.contains(".")) { // "store.field": the record whose field equals the one id the screen sends, whatever it calls it
            // (the order's id as grGuid or home, a rectification's guid as orderGuid, grGuid or srGuid); none yet is empty
            String[] w = op.split("\\.");
            String id = "";
            for (Map.Entry<String, JsonElement> e : req.entrySet()) if (id.isEmpty() && e.getValue().isJsonPrimitive() && !e.getKey().startsWith("_")) id = e.getValue().getAsString();
            JsonObject r = byField(w[0], w[1], id);
            return ok(r != null ? r : new JsonObject());
        }
        switch (op) {
            case "snList": { // getSnListOfInfoChange, getInverterSnListOfInfoChange (type 3): the type's SNs against its count
                JsonObject r = sns(oc, str(req, "type"));
                if (r == null) return fail("变更单不存在");
                JsonObject d = new JsonObject();
                d.add("num", r.get("num"));
                d.addProperty("sweptNum", r.getAsJsonArray("sns").size());
                d.add("sns", r.get("sns"));
                return ok(d);
            }
            case "snAdd": {
                JsonObject r = sns(oc, str(req, "type"));
                if (r == null) return fail("变更单不存在");
                JsonPrimitive sn = new JsonPrimitive(str(req, "sn"));
                if (r.getAsJsonArray("sns").contains(sn)) return fail("该SN码已添加");
                r.getAsJsonArray("sns").add(sn);
                return ok(r.get("sns"));
            }
            case "snDel": {
                JsonObject r = sns(oc, str(req, "type"));
                if (r == null || !r.getAsJsonArray("sns").remove(new JsonPrimitive(str(req, "sn")))) return fail("SN码不在该变更单中");
                return ok(null);
            }
            case "nbSn": { // commitInverterSN: the new inverter's SN is the type 3 list
                JsonObject r = sns(oc, "3");
                if (r == null) return fail("变更单不存在");
                JsonArray a = new JsonArray();
                a.add(str(req, "nbSn"));
                r.add("sns", a);
                moduleDone(oc);
                return ok(null);
            }
            case "process": { // getProcessDetail: the stored process (else one made from the change order); the SN items are done once scanned or committed
                JsonObject p = byField("processDetail", "ocGuid", oc), o = byField("changeOrder", "ocGuid", oc);
                if (p == null && o == null) return fail("变更单不存在");
                if (p == null) { // its changes (components to scan, an inverter change), the main house's photo slot, nothing done yet
                    Backend.items("processDetail").add(p = new JsonObject());
                    p.addProperty("ocGuid", oc);
                    p.addProperty("isModuleSn", byType(oc, "1") != null && byType(oc, "1").get("num").getAsInt() > 0 ? 1 : 0);
                    for (JsonElement c : o.has("changeList") ? o.getAsJsonArray("changeList") : new JsonArray()) if (str(c.getAsJsonObject(), "type").equals("1")) p.addProperty("isNbSn", 1);
                    JsonObject pic = new JsonObject();
                    pic.addProperty("shGuid", "MH-" + str(o, "orderGuid"));
                    pic.addProperty("type", 1);
                    p.add("modulePics", new JsonArray());
                    p.getAsJsonArray("modulePics").add(pic);
                }
                JsonObject d = p.deepCopy(), m = byType(oc, "1"), cjNb = byField("cjNbDetail", "ocGuid", oc);
                d.addProperty("isModuleSnEnd", m != null && m.get("num").getAsInt() > 0 && m.getAsJsonArray("sns").size() >= m.get("num").getAsInt() ? 1 : 0);
                d.addProperty("isNbSnEnd", cjNb != null && !str(cjNb, "cjSn").isEmpty() && !str(cjNb, "nbSn").isEmpty() ? 1 : 0);
                return ok(d);
            }
            case "processCommit": { // commitProcess: only the photos the screen fills; the server's flags stay
                JsonObject p = byField("processDetail", "ocGuid", oc);
                if (p == null) return fail("变更单不存在");
                for (String k : new String[]{"modulePics", "otherPics"}) if (req.has(k)) p.add(k, req.get(k));
                return ok(null);
            }
            case "gridList": { // getGridInfoChangeList: each page is done once its new picture is stored
                JsonObject c = byField("infoChangeGridCertificate", "ocGuid", oc), a = byField("infoChangeGridAgreement", "ocGuid", oc);
                if (byField("gridInfoChangeInfo", "guid", oc) == null) return fail("变更单不存在");
                JsonObject d = new JsonObject();
                d.addProperty("ocGuid", oc);
                d.addProperty("isRemarkEnd", c != null && !str(c, "newRecordPic").isEmpty() ? 1 : 0);
                d.addProperty("isProtocolEnd", a != null && a.has("newPics") && a.getAsJsonArray("newPics").size() > 0 ? 1 : 0);
                return ok(d);
            }
            case "certificate":   // commitInfoChangeGridCertificate: the new record picture
            case "agreement": { // commitInfoChangeGridAgreement: the new agreement pictures
                if (byField("gridInfoChangeInfo", "guid", oc) == null) return fail("变更单不存在");
                String store = op.equals("agreement") ? "infoChangeGridAgreement" : "infoChangeGridCertificate";
                JsonObject c = byField(store, "ocGuid", oc);
                if (c == null) Backend.items(store).add(c = new JsonObject());
                c.addProperty("ocGuid", oc);
                if (op.equals("agreement")) c.add("newPics", req.get("Pics"));
                else c.add("newRecordPic", req.get("recordPic"));
                return ok(null);
            }
            case "gridCommit": { // commitGridInfoChange: refused while a page is not done (as gridList counts it); else the submission is kept
                JsonObject l = handle("gridList", req);
                if (!l.get("data").isJsonObject()) return l;
                JsonObject e = l.getAsJsonObject("data");
                String todo = e.get("isRemarkEnd").getAsInt() != 1 ? "备案证明" : e.get("isProtocolEnd").getAsInt() != 1 ? "购售电协议" : "";
                if (!todo.isEmpty()) return fail("请先完成" + todo);
                JsonObject c = new JsonObject();
                c.addProperty("ocGuid", oc);
                Backend.items("gridInfoChange").add(c);
                return ok(null);
            }
            case "typeNum": { // getChangeOrderTypeNum: each status with the number of change orders in it
                JsonArray a = new JsonArray();
                for (JsonObject t : snapshot("changeOrderTypeNum")) {
                    JsonObject d = t.deepCopy();
                    d.addProperty("num", snapshot("changeOrder").stream().filter(o -> str(o, "ocStatus").equals(str(t, "type"))).count());
                    a.add(d);
                }
                return ok(a);
            }
            case "recordSave": { // editRecordInfo: the order's record is kept; once kept the order is recorded (record 1) under the record's id
                JsonObject r = Backend.save("gridRecord", req);
                r.addProperty("record", 1);
                if (str(r, "grGuid").isEmpty()) r.addProperty("grGuid", str(r, "guid"));
                return ok(null);
            }
            case "addressSave": { // editGridRectifyAddressInfo: the town and village picked are kept with their names
                JsonObject r = Backend.save("gridAddressInfo", req);
                for (String f : new String[]{"town", "village"}) for (JsonObject a : snapshot("address")) if (str(a, "code").equals(str(r, f))) r.add(f + "Name", a.get("name"));
                return ok(null);
            }
            case "scene": { // gridSceneInfo: the order's scene as stored, else a row for each distribution box its construction recorded (none yet is empty)
                JsonObject s = byField("gridSceneInfo", "orderGuid", str(req, "orderGuid")), pd = byField("bupPd", "orderGuid", str(req, "orderGuid"));
                if (s != null || pd == null || !pd.has("details")) return ok(s != null ? s : new JsonObject());
                JsonObject d = new JsonObject();
                d.addProperty("orderGuid", str(req, "orderGuid"));
                d.add("detail", new JsonArray());
                for (JsonElement b : pd.getAsJsonArray("details")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("buppdGuid", str(b.getAsJsonObject(), "guid"));
                    d.getAsJsonArray("detail").add(r);
                }
                return ok(d);
            }
            case "gridSubmit": { // submitGridRecord: refused while a part of the order's grid connection is not done (the record kept, each box's T-joint photo, the agreement)
                String og = str(req, "orderGuid");
                JsonObject rec = byField("gridRecord", "orderGuid", og), scene = handle("scene", req).getAsJsonObject("data");
                boolean pics = true;
                if (scene.has("detail")) for (JsonElement d : scene.getAsJsonArray("detail")) pics &= !str(d.getAsJsonObject(), "pyroPic").isEmpty();
                String todo = rec == null || !str(rec, "record").equals("1") ? "并网记录" : !pics ? "并网现场" : byField("gridProtocol", "orderGuid", og) == null ? "并网协议" : "";
                if (!todo.isEmpty()) return fail("请先完成" + todo);
                Backend.save("gridSubmit", req);
                return ok(null);
            }
            case "gridRectifySubmit": { // submitGridRectify: the order's rectification is closed, its rows handed in and none left to list
                JsonObject r = byField("gridRectify", "buprGuid", str(req, "grGuidNew"));
                if (r == null || !str(r, "orderGuid").equals(str(req, "orderGuid"))) return fail("整改单不存在");
                Backend.save("gridRectify", req).add("rectifyList", new JsonArray());
                return ok(null);
            }
            case "moduleCommit": { // submitModuleSnOfInfoChange: the reduced components' SNs are handed in
                JsonObject r = sns(oc, "2");
                if (r == null) return fail("变更单不存在");
                if (r.getAsJsonArray("sns").size() < r.get("num").getAsInt()) return fail("您还有组件SN码未扫哦~");
                r.addProperty("isCommit", 1);
                moduleDone(oc);
                return ok(null);
            }
            case "claimHandle": { // claimReportHandle: the claim is handled now, with the photos
                JsonObject c = byField("claim", "id", str(req, "id"));
                if (c == null) return fail("未找到该记录");
                c.add("handlePicList", req.get("handlePicList"));
                c.addProperty("isHandle", 1);
                c.addProperty("handleTime", now());
                return ok(null);
            }
            default:
                return fail("unknown operation " + op);
        }
    }

    /** The change order's module work is done (isSubInstalledEnd 2) once each change of its list is handed in: the inverter's SN (1), the reduced components' SNs (2). */
    private static void moduleDone(String oc) {
        JsonObject o = byField("changeOrder", "ocGuid", oc), nb = byType(oc, "3"), m = byType(oc, "2");
        if (o == null || !o.has("changeList")) return;
        for (JsonElement c : o.getAsJsonArray("changeList")) {
            String t = str(c.getAsJsonObject(), "type");
            if (t.equals("1") && (nb == null || nb.getAsJsonArray("sns").size() == 0) || t.equals("2") && (m == null || !m.has("isCommit"))) return;
        }
        o.addProperty("isSubInstalledEnd", 2);
        o.addProperty("isSubInstalledEndStr", "已完成");
    }

    /** The SN record of a change order's type (num to scan, sns scanned), made for a change order that has none: the new inverter's one SN (type 3), else nothing to scan. */
    private static JsonObject sns(String oc, String type) {
        if (byField("changeOrder", "ocGuid", oc) == null) return null;
        JsonObject r = byType(oc, type);
        if (r != null) return r;
        r = new JsonObject();
        r.addProperty("ocGuid", oc);
        r.addProperty("type", Integer.parseInt(type));
        r.addProperty("num", type.equals("3") ? 1 : 0);
        r.add("sns", new JsonArray());
        Backend.items("snListOfInfoChange").add(r);
        return r;
    }

    private static JsonObject byType(String oc, String type) {
        for (JsonObject o : snapshot("snListOfInfoChange")) if (oc.equals(str(o, "ocGuid")) && type.equals(str(o, "type"))) {
            if (!o.has("sns")) o.add("sns", new JsonArray());
            return o;
        }
        return null;
    }
}
