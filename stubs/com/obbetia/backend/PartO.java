// Stand-in for the company's server, operation and maintenance paths of part O (kind "PO" in
// Backend's ROUTES; the route's store column names the operation here): the home page's counts and
// overdue orders worked out from the lists, the user's bound maintenance company, a station's
// figures and charts, the check items of a patrol or check order's category, a work order's
// material receipt, its fault cause options, the reason and solution handed in and the detail that
// shows them, the work order's tabs and handle records, a patrol's start, damage records and
// feedback, and the search of ended work orders.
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

import java.util.ArrayList;
import java.util.List;

final class PartO {
    private PartO() {
    }

    static JsonObject handle(String op, JsonObject req, String phone) {
        switch (op) {
            case "todoOrderCount": { // the home counts: open orders of each list and the stations by state; the
                // work order figures that no list holds (fines, monthly figures) are the company's record
                JsonObject d = snapshot(op).isEmpty() ? new JsonObject() : snapshot(op).get(0).deepCopy(), n = new JsonObject(), ps = new JsonObject();
                n.addProperty("workOrderCount", count("workOrder", o -> num(o, "closeStatus") == 0));
                n.addProperty("patrolOrderCount", count("patrolOrder", o -> num(o, "status") < 3));
                n.addProperty("checkOrderCount", count("checkOrder", o -> num(o, "status") < 3));
                n.addProperty("claimOrderCount", count("claim", o -> num(o, "isHandle") == 2));
                n.addProperty("handoverAcceptCount", count("devopsAccept", o -> !o.has("finishType")));
                d.add("orderCountResDTO", n);
                ps.addProperty("onLineNum", count("powerStation", o -> num(o, "connectStatus") == 1));
                ps.addProperty("offLineNum", count("powerStation", o -> num(o, "connectStatus") == 2));
                ps.addProperty("normalNum", count("powerStation", o -> num(o, "status") == 1));
                ps.addProperty("faultNum", count("powerStation", o -> num(o, "status") == 2));
                d.add("powerStats", ps);
                if (d.has("woStats")) d.getAsJsonObject("woStats").add("unSolveWoStatistic", n.get("workOrderCount"));
                JsonObject pa = d.has("patrolStats") ? d.getAsJsonObject("patrolStats") : new JsonObject();
                pa.addProperty("alreadyPatrolNum", count("patrolOrder", o -> num(o, "status") == 3));
                pa.addProperty("notPatrolNum", count("patrolOrder", o -> num(o, "status") < 3));
                pa.addProperty("overduePatrolNum", count("patrolOrder", o -> num(o, "status") == 3 && num(o, "isOverdue") == 1));
                pa.addProperty("overdueSurplusNum", count("patrolOrder", o -> num(o, "status") < 3 && num(o, "isOverdue") == 1));
                d.add("patrolStats", pa);
                return ok(d);
            }
            case "overdueOrderList": { // the home's overdue orders of each kind: how many, and the first of them
                JsonObject d = new JsonObject();
                overdue(d, "workOrderOverdueNum", "woOverdueResDTO", "workOrder", o -> num(o, "closeStatus") == 0 && num(o, "isOverdue") == 1);
                overdue(d, "patrolOrderOverdueNum", "poOverdueResDTO", "patrolOrder", o -> num(o, "status") < 3 && num(o, "isOverdue") == 1);
                overdue(d, "checkOrderOverdueNum", "coListResDTO", "checkOrder", o -> num(o, "status") < 3 && num(o, "isOverdue") == 1);
                overdue(d, "haOverdueNum", "haOverdueResDTO", "devopsAccept", o -> !o.has("finishType") && num(o, "isAcceptOverdue") == 1);
                return ok(d);
            }
            case "devopsBind": { // getBindDevopsCompany: the company the user bound, none before binding
                JsonObject bound = null;
                for (JsonObject o : snapshot(op)) if (phone != null && phone.equals(str(o, "phone"))) bound = o;
                return ok(bound);
            }
            case "powerStation": { // powerStationDetail: the station asked; the chart body's other fields are zeros, not filters
                JsonObject station = byField(op, "guid", str(req, "psGuid"));
                return station == null ? fail("电站不存在") : ok(station);
            }
            case "powerStationLineChart": // a station's day curve: the points of the day asked (yearMonthDay yyyy-MM-dd)
            case "devopsDateDetail": { // its bars of the month (type 2, date yyyy-MM) or year (3, yyyy) asked, or of every year (4)
                JsonArray a = new JsonArray();
                String period = str(req, op.equals("powerStationLineChart") ? "yearMonthDay" : "date");
                for (JsonObject o : snapshot(op)) { // a row's yearMonthDay is the day, month or year it belongs to (none for a total)
                    if (str(o, "psGuid").equals(str(req, "psGuid")) && (op.equals("powerStationLineChart") || str(o, "type").equals(str(req, "type")))
                            && str(o, "yearMonthDay").equals(period)) a.add(o);
                }
                return ok(a);
            }
            case "patrolOrderContent": // patrolOrderContentSubmit, checkOrderSubmit: the category's items are kept and the
            case "checkOrderContent": { // category is done in its order's list (patrolOrder, checkOrder)
                JsonObject order = byField(op.replace("Content", ""), "guid", str(req, "businessId"));
                if (order == null) return fail("单据不存在");
                for (JsonElement e : req.has("contentList") ? req.getAsJsonArray("contentList") : new JsonArray()) {
                    JsonObject row = e.getAsJsonObject(), kept = byField(op, "id", str(row, "id"));
                    if (kept == null) Backend.items(op).add(kept = new JsonObject());
                    Backend.merge(kept, row);
                    if (order.has("potemplateResDTOList")) for (JsonElement c : order.getAsJsonArray("potemplateResDTOList")) {
                        if (str(c.getAsJsonObject(), "ptcId").equals(str(row, "ptcId"))) c.getAsJsonObject().addProperty("isComplete", 1);
                    }
                }
                // the commit dialog's 不合格项: the order's items handed in as failed (isPass 2)
                order.addProperty("faultNum", count(op, o -> str(o, "businessId").equals(str(req, "businessId")) && num(o, "isComplete") == 1 && num(o, "isPass") == 2));
                return ok(null);
            }
            case "startPatrol": // startPatrol, startCheck: the order is under way (status 2) since its first start, the 巡检时间 of the commit dialog
            case "startCheck": {
                String store = op.equals("startPatrol") ? "patrolOrder" : "checkOrder";
                JsonObject o = byField(store, "id", str(req, "id"));
                if (o == null) return fail("单据不存在");
                if (!o.has("patrolStartTime")) o.addProperty("patrolStartTime", now());
                Backend.save(store, req);
                return ok(null);
            }
            case "damageSubmit": // patrolDamageRecordSubmit, checkDamageRecordSubmit: a new record of the order, with its type's dictionary name and the time it was handed in
            case "checkDamageSubmit": {
                boolean patrol = op.equals("damageSubmit");
                if (byField(patrol ? "patrolOrder" : "checkOrder", "id", str(req, "businessId")) == null) return fail("单据不存在");
                name(req, "damageType", "oam.patrol_damage_record.damage_type");
                req.addProperty("submitDate", now());
                Backend.save(patrol ? "damageList" : "checkDamageList", req);
                return ok(null);
            }
            case "patrolFeedback": // patrolFeedback: a feedback kept with its time and its files (urlList), photos (type 1) or a video (2)
                if (req.has("url")) req.add("urlList", req.remove("url"));
                if (req.has("urlList")) req.addProperty("type", req.getAsJsonArray("urlList").get(0).getAsString().replaceAll("\\?.*", "").toLowerCase().endsWith(".mp4") ? 2 : 1);
                req.addProperty("createTime", now());
                Backend.save("patrolFeedbackList", req);
                return ok(null);
            case "materialReceiveStatus": // a work order's material receipt; no receipt answers null (nothing to wait for)
                return ok(byField(op, "guid", str(req, "guid")));
            case "workOrderDetail": { // getWorkOrderDetail: the order with the reason confirmed and the solution handed in for it
                JsonObject wo = byField("workOrder", "guid", str(req, "guid")), r = byField("woReasonReview", "guid", str(req, "guid"));
                if (wo == null) return fail("未找到该记录");
                JsonObject d = wo.deepCopy(), s = r == null ? null : byField("woSolveReview", "whrId", str(r, "whrId"));
                if (r != null) d.add("reasonReviewResDTO", r);
                if (s != null) d.add("solutionDetailResDTO", s);
                return ok(d);
            }
            case "endWorkOrders": { // getEndWorkOrderList: the search text is a work order's code (searchType 1) or a station's name (2)
                String text = str(req, "searchMessage");
                if (!text.isEmpty()) req.addProperty("1".equals(str(req, "searchType")) ? "code" : "stationName", text);
                req.remove("searchType");
                req.remove("searchMessage");
                return ok(Backend.list(Backend.items("workOrder"), req, "P"));
            }
            case "workConfig": { // getWorkConfig: the fault cause options under the parents picked (an option carries its parents' ids)
                if (byField("workOrder", "guid", str(req, "woGuid")) == null) return fail("工单不存在");
                JsonObject d = snapshot(op).isEmpty() ? new JsonObject() : snapshot(op).get(0).deepCopy();
                for (String k : new ArrayList<>(d.keySet())) if (d.get(k).isJsonArray()) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement e : d.getAsJsonArray(k)) if (req.keySet().stream().noneMatch(f -> e.getAsJsonObject().has(f) && !str(e.getAsJsonObject(), f).equals(str(req, f)))) kept.add(e);
                    d.add(k, kept);
                }
                return ok(d);
            }
            case "reasonConfirm": { // woReasonConfirm: the order's reason with the picked cause's levels; its handle record (whrId) is the order's for that cause
                String guid = str(req, "guid"), wc = str(req, "wcId");
                JsonObject wo = byField("workOrder", "guid", guid);
                if (wo == null) return fail("工单不存在");
                JsonObject r = byField("woReasonReview", "guid", guid);
                if (r == null) Backend.items("woReasonReview").add(r = new JsonObject());
                for (JsonObject c : snapshot("workConfig")) for (JsonElement t : c.has("configTypeList") ? c.getAsJsonArray("configTypeList") : new JsonArray()) {
                    if (wc.equals(str(t.getAsJsonObject(), "wcId"))) Backend.merge(r, t.getAsJsonObject());
                }
                Backend.merge(r, req);
                r.addProperty("whrId", "WHR-" + guid + "-" + wc);
                if (num(wo, "type") == 1) moveTo(wo, 2); // a pending order is now to be solved
                return ok(null);
            }
            case "receive": { // receiveWorkOrder: the order is received (receiveStatus 2) and, the first time, its receive record added
                JsonObject wo = byField("workOrder", "guid", str(req, "guid"));
                if (wo == null) return fail("工单不存在");
                if (num(wo, "receiveStatus") != 2) record(str(req, "guid"), "receiveRecord", "createTime", new JsonObject(), phone);
                Backend.save("workOrder", req);
                return ok(null);
            }
            case "handle": { // toWorkOrderHandle: the solution of the handle record of the order's confirmed reason, with the names of what was picked
                JsonObject r = byField("woReasonReview", "guid", str(req, "guid"));
                if (r == null) return fail("请先确认故障原因");
                JsonObject s = req.deepCopy();
                s.addProperty("whrId", str(r, "whrId"));
                if (s.has("solutionConfReqDTOList")) s.add("solutionConfPicList", s.remove("solutionConfReqDTOList"));
                for (JsonObject c : snapshot("solutionByWcId")) if (s.has("solution") && str(c, "solutionType").equals(str(s, "solution"))) s.add("solutionTypeName", c.get("solutionTypeName"));
                name(s, "unsolveReason", "oam.wo_handle_record.unsolve_reason");
                name(s, "cleanType", "oam.wo_handle_record.clean_type");
                name(s, "assistApply", "oam.wo_handle_record.assist_apply");
                for (String k : new String[]{"isSolve", "isDefect", "isReceive"}) s.addProperty(k + "Name", new String[]{"无", "是", "否"}[num(s, k)]);
                if (s.has("materialReceive")) { // the spare parts applied for: their receipt, under review (1), that 查看备件领用详情 opens by mriId
                    JsonObject m = new JsonObject();
                    m.addProperty("mriId", "MRI-" + str(s, "whrId"));
                    m.addProperty("status", 1);
                    m.addProperty("statusName", "待审核");
                    m.add("receiveDetailList", s.getAsJsonObject("materialReceive").get("materialList"));
                    Backend.items("unSolveMaterialReceiveDetail").add(m);
                    s.add("mriId", m.get("mriId"));
                }
                List<JsonObject> all = Backend.items("woSolveReview");
                synchronized (all) {
                    all.removeIf(o -> str(o, "whrId").equals(str(s, "whrId")));
                    all.add(s);
                }
                JsonObject rec = new JsonObject(); // the handle record: the reason and the solution as handed in
                rec.add("reasonReview", r.deepCopy());
                rec.add("solutionDetail", s.deepCopy());
                record(str(req, "guid"), "handleRecord", "modifyTime", rec, phone);
                moveTo(byField("workOrder", "guid", str(req, "guid")), 3); // under review
                return ok(null);
            }
            case "solveReview": // woSolveReview: the solution handed in for the handle record; none yet answers null
                return ok(byField("woSolveReview", "whrId", str(req, "whrId")));
            default:
                return fail("unknown operation " + op);
        }
    }

    /** The tabs of OperationOrderActivity by a work order's type. */
    private static final String[] TABS = {"", "待处理", "待解决", "审核中", "整改中", "已完工"};

    /** Moves the work order to the tab of type; its detail's status reads the tab's name. */
    private static void moveTo(JsonObject wo, int type) {
        if (wo == null) return;
        wo.addProperty("type", type);
        if (wo.has("workOrderInfo")) wo.getAsJsonObject("workOrderInfo").addProperty("devopsStatusName", TABS[type]);
    }

    /** Adds a record of the work order to those getWoHandleRecords lists, by the token's user, at the time kept in field time. */
    private static void record(String guid, String kind, String time, JsonObject rec, String phone) {
        JsonObject u = byField("userinfo", "phone", String.valueOf(phone)), row = new JsonObject();
        rec.addProperty("handlePeopleIiName", u == null ? String.valueOf(phone) : str(u, "name"));
        rec.addProperty(time, now());
        row.addProperty("guid", guid);
        row.add(kind, rec);
        Backend.items("woHandleRecords").add(row);
    }

    private static long count(String store, java.util.function.Predicate<JsonObject> p) {
        return snapshot(store).stream().filter(p).count();
    }

    private static void overdue(JsonObject d, String num, String first, String store, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> hits = snapshot(store).stream().filter(p).toList();
        d.addProperty(num, hits.size());
        if (!hits.isEmpty()) d.add(first, hits.get(0));
    }

    /** Puts the dictionary name of o's field value beside it (field + "Name"). */
    private static void name(JsonObject o, String field, String code) {
        for (JsonObject d : snapshot("dicInfoS")) if (code.equals(str(d, "code")) && o.has(field)) for (JsonElement e : d.getAsJsonArray("data")) {
            if (str(e.getAsJsonObject(), "value").equals(str(o, field))) o.add(field + "Name", e.getAsJsonObject().get("name"));
        }
    }

    private static int num(JsonObject o, String k) {
        return str(o, k).isEmpty() ? 0 : (int) Double.parseDouble(str(o, k));
    }
}
