// Stand-in for the company's server (the backend behind CWApi): a small HTTP server on 127.0.0.1
// that serves every CWApi path with in-memory state. Users register and log in, check codes are
// made per request and checked, submissions are stored per key and come back from the matching
// get, lists come from the seed data (stubs/com/obbetia/backend/seed.json) plus what was created.
package com.obbetia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class Backend {

    /** The success code that the app checks (ResultUtils, "SYS000000".equals(getCode())). */
    public static final String OK = "SYS000000";
    public static final String FAIL = "SYS000001";

    /** One line a path: path, handler kind, store, data shape (N none, O object, L list, P page, S string, B boolean, I number; X = own-code bean). */
    private static final String ROUTES = """
            api/toGetLoginKey LOGINKEY toGetLoginKey O
            api/toLogin LOGIN toLogin O
            api/toRegister REGISTER toRegister O
            api/getVerifyCodeCalculate PICCODE verifyCodeCalculate O
            api/toSendSmsCode SMS toSendSmsCode S
            api/sendModifySmsCode SMS sendModifySmsCode S
            api/changePhone CHANGEPHONE changePhone N
            api/findPassword FINDPWD findPassword O
            api/getPaperByOrderGuid GET paperByOrderGuid O
            api/getAgentContact GET agentContact O
            api/confirmPaper SAVE confirmPaper N
            api/uploadBroken SAVE broken N
            api/getRectificationBupSupport GET bupSupport O
            api/getBupSupport GET bupSupport O
            api/uploadRectificationSupport SAVE bupSupport N
            api/uploadSupport SAVE bupSupport N
            api/getPoint GET point O
            api/getProgress GET progress O
            api/getNbqList GET nbqList O
            api/getRectificationComponentInstall GET componentInstall O
            api/getComponentInstall GET componentInstall O
            api/getBupSnNum GET bupSnNum O
            api/getSkuList LIST skuList XL
            api/getDesignDetailInfo LIST designDetailInfo XL
            api/getRectifyBupGround GET bupGround O
            api/getBupGround GET bupGround O
            api/getRectifyBupCable GET bupCable O
            api/getBupCable GET bupCable O
            api/getRectificationBupBasic GET bupBasic O
            api/getBupBasic GET bupBasic O
            api/buRealyPic GET buRealyPic O
            api/getRectifyBupIp GET bupIp O
            api/getBupIp GET bupIp O
            api/workFinish SAVE workFinish N
            api/commitRectifyBaseModule SAVE componentInstall N
            api/commitBaseModule SAVE componentInstall N
            api/bupGroundRectify SAVE bupGround N
            api/bupGround SAVE bupGround N
            api/bupCableRectify SAVE bupCable N
            api/bupCable SAVE bupCable N
            api/bupBasicRectififation SAVE bupBasic N
            api/bupBasic SAVE bupBasic N
            api/buRealy SAVE buRealy L
            api/rectifyBupIp SAVE bupIp N
            api/bupIp SAVE bupIp N
            api/getBupIps LIST bupIps L
            api/getRectifyBupPd GET bupPd O
            api/getBupPd GET bupPd O
            api/rectifyBupPd SAVE bupPd N
            api/bupPd SAVE bupPd N
            api/getRectifyBuild GET build XO
            api/getSurveyRectifyBuild GET surveyBuild XO
            api/toUpdateFile UPLOAD toUpdateFile O
            api/toSubmitAuth SAVE auth N
            api/getUserinfo USER userinfo O
            api/toLoginOut LOGOUT toLoginOut N
            api/toConfirmBuild SAVE build N
            api/toConfirmSurveyBuild SAVE surveyBuild N
            api/getServiceInfo GET serviceInfo O
            api/toBindAgent SAVE toBindAgent O
            api/getAgentList LIST agent XL
            api/getSignList GET signList XO
            api/toSign SAVE toSign O
            api/getOrderList LIST order P
            api/employerInsured SAVE employerInsured N
            api/getWorkInsuredStatus GET workInsuredStatus O
            api/getVersion GET version XO
            api/getOrderState GET order XO
            api/getHouseBaseInfo GET houseBaseInfo XO
            api/getRectifyHouseBaseInfo GET houseBaseInfo XO
            api/getMainHouseBaseInfo GET mainHouseBaseInfo XO
            api/getRectifyMainHouseBaseInfo GET mainHouseBaseInfo XO
            api/getHouseAroundInfo LIST houseAround XL
            api/getHouseTopZDWinfo LIST zDW XL
            api/getHouseTopPlatforminfo LIST platform XL
            api/getDianbiaoInfo GET houseAround XO
            api/getRectifyDianbiaoInfo GET houseAround XO
            api/getZAWInfo GET houseAround XO
            api/getRectifyZAWInfo GET houseAround XO
            api/getZDWInfo GET zDW XO
            api/getRectifyZDWInfo GET zDW XO
            api/getPlatformInfo GET platform XO
            api/getRectifyPlatformInfo GET platform XO
            api/getKancePicInfo GET kancePicInfo XO
            api/getRectifyHouseKanceDesignPicInfo GET kancePicInfo XO
            api/getHouseTopInfo GET houseTopInfo XO
            api/getHouseTopFaceInfo GET houseTopFaceInfo XO
            api/getRectifyHouseTopFaceInfo GET houseTopFaceInfo XO
            api/getHouseSlabFaceInfo GET houseTopSlab XO
            api/getRectifyHouseTopSlabInfo GET houseTopSlab XO
            api/getHouseTileFaceInfo GET houseTopTile XO
            api/getRectifyHouseTopTilenfo GET houseTopTile XO
            api/getRetifyPowerInfo GET powerInfo XO
            api/submitRetifyPowerInfo SAVE powerInfo N
            api/getRetifyFaceResultInfo GET faceResultInfo XO
            api/getFaceResultInfo GET faceResultInfo XO
            api/submitRetifyFaceResult SAVE faceResultInfo N
            api/submitFaceResult SAVE faceResultInfo N
            api/toSubmitTakan SAVE takan O
            api/toSubmitDianbiao SAVE houseAround N
            api/toSubmitRectifyDianbiao SAVE houseAround N
            api/toSubmitZAW SAVE houseAround N
            api/toSubmitRectifyZAWInfo SAVE houseAround N
            api/toSubmitZDW SAVE zDW N
            api/toSubmitRectifyZDWInfo SAVE zDW N
            api/toSubmitPlatform SAVE platform N
            api/toSubmitRectifyPlatformInfo SAVE platform N
            api/getPolicy GET policy XO
            api/getRectificationSnList SNLIST snList L
            api/getSnList SNLIST snList L
            api/deleteSn SNDEL snList N
            api/addSn SNADD snList L
            api/addFuwu SAVE fuwu N
            api/deleteFuwu DEL fuwu N
            api/deletePlatform DEL platform N
            api/deleteZDW DEL zDW N
            api/deleteZAW DEL houseAround N
            api/updateSn SNADD snList L
            api/toSubmitBaseInfo SAVE houseBaseInfo N
            api/toSubmitRectifyBaseInfo SAVE houseBaseInfo N
            api/toSubmitToplocal SAVE houseTopFaceInfo N
            api/toSubmitRectifyToplocal SAVE houseTopFaceInfo N
            api/toSubmitRectifyTopSalb SAVE houseTopSlab N
            api/toSubmitTopSalb SAVE houseTopSlab N
            api/toSubmitTopTile SAVE houseTopTile N
            api/toSubmitRectifyTopTile SAVE houseTopTile N
            api/toSubmitRectifyMainHouseBaseInfo SAVE mainHouseBaseInfo N
            api/toSubmitMainHouseBaseInfo SAVE mainHouseBaseInfo N
            api/toSubmitRectifyTakanDesignPic SAVE kancePicInfo N
            api/toSubmitTakanDesignPic SAVE kancePicInfo N
            api/toSubmitTakanOtherPic SAVE otherPicInfo N
            api/toSubmitRectifyTakanOtherPic SAVE otherPicInfo N
            api/toSubmitOrder SAVE order N
            api/getOrderDetail GET order O
            api/getOtherPicInfo GET otherPicInfo XO
            api/getRectifyHouseKanceOtherPicInfo GET otherPicInfo XO
            api/getGridRecord GET gridRecord O
            api/submitGridRecord SAVE gridRecord N
            api/getRectifyRecordInfo GET gridRecord O
            api/getRecordInfo GET gridRecord O
            api/editRectifyRecordInfo SAVE gridRecord N
            api/editRecordInfo SAVE gridRecord N
            api/getRectifyGridSceneInfo GET gridSceneInfo O
            api/gridSceneInfo GET gridSceneInfo O
            api/editRectifyGridSceneInfo SAVE gridSceneInfo N
            api/editGridSceneInfo SAVE gridSceneInfo N
            api/getRectifyGridProtocol GET gridProtocol O
            api/getGridProtocol GET gridProtocol O
            api/editRectifyGridProtocol SAVE gridProtocol N
            api/editGridProtocol SAVE gridProtocol N
            api/getGridRectify GET gridRectify XO
            api/submitGridRectify SAVE gridRectify N
            api/getGridRectifyAddressInfo GET gridAddressInfo O
            api/editGridRectifyAddressInfo SAVE gridAddressInfo N
            api/getGridRectifyHouseInfo GET gridHouseInfo O
            api/editGridRectifyHouseInfo SAVE gridHouseInfo N
            api/getMsgList LIST message XP
            api/toReadMessage SAVE message XL
            api/getMsgUnReadNum GET msgUnReadNum O
            api/verifyDamagedSnOfInfoChange SAVE verifyDamagedSnOfInfoChange N
            api/verifyDamagedSn SAVE verifyDamagedSn N
            api/verifyReplacesSnOfInfoChange SAVE verifyReplacesSnOfInfoChange N
            api/verifyReplacesSn SAVE verifyReplacesSn N
            api/commitComponentLossOfInfoChange SAVE componentLossRecordsOfInfoChange N
            api/commitComponentLoss SAVE componentLossRecordData N
            api/getComponentLossRecordsOfInfoChange LIST componentLossRecordsOfInfoChange L
            api/getComponentLossRecordData LIST componentLossRecordData L
            api/changedSurveyType SAVE changedSurveyType N
            api/getArea LIST address XL
            api/getTown LIST address XL
            api/getVillage LIST address XL
            api/getNewArea LIST address XL
            api/getNewTown LIST address XL
            api/getNewVillage LIST address XL
            api/getRectifyBupColorbond GET bupColorbond O
            api/getBupColorbond GET bupColorbond O
            api/rectifyBupColorbond SAVE bupColorbond N
            api/editBupColorbond SAVE bupColorbond N
            api/getRectifyBupWaterproof GET bupWaterproof O
            api/getWaterproof GET bupWaterproof O
            api/rectifyBupWaterproof SAVE bupWaterproof N
            api/editBupWaterproof SAVE bupWaterproof N
            api/getRectifyBupSecurity GET bupSecurity O
            api/getWorkSecurityDetail GET bupSecurity O
            api/rectifyBupSecurity SAVE bupSecurity N
            api/editBupSecurity SAVE bupSecurity N
            api/getRectifyBupOthers GET bupOthers O
            api/getBupOthers GET bupOthers O
            api/rectifyBupOthers SAVE bupOthers N
            api/editBupOthers SAVE bupOthers N
            api/getTodoOrderCount GET todoOrderCount O
            api/bindDevopsCompany SAVE devopsCompany N
            api/getBindDevopsCompany GET devopsCompany O
            api/searchBindDevopsCompany GET devopsCompany O
            api/getWorkOrderList LIST workOrder P
            api/getEndWorkOrderList LIST workOrder P
            api/receiveWorkOrder SAVE workOrder N
            api/getWorkOrderDetail GET workOrder O
            api/getWoHandleRecords LIST woHandleRecords L
            api/getWoAssistDetail GET woAssistDetail O
            api/getOrderStationDataInfo LIST orderStationDataInfo L
            api/getTimeoutOrderList LIST workOrder P
            api/woReasonReview GET woReasonReview O
            api/woReasonConfirm SAVE woReasonConfirm N
            api/getSolutionConf GET solutionConf O
            api/getSolutionByWcId LIST solutionByWcId L
            api/woSolveReview GET woSolveReview O
            api/getMaterialReceiveStatus GET materialReceiveStatus O
            api/toWorkOrderHandle SAVE toWorkOrderHandle N
            api/toWorkOrderApplyConvert SAVE toWorkOrderApplyConvert N
            api/getGridOtherContentInfo GET gridOtherContentInfo XO
            api/getRectifyGridOtherContentInfo GET gridOtherContentInfo XO
            api/getGridServe GET gridServe O
            api/commitGridServe SAVE gridServe N
            api/getSurveyOtherInfo GET surveyOtherInfo O
            api/toSubmitSurveyOtherContent SAVE surveyOtherInfo N
            api/toSubmitGridOtherContent SAVE gridOtherContentInfo N
            api/toSubmitRectifyGridOtherContentInfo SAVE gridOtherContentInfo N
            api/toSubmitRectifySignPic SAVE signPic N
            api/getRectifyBuRealyPic GET buRealyPic O
            api/rectifyBuReady SAVE buReady N
            api/retrieveOrder LIST retrieveOrder L
            api/getXJpatrolOrderExpandDetail GET xJpatrolOrderExpandDetail O
            api/getCJpatrolOrderExpandDetail GET cJpatrolOrderExpandDetail O
            api/getPatrolOrderList LIST patrolOrder P
            api/getCheckOrderList LIST checkOrder P
            api/getPatrolOrderDetail GET patrolOrder O
            api/getCheckOrderDetail GET checkOrder O
            api/roofUpSubmit SAVE roofUpSubmit N
            api/commitPatrolOrderDetail SAVE patrolOrder N
            api/commitCheckOrderDetail SAVE checkOrder N
            api/toSubmitXJElectricMeter SAVE electricMeter N
            api/toSubmitCJElectricMeter SAVE electricMeter N
            api/getDamageList LIST damageList L
            api/getCheckDamageList LIST checkDamageList L
            api/patrolDamageRecordSubmit SAVE damageList N
            api/checkDamageRecordSubmit SAVE checkDamageList N
            api/toSubmitXJDeviceCode SAVE deviceCode N
            api/toSubmitCJDeviceCode SAVE deviceCode N
            api/toSubmitXJMater SAVE mater N
            api/toSubmitCJMater SAVE mater N
            api/startPatrol SAVE startPatrol N
            api/startCheck SAVE startCheck N
            api/getOverduePatrolOrderList LIST patrolOrder P
            api/getOverdueCheckOrderList LIST checkOrder P
            api/patrolOrderContentSubmit SAVE patrolOrderContent N
            api/checkOrderSubmit SAVE checkOrderContent N
            api/getPatrolOrderContent LIST patrolOrderContent L
            api/getCheckOrderContent LIST checkOrderContent L
            api/getOverdueOrderList GET overdueOrderList O
            api/getDicInfoS LIST dicInfoS L
            api/getAcceptorUserInfo GET acceptorUserInfo N
            api/getDepartTask GET departTask O
            api/getDepartAreaTask LIST departAreaTask L
            api/departDistrictTask LIST departDistrictTask L
            api/getAcceptUnreceiveList LIST accept P
            api/getAcceptReceiveList LIST accept P
            api/acceptReceive SAVE accept N
            api/getFinishAcceptList LIST accept P
            api/getAcceptAgentList LIST acceptAgentList P
            api/getAcceptSecedeList LIST accept P
            api/getDevopsAcceptList LIST accept P
            api/getOverdueAcceptList LIST accept P
            api/getYwRectifyList LIST rectifyOrder P
            api/getRectifyList LIST rectifyOrder P
            api/getRectifyAcceptDetail GET accept O
            api/getDevOpsAcceptDetail GET accept O
            api/getAcceptDetail GET accept O
            api/acceptRectifyOrderSubmit SAVE acceptOrderSubmit N
            api/rectifyAcceptSubmit SAVE acceptSubmit N
            api/devOpsAcceptOrderSubmit SAVE submit N
            api/devOpsAcceptOrderRectifySubmit SAVE submit N
            api/acceptOrderSubmit SAVE acceptOrderSubmit N
            api/getRectifyAcceptCatalogueDetail LIST acceptCatalogueDetail L
            api/getDevOpsAcceptOrderSecondDetail LIST devOpsAcceptOrderSecondDetail L
            api/getAcceptCatalogueDetail LIST acceptCatalogueDetail L
            api/getDevOpsAcceptOrderContentDetail LIST devOpsAcceptOrderContentDetail L
            api/getContentDetail LIST contentDetail L
            api/devOpsAcceptOrderContentSubmit SAVE contentSubmit N
            api/contentSubmit SAVE contentSubmit N
            api/getRectifyAcceptContentDetail LIST acceptContentDetail L
            api/devOpsAcceptOrderRectifyContentSubmit SAVE contentSubmit N
            api/rectifyContentSubmit SAVE contentSubmit N
            api/rectifyOrderContentSubmit SAVE orderContentSubmit N
            api/devOpsAcceptOrderMeterDetail GET meterDetail O
            api/meterDetail GET meterDetail O
            api/devOpsAcceptOrderMeterSubmit SAVE meterDetail N
            api/meterSubmit SAVE meterDetail N
            api/acceptProblemDetail LIST acceptProblemDetail L
            api/acceptProblemSubmit SAVE acceptProblemDetail N
            api/handoverAcceptSnScanCheck GET handoverAcceptSnScanCheck O
            api/snScanCheck GET snScanCheck O
            api/acceptStart SAVE acceptStart N
            api/rectifyProblemDetail LIST problemDetail L
            api/rectifyProblemSubmit SAVE problemDetail N
            api/commitDesignPicFeedback SAVE designPicFeedbackRecord N
            api/designPicFeedbackRecord LIST designPicFeedbackRecord L
            api/implementLogisticsApply SAVE implementLogisticsApply N
            api/isImplementLogisticsApply GET isImplementLogisticsApply I
            api/implementLogisticsStatus LIST implementLogisticsStatus L
            api/getSendInfoListForAPP LIST logisticsOrder P
            api/sendInfoUpdate SAVE logisticsOrder N
            api/getDistributionRecordList LIST logisticsOrder P
            api/getLogisticsDeliveryOrder LIST logisticsOrder P
            api/sendContract SAVE sendContract O
            api/signature SAVE signature O
            api/viewSignature GET signature O
            api/checkSignature GET checkSignature B
            api/getWoDetail GET woDetail O
            api/downloadWo GET downloadWo O
            api/getSendOrderCodeList LIST sendOrderCodeList L
            api/getBsAccountInfo GET bsAccountInfo O
            api/accountAuthCheck GET accountAuthCheck B
            api/registerLegal SAVE bsAccountInfo S
            api/registerMember SAVE bsAccountInfo N
            api/distributionDetail GET logisticsOrder O
            api/distributionRecord SAVE distributionRecord N
            api/rectifyAcceptAbnormalDetail GET abnormal O
            api/rectificationAcceptAbnormalDetail GET abnormal O
            api/devOpsAcceptOrderAbnormalDetail GET abnormal O
            api/acceptAbnormalDetail GET abnormal O
            api/devOpsAcceptOrderAbnormalSubmit SAVE abnormal N
            api/acceptAbnormalSubmit SAVE abnormal N
            api/rectificationAcceptAbnormalSubmit SAVE abnormal N
            api/devOpsAcceptOrderRcAbnormalSubmit SAVE abnormal N
            api/devOpsAcceptOrderRectifyAbnormalSubmit SAVE abnormal N
            api/rectifyAcceptAbnormalSubmit SAVE abnormal N
            api/getWorkConfig GET workConfig O
            api/checkPic GET checkPic O
            api/getProcessDetail GET processDetail O
            api/commitProcess SAVE processDetail N
            api/getPicConfig LIST picConfig L
            api/getInverterSnListOfInfoChange GET inverterSnListOfInfoChange O
            api/getSnListOfInfoChange GET snListOfInfoChange O
            api/addSnOfInfoChange SNADD snListOfInfoChange L
            api/submitModuleSnOfInfoChange SAVE snListOfInfoChange N
            api/deleteSnOfInfoChange SNDEL snListOfInfoChange N
            api/commitInverterSN SAVE inverterSN N
            api/getCjNbDetail GET cjNbDetail O
            api/commitCjNbDetail SAVE cjNbDetail N
            api/getInfoChangeGridRectification GET infoChangeGrid O
            api/getWorkProcessRectification GET workProcess O
            api/rectifyInfoChangeGrid SAVE infoChangeGrid N
            api/rectifyWorkProcess SAVE workProcess N
            api/getComponentsRectificationInfo GET componentsInfo O
            api/getOthersRectificationInfo GET othersInfo O
            api/commitComponentsRectificationInfo SAVE componentsInfo N
            api/commitOthersRectificationInfo SAVE othersInfo N
            api/getGridInfoChangeInfo GET gridInfoChangeInfo O
            api/getGridInfoChangeList GET gridInfoChangeList O
            api/commitGridInfoChange SAVE gridInfoChange N
            api/getInfoChangeGridAgreement GET infoChangeGridAgreement O
            api/getInfoChangeGridCertificate GET infoChangeGridCertificate O
            api/commitInfoChangeGridAgreement SAVE infoChangeGridAgreement N
            api/commitInfoChangeGridCertificate SAVE infoChangeGridCertificate N
            api/changeOrderList LIST changeOrder P
            api/getChangeOrderTypeNum LIST changeOrderTypeNum L
            api/changeOrderDetail GET changeOrder O
            api/powerAttorneyUrlDownLoad GET powerAttorneyUrlDownLoad O
            api/getWarehouseInfoList LIST warehouseInfoList L
            api/getRelaWarehouseInfoList LIST relaWarehouseInfoList L
            api/addWarehouse SAVE warehouseInfoList N
            api/deleteWarehouse DEL warehouseInfoList N
            api/patrolFeedback SAVE patrolFeedbackList N
            api/getPatrolFeedbackList LIST patrolFeedbackList P
            api/getClaimReportPageList LIST claim P
            api/getClaimReportDetail GET claim O
            api/claimReportHandle SAVE claim N
            api/getDevopsPowerStationList LIST powerStation P
            api/getDevopsSysFaultList LIST devopsSysFaultList P
            api/getPsCloseWorkOrderList LIST workOrder P
            api/powerStationDetail GET powerStation O
            api/powerStationLineChart LIST powerStationLineChart L
            api/devopsDateDetail LIST devopsDateDetail L
            api/getPowerStationInfo GET powerStationInfo O
            api/devopsNbDetail GET devopsNbDetail O
            api/devopsPsDetail GET devopsPsDetail O
            api/updateGps SAVE gps N
            api/getMaterialInfoNumQuery GET materialInfoNumQuery O
            api/getSkuMaterialInfoNumQuery GET skuMaterialInfoNumQuery O
            api/getOrderStationBaseInfo GET orderStationBaseInfo O
            api/getMaterialVerificationSearchDatas GET materialVerificationSearchDatas O
            api/uploadLogisticsInfo SAVE logisticsInfo N
            api/getMaterialVerificationDatas GET materialVerificationDatas O
            api/getMaterialVerificationDetail GET materialVerificationDetail O
            api/requestMaterialVerification SAVE requestMaterialVerification N
            api/getMaterialPageList LIST materialPageList P
            api/requestMaterialVerificationAddress GET requestMaterialVerificationAddress O
            api/unSolveMaterialReceiveDetail GET unSolveMaterialReceiveDetail O
            api/getMaterialReceiveList LIST materialReceiveList L
            api/confirmMaterialReceive SAVE confirmMaterialReceive N
            """;

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger IDS = new AtomicInteger(1000);
    private static final Map<String, String[]> routes = new HashMap<>();
    private static final Map<String, List<JsonObject>> stores = new ConcurrentHashMap<>();
    private static final Map<String, String> users = new ConcurrentHashMap<>();      // phone -> password as sent
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();     // token -> phone
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();   // phone -> code
    private static final Map<String, String> picCodes = new ConcurrentHashMap<>();   // key -> code
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static volatile String lastSmsCode, lastPicCode, lastPicKey;
    private static HttpServer server;

    static {
        for (String line : ROUTES.split("\n")) {
            String[] p = line.trim().split(" ");
            if (p.length == 4) routes.put(p[0], p);
        }
    }

    private Backend() {
    }

    public static void main(String[] args) {
        start();
    }

    /** Starts the server on a free loopback port (once), loads the seed data and prints its URL. */
    public static synchronized String start() {
        if (server != null) return url();
        try {
            reset();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", Backend::handle);
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("Backend stand-in listening on " + url());
        return url();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The root URL with a trailing slash, e.g. http://127.0.0.1:PORT/ (what the app's ACache entry holds). */
    public static String url() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets everything and loads the seed data again. */
    public static synchronized void reset() {
        stores.clear();
        users.clear();
        tokens.clear();
        smsCodes.clear();
        picCodes.clear();
        files.clear();
        lastSmsCode = lastPicCode = lastPicKey = null;
        File seed = new File(System.getProperty("backend.seed", "stubs/com/obbetia/backend/seed.json"));
        if (!seed.isFile()) return;
        try {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if ("users".equals(e.getKey())) {
                    for (Map.Entry<String, JsonElement> u : e.getValue().getAsJsonObject().entrySet()) users.put(u.getKey(), u.getValue().getAsString());
                } else {
                    for (JsonElement item : e.getValue().getAsJsonArray()) store(e.getKey()).add(item.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getLastSmsCode() {
        return lastSmsCode;
    }

    public static String getLastPicCode() {
        return lastPicCode;
    }

    public static String getLastPicKey() {
        return lastPicKey;
    }

    /** Adds a user (phone, password as the app sends it). */
    public static void addUser(String phone, String password) {
        users.put(phone, password);
    }

    /** The phone whose token this is, or null. */
    public static String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Adds an item to a store (the seed's top-level keys name the stores). */
    public static void seed(String store, String json) {
        store(store).add(JsonParser.parseString(json).getAsJsonObject());
    }

    /** The items of a store, as JSON objects (live list). */
    public static List<JsonObject> items(String store) {
        return store(store);
    }

    public static byte[] file(String id) {
        return files.get(id);
    }

    private static List<JsonObject> store(String name) {
        return stores.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
            byte[] f = files.get(path.substring(6));
            ex.sendResponseHeaders(200, f.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(f);
            }
            return;
        }
        String[] route = routes.get(path);
        JsonObject res;
        if (route == null) {
            send(ex, 404, "{\"code\":\"SYS000404\",\"msg\":\"no such path\"}");
            return;
        }
        try {
            JsonElement req = request(ex, body);
            res = dispatch(route[1], route[2], route[3], req, ex.getRequestHeaders().getFirst("accessToken"));
        } catch (RuntimeException e) {
            res = reply(FAIL, String.valueOf(e), null);
        }
        send(ex, 200, GSON.toJson(res));
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** Query parameters merged with the JSON body (object, or array under "list") or the multipart fields. */
    private static JsonElement request(HttpExchange ex, byte[] body) {
        JsonObject q = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(type.substring(type.indexOf("boundary=") + 9), body, q);
        } else if (body.length > 0) {
            JsonElement b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (b.isJsonArray()) return b;
            if (b.isJsonObject()) for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) q.add(e.getKey(), e.getValue());
        } else {
            q.addProperty("_queryOnly", true);
        }
        return q;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Text parts become fields; the file part is kept under "_file" (bytes) and "_fileName". */
    private static void multipart(String boundary, byte[] body, JsonObject into) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String value = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                into.addProperty("_file", value);
                into.addProperty("_fileName", dec(fileName));
            } else if (name != null) {
                into.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- handlers ----

    private static JsonObject dispatch(String kind, String store, String shape, JsonElement reqEl, String token) {
        JsonObject req = reqEl.isJsonObject() ? reqEl.getAsJsonObject() : new JsonObject();
        switch (kind) {
            case "PICCODE": {
                String code = String.valueOf(10 + RANDOM.nextInt(90));
                String key = UUID.randomUUID().toString();
                picCodes.put(key, code);
                lastPicCode = code;
                lastPicKey = key;
                JsonObject d = new JsonObject();
                d.addProperty("imgKey", key);
                d.addProperty("imgBase64", image(code));
                return reply(OK, "success", d);
            }
            case "SMS": {
                JsonObject v = req.has("verifyCodeObj") && req.get("verifyCodeObj").isJsonObject() ? req.getAsJsonObject("verifyCodeObj") : null;
                if (v != null && !str(v, "verifyCode").equals(picCodes.remove(str(v, "key")))) return reply(FAIL, "图形验证码错误", null);
                String phone = str(req, "phone").isEmpty() ? str(req, "currentPhone") : str(req, "phone");
                if (phone.isEmpty()) return reply(FAIL, "手机号不能为空", null);
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                smsCodes.put(phone, code);
                lastSmsCode = code;
                return reply(OK, "success", new JsonPrimitive("sent"));
            }
            case "REGISTER": {
                String phone = str(req, "phone");
                if (!checkSms(phone, str(req, "code"))) return reply(FAIL, "验证码错误", null);
                if (users.containsKey(phone)) return reply(FAIL, "该手机号已注册", null);
                users.put(phone, str(req, "password"));
                return reply(OK, "success", new JsonObject());
            }
            case "LOGINKEY": {
                JsonObject d = new JsonObject();
                d.addProperty("loginKey", UUID.randomUUID().toString());
                return reply(OK, "success", d);
            }
            case "LOGIN": {
                String phone = str(req, "username");
                boolean byPassword = "1".equals(str(req, "type"));
                boolean ok = byPassword ? users.containsKey(phone) && users.get(phone).equals(str(req, "password"))
                        : users.containsKey(phone) && checkSms(phone, str(req, "code"));
                if (!ok) return reply(FAIL, byPassword ? "账号或密码错误" : "验证码错误", null);
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, phone);
                JsonObject d = new JsonObject();
                d.addProperty("accessToken", t);
                d.addProperty("refreshToken", t);
                d.addProperty("expiresIn", "7200");
                d.addProperty("username", phone);
                d.addProperty("type", byPassword ? 1 : 2);
                return reply(OK, "success", d);
            }
            case "FINDPWD": {
                String phone = str(req, "phone");
                if (!users.containsKey(phone)) return reply(FAIL, "该手机号未注册", null);
                if (!checkSms(phone, str(req, "code"))) return reply(FAIL, "验证码错误", null);
                users.put(phone, str(req, "password"));
                return reply(OK, "success", new JsonObject());
            }
            case "CHANGEPHONE": {
                String old = tokens.get(String.valueOf(token));
                String phone = str(req, "phone");
                if (old == null) return reply("GAT000004", "请重新登录", null);
                if (!checkSms(phone, str(req, "code"))) return reply(FAIL, "验证码错误", null);
                users.put(phone, users.remove(old));
                tokens.put(token, phone);
                return reply(OK, "success", null);
            }
            case "USER": {
                String phone = str(req, "phone").isEmpty() ? String.valueOf(tokens.get(String.valueOf(token))) : str(req, "phone");
                JsonObject u = find(store(store), req);
                if (u == null) {
                    u = new JsonObject();
                    u.addProperty("phone", phone);
                    u.addProperty("name", phone);
                }
                return reply(OK, "success", u);
            }
            case "LOGOUT":
                if (token != null) tokens.remove(token);
                return reply(OK, "success", null);
            case "UPLOAD": {
                String id = String.valueOf(IDS.incrementAndGet());
                files.put(id, str(req, "_file").getBytes(StandardCharsets.ISO_8859_1));
                JsonObject d = new JsonObject();
                d.addProperty("key", id);
                d.addProperty("uri", url() + "files/" + id);
                return reply(OK, "success", d);
            }
            case "SNADD":
            case "SNDEL": {
                List<JsonObject> s = store(store);
                String sn = str(req, "sn");
                JsonObject key = keyOnly(req);
                synchronized (s) {
                    s.removeIf(i -> matchesAll(i, key) && sn.equals(str(i, "sn")));
                    if ("SNADD".equals(kind)) {
                        JsonObject item = key.deepCopy();
                        item.addProperty("sn", req.has("reSn") ? str(req, "reSn") : sn);
                        s.add(item);
                    }
                }
                return reply(OK, "success", "SNADD".equals(kind) ? sns(s, key) : null);
            }
            case "SNLIST":
                return reply(OK, "success", sns(store(store), keyOnly(req)));
            case "DEL": {
                List<JsonObject> s = store(store);
                synchronized (s) {
                    s.removeIf(i -> matchesKey(i, req));
                }
                return reply(OK, "success", null);
            }
            case "LIST":
                return reply(OK, "success", list(store(store), req, shape));
            case "GET": {
                JsonObject found = find(store(store), req);
                return reply(OK, "success", found != null ? found : empty(shape));
            }
            default: { // SAVE
                List<JsonElement> bodies = new ArrayList<>();
                if (reqEl.isJsonArray()) reqEl.getAsJsonArray().forEach(bodies::add);
                else bodies.add(req);
                JsonObject saved = null;
                for (JsonElement b : bodies) if (b.isJsonObject()) saved = save(store, b.getAsJsonObject());
                JsonElement data = shape.endsWith("O") ? (saved != null ? saved : new JsonObject())
                        : shape.endsWith("L") ? new JsonArray() : shape.endsWith("S") ? new JsonPrimitive(saved == null ? "" : str(saved, "guid")) : null;
                return reply(OK, "success", data);
            }
        }
    }

    private static boolean checkSms(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone)) && smsCodes.remove(phone) != null;
    }

    private static JsonObject reply(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonElement empty(String shape) {
        if (shape.endsWith("L")) return new JsonArray();
        if (shape.endsWith("P")) return page(new ArrayList<>(), 1, 10);
        if (shape.endsWith("B")) return new JsonPrimitive(true);
        if (shape.endsWith("I")) return new JsonPrimitive(0);
        if (shape.endsWith("S")) return new JsonPrimitive("");
        if (shape.endsWith("N")) return JsonNull.INSTANCE;
        return new JsonObject();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static boolean idField(String k) {
        String l = k.toLowerCase();
        return l.endsWith("guid") || l.endsWith("id") || l.equals("home") || l.equals("parentnode") || l.equals("districtcode");
    }

    /** The request's key fields: its id-like fields that are set. */
    private static JsonObject keyOnly(JsonObject req) {
        JsonObject k = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (idField(e.getKey()) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) k.add(e.getKey(), e.getValue());
        }
        return k;
    }

    private static boolean matchesAll(JsonObject item, JsonObject key) {
        for (Map.Entry<String, JsonElement> e : key.entrySet()) if (!e.getValue().getAsString().equals(str(item, e.getKey()))) return false;
        return true;
    }

    /** True when one of the request's key values equals one of the item's id-like values. */
    private static boolean matchesKey(JsonObject item, JsonObject req) {
        for (Map.Entry<String, JsonElement> k : keyOnly(req).entrySet()) {
            for (Map.Entry<String, JsonElement> f : item.entrySet()) {
                if (idField(f.getKey()) && f.getValue().isJsonPrimitive() && f.getValue().getAsString().equals(k.getValue().getAsString())) return true;
            }
        }
        return false;
    }

    private static JsonObject find(List<JsonObject> s, JsonObject req) {
        synchronized (s) {
            if (keyOnly(req).size() == 0) return s.isEmpty() ? null : s.get(s.size() - 1);
            for (int i = s.size() - 1; i >= 0; i--) if (matchesKey(s.get(i), req)) return s.get(i);
        }
        return null;
    }

    private static JsonArray sns(List<JsonObject> s, JsonObject key) {
        JsonArray a = new JsonArray();
        synchronized (s) {
            for (JsonObject i : s) if (matchesAll(i, key)) a.add(str(i, "sn"));
        }
        return a;
    }

    /**
     * Stores a submission. An item with the same guid/id is updated; in a store that lists (it has
     * a LIST path) a body without one makes a new item with its own guid; elsewhere the item with a
     * matching key (orderGuid, srGuid, ...) is updated. A request with only query parameters only
     * updates what exists.
     */
    private static JsonObject save(String storeName, JsonObject body) {
        List<JsonObject> s = store(storeName);
        boolean queryOnly = body.has("_queryOnly");
        body.remove("_queryOnly");
        String id = !str(body, "guid").isEmpty() ? str(body, "guid") : str(body, "id");
        synchronized (s) {
            JsonObject hit = null;
            for (JsonObject i : s) {
                if (!id.isEmpty() ? id.equals(str(i, "guid")) || id.equals(str(i, "id")) : !listing(storeName) && matchesKey(i, body)) hit = i;
            }
            if (hit == null && queryOnly) return null;
            if (hit == null) {
                hit = new JsonObject();
                hit.addProperty("guid", id.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : id);
                if (id.isEmpty()) hit.addProperty("id", IDS.incrementAndGet());
                s.add(hit);
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) hit.add(e.getKey(), e.getValue());
            return hit;
        }
    }

    private static boolean listing(String store) {
        for (String[] r : routes.values()) if (r[2].equals(store) && "LIST".equals(r[1])) return true;
        return false;
    }

    private static final java.util.Set<String> PAGING = java.util.Set.of("pageNum", "pageSize", "page", "size", "current", "limit", "_queryOnly");

    /**
     * Filters the store by the request: a field the items carry must be equal (state, area, type,
     * key...), a keyword-like field (keyword, searchName, searchStr, name...) that the items don't
     * carry matches any text of the item; then pages by pageNum/pageSize (or page/size).
     */
    private static JsonElement list(List<JsonObject> s, JsonObject req, String shape) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (s) {
            out.addAll(s);
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (PAGING.contains(k) || !v.isJsonPrimitive() || v.getAsString().isEmpty()) continue;
            String want = v.getAsString();
            boolean carried = false;
            for (JsonObject i : out) carried |= i.has(k);
            if (carried) {
                out.removeIf(i -> !want.equals(str(i, k)));
            } else if (k.toLowerCase().matches(".*(key|search|name|str|word).*")) {
                out.removeIf(i -> !i.toString().contains(want));
            }
        }
        if (!shape.endsWith("P")) {
            JsonArray a = new JsonArray();
            out.forEach(a::add);
            return a;
        }
        int page = num(req, 1, "pageNum", "page", "current");
        int size = num(req, 10, "pageSize", "size", "limit");
        return page(out, page, size);
    }

    private static int num(JsonObject req, int dflt, String... keys) {
        for (String k : keys) if (!str(req, k).isEmpty()) return (int) Double.parseDouble(str(req, k));
        return dflt;
    }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) a.add(all.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("total", all.size());
        p.addProperty("rows", all.size());
        p.addProperty("pages", size <= 0 ? 1 : (all.size() + size - 1) / size);
        p.add("data", a);
        JsonObject statis = new JsonObject();
        statis.addProperty("allNum", all.size());
        statis.addProperty("overdueNum", 0);
        statis.addProperty("unReceiveNum", 0);
        p.add("statis", statis);
        return p;
    }

    /** A PNG of the check code, as base64 (what the app's picture-code view shows). */
    private static String image(String code) {
        BufferedImage img = new BufferedImage(90, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 90, 36);
        g.setColor(Color.BLUE);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code, 20, 27);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
