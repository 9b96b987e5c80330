// Stand-in for the company's server, logistics and material-verification paths (kind "PL" in
// Backend's ROUTES; the route's store column names the operation here): the logistics
// application, the e-signature (SSQ) account, authentication and signing pages (URLs on this
// server; opening one completes it, as the signing service's page would), send orders and their
// distribution records, related warehouses, material verifications moving through their five
// states, and the device catalogue (store skuMaterialInfoNumQuery) that returned materials are picked from.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

final class PartL {

    private PartL() {
    }

    static JsonObject handle(String op, JsonObject req, String token) {
        String phone = str(req, "phone").isEmpty() ? Objects.toString(Backend.userOfToken(token), "") : str(req, "phone");
        switch (op) {
            case "apply": { // implementLogisticsApply: the user's application waits for the platform's review
                JsonObject a = new JsonObject();
                a.addProperty("iiId", Backend.items("logisticsApply").size() + 1);
                a.addProperty("fillCompanyName", str(req, "businessName"));
                for (String k : new String[]{"name", "position", "powerAttorneyUrl", "taxId", "idCard", "idCardPositivePic", "idCardReversePic"}) a.addProperty(k, str(req, k));
                a.addProperty("phone", phone);
                a.addProperty("status", 10);
                a.addProperty("examineStatus", "审核中");
                a.addProperty("verifyStatus", 1);
                Backend.items("logisticsApply").add(a);
                return ok(null);
            }
            case "applyList": { // implementLogisticsStatus: the user's applications
                JsonArray a = new JsonArray();
                for (JsonObject o : snapshot("logisticsApply")) if (phone.equals(str(o, "phone"))) a.add(o);
                return ok(a);
            }
            case "applyState": { // isImplementLogisticsApply: the user's latest application, 0 none, 1 waiting, 2 passed
                int state = 0;
                for (JsonObject o : snapshot("logisticsApply")) if (phone.equals(str(o, "phone"))) state = num(o, "verifyStatus");
                return ok(new JsonPrimitive(state));
            }
            case "account": // getBsAccountInfo: the user's account, empty before registering
                return ok(Objects.requireNonNullElse(byField("bsAccountInfo", "phone", phone), new JsonObject()));
            case "registerLegal": { // the company and its legal person; authentication happens on the returned page
                JsonObject acc = account(phone);
                for (String k : new String[]{"enterpriseName", "creditCode", "businessLicenceUrl"}) acc.addProperty(k, str(req, k));
                acc.add("legal", person(req, 1));
                acc.addProperty("authStatus", 1);
                return ok(new JsonPrimitive(Backend.url() + "ssq/auth?creditCode=" + str(req, "creditCode") + "&account=" + str(req, "account")));
            }
            case "authPage": { // the user finished the authentication page (opened by its link, without the app's token)
                JsonObject acc = byField("bsAccountInfo", "creditCode", str(req, "creditCode"));
                if (acc == null || !acc.has("legal")) return fail("认证信息不存在");
                acc.getAsJsonObject("legal").addProperty("accountStatus", 2);
                acc.addProperty("authStatus", 2);
                return ok(null);
            }
            case "authCheck": {
                JsonObject acc = byField("bsAccountInfo", "phone", phone);
                return ok(new JsonPrimitive(acc != null && acc.has("legal") && str(req, "creditCode").equals(str(acc, "creditCode")) && acc.get("authStatus").getAsInt() == 2));
            }
            case "registerMember":
                account(phone).add("operator", person(req, 2));
                return ok(null);
            case "sendContract": { // contracts only for orders waiting for signature
                JsonArray okIds = new JsonArray(), failed = new JsonArray();
                for (JsonElement id : array(req, "woIds")) {
                    JsonObject o = byField("logisticsDelivery", "woId", id.getAsString());
                    (o != null && num(o, "signPoint") == 2 && num(o, "signStatus") == 1 ? okIds : failed).add(id);
                }
                JsonObject d = new JsonObject();
                d.addProperty("sendStatus", okIds.size() == 0 ? 3 : failed.size() == 0 ? 1 : 2);
                d.add("woIds", array(req, "woIds"));
                d.add("successWoIds", okIds);
                d.add("failedWoIds", failed);
                return ok(d);
            }
            case "signature":
                return ok(urlBean(Backend.url() + "ssq/sign?woIds=" + String.join(",", strings(array(req, "woIds")))));
            case "signPage": // the user signed on the signing page
                for (String id : str(req, "woIds").split(",")) {
                    JsonObject o = byField("logisticsDelivery", "woId", id);
                    if (o == null) continue;
                    o.addProperty("status", 2);
                    o.addProperty("signPoint", 4);
                    o.addProperty("signStatus", 2);
                    o.addProperty("signStatusName", "已签字");
                }
                return ok(null);
            case "checkSignature": {
                boolean all = true;
                for (JsonElement id : array(req, "woIds")) {
                    JsonObject o = byField("logisticsDelivery", "woId", id.getAsString());
                    all &= o != null && num(o, "signStatus") == 2;
                }
                return ok(new JsonPrimitive(all));
            }
            case "viewSignature": // the signed contract, to view or (downloadWo) to download
            case "downloadWo": {
                JsonObject o = byField("logisticsDelivery", "woId", str(req, "woId"));
                if (o == null || num(o, "signStatus") != 2) return fail("合同未签署");
                return ok(urlBean(Backend.url() + "ssq/contract?woId=" + str(req, "woId")));
            }
            case "sendList": { // tabs: 1 waiting, 2 taken, 3 invalid (status 9)
                int tab = num(req, "status");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : snapshot("logisticsSend")) {
                    int st = num(o, "status");
                    if (tab == 1 ? st == 1 : tab == 2 ? st > 1 && st < 9 : st == 9) out.add(o);
                }
                return ok(page(out, Math.max(1, num(req, "pageNum")), Math.max(1, num(req, "pageSize"))));
            }
            case "sendUpdate": { // 2 = take the order (it becomes a record to distribute), 1 = cancel it (and its record)
                int st = num(req, "status");
                for (String id : strings(array(req, "sendInfoIds"))) {
                    JsonObject o = byField("logisticsSend", "id", id);
                    if (o == null) return fail("发货单不存在");
                    if (st == 2) {
                        o.addProperty("status", 2);
                        JsonObject r = o.deepCopy();
                        r.addProperty("ldrId", "LDR-" + id);
                        r.addProperty("status", 1);
                        Backend.items("logisticsDistribution").add(r);
                    } else {
                        o.addProperty("status", 9);
                        o.addProperty("remark", str(req, "remark"));
                        Backend.items("logisticsDistribution").removeIf(r -> id.equals(str(r, "id")));
                    }
                }
                return ok(null);
            }
            case "distribute": { // distributionRecord: the driver and car of a record
                JsonObject r = byField("logisticsDistribution", "ldrId", str(req, "ldrId"));
                if (r == null) return fail("分发记录不存在");
                for (String k : new String[]{"carDriver", "carNumber", "driverPhone"}) if (str(req, k).isEmpty()) return fail("请填写司机姓名、车牌号和司机电话");
                for (String k : new String[]{"carDriver", "carNumber", "driverPhone"}) r.addProperty(k, str(req, k));
                r.addProperty("status", 2);
                return ok(null);
            }
            case "warehouses": { // getWarehouseInfoList: the warehouses that can be added, those not yet related (as addWarehouse judges)
                JsonArray a = new JsonArray();
                for (JsonObject w : snapshot("warehouse")) if (byField("relaWarehouse", "whiId", str(w, "id")) == null) a.add(w);
                return ok(a);
            }
            case "addWarehouse": {
                JsonObject w = byField("warehouse", "id", str(req, "warehouseId"));
                if (w == null) return fail("仓库不存在");
                if (byField("relaWarehouse", "whiId", str(w, "id")) != null) return fail("该仓库已关联");
                JsonObject r = new JsonObject();
                r.addProperty("id", "R" + UUID.randomUUID().toString().substring(0, 8));
                r.addProperty("whiId", str(w, "id"));
                r.addProperty("whiName", str(w, "name"));
                Backend.items("relaWarehouse").add(r);
                return ok(null);
            }
            case "mvList": { // getMaterialVerificationDatas: the verifications in one state
                JsonArray a = new JsonArray();
                for (JsonObject o : snapshot("materialVerification")) if (num(o, "verificationStatus") == num(req, "type")) a.add(o);
                JsonObject d = new JsonObject();
                d.add("data", a);
                return ok(d);
            }
            case "mvDetail": {
                JsonObject o = byField("materialVerification", "mvId", str(req, "mvId"));
                return o == null ? fail("核销单不存在") : ok(o);
            }
            case "mvRequest": { // the application goes to the platform's review
                JsonObject o = byField("materialVerification", "mvId", str(req, "mvId"));
                if (o == null) return fail("核销单不存在");
                for (JsonElement m : array(req, "returnMaterialList")) { // the returned SKUs get their catalogue details
                    JsonObject sku = byField("skuMaterialInfoNumQuery", "skuId", str(m.getAsJsonObject(), "skuId"));
                    if (sku == null) return fail("物料不存在");
                    for (String k : new String[]{"deviceType", "deviceTypeName", "subbrand", "subbrandName", "specification", "model"}) m.getAsJsonObject().add(k, sku.get(k));
                }
                o.addProperty("verificationStatus", 2);
                o.addProperty("status", 2);
                o.addProperty("applyTime", now());
                for (String k : new String[]{"onLineMvList", "returnMvList", "returnMaterialList"}) o.add(k, array(req, k));
                JsonArray groups = array(o, "replaceMaterialList"); // the materials the application classifies leave the unconfirmed list for the group of the mode sent
                o.add("replaceMaterialList", groups);
                for (int mode = 1; mode <= 2; mode++) for (JsonElement m : array(req, mode == 1 ? "onLineMvList" : "returnMvList")) {
                    for (Iterator<JsonElement> it = array(o, "unconfirmedList").iterator(); it.hasNext(); ) {
                        JsonObject u = it.next().getAsJsonObject();
                        if (!str(m.getAsJsonObject(), "id").equals(str(u, "id"))) continue;
                        it.remove();
                        u.addProperty("verificationMode", mode);
                        group(groups, mode).add(u);
                    }
                }
                return ok(null);
            }
            case "mvLogistics": { // the posted return materials: the verifications are under way
                if (str(req, "logisticsOrder").isEmpty()) return fail("请输入物流单号");
                String company = num(req, "logisticsCompany") == 99 ? "其他" : null; // the app's own "other" entry
                for (JsonObject d : snapshot("dicInfoS")) if (str(d, "code").equals("operation.kuaidi100.company")) for (JsonElement c : d.getAsJsonArray("data")) {
                    if (str(c.getAsJsonObject(), "value").equals(str(req, "logisticsCompany"))) company = str(c.getAsJsonObject(), "name");
                }
                if (company == null) return fail("请选择物流公司");
                List<JsonObject> posted = new ArrayList<>();
                for (String id : strings(array(req, "mvoIds"))) posted.add(byField("materialVerification", "mvoId", id));
                for (JsonObject o : posted) if (o == null || num(o, "verificationStatus") != 3) return fail("核销单状态不正确");
                for (JsonObject o : posted) {
                    o.addProperty("verificationStatus", 4);
                    o.addProperty("logisticsOrder", str(req, "logisticsOrder"));
                    o.addProperty("logisticsCompany", company);
                    JsonArray steps = new JsonArray();
                    JsonObject step = new JsonObject();
                    step.addProperty("time", now());
                    step.addProperty("context", "快件已揽收");
                    steps.add(step);
                    o.add("logisticsDetailList", steps);
                }
                return ok(null);
            }
            case "mvSearch": { // matches by station name (type 1) or work order code (type 2) and region, grouped by state
                String[] groups = {"apply", "verify", "mail", "mvBeing", "mvFinish"};
                JsonObject d = new JsonObject();
                for (int i = 0; i < groups.length; i++) {
                    JsonArray a = new JsonArray();
                    for (JsonObject o : snapshot("materialVerification")) {
                        if (num(o, "verificationStatus") != i + 1 || !str(o, num(req, "type") == 1 ? "stationName" : "woCode").contains(num(req, "type") == 1 ? str(req, "stationName") : num(req, "type") == 2 ? str(req, "woCode") : "")) continue;
                        boolean region = true;
                        for (String k : new String[]{"province", "city", "district", "town", "village"}) region &= str(req, k).isEmpty() || str(req, k).equals(str(o, k));
                        if (region) a.add(o);
                    }
                    JsonObject g = new JsonObject();
                    g.addProperty("num", a.size());
                    g.add("contentList", a);
                    d.add(groups[i], g);
                }
                return ok(d);
            }
            case "catalogue": { // getSkuMaterialInfoNumQuery: the SKUs of the device type asked (all without one), brand > specification > model
                JsonArray brands = new JsonArray();
                for (JsonObject sku : snapshot("skuMaterialInfoNumQuery")) {
                    if (req.has("type") && num(sku, "deviceType") != num(req, "type")) continue;
                    JsonObject brand = child(brands, "sbId", sku.get("subbrand"), "specificationList");
                    brand.add("brandName", sku.get("subbrandName"));
                    JsonObject model = new JsonObject();
                    for (String k : new String[]{"model", "skuId", "usableNum"}) model.add(k, sku.get(k));
                    child(brand.getAsJsonArray("specificationList"), "specification", sku.get("specification"), "modelList").getAsJsonArray("modelList").add(model);
                }
                JsonObject d = new JsonObject();
                d.add("brandList", brands);
                return ok(d);
            }
            case "template": // powerAttorneyUrlDownLoad: the power of attorney's template
            case "returnAddress": { // requestMaterialVerificationAddress: where returned materials go
                List<JsonObject> s = snapshot(op.equals("template") ? "powerAttorneyUrlDownLoad" : "requestMaterialVerificationAddress");
                if (s.isEmpty()) return fail("未设置");
                JsonObject d = s.get(0).deepCopy();
                if (d.has("powerAttorneyUrl")) d.addProperty("powerAttorneyUrl", Backend.url() + str(d, "powerAttorneyUrl"));
                return ok(d);
            }
            default:
                return fail("unknown operation " + op);
        }
    }

    /** The e-signature account of the user with this phone, made at the user's first registration. */
    private static JsonObject account(String phone) {
        JsonObject acc = byField("bsAccountInfo", "phone", phone);
        if (acc == null) Backend.items("bsAccountInfo").add(acc = Backend.by("phone", phone));
        return acc;
    }

    private static JsonObject person(JsonObject req, int accountStatus) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"account", "personName", "idCard", "faceUrl", "backUrl"}) p.addProperty(k, str(req, k));
        p.addProperty("accountStatus", accountStatus);
        return p;
    }

    /** The element of a whose key equals value, added (with an empty list) when there is none. */
    private static JsonObject child(JsonArray a, String key, JsonElement value, String list) {
        for (JsonElement e : a) if (e.getAsJsonObject().get(key).equals(value)) return e.getAsJsonObject();
        JsonObject c = new JsonObject();
        c.add(key, value);
        c.add(list, new JsonArray());
        a.add(c);
        return c;
    }

    private static JsonObject urlBean(String url) {
        JsonObject d = new JsonObject();
        d.addProperty("id", UUID.randomUUID().toString());
        d.addProperty("url", url);
        return d;
    }

    /** The materialList of the replaceMaterialList group of mode, the group made when there is none. */
    private static JsonArray group(JsonArray groups, int mode) {
        for (JsonElement g : groups) if (str(g.getAsJsonObject(), "verificationMode").equals(String.valueOf(mode))) return g.getAsJsonObject().getAsJsonArray("materialList");
        JsonObject g = new JsonObject();
        g.addProperty("verificationMode", mode);
        g.add("materialList", new JsonArray());
        groups.add(g);
        return g.getAsJsonArray("materialList");
    }

    private static JsonArray array(JsonObject req, String k) {
        return req.has(k) && req.get(k).isJsonArray() ? req.getAsJsonArray(k) : new JsonArray();
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) a.add(all.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("total", all.size());
        p.addProperty("pages", (all.size() + size - 1) / size);
        p.add("data", a);
        return p;
    }

    private static int num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }
}
