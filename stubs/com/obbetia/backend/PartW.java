// Stand-in for the company's server, construction paths (kind "PW" in Backend's ROUTES; the
// route's store column names the operation here): the order's step, finishing and agent, the component
// installation with its SN counts, distribution boxes with their inverters, the broken and
// replacement SN checks against the order's SNs, and drawing feedback records as the history
// lists them.
package com.obbetia.backend;

import static com.obbetia.backend.Backend.byField;
import static com.obbetia.backend.Backend.fail;
import static com.obbetia.backend.Backend.now;
import static com.obbetia.backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;

final class PartW {
    private PartW() {
    }

    static JsonObject handle(String op, JsonObject req) {
        String order = Backend.str(req, "orderGuid"), sn = Backend.str(req, "sn");
        if (op.endsWith(".guid")) { // "store.guid": a node's rectification record (or an inverter box), by the guid the app sends as orderGuid
            JsonObject found = byField(op.substring(0, op.length() - 5), "guid", order);
            if (found != null && found.has("shGuids") && found.has("shDetails")) { // an inverter box's houses: status 1 where shGuids links them
                found = found.deepCopy();
                for (JsonElement h : found.getAsJsonArray("shDetails")) h.getAsJsonObject().addProperty("status", found.getAsJsonArray("shGuids").contains(h.getAsJsonObject().get("shGuid")) ? 1 : 0);
            }
            return ok(found != null ? found : new JsonObject());
        }
        switch (op) {
            case "ready": { // buRealyPic, getRectifyBuRealyPic: the preparation record; one not stored yet has its five picture lists empty
                JsonObject r = Backend.find(Backend.store("buRealy"), req);
                if (r == null) {
                    r = new JsonObject();
                    for (String k : new String[]{"pics", "eastPics", "westPics", "obsPics", "coverPics"}) r.add(k, new JsonArray());
                }
                return ok(r);
            }
            case "point": { // the order's construction step; an order without one yet starts at sign-in (1)
                JsonObject p = byField("point", "orderGuid", order);
                if (p != null) return ok(p);
                if (byField("order", "orderGuid", order) == null) return fail("订单不存在");
                p = Backend.by("orderGuid", order);
                p.addProperty("point", 1);
                return ok(p);
            }
            case "contact": { // the order's agent
                JsonObject o = byField("order", "orderGuid", order);
                if (o == null) return fail("订单不存在");
                JsonObject c = new JsonObject();
                c.add("phone", o.get("agentPhone"));
                return ok(c);
            }
            case "rectifySns": { // the SNs of the order whose component installation record the rectification names
                JsonObject c = byField("componentInstall", "guid", order);
                return ok(c == null ? new JsonArray() : sns(Backend.str(c, "orderGuid")));
            }
            case "install": { // the order's component installation (or its SN counts): num as stored, sweptNum as scanned
                JsonObject c = byField("componentInstall", "orderGuid", order);
                if (c == null) return ok(new JsonObject());
                c = c.deepCopy();
                c.addProperty("sweptNum", sns(order).size());
                return ok(c);
            }
            case "pd": { // distribution boxes (a rectification's box by its guid): each box gets the order's inverters, its linked ones selected
                JsonObject found = req.has("guid") ? byField("bupPd", "guid", Backend.str(req, "guid")) : byField("bupPd", "orderGuid", order);
                if (found == null) return ok(new JsonObject());
                JsonObject d = found.deepCopy();
                if (d.has("details")) for (JsonElement box : d.getAsJsonArray("details")) inverters(box.getAsJsonObject(), Backend.str(d, "orderGuid"));
                else inverters(d, Backend.str(d, "orderGuid"));
                return ok(d);
            }
            case "pdSave": { // bupPd: the boxes are kept, each with a guid as the server gives one to a row it stores
                for (JsonElement box : Backend.save("bupPd", req).getAsJsonArray("details")) if (Backend.str(box.getAsJsonObject(), "guid").isEmpty()) box.getAsJsonObject().addProperty("guid", UUID.randomUUID().toString().replace("-", ""));
                Backend.workStep("bupPd", req);
                return ok(null);
            }
            case "workFinish": { // finishing is stored (point 7) and moves the order from 在建 (2) to 在验 (4)
                Backend.save(op, req);
                Backend.workStep(op, req);
                JsonObject o = byField("order", "orderGuid", order);
                if (o != null && "2".equals(Backend.str(o, "type"))) {
                    o.addProperty("type", 4);
                    o.addProperty("statusContent", "待验收");
                }
                return ok(null);
            }
            case "baseModule": { // the component installation, refused while the order has SNs to scan that are not scanned yet
                JsonObject c = byField("componentInstall", "orderGuid", order);
                if (scans(order) && sns(order).size() < Backend.num(c, 0, "num")) return fail("请扫描全部组件SN码后提交");
                Backend.save("componentInstall", req);
                Backend.workStep("componentInstall", req);
                return ok(null);
            }
            case "damaged": // a broken component must be one scanned for the order (when the order scans SNs)
                return scans(order) && !sns(order).contains(new JsonPrimitive(sn)) ? fail("该SN码不属于本订单") : ok(null);
            case "replace": // a replacement must not be one already on the order
                return scans(order) && sns(order).contains(new JsonPrimitive(sn)) ? fail("该SN码已在本订单中") : ok(null);
            case "loss": // a loss report is listed with the time it was handed in
                Backend.save("componentLossRecordData", req).addProperty("createTime", now());
                return ok(null);
            case "feedback": { // a drawing feedback waits for handling, with its type's name and the order's owner and capacity
                JsonObject f = Backend.save("designPicFeedbackRecord", req);
                f.addProperty("status", 1);
                f.addProperty("statusStr", "待处理");
                f.addProperty("typeStr", typeName(Backend.str(req, "type")));
                JsonObject o = byField("order", "orderGuid", order);
                if (o != null) {
                    f.addProperty("mainLesseeName", Backend.str(o, "basicLesseeName"));
                    f.add("designInstalled", o.get("designInstalled"));
                }
                f.addProperty("createTime", now());
                return ok(null);
            }
            default:
                return fail("未知操作");
        }
    }

    /** The box's inverters: every inverter of the order (or, without one, the linked ones), status 1 where bupipGuid links it. */
    private static void inverters(JsonObject box, String order) {
        JsonArray linked = box.has("bupipGuid") && box.get("bupipGuid").isJsonArray() ? box.getAsJsonArray("bupipGuid") : new JsonArray();
        JsonArray detail = new JsonArray();
        for (JsonObject n : Backend.items("bupIps")) {
            JsonPrimitive id = new JsonPrimitive(Backend.str(n, "bupipGuid"));
            if (order.isEmpty() ? !linked.contains(id) : !order.equals(Backend.str(n, "orderGuid"))) continue;
            JsonObject i = new JsonObject();
            i.add("bupipGuid", id);
            i.addProperty("name", Backend.str(n, "name"));
            i.addProperty("status", linked.contains(id) ? 1 : 0);
            detail.add(i);
        }
        box.add("bupipDetail", detail);
    }

    private static boolean scans(String order) {
        JsonObject c = byField("componentInstall", "orderGuid", order);
        return c != null && "1".equals(Backend.str(c, "isScanSn"));
    }

    private static JsonArray sns(String order) {
        JsonObject key = new JsonObject();
        key.addProperty("orderGuid", order);
        return Backend.sns(Backend.items("snList"), key);
    }

    /** The name of a drawing-feedback type in the dictionary. */
    private static String typeName(String value) {
        for (JsonObject dic : Backend.items("dicInfoS")) {
            if (!"operation.build_feedback.type".equals(Backend.str(dic, "code"))) continue;
            for (JsonElement t : dic.getAsJsonArray("data")) if (value.equals(Backend.str(t.getAsJsonObject(), "value"))) return Backend.str(t.getAsJsonObject(), "name");
        }
        return "";
    }
}
